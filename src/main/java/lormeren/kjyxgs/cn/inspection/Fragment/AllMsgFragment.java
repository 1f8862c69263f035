/*
 * Lists the received messages and opens a detail list when a row is tapped, with callers reaching
 * one shared instance through getAllMsgFragment. initParams binds the list view, installs an
 * adapter that starts empty with an empty-state view, and asks the presenter for the data. The
 * presenter answers through the IGetmymsgeView callbacks. onSuccess turns code 403 into a logout
 * and a jump to the login screen and code 500 into an error toast; otherwise it adds the returned
 * rows. Tapping a row passes its message type and type name to AllMsgMoreListActivity.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lormeren.kjyxgs.cn.inspection.Activity.AllMsgMoreListActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.GetMymsgeBean;
import lormeren.kjyxgs.cn.inspection.mvp.getmymsge.GetmymsgePersenter;
import lormeren.kjyxgs.cn.inspection.mvp.getmymsge.IGetmymsgeView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.GetMymsgeAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class AllMsgFragment extends BaseFragment implements IGetmymsgeView {
    /**
     * Static, so the instance outlives any one activity until onDestroy clears it.
     */
    private static AllMsgFragment msgFragment;
    private GetMymsgeAdapter getMymsgeAdapter;
    Unbinder unbinder;
    private GetmymsgePersenter getmymsgePersenter;
    @BindView(R.id.recyclerview_getmymsger)
    RecyclerView recyclerviewGetmymsger;

    /**
     * Returns one shared instance, created on the first call and reused by every later call until
     * it is destroyed.
     */
    public static AllMsgFragment getAllMsgFragment() {
        if (msgFragment == null) {
            msgFragment = new AllMsgFragment();
        }
        return msgFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.all_msg_fragment_layout;
    }

    @Override
    protected void initParams(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts with no rows; the empty view shows until onSuccess adds some.
        getMymsgeAdapter = new GetMymsgeAdapter(getActivity(), null);
        recyclerviewGetmymsger.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewGetmymsger.setAdapter(getMymsgeAdapter);
        View emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        getMymsgeAdapter.setEmptyView(emptyview);
        getmymsgePersenter = new GetmymsgePersenter(this);
        // The request goes out only after the adapter exists, because onSuccess writes into it.
        getmymsgePersenter.getDatas(getActivity());
        getMymsgeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The row is read from the adapter's current data at the tapped position.
            GetMymsgeBean.MyRcvMsgBean myRcvMsgBean = (GetMymsgeBean.MyRcvMsgBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), AllMsgMoreListActivity.class);
            if(myRcvMsgBean.msgType!=null){
                // msgType is a string and must hold a decimal integer, since Integer.parseInt
                // turns it into the int extra.
                intent.putExtra("MSGTYPE", Integer.parseInt(myRcvMsgBean.msgType));
                intent.putExtra("MSGTYPENAME", myRcvMsgBean.msgTypeName);
                getActivity().startActivity(intent);
            }
            else {
                ToastUtils.showShort(getActivity(),"该条目下面暂时没有任何数据哦！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance no longer keeps this fragment, with the adapter and views it built
        // with its activity; the next caller gets a new one.
        if (msgFragment == this) {
            msgFragment = null;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(GetMymsgeBean getMymsgeBean) {
        // A reply that comes after the host activity is gone is dropped.
        if (getActivity() == null) {
            return;
        }
        if (getMymsgeBean != null) {
            if (getMymsgeBean.code == 403) {
                ToastUtils.showShort(getActivity(), "登录超期或在其他设备登录");
                // Saved user info is replaced before the login screen opens, and finishing the
                // host activity keeps back navigation from returning to it.
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            }
            if (getMymsgeBean.code == 500) {
                ToastUtils.showShort(getActivity(), getString(R.string.app_error_code));
                return;
            }
            // Only non-empty lists are added; addData appends, so a repeated getDatas call adds
            // rows after the earlier ones instead of replacing them.
            if (getMymsgeBean.myRcvMsg != null && getMymsgeBean.myRcvMsg.size() > 0) {
                getMymsgeAdapter.addData(getMymsgeBean.myRcvMsg);
            }

        }
    }
}
