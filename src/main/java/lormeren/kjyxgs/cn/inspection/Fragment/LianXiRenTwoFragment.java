/*
 * Shows a second paged contact list and opens the dialer for a contact's mobile number on tap,
 * following the same steps as LianXiRenOneFragment but with another data source. Refresh and
 * load-more each build a userlistFrom holding a PageBean of 30 rows and the shared page counter
 * and pass it to AddressListPresenter.getDataGo. Results come back as GoUserListBean through
 * navigationToMainGo, which replaces or appends rows depending on page. showProgress and
 * hideProgress also call showLoadingDialog and dismiss around each request, and hideProgress
 * closes the header and footer. A 403 code sends the user to LoginActivity, and a 500 code shows
 * an error and steps page back.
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
import lormeren.kjyxgs.cn.inspection.project.home.risk.GoUserlistAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 联系人的第二个界面
 */
public class LianXiRenTwoFragment extends BaseFragment implements AddressListView {
    /**
     * Filled by LianXiRenTwoFragment_ViewBinding and set back to null on unbind, which is why the
     * callbacks check refreshLayoutTwo for null.
     */
    @BindView(R.id.userlist_two)
    RecyclerView userlistTwo;
    @BindView(R.id.refreshLayout_twotwo)
    RefreshLayout refreshLayoutTwo;
    /**
     * Holds GoUserListBean.GovUserListBean rows, as delivered by navigationToMainGo.
     */
    private GoUserlistAdapter goUserlistAdapter;
    private AddressListPresenter userListPersenter;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Starts at 0, but a refresh always sets it to 1 first. navigationToMainGo replaces the list on
     * page 1 and appends on any other page.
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
    public static LianXiRenTwoFragment newInstance() {
        // The Bundle is empty and no arguments are read back.
        Bundle args = new Bundle();
        LianXiRenTwoFragment fragment = new LianXiRenTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twowww;
    }

    @Override
    protected void initParams(final View view) {
        unbinder = ButterKnife.bind(this, view);
        refreshLayoutTwo.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayoutTwo.setRefreshFooter(new ClassicsFooter(getActivity()));
        // SmartRefreshLayout's autoRefresh shows the header and calls the onRefresh listener
        // registered below, which sends the first page request.
        refreshLayoutTwo.autoRefresh();
        // The adapter starts with no data; rows arrive only through navigationToMainGo.
        goUserlistAdapter = new GoUserlistAdapter(getActivity(), null);
        userListPersenter = new AddressListPresenter(this);
        // Inflated with no parent and attachToRoot false, so the adapter gets a detached view that
        // it shows while the list has no rows.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        goUserlistAdapter.setEmptyView(empty);
        userlistTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        userlistTwo.setAdapter(goUserlistAdapter);
        refreshLayoutTwo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Asks for page 1 with 30 rows and an empty search key, so navigationToMainGo
                // replaces whatever rows were shown.
                pageBean = new PageBean();
                pageBean.setLimit(30);
                pageBean.setPage(page);
                userlistFrom = new userlistFrom();
                userlistFrom.setPageBean(pageBean);
                userlistFrom.setSearchKey("");
                // The result of getDataGo arrives in navigationToMainGo, not navigationToMain.
                userListPersenter.getDataGo(getActivity(), userlistFrom);
                // The header closes in hideProgress, when the result arrives.
            }
        });
        refreshLayoutTwo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                // page has already been raised, so right after a refresh (page 1) the first
                // load-more asks for page 2 and its rows are appended.
                pageBean = new PageBean();
                pageBean.setLimit(30);
                pageBean.setPage(page);
                userlistFrom = new userlistFrom();
                userlistFrom.setPageBean(pageBean);
                userlistFrom.setSearchKey("");
                userListPersenter.getDataGo(getActivity(), userlistFrom);
            }
        });
        goUserlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast matches the GovUserListBean rows that navigationToMainGo puts into the
                // adapter.
                GoUserListBean.GovUserListBean data = (GoUserListBean.GovUserListBean) adapter.getData().get(position);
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
     * Shows a loading dialog on top of the refresh header for each request; hideProgress dismisses
     * it.
     */
    @Override
    public void showProgress() {
        //加载旋转进度条
        showLoadingDialog();
    }

    /**
     * The presenter calls this on every result and error. Closing the header and footer only then
     * keeps a refresh and a load-more from overlapping, so navigationToMainGo reads the page it
     * asked for.
     */
    @Override
    public void hideProgress() {
        //取消旋转进度条
        dismiss();
        // Skipped once the views are unbound, so a result arriving after onDestroyView does not
        // touch a null field.
        if (refreshLayoutTwo != null) {
            refreshLayoutTwo.finishRefresh();
            refreshLayoutTwo.finishLoadMore();
        }
    }

    /**
     * Not used here, since this fragment only calls getDataGo.
     */
    @Override
    public void navigationToMain(UserlistBean userlistBean) {
        //函数体内并不做任何事情
    }

    /**
     * 接口回调成功信息
     *
     * @param userListBean
     */
    @Override
    public void navigationToMainGo(GoUserListBean userListBean) {
        // A result that comes after the views are unbound or the host activity is gone is dropped.
        if (refreshLayoutTwo == null || getActivity() == null) {
            return;
        }
        // A null bean changes nothing in the list and shows no message.
        if (userListBean!=null){
            if (userListBean.code==403){
                Toast.makeText(getActivity(),"登录超期或在其他设备登录",Toast.LENGTH_SHORT).show();
                // Stores three empty strings as the user info before sending the user to the login
                // screen and finishing the host activity.
                UserManage.getInstance().saveUserInfo(getActivity(),"","","");
                // 清空分享信息
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            }if (userListBean.code==500){
                // Example: a load-more for page 4 that fails moves page back to 3, so the next
                // load-more asks for page 4 again; on a failed refresh page stays 1.
                Toast.makeText(getActivity(),getString(R.string.app_error_code),Toast.LENGTH_SHORT).show();
                // On 500 both the footer and the header are closed before returning, the list is
                // left as it was and the failed page is asked for again by the next load-more.
                if (page > 1) page--;
                refreshLayoutTwo.finishLoadMore();
                refreshLayoutTwo.finishRefresh();
                return;
            }
            // A null govUserList leaves the shown rows untouched.
            if (userListBean.govUserList!= null) {
                if (page == 1) {
                    goUserlistAdapter.setNewData(userListBean.govUserList);
                } else {
                    goUserlistAdapter.addData(userListBean.govUserList);
                }
                // An empty page marks the footer as having no more data, so further load-more
                // requests are not offered; this also happens after a refresh that returns
                // nothing.
                if (userListBean.govUserList.size() == 0) {
                    refreshLayoutTwo.finishLoadMoreWithNoMoreData();
                }
            }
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
