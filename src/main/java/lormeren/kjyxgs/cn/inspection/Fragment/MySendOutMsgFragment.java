/*
 * Shows a paged list of messages with pull-to-refresh and load-more, fetching each page of
 * PAGE_LIMIT items through MySendOutMsgPersenter. A refresh resets page to 1, and a load-more
 * raises it. onSuccess replaces the list for page 1 and appends for later pages. Tapping a message
 * opens MySendOutMsgDetailsActivity with its id. Callers get the fragment as one shared instance,
 * which is cleared when it is destroyed.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MySendOutMsgDetailsActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.MySendOutMsgAdapter;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.bean.MySendOutMsgResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.mvp.getmymsge.MySendOutMsgPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.getmymsge.MySendOutMsgView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class MySendOutMsgFragment extends BaseFragment implements MySendOutMsgView {

    private MySendOutMsgPersenter mMySendOutMsgPersenter;
    private MySendOutMsgAdapter mMySendOutMsgAdapter;
    @BindView(R.id.my_send_out_msg_fragment_smrl)
    SmartRefreshLayout mySendOutMsgFragmentSmrl;
    @BindView(R.id.my_send_out_msg_fragment_layout_rv)
    RecyclerView mySendOutMsgFragmentLayoutRv;
    Unbinder unbinder;

    /**
     * Number of items asked for per page, sent with every request.
     */
    private final int PAGE_LIMIT = 10;
    /**
     * Page number of the last request. It is 0 until the first refresh sets it to 1, so a
     * load-more before any refresh asks for page 1, and onSuccess then replaces the list rather
     * than appending.
     */
    private int page;
    private PageBean pageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.my_send_out_msg_fragment_fragment_layout;
    }
    /**
     * getMySendOutMsgFragment holds the shared instance here, and onDestroy clears it.
     */
    private static MySendOutMsgFragment mySendOutMsgFragment;

    /**
     * Android re-creates fragments through a public no-argument constructor, so one must stay
     * here.
     */
    public MySendOutMsgFragment(){

    }

    /**
     * One lazily created instance is shared by all callers until it is destroyed, so page, the
     * adapter and other fields carry over between uses. The check-then-create is not synchronized,
     * so call it on the main thread only.
     */
    public static MySendOutMsgFragment getMySendOutMsgFragment(){
        if (mySendOutMsgFragment == null){
            mySendOutMsgFragment = new MySendOutMsgFragment();
        }
        return mySendOutMsgFragment;
    }

    @Override
    protected void initParams(View view) {
        unbinder = ButterKnife.bind(this, view);
        mMySendOutMsgPersenter = new MySendOutMsgPersenter(this);
        mySendOutMsgFragmentSmrl.setRefreshHeader(new ClassicsHeader(getActivity()));
        mySendOutMsgFragmentSmrl.setRefreshFooter(new ClassicsFooter(getActivity()));
        mySendOutMsgFragmentSmrl.autoRefresh();

        mMySendOutMsgAdapter = new MySendOutMsgAdapter(getActivity(), null);
        mySendOutMsgFragmentLayoutRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mySendOutMsgFragmentLayoutRv.setAdapter(mMySendOutMsgAdapter);

        // Inflated without a parent; the adapter shows it while its data list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
        mMySendOutMsgAdapter.setEmptyView(emptyView);

        // 下拉刷新的操作
        mySendOutMsgFragmentSmrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                mMySendOutMsgPersenter.getDatas(getActivity(), pageBean);
                // The spinner is closed in hideProgress, when the reply arrives.
            }
        });

        // 上啦加载的操作
        mySendOutMsgFragmentSmrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, once page 2 has loaded, this requests page 3 with a limit of 10.
                page = page + 1;
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                mMySendOutMsgPersenter.getDatas(getActivity(), pageBean);
            }
        });

        // 条目的点击监听
        mMySendOutMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which holds the messages passed to
                // setNewData and addData.
                MySendOutMsgResponseBody.MyRcvMsgBean msgBean
                        = (MySendOutMsgResponseBody.MyRcvMsgBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MySendOutMsgDetailsActivity.class);
                intent.putExtra("MSGID", msgBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets both bound views to null, which is what the null checks in hideProgress
        // and onSuccess look for.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance no longer keeps this fragment, with the adapter and views it built
        // with its activity; the next caller gets a new one.
        if (mySendOutMsgFragment == this) {
            mySendOutMsgFragment = null;
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * The presenter calls this on every reply and error. Closing the header and footer only then
     * keeps a refresh and a load-more from overlapping, so onSuccess reads the page it asked for.
     */
    @Override
    public void hideProgress() {
        if (mySendOutMsgFragmentSmrl == null) {
            return;
        }
        mySendOutMsgFragmentSmrl.finishRefresh();
        mySendOutMsgFragmentSmrl.finishLoadMore();
    }

    @Override
    public void onSuccess(MySendOutMsgResponseBody mySendOutMsgResponseBody) {
        // A reply that comes after the views are unbound or the host activity is gone is dropped.
        if (mySendOutMsgFragmentSmrl == null || getActivity() == null) {
            return;
        }
        if (mySendOutMsgResponseBody != null){
            // Code 403 clears the saved user info, opens LoginActivity and finishes the host.
            // Codes other than 403 and 500 count as success.
            if (mySendOutMsgResponseBody.getCode() == 403) {
                ToastUtils.showShort(getActivity(), "登录超期或在其他设备登录");
                //清空用户信息
                UserManage.getInstance().saveUserInfo(getActivity(), "", "", "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                return;
            } else if (mySendOutMsgResponseBody.getCode() == 500){
                ToastUtils.showShort(getActivity(), getString(R.string.app_error_code));
                // The failed page is asked for again by the next load-more.
                if (page > 1) page--;
                return;
            }
            // Page 1 replaces the list and later pages append: 10 items from page 1 and then 10
            // from page 2 give 20 rows. A null list leaves the adapter as it is, and an empty page
            // ends load-more.
            if (mySendOutMsgResponseBody.getMyRcvMsg() != null){
                if (page == 1) {
                    mMySendOutMsgAdapter.setNewData(mySendOutMsgResponseBody.getMyRcvMsg());
                } else {
                    mMySendOutMsgAdapter.addData(mySendOutMsgResponseBody.getMyRcvMsg());
                }
                if (mySendOutMsgResponseBody.getMyRcvMsg().size() == 0){
                    mySendOutMsgFragmentSmrl.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }


}
