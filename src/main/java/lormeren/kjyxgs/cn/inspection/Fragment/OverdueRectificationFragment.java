/*
 * Shows the warnings of type 2 as a paged list in a RecyclerView wrapped in a pull-to-refresh
 * layout. initParams binds the views and runs initData. initData creates the presenter and one
 * shared request and page bean, installs the header and footer, and wires the refresh and
 * load-more listeners. Both listeners fill the shared request with a page number and a limit of 30
 * and hand it to the presenter, which answers through succeed and hideProgress. The page field is
 * shared by the listeners and succeed, which reads it to decide whether a reply replaces the list
 * or is appended to it.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.AbnormalWarningAdapter1;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningRequest;
import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningResponse;
import lormeren.kjyxgs.cn.inspection.mvp.bnormal_warning.AbnormalWarningPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.bnormal_warning.AbnormalWarningView;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class OverdueRectificationFragment extends BaseFragment implements AbnormalWarningView {
    @BindView(R.id.overdue_rectification_fragment_rv)
    RecyclerView overdueRectificationFragmentRv;
    @BindView(R.id.overdue_rectification_fragment_refreshLayout)
    SmartRefreshLayout overdueRectificationFragmentRefreshLayout;
    /**
     * Starts with no data and is filled only by succeed: a reply for page 1 replaces its contents,
     * and later pages are appended.
     */
    private AbnormalWarningAdapter1 mAdapter;
    private AbnormalWarningPresenter abnormalWarningPresenter;
    /**
     * One request and one page bean serve every call; the listeners change them in place rather
     * than building a new request each time.
     */
    private AbnormalWarningRequest abnormalWarningRequest;
    private AbnormalWarningRequest.PageBean pageBean;
    /**
     * Current page: 0 until the first refresh, reset to 1 by a refresh, raised by one on each
     * load-more, and lowered again when the server answers 500.
     */
    private int page;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.overdue_rectification_fragment_layout;
    }

    @Override
    protected void initParams(View view) {
        // Binding has to come before initData(), which uses the bound views straight away.
        unbinder=ButterKnife.bind(this,view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which is why hideProgress and succeed check
        // the refresh layout before touching it.
        unbinder.unbind();
    }

    private void initData() {
        abnormalWarningPresenter = new AbnormalWarningPresenter(this);
        abnormalWarningRequest = new AbnormalWarningRequest();
        pageBean = new AbnormalWarningRequest.PageBean();
        overdueRectificationFragmentRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        overdueRectificationFragmentRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Starts a refresh as soon as the screen opens, so the first page loads without the user
        // pulling.
        overdueRectificationFragmentRefreshLayout.autoRefresh();

        mAdapter = new AbnormalWarningAdapter1(getActivity(), null);
        // The adapter shows this view whenever its list is empty, including before the first reply
        // and after an empty first page.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        mAdapter.setEmptyView(emptyView);
        overdueRectificationFragmentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        overdueRectificationFragmentRv.setAdapter(mAdapter);
        overdueRectificationFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull restarts at page 1 with 30 items, so succeed replaces whatever was loaded
                // before.
                page = 1;
                pageBean.setLimit(30);
                pageBean.setPage(page);
                abnormalWarningRequest.setPageBean(pageBean);
                abnormalWarningRequest.setWarningType(2);
                abnormalWarningPresenter.getDatas(getActivity(), abnormalWarningRequest);
            }
        });
        overdueRectificationFragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page from the shared counter: after a refresh (page 1), the
                // first load-more requests page 2 with limit 30.
                page = page + 1;
                pageBean.setLimit(30);
                pageBean.setPage(page);
                pageBean.setLimit(30);
                pageBean.setPage(page);
                abnormalWarningRequest.setPageBean(pageBean);
                abnormalWarningRequest.setWarningType(2);
                abnormalWarningPresenter.getDatas(getActivity(), abnormalWarningRequest);
            }
        });
    }

    /**
     * Left empty because the refresh header and footer already show progress, and hideProgress
     * closes them.
     */
    @Override
    public void showProgress() {

    }

    /**
     * The presenter calls this on every reply and error. Only then do the header and footer close,
     * so no refresh and load-more overlap and succeed() reads the page that was asked for.
     */
    @Override
    public void hideProgress() {
        if (overdueRectificationFragmentRefreshLayout == null) {
            return;
        }
        overdueRectificationFragmentRefreshLayout.finishRefresh();
        overdueRectificationFragmentRefreshLayout.finishLoadMore();
    }

    /**
     * A null response is ignored. Code 403 sends the user back to login, code 500 shows an error
     * toast, and any other code is treated as list data. A reply that comes after the views are
     * unbound or the host activity is gone is dropped.
     */
    @Override
    public void succeed(AbnormalWarningResponse data) {
        if (overdueRectificationFragmentRefreshLayout == null || getActivity() == null) {
            return;
        }
        if (data != null) {
            if (data.getCode() == 403) {
                Toast.makeText(getActivity(), "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                // Clears the saved user info before opening login; finishing the host activity
                // keeps back navigation from returning to this screen.
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            } else if (data.getCode() == 500) {
                Toast.makeText(getActivity(), getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                // The failed page is asked for again by the next load-more.
                if (page > 1) page--;
            } else {
                if (data.getSchoolworning() != null) {
                    // page still holds the number that was sent, so page 1 means a refresh and the
                    // list is replaced; any other page is a load-more and is appended.
                    if (page == 1) {
                        mAdapter.setNewData(data.getSchoolworning());
                    } else {
                        mAdapter.addData(data.getSchoolworning());
                    }
                    // Only an empty page ends loading: a page shorter than 30 items still leaves
                    // load-more enabled, and the next pull-up then receives the empty page.
                    if (data.getSchoolworning().size() == 0) {
                        overdueRectificationFragmentRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }
}
