/*
 * Builds a two-tab screen: the toolbar heading, a fixed-width tab row tied to a ViewPager, and a
 * pager adapter holding one new fragment per tab. The adapter receives the titles and the
 * fragments as two parallel lists, so their positions must match.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Fragment.FailureToRectifyOnTimeFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.OverdueRectificationFragment;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.project.inspection.MyFragmentPagerAdapter;

/**
 * Abnormal warnings ("异常预警"): two tabs, the type 1 warnings (FailureToRectifyOnTimeFragment)
 * and the type 2 warnings (OverdueRectificationFragment), each a paged list of its own.
 */
public class RiskWorningActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.risk_worning_act_tablayout)
    TabLayout riskWorningActTablayout;
    @BindView(R.id.risk_worning_act_viewpager)
    ViewPager riskWorningActViewpager;
    /**
     * The page titles, one per fragment in the order they are added.
     */
    String[] titles = {"未按时整改", "逾期整改"};
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_worning);
        unbinder = ButterKnife.bind(this);
        setTitle();
        // Fixed mode spreads the two tabs over the full width instead of letting them scroll.
        riskWorningActTablayout.setTabMode(TabLayout.MODE_FIXED);
        // This links the tabs to the pager before the pager has an adapter; the tabs fill in once
        // setAdapter runs below.
        riskWorningActTablayout.setupWithViewPager(riskWorningActViewpager);
        // The order of this list sets the page order, so index 0 is the first tab.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FailureToRectifyOnTimeFragment());
        fragmentList.add(new OverdueRectificationFragment());
        // The fragments are managed by this activity's support fragment manager.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addTitlesAndFragments(titles, fragmentList);
        riskWorningActViewpager.setAdapter(adapter);
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            // Set only when the toolbar became the action bar.
            toolbarTitle.setText("异常预警");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen; the home arrow comes from setTitle.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }
}
