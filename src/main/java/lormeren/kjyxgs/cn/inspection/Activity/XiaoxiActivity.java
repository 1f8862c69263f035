/*
 * Shows a message box screen whose one fragment container switches between an all-messages list
 * and a list of messages the user sent out, chosen by a two-button radio group. onCreate binds the
 * views, sets up the toolbar, puts the all-messages fragment in first and then listens for radio
 * changes, each of which replaces the container's content through changeFragment. The toolbar's up
 * arrow closes the screen, and onDestroy releases the view bindings.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lormeren.kjyxgs.cn.inspection.Fragment.AllMsgFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.MySendOutMsgFragment;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class XiaoxiActivity extends BaseActivity {


    @BindView(R.id.xiaoxi_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.xiaoxi_toor_bar)
    Toolbar toorBar;
    @BindView(R.id.xiaoxi_act_all_msg_rb)
    RadioButton xiaoxiActAllMsgRb;
    @BindView(R.id.xiaoxi_act_my_send_out_msg_rb)
    RadioButton xiaoxiActMySendOutMsgRb;
    @BindView(R.id.xiaoxi_act_rg)
    RadioGroup xiaoxiActRg;

    private Unbinder unbinder;
    private Fragment mXiaoxiActFragmentContainer;
    private FragmentManager mFm;

    @Override
    public void initVariable() {

    }

    /**
     * 设置相关分页界面的转换
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi);
        // Fills the @BindView fields, which stay null until this runs, so setTitle and the radio
        // listener must come after it.
        unbinder = ButterKnife.bind(this);
        setTitle();

        mFm = getSupportFragmentManager();
        mXiaoxiActFragmentContainer = mFm.findFragmentById(R.id.xiaoxi_act_fragment_container);
        // Runs on every onCreate, so after the activity is recreated the container is set to the
        // all-messages list again.
        changeFragment(AllMsgFragment.getAllMsgFragment());

        xiaoxiActRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the two buttons falls through and leaves the current fragment
                // in place.
                switch (checkedId) {
                    /**
                     * 全部消息
                     */
                    case R.id.xiaoxi_act_all_msg_rb:
                        changeFragment(AllMsgFragment.getAllMsgFragment());
                        break;
                    /**
                     * 我发出的
                     */
                    case R.id.xiaoxi_act_my_send_out_msg_rb:
                        changeFragment(MySendOutMsgFragment.getMySendOutMsgFragment());
                        break;
                }
            }
        });


    }

    private void changeFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds and adds the given one; commit
        // schedules the change rather than running it at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 使用传入的Fragment替代xiaoxi_act_fragment_container中的内容
        fragmentTransaction.replace(R.id.xiaoxi_act_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected synchronized void onDestroy() {//销毁事件
        super.onDestroy();
        // Sets the bound view fields to null, so no view may be touched after this; a second
        // unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void toLoad(Bundle savedInstanceState) {
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar ab=getSupportActionBar();
        if(ab!=null){
            ab.setDisplayHomeAsUpEnabled(true);
            // The bar's default title is hidden so only the custom title TextView shows a heading.
            ab.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("消息盒子");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setTitle arrives here as android.R.id.home and simply closes
            // the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
