/*
 * Shows a paged list of danger records in a pull-to-refresh list and opens a detail screen for a
 * tapped row. A pull-down resets page to 1 and a pull-up increments it. Either way the listener
 * builds a fresh DangerFrom with a page size of 6 and all three filters set to 0, then passes it
 * to a new DangerPersenter. The presenter answers through the IDangerView callbacks. hideProgress
 * ends the refresh or load-more animation. onSuccess replaces the rows on page 1 and appends them
 * on later pages, sends a 403 reply back to login, and rolls the page counter back on a 500 reply.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.DangerListBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.SchoolDangerCheckEntity;
import lormeren.kjyxgs.cn.inspection.mvp.danger.DangerPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.danger.IDangerView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.NewDagerAdapter;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class DrgeActivity extends AppCompatActivity implements IDangerView {

    @BindView(R.id.recyclerview_drger)
    RecyclerView recyclerviewDrger;
    @BindView(R.id.refreshLayout_drger)
    SmartRefreshLayout refreshLayoutDrger;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    private NewDagerAdapter newDagerAdapter;
    /**
     * Shared by both listeners and onSuccess. It starts at 0 and becomes 1 on the first refresh,
     * and onSuccess reads it to choose between replacing and appending rows.
     */
    private int page = 0;
    private DangerPersenter dangerPersenter;
    /**
     * Rows asked for per request. Only a reply with zero rows ends load-more, so a short page such
     * as 4 rows still allows another pull-up.
     */
    private final int PAGE_LIMIT = 6;
    private PageBean pageBean;
    private Unbinder unbinder;
    /**
     * Rebuilt on every request rather than reused, so each request carries only its own page
     * number.
     */
    private DangerFrom dangerFrom;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drge);
        unbinder = ButterKnife.bind(this);
        setTitle();
        refreshLayoutDrger.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutDrger.setRefreshFooter(new ClassicsFooter(this));
        // Shows the refresh header and starts a refresh, which the listener set below turns into a
        // page-1 request.
        refreshLayoutDrger.autoRefresh();
        dangerPersenter = new DangerPersenter(this);
        // Starts with no data; rows arrive only through onSuccess.
        newDagerAdapter = new NewDagerAdapter(this, null);
        recyclerviewDrger.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDrger.setAdapter(newDagerAdapter );
        //没有数据显示
        View emptyView= LayoutInflater.from(this).inflate(R.layout.empty_layout,null,false);
        newDagerAdapter.setEmptyView(emptyView);

        refreshLayoutDrger.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so onSuccess replaces the list instead of
                // appending to it.
                page = 1;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                // Refresh and load-more send the same filter values and differ only in the page
                // number.
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(0);
                dangerFrom.setRisktype(0);
                dangerPersenter = new DangerPersenter(DrgeActivity.this);
                dangerPersenter.getDatas(DrgeActivity.this, dangerFrom);
            }
        });
        refreshLayoutDrger.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request is sent; onSuccess steps it back on a 500 reply so
                // the next pull-up asks for the same page again.
                page++;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(0);
                dangerFrom.setRisktype(0);
                dangerPersenter = new DangerPersenter(DrgeActivity.this);
                dangerPersenter.getDatas(DrgeActivity.this,  dangerFrom);
            }
        });
        newDagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's own data list, whose rows are
                // SchoolDangerCheckEntity.
                SchoolDangerCheckEntity dangersBean = newDagerAdapter.getData().get(position);
                Intent intent = new Intent(DrgeActivity.this,HiddenDetailsActivity.class);
                // The entity is passed as an extra under the key hidden_dates, so its type has to
                // be Serializable or Parcelable for this putExtra overload to accept it.
                intent.putExtra("hidden_dates",dangersBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgress() {
        // Created once on first use and reused by every later call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The refresh or load-more ends only with its reply, so no other request starts meanwhile
        // and onSuccess reads the page that was asked for. After onDestroy the views are unbound.
        if (refreshLayoutDrger != null) {
            refreshLayoutDrger.finishRefresh();
            refreshLayoutDrger.finishLoadMore();
        }
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void onSuccess(DangerListBean dangers) {
        if (dangers != null) {
            // 403 clears the stored user info with empty strings, opens the login screen and
            // finishes this one, so Back does not return to a list that needs the old login.
            if(dangers.getCode() == 403){
                Toast.makeText(this,getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }else if(dangers.getCode() == 500){
                Toast.makeText(this,getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                // Undoes the load-more increment so a retry asks for the same page, for example a
                // failed page 3 resets page to 2 and the next pull-up requests 3 again. Page 1 is
                // left as is so that a refresh still replaces the list.
                if (page > 1) page--;
            }else{
                if (dangers.getDangers() != null) {
                    if (page == 1) {
                        newDagerAdapter.setNewData(dangers.getDangers());
                    } else {
                        newDagerAdapter.addData(dangers.getDangers());
                    }
                    // An empty page turns off load-more. With 13 rows, pages 1 to 3 return 6, 6
                    // and 1 rows, and page 4 returns 0, which shows the no-more-data footer.
                    if (dangers.getDangers().size() == 0) {
                        refreshLayoutDrger.finishLoadMoreWithNoMoreData();
                    }
                }
            }

        }
    }

    /**
     * toolbar设置
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar actionBar = this.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("隐患清单");

        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's up arrow enabled in setTitle.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected synchronized void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Nulls the bound view fields. It must run only once, because a second unbind throws.
        unbinder.unbind();
    }
}
