/*
 * Shows the details of one sent message, picked by the long "MSGID" intent extra, and lets the
 * user post a reply to it. onCreate binds views, builds a request holding the id and asks the
 * presenter for data. The presenter reports back through showProgress/hideProgress, onSuccess and
 * onCommentSuccess. onSuccess fills a header view above the RecyclerView and feeds the message's
 * item list to the adapter. A reply typed in a bottom-sheet dialog is sent through the presenter,
 * and a successful reply triggers the same detail request again, so the list is rebuilt from the
 * server; the message id is the state both requests share.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.MySendOutMsgActAdapter;
import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.GetReadMsgTimesRequest;
import lormeren.kjyxgs.cn.inspection.bean.GetReadTimesResponse;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.MsgCommentResponseBody;
import lormeren.kjyxgs.cn.inspection.mvp.mysendoutmsgdetails.MySendOutMsgDetailsPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.mysendoutmsgdetails.MySendOutMsgDetailsView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 我发出的消息详情
 */

public class MySendOutMsgDetailsActivity extends AppCompatActivity implements MySendOutMsgDetailsView {

    @BindView(R.id.my_send_out_msg_details_act_toolbar_title)
    TextView mySendOutMsgDetailsActToolbarTitle;
    @BindView(R.id.my_send_out_msg_details_act_toor_bar)
    Toolbar mySendOutMsgDetailsActToorBar;
    @BindView(R.id.my_send_out_msg_details_act_rv)
    RecyclerView mySendOutMsgDetailsActRv;
    @BindView(R.id.my_send_out_msg_details_act_samrt_refresh_layout)
    SmartRefreshLayout mySendOutMsgDetailsActSamrtRefreshLayout;
    @BindView(R.id.detail_page_do_comment)
    TextView detailPageDoComment;

    /**
     * Returned by ButterKnife.bind; calling unbind on it sets the bound fields back to null.
     */
    private Unbinder mUnbinder;
    private GetReadMsgTimesRequest mGetReadMsgTimesRequest;
    private MySendOutMsgDetailsPersenter mMySendOutMsgDetailsPersenter;
    private ProgressDialog mProgressDialog;
    private MySendOutMsgActAdapter mMySendOutMsgActAdapter;
    TextView mySendOutMsgDetailsActTitleTv;
    TextView mySendOutMsgDetailsActTimeTv;
    TextView mySendOutMsgDetailsActReadTimesTv;
    TextView mySendOutMsgDetailsActContentTv;
    /**
     * Id of the shown message; it is 0 when the intent carries no "MSGID" extra, and that 0 is
     * then sent in both the detail and the comment request.
     */
    private long mMsgid;
    /**
     * Holds the most recent comment sheet; each showCommentDialog call replaces it with a new one.
     */
    private BottomSheetDialog dialog;
    private List<ChoosePeopleDialogResponseBody.SuserlistBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_send_out_msg_details);

        mUnbinder = ButterKnife.bind(this);
        mMsgid = getIntent().getLongExtra("MSGID", 0L);
        setTitle();
        list = new ArrayList<>();
        // Pull gestures are switched off, so the list changes only through onSuccess.
        mySendOutMsgDetailsActSamrtRefreshLayout.setEnableRefresh(false);//禁用刷新
        mySendOutMsgDetailsActSamrtRefreshLayout.setEnableAutoLoadMore(false);//禁用自动加载更多
        mMySendOutMsgDetailsPersenter = new MySendOutMsgDetailsPersenter(this);
        mGetReadMsgTimesRequest = new GetReadMsgTimesRequest();
        mGetReadMsgTimesRequest.setMsgId(mMsgid);
        // First load of the details; onCommentSuccess repeats this call with a fresh request for
        // the same id.
        mMySendOutMsgDetailsPersenter.getDatas(this, mGetReadMsgTimesRequest);

        // Starts with no items; onSuccess later adds the message items below the header.
        mMySendOutMsgActAdapter = new MySendOutMsgActAdapter(this, null);
        mySendOutMsgDetailsActRv.setLayoutManager(new LinearLayoutManager(this));

        // The listener has only a default branch, and getHeaderView does not attach it to any
        // view.
        View headerView = getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    default:
                        break;
                }
            }
        });
        // The header is added before setAdapter, so title, time, read count and content appear
        // above the message items.
        mMySendOutMsgActAdapter.addHeaderView(headerView);
        mySendOutMsgDetailsActRv.setAdapter(mMySendOutMsgActAdapter);

        //评论点击监听事件
        detailPageDoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showCommentDialog();
            }
        });
    }

    private View getHeaderView(View.OnClickListener listener) {
        // The RecyclerView's parent is passed only for layout params with attachToRoot false,
        // because the adapter, not that parent, places the header in the list.
        View view = getLayoutInflater().inflate(R.layout.my_send_out_msg_details_act_rv_head_layout, (ViewGroup) mySendOutMsgDetailsActRv.getParent(), false);
        mySendOutMsgDetailsActTitleTv = view.findViewById(R.id.my_send_out_msg_details_act_title_tv);
        mySendOutMsgDetailsActTimeTv = view.findViewById(R.id.my_send_out_msg_details_act_time_tv);
        mySendOutMsgDetailsActReadTimesTv = view.findViewById(R.id.my_send_out_msg_details_act_read_times_tv);
        mySendOutMsgDetailsActContentTv = view.findViewById(R.id.my_send_out_msg_details_act_content_tv);
        return view;
    }

    /**
     * Uses the toolbar as the action bar, shows the up arrow handled in onOptionsItemSelected, and
     * writes the title into the toolbar's own TextView instead of the default title.
     */
    protected void setTitle() {
        setSupportActionBar(mySendOutMsgDetailsActToorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mySendOutMsgDetailsActToolbarTitle.setText("消息详情");
        }
    }

    //显示底部Dialog
    private void showCommentDialog() {
        // A new sheet and view are built on every click, so a later open starts with an empty text
        // field.
        dialog = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        View v = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = v.findViewById(R.id.dialog_comment_et);
        final Button commentButton = v.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(v);
        //弹出高度设为内容的测量高度
        final BottomSheetBehavior dialogBehavior = BottomSheetBehavior.from((View) v.getParent());
        // A measure spec of 0 means UNSPECIFIED with size 0, so the view reports its natural
        // height; using it as peek height opens the sheet with all its content visible.
        v.measure(0, 0);
        dialogBehavior.setPeekHeight(v.getMeasuredHeight());

        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a reply made only of spaces counts as empty and shows the toast
                // instead of sending a request.
                String comment = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    // The sheet closes before the request is sent, whatever the request's outcome.
                    dialog.dismiss();
                    MsgCommentRequestBody msgCommentRequestBody = new MsgCommentRequestBody();
                    msgCommentRequestBody.setMsgId(mMsgid);
                    msgCommentRequestBody.setMsgReplys(comment);
                    mMySendOutMsgDetailsPersenter.getCommentDatas(MySendOutMsgDetailsActivity.this, msgCommentRequestBody);

                } else {
                    ToastUtils.showShort(MySendOutMsgDetailsActivity.this, "评论内容不能为空");
                }

            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the button color follows the text: more than 2 characters gives one color,
                // 0 to 2 characters the other. The click handler accepts any non-blank text, so a
                // 1-character reply is still sent.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (charSequence.length() > 2) {
                        commentButton.setBackgroundColor(Color.parseColor("#FFB568"));
                    } else {
                        commentButton.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    }
                } else {
                    commentButton.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.show();
    }

    /**
     * The up arrow enabled in setTitle arrives as android.R.id.home and closes the screen; every
     * other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //点击返回图标事件
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }


    @Override
    public void showProgress() {
        // Created once on first use and reused for every later load.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The null check covers a hideProgress that arrives before any showProgress.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(GetReadTimesResponse mGetReadTimesResponse) {
        // A null response changes nothing; the old header and list stay.
        if (mGetReadTimesResponse != null) {
            // The list is emptied before the code is checked, so a 403 or 500 reply also leaves it
            // empty; on a normal reply the refill below does not duplicate items when the details
            // are reloaded after a comment.
            if (mMySendOutMsgActAdapter.getData().size() > 0) {
                mMySendOutMsgActAdapter.getData().clear();
                mMySendOutMsgActAdapter.notifyDataSetChanged();
            }
            // Code 403 overwrites the saved user info with empty strings and replaces this screen
            // with the login screen.
            if (mGetReadTimesResponse.getCode() == 403) {
                ToastUtils.showLong(this, getString(R.string.login_out_tioma_or_other_login_text));
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (mGetReadTimesResponse.getCode() == 500) {
                // Code 500 shows the server's message; the header keeps its previous text.
                Toast.makeText(this, mGetReadTimesResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                GetReadTimesResponse.MessageBean messageBean = mGetReadTimesResponse.getMessage();
                // Null fields get fixed placeholder text instead of being concatenated into the
                // view.
                mySendOutMsgDetailsActTitleTv.setText(messageBean.getMsgTitle() == null ? "无标题" : messageBean.getMsgTitle());
                mySendOutMsgDetailsActTimeTv.setText(messageBean.getMsgCreateTime() == null ? "时间：无" : "时间：" + messageBean.getMsgCreateTime());
                // Any count of 0 or below is shown as 0, e.g. -1 is displayed as 0.
                if (messageBean.getMsgReadViews() > 0) {
                    mySendOutMsgDetailsActReadTimesTv.setText("阅读次数：" + messageBean.getMsgReadViews());
                } else {
                    mySendOutMsgDetailsActReadTimesTv.setText("阅读次数：0");
                }

                mySendOutMsgDetailsActContentTv.setText(messageBean.getMsgContent() == null ? "暂无任何内容" : messageBean.getMsgContent());
                // Appended after the header; the list was emptied above.
                mMySendOutMsgActAdapter.addData(mGetReadTimesResponse.getMessage().getMsgItems());

            }
        }
    }

    @Override
    public void onCommentSuccess(MsgCommentResponseBody mMsgCommentResponseBody) {
        if (mMsgCommentResponseBody != null) {
            if (mMsgCommentResponseBody.getCode() == 403) {
                ToastUtils.showLong(this, getString(R.string.login_out_tioma_or_other_login_text));
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (mMsgCommentResponseBody.getCode() == 500) {
                Toast.makeText(this, mMsgCommentResponseBody.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                ToastUtils.showShort(this, "评论成功");
                mGetReadMsgTimesRequest = new GetReadMsgTimesRequest();
                mGetReadMsgTimesRequest.setMsgId(mMsgid);
                mMySendOutMsgDetailsPersenter.getDatas(this, mGetReadMsgTimesRequest);
            }
        }
    }
}
