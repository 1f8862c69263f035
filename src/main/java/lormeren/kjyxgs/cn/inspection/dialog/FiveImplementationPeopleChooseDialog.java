/*
 * Opens a dialog of 90% by 80% of the screen in which the user searches a list of people and picks
 * one, whose userId and realname go to an OnCallbackDateListener. Construction chains several
 * steps: it queries through ChoosePeopleDialogPersenter with an empty string, attaches a
 * ChoosePeopleDialogRvAdapter with an empty layout, and hooks both edit and Enter events of the
 * FairySearchView to fresh queries. The presenter answers through onSuccess, which handles codes
 * 403 and 500 and otherwise swaps in the returned user list. getView inflates
 * five_implementation_choose_people_dialog_layout and binds the fields that the constructor uses.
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

public class FiveImplementationPeopleChooseDialog extends BaseDialog implements ChoosePeopleDialogView {
    /**
     * Must be set through setOnCallbackDateListener before a row is clicked, because the click
     * handler calls it directly.
     */
    protected OnCallbackDateListener mOnItemViewClickListener;
    @BindView(R.id.five_implementation_choose_people_dialog_search_view)
    FairySearchView five_implementation_choose_people_dialog_search_view;
    @BindView(R.id.five_implementation__choose_people_dialog_layout_rv)
    RecyclerView five_implementation__choose_people_dialog_layout_rv;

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
     * The view fields below are assigned only by ButterKnife.bind in getView, so this code needs
     * getView to have run inside super(mContext).
     */
    public  FiveImplementationPeopleChooseDialog(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        //发起网络请求
        mChoosePeopleDialogPersenter = new ChoosePeopleDialogPersenter(this);
        // Sends an empty query first; edits and Enter presses later send the typed text.
        mChoosePeopleDialogPersenter.getDatas(mContext,"");
        //设置适配器
        five_implementation__choose_people_dialog_layout_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with null data; the empty layout set below shows until onSuccess passes rows to
        // setNewData.
        mChoosePeopleDialogRvAdapter = new ChoosePeopleDialogRvAdapter(mContext,null);
        five_implementation__choose_people_dialog_layout_rv.setAdapter(mChoosePeopleDialogRvAdapter);
        //设置空布局
        mChoosePeopleDialogRvAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_layout,null,false));
        //recyclerview的条目设置监听
        mChoosePeopleDialogRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current rows, which are the ones from the
                // most recent onSuccess.
                ChoosePeopleDialogResponseBody.SuserlistBean suserlistBean = (ChoosePeopleDialogResponseBody.SuserlistBean) adapter.getData().get(position);
                mOnItemViewClickListener.onCallBackDate(suserlistBean.getUserId(),suserlistBean.getRealname());
                // Dismissing right after the callback means a single click delivers at most one
                // selection.
                dismiss();
            }
        });
        //FairySearchView设置内容改变监听
        five_implementation_choose_people_dialog_search_view.setOnEditChangeListener(new FairySearchView.OnEditChangeListener() {
            @Override
            public void onEditChanged(String text) {
                //根据条件查询
                if (mChoosePeopleDialogPersenter != null){
                    // Every edit issues a request, and each response replaces the list, so the
                    // last response to arrive wins.
                    mChoosePeopleDialogPersenter.getDatas(mContext,text);
                }
            }
        });
        //FairySearchView设置回车键监听
        five_implementation_choose_people_dialog_search_view.setOnEnterClickListener(new FairySearchView.OnEnterClickListener() {
            @Override
            public void onEnterClick(String text) {
                //如果是回车键获取焦点就 根据条件查询
                if (mChoosePeopleDialogPersenter != null){
                    // Enter repeats the same query as the text-change handler, with the current
                    // text.
                    mChoosePeopleDialogPersenter.getDatas(mContext,text);
                }
            }
        });
    }

    @Override
    protected View getView() {

        // Uses the inherited context, because mContext is still unset while super is running.
        View view = LayoutInflater.from(context).inflate(R.layout.five_implementation_choose_people_dialog_layout,null,false);
        //绑定初始化
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getWidth() {
        // For example, a 720 px wide screen gives (int)(720 × 0.9) = 648.
        return (int) (UIUtils.getScreenWidth() * 0.9);
    }

    @Override
    public int getHeight() {
        // For example, a 1280 px high screen gives (int)(1280 × 0.8) = 1024.
        return (int) (UIUtils.getScreenHeight() * 0.8);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Left empty, as is hideProgress, so requests run without any visible progress.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onSuccess(ChoosePeopleDialogResponseBody responseBody) {
        // A null response changes nothing.
        if (responseBody != null){
            // On 403 the stored user info is replaced by empty strings and LoginActivity is
            // opened, while the rows and the dialog stay as they are.
            if (responseBody.getCode() == 403){
                Toast.makeText(mContext, mContext.getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                //清除用户数据
                UserManage.getInstance().saveUserInfo(mContext,"","","");
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }else if (responseBody.getCode() == 500){
                // On 500 only a toast is shown, and the list is unchanged.
                Toast.makeText(mContext, mContext.getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                return;
            }else {
                // For any other code the old rows are cleared and the view notified before the new
                // suserlist is set.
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
