/*
 * Shows a dialog sized from the screen that lists people fetched through
 * ChoosePeopleDialogPersenter, and passes the chosen person's id and real name to a listener. The
 * constructor starts a request with an empty query and sets up the RecyclerView adapter. It then
 * re-runs the request on every edit or Enter in the FairySearchView. Results arrive through
 * onSuccess from ChoosePeopleDialogView, which either replaces the adapter's rows or handles codes
 * 403 and 500. The view fields are filled only by ButterKnife.bind in getView, yet the constructor
 * uses them right after super returns.
 */
package lormeren.kjyxgs.cn.inspection.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedex.library.FairySearchView;

import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.ChoosePeopleDialogRvAdapter;
import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.ChoosePeopleDialogPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.ChoosePeopleDialogView;
import lormeren.kjyxgs.cn.inspection.utils.UIUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class ChoosePeopleDialog extends BaseDialog implements ChoosePeopleDialogView{
    /**
     * Receives the selection; set it through setOnCallbackDateListener before any row can be
     * clicked, because the click handler calls it without a null check.
     */
    protected OnCallbackDateListener mOnItemViewClickListener;
    @BindView(R.id.choose_people_dialog_layout_search_view)
    FairySearchView choosePeopleDialogLayoutSearchView;
    @BindView(R.id.choose_people_dialog_layout_rv)
    RecyclerView choosePeopleDialogLayoutRv;

    private ChoosePeopleDialogRequestBody mMChoosePeopleDialogRequestBody;
    private ChoosePeopleDialogRequestBody mMMChoosePeopleDialogRequestBody;
    private ChoosePeopleDialogPersenter mChoosePeopleDialogPersenter;
    private ChoosePeopleDialogRvAdapter mChoosePeopleDialogRvAdapter;
    private Context mContext;

    public void setOnCallbackDateListener(OnCallbackDateListener listener){
        this.mOnItemViewClickListener =listener;
    }

    public interface OnCallbackDateListener{
        void onCallBackDate(long userId,String realname);
    }

    /**
     * Depends on getView having bound the views during super(mContext); the RecyclerView and
     * search view used below are assigned nowhere else and would otherwise be null.
     */
    public ChoosePeopleDialog( Context mContext) {
        super(mContext);
        this.mContext = mContext;
        //发起网络请求
        mChoosePeopleDialogPersenter = new ChoosePeopleDialogPersenter(this);
        // The first request uses an empty query string; later requests pass whatever text is in
        // the search view.
        mChoosePeopleDialogPersenter.getDatas(mContext,"");
        //设置适配器
        choosePeopleDialogLayoutRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with null data, so the empty layout set next stays visible until onSuccess
        // installs rows through setNewData.
        mChoosePeopleDialogRvAdapter = new ChoosePeopleDialogRvAdapter(mContext,null);
        choosePeopleDialogLayoutRv.setAdapter(mChoosePeopleDialogRvAdapter);
        //设置空布局
        mChoosePeopleDialogRvAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_layout,null,false));
        //recyclerview的条目设置监听
        mChoosePeopleDialogRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so the position refers to the list installed
                // by the latest onSuccess.
                ChoosePeopleDialogResponseBody.SuserlistBean suserlistBean = (ChoosePeopleDialogResponseBody.SuserlistBean) adapter.getData().get(position);
                mOnItemViewClickListener.onCallBackDate(suserlistBean.getUserId(),suserlistBean.getRealname());
                // Dismissed right after the callback, so one click produces at most one selection.
                dismiss();
            }
        });
        //FairySearchView设置内容改变监听
        choosePeopleDialogLayoutSearchView.setOnEditChangeListener(new FairySearchView.OnEditChangeListener() {
            @Override
            public void onEditChanged(String text) {
                //根据条件查询
               if (mChoosePeopleDialogPersenter != null){
                   // Each text change sends a new request; the response that reaches onSuccess
                   // last decides what the list shows.
                   mChoosePeopleDialogPersenter.getDatas(mContext,text);
               }
            }
        });
        //FairySearchView设置回车键监听
        choosePeopleDialogLayoutSearchView.setOnEnterClickListener(new FairySearchView.OnEnterClickListener() {
            @Override
            public void onEnterClick(String text) {
                //如果是回车键获取焦点就 根据条件查询
                if (mChoosePeopleDialogPersenter != null){
                    mChoosePeopleDialogPersenter.getDatas(mContext,text);
                }
            }
        });
    }

    @Override
    protected View getView() {

        // Uses the inherited context rather than mContext, which is assigned only after super
        // returns.
        View view = LayoutInflater.from(context).inflate(R.layout.choose_people_dialog_layout,null,false);
        //绑定初始化
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getWidth() {
        // 90% of the screen width, truncated to int; for example, 1080 px gives 972.
        return (int) (UIUtils.getScreenWidth() * 0.9);
    }

    @Override
    public int getHeight() {
        // 80% of the screen height, truncated; for example, 1920 px gives 1536.
        return (int) (UIUtils.getScreenHeight() * 0.8);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Empty, like hideProgress, so no loading indicator appears while a request runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onSuccess(ChoosePeopleDialogResponseBody responseBody) {
        // A null response is ignored and leaves the current rows as they are.
        if (responseBody != null){
            // On 403 the saved user info is overwritten with three empty strings and LoginActivity
            // is started; the list is left as it is and the dialog is not dismissed.
            if (responseBody.getCode() == 403){
                Toast.makeText(mContext, mContext.getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                //清除用户数据
                UserManage.getInstance().saveUserInfo(mContext,"","","");
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }else if (responseBody.getCode() == 500){
                // On 500 only the error text is shown, and the list keeps its old rows.
                Toast.makeText(mContext, mContext.getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                return;
            }else {
                // Any other code, such as 200, clears and redraws the old rows before setNewData
                // installs getSuserlist().
                if (mChoosePeopleDialogRvAdapter.getData() != null){
                    mChoosePeopleDialogRvAdapter.getData().clear();
                    mChoosePeopleDialogRvAdapter.notifyDataSetChanged();
                }
                mChoosePeopleDialogRvAdapter.setNewData(responseBody.getSuserlist());
            }
        }
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.DialogNoTitleRoundCornerStyle;
    }

    @Override
    public void hideProgress() {

    }
}
