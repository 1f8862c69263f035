/*
 * Shows inspection records as a paged list with pull-to-refresh and load-more, and fetches them
 * through InspectionRecordPresenter, which answers through this fragment's view callbacks. A
 * refresh sets page to 1 and a load-more advances it, each asking for PAGE_LIMIT rows.
 * navigationToMain then replaces the adapter's rows when page is 1 and appends them otherwise. The
 * page counter is the state shared between the two listeners and the result handler. A 403 reply
 * clears the saved user and sends the user to the login screen.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;
import lormeren.kjyxgs.cn.inspection.mvp.inspectionrecord.InspectionRecordPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.inspectionrecord.InspectionRecordView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.HomeTwoAdapter;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class InspectionRecordFragment extends BaseFragment implements InspectionRecordView {
    @BindView(R.id.inspection_record_fragment_recycler_view)
    RecyclerView inspectionRecordFragmentRecyclerView;
    @BindView(R.id.inspection_record_fragment_smart_refreshlayout)
    SmartRefreshLayout inspectionRecordFragmentSmartRefreshlayout;
    private List<InventoryBean.UserBean> alllist;
    Unbinder unbinder;
    /**
     * Starts at 0, and the first refresh sets it to 1; navigationToMain compares it with 1 to
     * choose between replacing and appending rows.
     */
    private int page = 0;
    /**
     * Rows asked for per page; the presenter receives this together with the page number.
     */
    private final int PAGE_LIMIT = 6;
    private InspectionRecordPresenter inspectionRecordPresenter;
    private HomeTwoAdapter homeTwoAdapter;

    @Override
    protected int getLayoutId() {
        alllist = new ArrayList<>();
        return R.layout.inspection_record_fragment_layout;
    }

    @Override
    protected void initParams(View view) {
        //黄油刀
        unbinder = ButterKnife.bind(this, view);
        inspectionRecordFragmentSmartRefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        inspectionRecordFragmentSmartRefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //请求接口
        inspectionRecordFragmentSmartRefreshlayout.autoRefresh();
        inspectionRecordPresenter = new InspectionRecordPresenter(this);
        // The adapter starts with no data, and rows arrive only through setNewData or addData once
        // the presenter answers.
        homeTwoAdapter = new HomeTwoAdapter(getActivity(), null);
        inspectionRecordFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The inflated empty_layout is given to the adapter as its empty view, inflated without a
        // parent.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        homeTwoAdapter.setEmptyView(emptyView);
        inspectionRecordFragmentRecyclerView.setAdapter(homeTwoAdapter);
        inspectionRecordFragmentSmartRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The empty tag marks a refresh request and "load" marks a load-more, and the
                // presenter is handed whichever one applies.
                inspectionRecordPresenter.getDatas(getActivity(), "", page, PAGE_LIMIT);
            }
        });
        inspectionRecordFragmentSmartRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                inspectionRecordPresenter.getDatas(getActivity(), "load", page, PAGE_LIMIT);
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
        showLoadingDialog();
    }

    /**
     * The presenter calls this on every reply and error. Closing the header and footer only then
     * keeps a refresh and a load-more from overlapping, so navigationToMain reads the page it
     * asked for.
     */
    @Override
    public void hideProgress() {
        dismiss();
        //结束刷新
        if (inspectionRecordFragmentSmartRefreshlayout != null) {
            inspectionRecordFragmentSmartRefreshlayout.finishRefresh();
            inspectionRecordFragmentSmartRefreshlayout.finishLoadMore();
        }
    }



    /**
     * Handles a fetch result. A null result, or one that comes after the views are unbound or the
     * host activity is gone, is ignored.
     */
    @Override
    public void navigationToMain(InventoryBean inventoryBean) {
        if (inspectionRecordFragmentSmartRefreshlayout == null || getActivity() == null) {
            return;
        }
        if (inventoryBean != null) {
            //403 挤号和token过期
            if (inventoryBean.code == 403) {
                //说明用户身份信息已过期或者挤号
                showToast(getString(R.string.login_out_tioma_or_other_login_text));
                //清空登陆信息
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                //后台异常
            } else if (inventoryBean.code == 500) {
                showToast(getString(R.string.app_error_code));
                // The failed page is asked for again by the next load-more.
                if (page > 1) page--;
            } else {
                if (inventoryBean.user != null) {
                    // The choice goes by page rather than by the request tag, so a reply while
                    // page is 1 replaces the list and any later page appends.
                    if (page == 1) {
                        homeTwoAdapter.setNewData(inventoryBean.user);
                    } else {
                        homeTwoAdapter.addData(inventoryBean.user);
                    }
                    //数量为0，说明加载完毕
                    if (inventoryBean.user.size() == 0) {
                        inspectionRecordFragmentSmartRefreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

        }
    }
}
