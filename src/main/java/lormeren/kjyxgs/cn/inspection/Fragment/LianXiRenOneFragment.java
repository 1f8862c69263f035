/*
 * Shows a paged contact list in a pull-to-refresh RecyclerView and opens the dialer for a
 * contact's mobile number on tap. initParams binds the views, sets up the header and footer,
 * starts an automatic refresh and registers the listeners. Refresh and load-more each build a new
 * userlistFrom holding a PageBean of 10 rows and the shared page counter, and pass it to
 * AddressListPresenter.getDatas. Results come back through navigationToMain, which replaces or
 * appends rows depending on page, while hideProgress closes the header and footer. A 403 code
 * clears the stored user info and moves to LoginActivity, and a 500 code shows an error and steps
 * page back.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;
import lormeren.kjyxgs.cn.inspection.mvp.AddressList.AddressListPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.AddressList.AddressListView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.UserListAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 联系人的第一个界面
 */
public class LianXiRenOneFragment extends BaseFragment implements AddressListView {
    /**
     * Filled by LianXiRenOneFragment_ViewBinding and set back to null on unbind, which is why the
     * callbacks check refreshLayoutOne for null.
     */
    @BindView(R.id.userlist_one)
    RecyclerView userlistOne;
    @BindView(R.id.refreshLayout_one)
    RefreshLayout refreshLayoutOne;
    /**
     * Created in initParams with this fragment as its view, so its results land in the
     * AddressListView callbacks below.
     */
    private AddressListPresenter userListPersenter;
    private UserListAdapter userListAdapter;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Page number of the latest request: refresh sets it to 1, each load-more raises it by one,
     * and navigationToMain replaces the list only when it is 1.
     */
    private int page = 0;
    /**
     * Both request objects are built anew for every request instead of being reused.
     */
    private PageBean pageBean;
    private userlistFrom userlistFrom;

    /**
     * fragment实例化 返回一个fragemnt
     */
    public static LianXiRenOneFragment newInstance() {
        // The Bundle is empty and no arguments are read back.
        Bundle args = new Bundle();
        LianXiRenOneFragment fragment = new LianXiRenOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lxr_layout;
    }

    @Override
    protected void initParams(final View view) {
        unbinder = ButterKnife.bind(this, view);
        refreshLayoutOne.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayoutOne.setRefreshFooter(new ClassicsFooter(getActivity()));
        // SmartRefreshLayout's autoRefresh shows the header and calls the onRefresh listener
        // registered below, which sends the first page request.
        refreshLayoutOne.autoRefresh();
        userListPersenter = new AddressListPresenter(this);
        // The adapter starts with no data; rows arrive only through navigationToMain.
        userListAdapter = new UserListAdapter(getActivity(), null);
        // Inflated with no parent and attachToRoot false, so the adapter gets a detached view that
        // it shows while the list has no rows.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        userListAdapter.setEmptyView(empty);
        userlistOne.setLayoutManager(new LinearLayoutManager(getContext()));
        userlistOne.setAdapter(userListAdapter);

        refreshLayoutOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //执行刷新数据
                page = 1;
                // Asks for page 1 with 10 rows and an empty search key, so navigationToMain
                // replaces whatever rows were shown.
                pageBean = new PageBean();
                pageBean.setLimit(10);
                pageBean.setPage(page);
                userlistFrom = new userlistFrom();
                userlistFrom.setPageBean(pageBean);
                userlistFrom.setSearchKey("");
                userListPersenter.getDatas(getActivity(), userlistFrom);


                // The header closes in hideProgress, when the result arrives.

            }
        });
        refreshLayoutOne.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //执行加载更多
                page = page + 1;
                // page has already been raised, so right after a refresh (page 1) the first
                // load-more asks for page 2 and its rows are appended.
                pageBean = new PageBean();
                pageBean.setLimit(10);
                pageBean.setPage(page);
                userlistFrom = new userlistFrom();
                userlistFrom.setPageBean(pageBean);
                userlistFrom.setSearchKey("");
                userListPersenter.getDatas(getActivity(), userlistFrom);
            }
        });
        userListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds UserlistBean.UserListBean items, as set by navigationToMain,
                // so the cast matches what was loaded.
                UserlistBean.UserListBean data = (UserlistBean.UserListBean) adapter.getData().get(position);
                if (data != null) {
                    if (!TextUtils.isEmpty(data.mobile)) {
                        callPhone(data.mobile);
                    } else {
                        ToastUtils.showShort(getActivity(), "无该联系人的联系方式哦");
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; unbinding a second time would throw in the binding
        // class.
        unbinder.unbind();
    }



    /**
     * 接口回调成功信息
     *
     *
     */
    @Override
    public void navigationToMain(UserlistBean userlistBean) {
        // A result that comes after the views are unbound or the host activity is gone is dropped.
        if (refreshLayoutOne == null || getActivity() == null) {
            return;
        }
        // A null bean changes nothing in the list and shows no message.
        if (userlistBean!=null){
            if (userlistBean.code==403){
                Toast.makeText(getActivity(),"登录超期或在其他设备登录",Toast.LENGTH_SHORT).show();
                // Stores three empty strings as the user info before sending the user to the login
                // screen and finishing the host activity.
                UserManage.getInstance().saveUserInfo(getActivity(),"","","");
                // 清空分享信息
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            }if (userlistBean.code==500){
                // Example: a load-more for page 3 that fails moves page back to 2, so the next
                // load-more asks for page 3 again; on a failed refresh page stays 1.
                Toast.makeText(getActivity(),getString(R.string.app_error_code),Toast.LENGTH_SHORT).show();
                // The failed page is asked for again by the next load-more.
                if (page > 1) page--;
                return;
            }
            // A null userList leaves the shown rows untouched.
            if (userlistBean.userList != null) {
                if (page == 1) {
                    userListAdapter.setNewData(userlistBean.userList);
                } else {
                    userListAdapter.addData(userlistBean.userList);
                }
                // An empty page marks the footer as having no more data, so further load-more
                // requests are not offered; this also happens after a refresh that returns
                // nothing.
                if (userlistBean.userList.size() == 0) {
                    refreshLayoutOne.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }


    /**
     * Not used here, since this fragment only calls getDatas.
     */
    @Override
    public void navigationToMainGo(GoUserListBean t) {
        //函数体内并不做任何事情
    }

    /**
     * Left empty, so the refresh header is the only progress indicator in this fragment.
     */
    @Override
    public void showProgress() {
        //函数体内并不做任何事情
    }

    /**
     * The presenter calls this on every result and error. Closing the header and footer only then
     * keeps a refresh and a load-more from overlapping, so navigationToMain reads the page it asked
     * for.
     */
    @Override
    public void hideProgress() {
        if (refreshLayoutOne != null) {
            refreshLayoutOne.finishRefresh();
            refreshLayoutOne.finishLoadMore();
        }
    }

    /**
     * 拨打电话（打开拨号界面）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
