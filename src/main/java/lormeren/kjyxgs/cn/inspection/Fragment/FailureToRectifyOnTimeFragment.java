/*
 * Shows a paged list of warnings requested with warning type 1, with pull-to-refresh and
 * load-more. initData builds the presenter, one shared request and page object, the refresh header
 * and footer, and the adapter with its empty view. It then starts an automatic refresh and
 * installs listeners that fill the shared request and send it. Each reply comes back through
 * hideProgress and then succeed. succeed replaces the rows for page 1 and appends them for later
 * pages, using the page field to tell which one it is.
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

public class FailureToRectifyOnTimeFragment extends BaseFragment implements AbnormalWarningView {
    @BindView(R.id.failure_to_rectify_on_time_fragment_rv)
    RecyclerView failureToRectifyOnTimeFragmentRv;
    @BindView(R.id.failure_to_rectify_on_time_fragment_refreshLayout)
    SmartRefreshLayout failureToRectifyOnTimeFragmentRefreshLayout;
    Unbinder unbinder;
    /**
     * Page last asked for. For example, a refresh sets it to 1 and two load-mores raise it to 3;
     * if page 3 returns 500, it drops back to 2, so the next load-more asks for 3 again.
     */
    private int page;
    private AbnormalWarningPresenter abnormalWarningPresenter;
    /**
     * One request and one page object are reused by every call, and each listener rewrites their
     * fields before sending.
     */
    private AbnormalWarningRequest abnormalWarningRequest;
    private AbnormalWarningAdapter1 mAdapter;
    private AbnormalWarningRequest.PageBean pageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.failure_to_rectify_on_time_fragment_layout;
    }

    @Override
    protected void initParams(View view) {
        // Views must be bound before initData, which configures them.
        unbinder=ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        abnormalWarningPresenter = new AbnormalWarningPresenter(this);
        abnormalWarningRequest = new AbnormalWarningRequest();
        pageBean = new AbnormalWarningRequest.PageBean();
        failureToRectifyOnTimeFragmentRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        failureToRectifyOnTimeFragmentRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The refresh started here runs through the listener set below, which sends the first page
        // request.
        failureToRectifyOnTimeFragmentRefreshLayout.autoRefresh();
        mAdapter = new AbnormalWarningAdapter1( getActivity(), null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        mAdapter.setEmptyView(emptyView);
        // The adapter starts with no rows, so the empty view shows until the first reply.
        failureToRectifyOnTimeFragmentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        failureToRectifyOnTimeFragmentRv.setAdapter(mAdapter);
        failureToRectifyOnTimeFragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with 10 rows per page.
                page =1;
                pageBean.setLimit(10);
                pageBean.setPage(page);
                abnormalWarningRequest.setPageBean(pageBean);
                abnormalWarningRequest.setWarningType(1);
                abnormalWarningPresenter.getDatas(getActivity(), abnormalWarningRequest);
                // The refresh indicator is closed in hideProgress, when the response arrives.
            }
        });
        failureToRectifyOnTimeFragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page at the same size of 10, e.g. rows 11 to 20
                // when page becomes 2.
                page++;
                pageBean.setPage(page);
                pageBean.setLimit(10);
                pageBean.setPage(page);
                abnormalWarningRequest.setPageBean(pageBean);
                abnormalWarningRequest.setWarningType(1);
                abnormalWarningPresenter.getDatas(getActivity(), abnormalWarningRequest);
                // The footer is closed in hideProgress, just before succeed runs.
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgress() {

    }

    /**
     * The presenter calls this on every reply and error. Closing the header and footer only then
     * keeps a refresh and a load-more from overlapping, so succeed reads the page it asked for.
     */
    @Override
    public void hideProgress() {
        // The layout field is null once onDestroyView has unbound the views, so a late reply is
        // ignored here.
        if (failureToRectifyOnTimeFragmentRefreshLayout == null) {
            return;
        }
        failureToRectifyOnTimeFragmentRefreshLayout.finishRefresh();
        failureToRectifyOnTimeFragmentRefreshLayout.finishLoadMore();
    }

    @Override
    public void succeed(AbnormalWarningResponse abnormalWarningResponse) {
        // A reply that comes after the views are unbound or the host activity is gone is dropped.
        if (failureToRectifyOnTimeFragmentRefreshLayout == null || getActivity() == null) {
            return;
        }
        if (abnormalWarningResponse != null) {
            // Code 403 clears the saved user info, opens the login screen and finishes the host
            // activity, so back does not return here.
            if (abnormalWarningResponse.getCode() == 403) {
                Toast.makeText(getActivity(), "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            }
            if (abnormalWarningResponse.getCode() == 500) {
                Toast.makeText(getActivity(), getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                // The failed page is asked for again by the next load-more.
                if (page > 1) page--;
                return;
            }
            // page is read when the response arrives. No other request can have started since
            // this one was sent, so it is the page this response answers.
            if (abnormalWarningResponse.getSchoolworning() != null) {
                if (page == 1) {
                    // setNewData replaces all rows, so a refresh drops the pages loaded earlier.
                    mAdapter.setNewData(abnormalWarningResponse.getSchoolworning());
                } else {
                    mAdapter.addData(abnormalWarningResponse.getSchoolworning());
                }
                // An empty page tells the layout that no more data exists, and the footer shows
                // that state.
                if (abnormalWarningResponse.getSchoolworning().size() == 0) {
                    failureToRectifyOnTimeFragmentRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        }
    }
}
