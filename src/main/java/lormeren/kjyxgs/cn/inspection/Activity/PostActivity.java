/*
 * Shows a paged, pull-to-refresh list of SchoolPostEquipmentEntity items for one place, whose id
 * arrives as the "placeId" intent extra. Each pull-down or load-more builds a PostFrom holding
 * that place id and a PageBean with page and limit, and hands it to a PostPersenter. onSuccess,
 * the IPostView callback, then replaces or appends the adapter's data depending on the shared page
 * field. Tapping an item opens QingdanActivity with that item's id. ButterKnife binds the views in
 * onCreate and unbinds them in onDestroy.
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

public class PostActivity extends AppCompatActivity implements IPostView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    /**
     * Shared between the listeners and onSuccess: a refresh resets it to 1 and each load-more adds
     * 1, so the value onSuccess reads decides whether the list is replaced or extended. It starts
     * at 0, but a listener sets it before any request here is built.
     */
    private int page = 0;//当前页数
    /**
     * Sent as the PageBean limit on every refresh and load-more request.
     */
    private final int PAGE_LIMIT = 6;//每页条数
    private PostPersenter postPersenter;
    private PostAdapter postAdapter;
    private PageBean pageBean;
    private PostFrom postFrom;
    private ProgressDialog mProgressDialog;
    private long placeId;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        unbinder = ButterKnife.bind(this);
        // Read once and copied into every PostFrom; it is 0 when the extra is absent.
        placeId = getIntent().getLongExtra("placeId", 0);
        // Must run after ButterKnife.bind, because setTitle writes to the bound toolbar and title
        // views.
        setTitle();
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Starts the refresh header animation; the first page is requested through the refresh
        // listener registered further down.
        refreshLayout.autoRefresh();
        postPersenter = new PostPersenter(this);

        // Starts with no data, so the empty layout set below shows until onSuccess supplies items.
        postAdapter = new PostAdapter(this, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(postAdapter);

        // Inflated without a parent; the adapter shows it whenever its list is empty, including
        // after a refresh that returns nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        postAdapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess replace the list instead of appending to
                // it.
                page = 1;
                postFrom = new PostFrom();
                postFrom.setPlaceId(placeId);
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                postFrom.setPageBean(pageBean);
                // A new presenter is made for each request, replacing the one created in onCreate.
                postPersenter = new PostPersenter(PostActivity.this);
                postPersenter.getDatas(PostActivity.this, postFrom);
                // The header closes as soon as the request is issued; it does not wait for
                // onSuccess.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request is built: after a refresh (page 1), two load-mores
                // request pages 2 and 3, and onSuccess appends both results.
                page++;
                postFrom = new PostFrom();
                pageBean = new PageBean();
                postFrom.setPlaceId(placeId);
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                postFrom.setPageBean(pageBean);
                postPersenter = new PostPersenter(PostActivity.this);
                postPersenter.getDatas(PostActivity.this, postFrom);
                // Like the header, the footer closes right after the request is sent.
                refreshLayout.finishLoadMore();
            }
        });
        // Reads the tapped item from the adapter's data by position, so the cast holds only while
        // the list contains SchoolPostEquipmentEntity objects, and passes its id to
        // QingdanActivity as "equipmentId".
        postAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolPostEquipmentEntity postEquipmentEntity = (SchoolPostEquipmentEntity) adapter.getData().get(position);
                Intent intent=new Intent(PostActivity.this,QingdanActivity.class);
                intent.putExtra("equipmentId",postEquipmentEntity.getId());
                startActivity(intent);

            }
        });

    }

    @Override
    public void showProgress() {
        // The dialog is created on first use, and later calls reuse it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }
    @Override
    public void hideProgress() {
        // Does nothing if progress was never shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    public void onSuccess(SchoolPostEquipment equipment) {
        // A null response is ignored. Code 403 clears the saved user info with empty strings,
        // opens LoginActivity and finishes this screen. Code 500 only shows an error toast. Any
        // other code is treated as data.
        if (equipment != null) {
            if(equipment.getCode() == 403){
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this,"","","");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }else if(equipment.getCode() == 500){
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            }else{
                // A null list leaves the adapter unchanged.
                if (equipment.getEquipments() != null) {
                    if (page == 1) {
                        postAdapter.setNewData(equipment.getEquipments());
                    } else {
                        postAdapter.addData(equipment.getEquipments());
                    }
                    // An empty page marks the footer as having no more data, which stops further
                    // load-more. On page 1 it also leaves the list empty, so the empty view stays
                    // visible.
                    if(equipment.getEquipments().size()==0){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }
    /**
     * Makes the toolbar the action bar, shows the Up arrow and hides the built-in title, so the
     * custom TextView carries the label; nothing changes if no action bar is returned.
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
        // The Up arrow closes this screen; other items get the default handling.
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
        // Clears the ButterKnife view fields after the base teardown; a second unbind would throw
        // from the binding.
        unbinder.unbind();
    }
}
