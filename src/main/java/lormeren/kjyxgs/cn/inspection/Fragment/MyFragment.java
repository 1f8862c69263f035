/*
 * Builds a profile screen: a header with the user's name, phone, email and a work-status button,
 * above a five-column grid of shortcut items that open other activities. initParams asks
 * MyPresenter for user info and then builds the item list, the adapter with its header, and the
 * listeners. That order matters because each step uses fields that the step before it set. Replies
 * come back through the MyView callbacks. navigationToMain fills the header and stores the user,
 * and getUserWorkStatus flips the shown status after a successful change. A reply with code 403 to
 * either one wipes the saved login and returns to LoginActivity.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.Activity.FiveImplementationActivity;
import lormeren.kjyxgs.cn.inspection.Activity.GangWeiActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginOutActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MychardangActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MychargedangersActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MynitaskActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MyreprotdangersActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PostActivityTwo;
import lormeren.kjyxgs.cn.inspection.Activity.UpdateUserActivity;
import lormeren.kjyxgs.cn.inspection.Activity.XunjianTwoActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.WorkStatusResponseBody;
import lormeren.kjyxgs.cn.inspection.custom.CircleImageView;
import lormeren.kjyxgs.cn.inspection.mvp.My.MyPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.My.MyView;
import lormeren.kjyxgs.cn.inspection.project.home.my.MultipleItem;
import lormeren.kjyxgs.cn.inspection.project.home.my.MultipleItemQuickAdapter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.UserInfoAdapter;
import lormeren.kjyxgs.cn.inspection.utils.AlertDialogDialog;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class MyFragment extends BaseFragment implements MyView {
    /**
     * ButterKnife.bind in initParams sets this, and onDestroyView releases it, after which rv is
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArrayList<MultipleItem> itemDataList;
    private UserInfoAdapter userInfoAdapter;


    /**
     * Created in initParams with this fragment as its view, so its replies arrive in the MyView
     * methods below.
     */
    MyPresenter myPresenter;
    private MultipleItem multipleItem;
    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    /**
     * These header views are found in getHeaderView and stay null until initMyView has run. The
     * presenter callbacks write into them.
     */
    private TextView mNameTv;
    private TextView mMobileTv;
    private TextView mEmailTv;
    /**
     * Holds the status last shown. The switch sends the opposite value, and only a successful
     * reply flips this field, so it follows the server rather than the click.
     */
    private int mWorkStatus = 2; //工作状态 1, 工作中 2, 休息中
    private TextView mWorkStatusTv;
    private  Button mSw;
    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initParams(View view) {
        unbinder = ButterKnife.bind(this, view);
        myPresenter = new MyPresenter(this);

        // The reply fills header views that initMyView creates below, so this relies on the reply
        // arriving after initParams returns.
        myPresenter.getUserInfo(getActivity());
        initItemData();
        initMyView();
        // This must run last, because it registers on multipleItemQuickAdapter, which initMyView
        // creates.
        initListener();



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved profile edit shows here at once.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            myPresenter.getUserInfo(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initItemData() {
        // initMyView replaces this adapter and linear layout by putting a grid manager and the
        // multi-type adapter on the same RecyclerView.
        userInfoAdapter = new UserInfoAdapter(getActivity(), null);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(userInfoAdapter);
        // The list holds five items in a fixed order. The item-click handler picks the type 6 row
        // by its type, and the child-click handler dispatches on view ids.
        itemDataList = new ArrayList<>();
        //type 1  头部信息
        multipleItem = new MultipleItem(1 , 5);
        multipleItem.mString1="退出登录";
        multipleItem.mString2="修改个人信息";
        itemDataList.add(multipleItem);

        //type 2 底部边界
        multipleItem = new MultipleItem(2, 5);
        multipleItem.mString2="type2";
        itemDataList.add(multipleItem);

        //type 3  中部图标
        multipleItem = new MultipleItem(3 , 5);
        multipleItem.mString1="岗位清单";
        multipleItem.mString2="巡检任务";
        multipleItem.mString3="五落实";
        multipleItem.mString4="隐患整改";
        multipleItem.mString5="岗位/设备";
        itemDataList.add(multipleItem);

        //type 5 中间边界
        multipleItem = new MultipleItem(5, 5);
        multipleItem.mString1="type5";
        itemDataList.add(multipleItem);

        //type 6  底部三个图标
        multipleItem = new MultipleItem(6, 5);
        multipleItem.mString1="巡检记录";
        multipleItem.mString2="隐患上报";
        multipleItem.mString3="我已整改";
        itemDataList.add(multipleItem);


    }


    private void initMyView() {
        // The grid has five columns. The lookup set in initListener takes each item's width in
        // columns from the item's getSpanSize.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        multipleItemQuickAdapter = new MultipleItemQuickAdapter(itemDataList);
        // getHeaderView also assigns mNameTv, mMobileTv, mEmailTv, mSw and mWorkStatusTv, so mSw
        // can only be used after this call.
        View headerView = getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.my_header_image:
                        break;
                    default:
                        break;
                }
            }
        });
        // The header becomes adapter position 0, ahead of the five items.
        multipleItemQuickAdapter.addHeaderView(headerView);
        rv.setAdapter(multipleItemQuickAdapter);
        mSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the opposite of the shown status: for example, mWorkStatus 1 sends 2, and
                // any other value, including 2, sends 1. mWorkStatus is not changed here;
                // getUserWorkStatus changes it only for a reply without code 403 or 500.
                if (mWorkStatus == 1){
                    WorkStatusRequestBody body = new WorkStatusRequestBody();
                    body.setWorkStatus(2);
                    myPresenter.setUserWorkStatus(getActivity(), body);
                }else{
                    WorkStatusRequestBody body = new WorkStatusRequestBody();
                    body.setWorkStatus(1);
                    myPresenter.setUserWorkStatus(getActivity(), body);
                }
            }
        });
    }

    private void initListener() {


        // Returns the span count stored on the item at position, read from itemDataList.
        multipleItemQuickAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return itemDataList.get(position).getSpanSize();
            }
        });

        multipleItemQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the type 6 row reacts to a plain item click. Its isShow flag is toggled and
                // the row is rebound, so the adapter redraws it with the new flag.
                if (itemDataList.get(position).getItemType() == 6) {
                    if (itemDataList.get(position).isShow) {
                        itemDataList.get(position).isShow = false;
                        // the header view shifts adapter positions by one
                        multipleItemQuickAdapter.notifyItemChanged(position + 1);
                    } else {
                        itemDataList.get(position).isShow = true;
                        multipleItemQuickAdapter.notifyItemChanged(position + 1);
                    }
                }
            }
        });

        multipleItemQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Dispatches on the clicked child's view id, so position is not used. Ids not
                // listed fall to default and do nothing.
                switch (view.getId()) {

                    case R.id.my_bands:  //修改个人信息
                        intent  = new Intent(getActivity(), UpdateUserActivity.class);
                        // Request code 1 is the code onActivityResult checks before reloading user
                        // info.
                        startActivityForResult(intent, 1);
                        break;

                        case R.id.my_favorites:  //退出登录
                        intent  = new Intent(getActivity(), LoginOutActivity.class);
                        startActivity(intent);
                        // The host activity is finished after LoginOutActivity starts, so going
                        // back does not return here.
                        getActivity().finish();
                        break;

                    case R.id.layout_my_order_ll1:  //岗位清单
                        intent  = new Intent(getActivity(), GangWeiActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.layout_my_order_ll2:  //巡检任务
                        intent  = new Intent(getActivity(), MynitaskActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.layout_my_order_ll3:  //五落实

                       FiveImplementationActivity.toActivity(getActivity());
                        break;
                    case R.id.layout_my_order_ll4:  //隐患整改
                      MychargedangersActivity.toActivity(getActivity());
                        break;
                    case R.id.layout_my_order_ll5:  //岗位、设备
                        intent  = new Intent(getActivity(), PostActivityTwo.class);
                        startActivity(intent);
                        break;

                    case R.id.layout_my_tools_ll1:  //巡检记录
                        intent  =new Intent(getActivity(),XunjianTwoActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.layout_my_tools_ll2:  //隐患上报
                        intent  =new Intent(getActivity(),MyreprotdangersActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.layout_my_tools_ll3:   //我已整改
                        intent  =new Intent(getActivity(),MychardangActivity.class);
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });


    }

    private View getHeaderView(View.OnClickListener onClickListener) {
        // Inflated with rv's parent only for layout params and left unattached; addHeaderView in
        // initMyView adds it to the list.
        View view = getLayoutInflater().inflate(R.layout.layout_my_header,
                (ViewGroup) rv.getParent(), false);
        CircleImageView my_header_image = view.findViewById(R.id.my_header_image);
        my_header_image.setImageResource(R.mipmap.zu);

        my_header_image.setOnClickListener(onClickListener);
        mNameTv = view.findViewById(R.id.my_header_name);
        mMobileTv = view.findViewById(R.id.my_header_mobile);
        mEmailTv = view.findViewById(R.id.my_header_emali);
        mSw = view.findViewById(R.id.sw_demo);
        mWorkStatusTv = view.findViewById(R.id.switch_work_status_tv);
        return view;

    }



    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismiss();
    }

    private boolean mIsShowDialog;

    @Override
    public void navigationToMain(UserinfoBean userinfoBean) {
        // A reply that comes after the host activity is gone is dropped.
        if (getActivity() == null) {
            return;
        }
        if (userinfoBean != null) {
            // Code 403 overwrites the saved user info with empty strings, starts LoginActivity and
            // finishes the host. Code 500 only shows a toast and leaves the header as it was. Any
            // other code is treated as success.
            if (userinfoBean.code == 403) {
                showToast(getString(R.string.login_out_tioma_or_other_login_text));
                //清空用户信息
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            } else if (userinfoBean.code == 500){
                showToast(getString(R.string.app_error_code));
                return;
            }

            if (userinfoBean.userInfo != null) {

                // A null email, mobile or realname shows a placeholder text instead of a blank
                // field.
                mEmailTv.setText(userinfoBean.userInfo.email == null ? "未设置" : userinfoBean.userInfo.email);
                mMobileTv.setText(userinfoBean.userInfo.mobile == null ? getString(R.string.no_set_phone_number_text) : userinfoBean.userInfo.mobile);
                mNameTv.setText(userinfoBean.userInfo.realname == null ? "未设置" : userinfoBean.userInfo.realname);
                // The profile is stored through UserManage.saveBean2Sp under the key userInfo.
                UserManage.saveBean2Sp(getActivity(), userinfoBean.userInfo, "userInfo", "userInfo");
                // A status of 0 is read as 1, so 0 becomes 1 and 2 stays 2. Any other value, say
                // 3, is kept as it is: neither branch below updates the label or button, and the
                // next switch click sends 1.
                mWorkStatus = (userinfoBean.userInfo.getWorkStatus() == 0) ? 1 : userinfoBean.userInfo.getWorkStatus();
                if (mWorkStatus == 1) {
                    mWorkStatus = 1;
                    mWorkStatusTv.setText("工作状态：工作中");
                    mSw.setBackgroundResource(R.drawable.no_btn1);
                }else if (mWorkStatus == 2){
                    mWorkStatus = 2;
                    mWorkStatusTv.setText("工作状态：休息中");
                    mSw.setBackgroundResource(R.drawable.off_btn2);
                }
            }
        }
    }

    @Override
    public void getUserWorkStatus(WorkStatusResponseBody body) {
        // A reply that comes after the host activity is gone is dropped.
        if (getActivity() == null) {
            return;
        }
        if (body != null){
            // Same 403 and 500 handling as navigationToMain; any other code counts as a successful
            // change.
            if (body.getCode() == 403) {
                showToast(getString(R.string.login_out_tioma_or_other_login_text));
                //清空用户信息
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            } else if (body.getCode() == 500){
                showToast(getString(R.string.app_error_code));
                return;
            }
            ToastUtils.showShort(getActivity(), "设置成功");
            // The status just sent was the opposite of mWorkStatus, so success flips it. 1 becomes
            // 2 with the resting label and button, and 2 becomes 1 with the working ones. Any
            // other value is left unchanged.
            if (mWorkStatus == 1){
                mWorkStatus = 2;
                mWorkStatusTv.setText("工作状态：休息中");
                mSw.setBackgroundResource(R.drawable.off_btn2);
            }else if (mWorkStatus == 2){
                mWorkStatus = 1;
                mWorkStatusTv.setText("工作状态：工作中");
                mSw.setBackgroundResource(R.drawable.no_btn1);
            }
        }
    }

    @Override
    public void getUserWorkStatusFailure(String failure) {
        // A reply that comes after the host activity is gone is dropped.
        if (getActivity() == null) {
            return;
        }
        // mWorkStatus is untouched, so the label and button keep showing the previous status. The
        // failure text appears in a dialog as well as the toast.
        ToastUtils.showShort(getActivity(), "设置失败！");
        AlertDialogDialog.getInstance().show(getActivity(), failure, R.drawable.ic_error_black_24dp);
    }
}
