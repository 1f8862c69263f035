/*
 * Shows a searchable list of users in a dialog and hands the picked user's id and real name back
 * through a callback. The constructor starts a first load with an empty search string, then asks
 * the presenter again with the current text on each edit and on enter. The presenter answers
 * through onSuccess, which either sends the user to login, shows an error toast, or replaces the
 * adapter's rows. Tapping a row reports it to the listener and closes the dialog.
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

public class MyChargeDangersChoosePeopleDialog extends BaseDialog implements ChoosePeopleDialogView {
    private ChoosePeopleDialogRequestBody mMChoosePeopleDialogRequestBody;
    private ChoosePeopleDialogRequestBody mMMChoosePeopleDialogRequestBody;

    @BindView(R.id.my_charge_dangers_choose_people_dialog_search_view)
    FairySearchView my_charge_dangers_choose_people_dialog_search_view;

    @BindView(R.id.my_charge_dangers_choose_people_dialog_layout_rv)
    RecyclerView my_charge_dangers_choose_people_dialog_layout_rv;


    private Context mContext;
    private ChoosePeopleDialogPersenter mChoosePeopleDialogPersenter;
    private ChoosePeopleDialogRvAdapter mChoosePeopleDialogRvAdapter;

    protected OnCallbackDateListener mOnItemViewClickListener;

    /**
     * Receives the selected row's user id and real name.
     */
    public interface OnCallbackDateListener {
        void onCallBackDate(long userid, String realname);
    }

    /**
     * The item click handler calls this listener without a null check, so it has to be set before
     * the user can tap a row.
     */
    public void setOnCallbackDateListener(OnCallbackDateListener listener) {
        this.mOnItemViewClickListener = listener;
    }

    public MyChargeDangersChoosePeopleDialog(Context context) {
        super(context);
        this.mContext = context;
        mChoosePeopleDialogPersenter = new ChoosePeopleDialogPersenter(this);
        // Starts the first load with an empty search string; the reply comes back later through
        // onSuccess.
        mChoosePeopleDialogPersenter.getDatas(mContext, "");
        //设置RecyclerView的布局管理器
        my_charge_dangers_choose_people_dialog_layout_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows are filled by setNewData in onSuccess.
        mChoosePeopleDialogRvAdapter = new ChoosePeopleDialogRvAdapter(mContext, null);
        my_charge_dangers_choose_people_dialog_layout_rv.setAdapter(mChoosePeopleDialogRvAdapter);
        //获取布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_layout, null, false);
        // The adapter shows this view whenever its data list is empty, for example after a search
        // with no matches.
        mChoosePeopleDialogRvAdapter.setEmptyView(emptyView);
        mChoosePeopleDialogRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's rows are the SuserlistBean items passed to setNewData, so the cast
                // matches what was stored.
                ChoosePeopleDialogResponseBody.SuserlistBean suserlistBean = (ChoosePeopleDialogResponseBody.SuserlistBean) adapter.getData().get(position);
                mOnItemViewClickListener.onCallBackDate(suserlistBean.getUserId(), suserlistBean.getRealname());
                // Closes right after reporting, so one tap picks exactly one user.
                dismiss();
            }
        });
        my_charge_dangers_choose_people_dialog_search_view.setOnEditChangeListener(new FairySearchView.OnEditChangeListener() {
            @Override
            public void onEditChanged(String feature) {
                // Each edit sends a new request with the text as it is now.
                if (mChoosePeopleDialogPersenter != null) {
                    mChoosePeopleDialogPersenter.getDatas(mContext, feature);
                }
            }
        });
        my_charge_dangers_choose_people_dialog_search_view.setOnEnterClickListener(new FairySearchView.OnEnterClickListener() {
            @Override
            public void onEnterClick(String feature) {
                // Enter sends the same kind of request with the current text.
                if (mChoosePeopleDialogPersenter != null) {
                    mChoosePeopleDialogPersenter.getDatas(mContext, feature);
                }
            }
        });

    }

    @Override
    protected int getDialogStyleId() {
        return R.style.DialogNoTitleRoundCornerStyle;
    }

    @Override
    protected View getView() {
        // Binds the search view and list fields to this layout; the constructor relies on those
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.my_chargr_dangers_choose_people_dialog_layout, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getWidth() {
        // 90% of the screen width, e.g. 1080 px gives 972.
        return (int) (UIUtils.getScreenWidth() * 0.9);
    }

    @Override
    public int getHeight() {
        // 80% of the screen height, e.g. 1920 px gives 1536.
        return (int) (UIUtils.getScreenHeight() * 0.8);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Left empty, so no progress indicator appears while a search runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(ChoosePeopleDialogResponseBody choosePeopleDialogResponseBody) {
        // A null response is ignored and leaves the current rows in place.
        if (choosePeopleDialogResponseBody != null) {
            // On 403 the stored user info is overwritten with empty strings and the login screen
            // opens; the list is not touched.
            if (choosePeopleDialogResponseBody.getCode() == 403) {
                Toast.makeText(mContext, mContext.getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(mContext, "", "", "");
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                return;
            } else if (choosePeopleDialogResponseBody.getCode() == 500) {
                Toast.makeText(mContext, mContext.getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Any other code counts as success: old rows are cleared and the list redrawn
                // before the new user list replaces them.
                if (mChoosePeopleDialogRvAdapter.getData() != null) {
                    mChoosePeopleDialogRvAdapter.getData().clear();
                    mChoosePeopleDialogRvAdapter.notifyDataSetChanged();
                }
                mChoosePeopleDialogRvAdapter.setNewData(choosePeopleDialogResponseBody.getSuserlist());
            }
        }
    }
}
