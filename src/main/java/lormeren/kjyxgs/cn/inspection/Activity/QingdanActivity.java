/*
 * Shows a paged, pull-to-refresh list of risks, filtered by an equipment id read once from the
 * intent. onCreate stores equipmentId before setTitle, which picks the heading from it, then wires
 * the refresh layout, RiskListPersenter and RiskListAdapter. A refresh sets page to 1 and a
 * load-more raises it. request packs equipmentId, page and PAGE_LIMIT into a RiskListForm for
 * getDatas, and the IRiskListView callbacks take the answer; onSuccess uses the same page field to
 * replace or append rows.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskListForm;
import lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.persenter.RiskListPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.risklist.mvp.view.IRiskListView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.RiskListAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Risk list ("风险清单") of the equipment given by the "equipmentId" extra, or of the whole school
 * when the extra is absent (0). Paged with pull-to-refresh and load-more.
 */
public class QingdanActivity extends AppCompatActivity implements IRiskListView {
    @BindView(R.id.recyclerview_qingdan)
    RecyclerView recyclerviewQingdan;
    @BindView(R.id.refreshLayout_qingdan)
    SmartRefreshLayout refreshLayoutQingdan;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    /**
     * Set to 1 by a refresh; onSuccess replaces the list when it is 1 and appends otherwise.
     */
    private int page = 0;//当前页数
    /**
     * Sent as the limit of every request, so each page asks for up to 10 risks.
     */
    private final int PAGE_LIMIT = 10;//每页条数
    /**
     * Read once in onCreate and sent unchanged with every page request.
     */
    private long equipmentId;
    private RiskListPersenter riskListPersenter;
    private RiskListAdapter riskListAdapter;
    /**
     * Created on the first showProgress and reused after that; null until then.
     */
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qingdan);
        unbinder = ButterKnife.bind(this);
        // 0 (no extra) asks for the risks of the whole school.
        equipmentId = getIntent().getLongExtra("equipmentId", 0);
        // Must follow the read of equipmentId, because setTitle picks the heading from it; called
        // earlier, it would always see 0 and show the whole-school heading.
        setTitle();
        refreshLayoutQingdan.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutQingdan.setRefreshFooter(new ClassicsFooter(this));
        refreshLayoutQingdan.autoRefresh();
        riskListPersenter = new RiskListPersenter(this);

        // Starts with no data; rows arrive only through onSuccess.
        riskListAdapter = new RiskListAdapter(this, null);
        recyclerviewQingdan.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewQingdan.setAdapter(riskListAdapter);
        //没有数据显示
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        riskListAdapter.setEmptyView(emptyView);

        refreshLayoutQingdan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 restarts the paging and tells onSuccess to replace the list.
                page = 1;
                request();
                // The header closes as soon as the request is issued, before any answer reaches
                // onSuccess.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayoutQingdan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page starts at 0, so a load-more before any refresh asks for page 1 and replaces
                // the list; after a refresh, later load-mores ask for 2, 3 and so on.
                page++;
                request();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds a new form on each call from the current equipmentId and page. With equipmentId 7
     * after two load-mores, it asks for page 3, limit 10, equipment 7.
     */
    private void request() {
        RiskListForm riskListForm = new RiskListForm();
        riskListForm.setEquipmentId(equipmentId);
        PageBean pageBean = new PageBean();
        pageBean.setPage(page);
        pageBean.setLimit(PAGE_LIMIT);
        riskListForm.setPageBean(pageBean);
        riskListPersenter.getDatas(this, riskListForm);
    }

    @Override
    public void showProgress() {
        // Made once and reused for every later load.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // There is nothing to dismiss if no load ever showed the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(RiskListBean riskListBean) {
        if (riskListBean != null) {
            if (riskListBean.getCode() == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (riskListBean.getCode() == 500) {
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            } else {
                if (riskListBean.getRisklist() != null) {
                    // A page-1 answer replaces the rows and later pages add to them, so 10 rows
                    // followed by a page of 3 leaves 13.
                    if (page == 1) {
                        riskListAdapter.setNewData(riskListBean.getRisklist());
                    } else {
                        riskListAdapter.addData(riskListBean.getRisklist());
                    }
                    // Only an empty page ends load-more.
                    if (riskListBean.getRisklist().size() == 0) {
                        refreshLayoutQingdan.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            // Set only when the toolbar became the action bar.
            toolbarTitle.setText(equipmentId == 0 ? "全校风险" : "风险清单");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the screen without a result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }
}
