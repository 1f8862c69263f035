/*
 * Loads the school's department list through the presenter and shows it as an indented tree for
 * picking one department. onSuccess passes the flat list to buildTree, which groups the
 * departments by parentId and hands the roots to addNodes. addNodes walks down depth first and
 * produces DepartmentNode rows, which the nested DepartmentTreeAdapter indents by depth. A tap
 * returns the chosen department to the caller with RESULT_CHOOSE_DEPARTMENT and closes the picker,
 * while a 403 answer instead clears the login and opens LoginActivity.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.DepartmentListResponse;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.TreeViewActPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.TreeViewActView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UIUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Department picker ("选择部门"): the school's departments as a tree (by parentId), each row
 * indented by its depth. Tapping a department answers result 1001 with "choose_department" (the
 * name) and "departmentId" (the id as a string of digits) and closes.
 */
public class TreeViewActivity extends AppCompatActivity implements TreeViewActView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.tree_view_act_rv)
    RecyclerView treeViewActRv;
    /**
     * The result code both callers check for.
     */
    static final int RESULT_CHOOSE_DEPARTMENT = 1001;
    /**
     * Created in onCreate with this screen; getDatas is called only there, so the list loads once
     * when the screen opens.
     */
    private TreeViewActPersenter mTreeViewActPersenter;
    private DepartmentTreeAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_view);
        unbinder = ButterKnife.bind(this);
        setTitle();
        // Starts empty, so the empty view below shows until onSuccess brings rows, and it stays if
        // the tree has none.
        mAdapter = new DepartmentTreeAdapter(null);
        treeViewActRv.setLayoutManager(new LinearLayoutManager(this));
        treeViewActRv.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds DepartmentNode rows in tree order, so position maps straight
                // to the tapped department.
                DepartmentNode node = (DepartmentNode) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("choose_department", node.department.getName());
                // Both callers parse it with Long.parseLong.
                intent.putExtra("departmentId", String.valueOf(node.department.getDeptId()));
                // setResult comes before finish so the caller receives the extras with code 1001;
                // leaving by back or the up arrow returns without this result.
                setResult(RESULT_CHOOSE_DEPARTMENT, intent);
                finish();
            }
        });
        mTreeViewActPersenter = new TreeViewActPersenter(this);
        mTreeViewActPersenter.getDatas(this);
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused, and hideProgress ignores a call made before any
        // showProgress.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(DepartmentListResponse departmentListResponse) {
        if (departmentListResponse != null) {
            if (departmentListResponse.getCode() == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                // Empty strings overwrite the saved user info before the login screen opens, and
                // finish closes the picker without a result.
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (departmentListResponse.getCode() == 500) {
                // A 500 answer only shows a toast, and any rows already shown stay.
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            } else if (departmentListResponse.getDeptlist() != null) {
                // A null deptlist leaves the list as it was; an empty one yields no rows, so the
                // empty view shows.
                mAdapter.setNewData(buildTree(departmentListResponse.getDeptlist()));
            }
        }
    }

    /**
     * Orders the departments depth first: each department is followed by its children (sorted by
     * orderNum). A department whose parent is not in the list is a root.
     */
    private List<DepartmentNode> buildTree(List<DepartmentListResponse.DeptlistBean> departments) {
        // All ids are collected first, so a child is placed under its parent whether the parent
        // comes before or after it in the list.
        Set<Long> ids = new HashSet<>();
        for (DepartmentListResponse.DeptlistBean department : departments) {
            ids.add(department.getDeptId());
        }
        Map<Long, List<DepartmentListResponse.DeptlistBean>> children = new HashMap<>();
        List<DepartmentListResponse.DeptlistBean> roots = new ArrayList<>();
        for (DepartmentListResponse.DeptlistBean department : departments) {
            // Example: A (id 1, parent 0), B (id 2, parent 1, orderNum 2) and C (id 3, parent 1,
            // orderNum 1) give ids {1, 2, 3}. A is a root because 0 is not an id, and children
            // maps 1 to [B, C], so addNodes yields A at depth 0, then C and B at depth 1.
            if (ids.contains(department.getParentId())) {
                List<DepartmentListResponse.DeptlistBean> list = children.get(department.getParentId());
                if (list == null) {
                    list = new ArrayList<>();
                    children.put(department.getParentId(), list);
                }
                list.add(department);
            } else {
                // Only these roots start the walk, so a department whose parentId is its own id,
                // or one in a loop of parents, never gets a row.
                roots.add(department);
            }
        }
        List<DepartmentNode> rows = new ArrayList<>();
        // Roots start at depth 0, and the recursion fills rows in place.
        addNodes(roots, 0, children, rows);
        return rows;
    }

    private void addNodes(List<DepartmentListResponse.DeptlistBean> departments, int depth,
                          Map<Long, List<DepartmentListResponse.DeptlistBean>> children,
                          List<DepartmentNode> rows) {
        // Sorts the given list in place by ascending orderNum. Collections.sort is stable, so
        // departments with equal orderNum keep their order from the server list.
        Collections.sort(departments, new Comparator<DepartmentListResponse.DeptlistBean>() {
            @Override
            public int compare(DepartmentListResponse.DeptlistBean o1, DepartmentListResponse.DeptlistBean o2) {
                return o1.getOrderNum() < o2.getOrderNum() ? -1 : (o1.getOrderNum() == o2.getOrderNum() ? 0 : 1);
            }
        });
        for (DepartmentListResponse.DeptlistBean department : departments) {
            // A parent's row is added before its children's rows, which gives the depth-first
            // order the adapter shows from top to bottom.
            rows.add(new DepartmentNode(department, depth));
            List<DepartmentListResponse.DeptlistBean> list = children.get(department.getDeptId());
            if (list != null) {
                // Each nested call goes one tree level deeper and adds 1 to depth.
                addNodes(list, depth + 1, children, rows);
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
            toolbarTitle.setText("选择部门");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the bound view fields, and a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * One row of the tree: a department and its depth (0 for a root).
     */
    static class DepartmentNode {
        /**
         * Kept as given; the click handler reads its name and deptId from it.
         */
        final DepartmentListResponse.DeptlistBean department;
        final int depth;

        DepartmentNode(DepartmentListResponse.DeptlistBean department, int depth) {
            this.department = department;
            this.depth = depth;
        }
    }

    /**
     * Shows each department's name, indented 24dp per level.
     */
    static class DepartmentTreeAdapter extends BaseQuickAdapter<DepartmentNode, BaseViewHolder> {

        DepartmentTreeAdapter(@Nullable List<DepartmentNode> data) {
            // tree_view_item_layout must contain tree_view_item_name_tv, which convert looks up.
            super(R.layout.tree_view_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentNode item) {
            TextView name = helper.getView(R.id.tree_view_item_name_tv);
            name.setText(item.department.getName());
            // The left padding is 16dp plus 24dp per level, so depth 0 starts at 16dp and depth 2
            // at 64dp. It is set on every bind because rows are recycled and would otherwise keep
            // another row's indent, and the other three paddings are left unchanged.
            name.setPadding(UIUtils.dip2px(16 + 24 * item.depth), name.getPaddingTop(),
                    name.getPaddingRight(), name.getPaddingBottom());
        }
    }
}
