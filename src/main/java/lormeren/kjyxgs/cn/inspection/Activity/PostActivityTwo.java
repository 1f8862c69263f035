/*
 * Shows the same kind of paged, pull-to-refresh list as PostActivity, but the filter comes from
 * nowhere in the intent: each request carries page size 10, userFlag 1, placeId 0 and deptFlag 0.
 * Refresh and load-more build a fresh PostFrom and PageBean and pass them to the one presenter
 * created in onCreate. onSuccess replaces the adapter's data when page is 1 and appends otherwise.
 * Tapping an item opens QingdanActivity with its id, and the views bound by ButterKnife are
 * released in onDestroy.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.PostFrom;
import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipment;
import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipmentEntity;
import lormeren.kjyxgs.cn.inspection.mvp.post.IPostView;
import lormeren.kjyxgs.cn.inspection.mvp.post.PostPersenter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.PostAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 岗位设备
 */
public class PostActivityTwo extends AppCompatActivity implements IPostView {
    @BindView(R.id.recyclerview_two)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.refreshLayout_two)
    SmartRefreshLayout refreshLayoutTwo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    /**
     * Written by both listeners and read by onSuccess: 1 after a refresh, one higher after each
     * load-more. That value picks replace or append.
     */
    private int page = 0;//当前页数
    /**
     * Sent as the PageBean limit, so each request asks for up to 10 items.
     */
    private final int PAGE_LIMIT = 10;//每页条数
    private PostPersenter postPersenter;
    private PostAdapter postAdapter;
    private PageBean pageBean;
    private PostFrom postFrom;
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_two);
        unbinder = ButterKnife.bind(this);
        // Has to follow ButterKnife.bind, since setTitle uses the bound toolbar and title views.
        setTitle();
        refreshLayoutTwo.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutTwo.setRefreshFooter(new ClassicsFooter(this));
        // Animates the header; the first request is issued by the refresh listener attached below.
        refreshLayoutTwo.autoRefresh();
        // This single presenter serves every refresh and load-more on this screen.
        postPersenter = new PostPersenter(this);
        postAdapter = new PostAdapter(this, null);
        recyclerviewTwo.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewTwo.setAdapter(postAdapter);

        // Shown by the adapter whenever its list is empty, such as before the first response or
        // after an empty first page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        postAdapter.setEmptyView(emptyView);

        refreshLayoutTwo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the current list.
                page = 1;
                postFrom = new PostFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                postFrom.setPageBean(pageBean);
                // These three filter values are fixed, so refresh and load-more send identical
                // filters and differ only in page.
                postFrom.setUserFlag(1);
                postFrom.setPlaceId(0L);
                postFrom.setDeptFlag(0);
                postPersenter.getDatas(PostActivityTwo.this, postFrom);
                // The header is closed immediately after the request is sent, before any response
                // reaches onSuccess.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayoutTwo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments first: a refresh followed by one load-more requests page 2 with limit
                // 10, and onSuccess appends the result.
                page++;
                postFrom = new PostFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                postFrom.setPageBean(pageBean);
                postFrom.setUserFlag(1);
                postFrom.setPlaceId(0L);
                postFrom.setDeptFlag(0);
                postPersenter.getDatas(PostActivityTwo.this, postFrom);
                // Closes the footer without waiting for the response.
                refreshLayout.finishLoadMore();
            }
        });
        postAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry by position from the adapter's data, assuming it is a
                // SchoolPostEquipmentEntity, and forwards its id as the "equipmentId" extra.
                SchoolPostEquipmentEntity postEquipmentEntity = (SchoolPostEquipmentEntity) adapter.getData().get(position);
                Intent intent=new Intent(PostActivityTwo.this,QingdanActivity.class);
                intent.putExtra("equipmentId",postEquipmentEntity.getId());
                startActivity(intent);

            }
        });

    }

    @Override
    public void showProgress() {
        // Built once on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Safe to call before showProgress; it does nothing then.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(SchoolPostEquipment equipment) {
        // Ignores a null response. Code 403 empties the saved user info, opens LoginActivity and
        // finishes. Code 500 shows only a toast. Anything else is handled as a data page.
        if (equipment != null) {
            if(equipment.getCode() == 403){
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this,"","","");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }else if(equipment.getCode() == 500){
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            }else{
                // A missing list leaves the displayed items as they are.
                if (equipment.getEquipments() != null) {
                    if (page == 1) {
                        postAdapter.setNewData(equipment.getEquipments());
                    } else {
                        postAdapter.addData(equipment.getEquipments());
                    }
                    // A page with zero items tells the footer there is no more data, which
                    // disables further load-more.
                    if(equipment.getEquipments().size()==0){
                        refreshLayoutTwo.finishLoadMoreWithNoMoreData();
                    }

                }

            }
        }
    }

    /**
     * Puts the toolbar in the action bar's place with an Up arrow and the built-in title hidden,
     * then writes the label into the custom TextView. It is skipped if no action bar is returned.
     */
    protected void setTitle() {

        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);

            toolbarTitle.setText("岗位/设备");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up/Home item finishes the activity; everything else falls through to the default
        // handling.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate; unbinding twice would throw.
        unbinder.unbind();
    }
}
