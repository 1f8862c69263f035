/*
 * Shows a two-page tabbed screen: initVariable sets the layout and finds the TabLayout and
 * ViewPager, then toLoad shows the back view, adds tabs and binds a MyFragmentPagerAdapter holding
 * SecondFragment and ThirdFragment to the pager. mTitles is the one list of page titles, used both
 * for the tabs and for the adapter.
 */
package lormeren.kjyxgs.cn.inspection.project.inspection;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;
import lormeren.kjyxgs.cn.inspection.project.inspection.fragment.SecondFragment;
import lormeren.kjyxgs.cn.inspection.project.inspection.fragment.ThirdFragment;

public class InspectionActivity extends BaseActivity {
    /**
     * Index order must match the fragment list in setupWithViewPager: title 0 goes with
     * SecondFragment and title 1 with ThirdFragment.
     */
    String[] mTitles = {"活动/场所","岗位设备"};
    private TabLayout mTabLayout;
    private MyFragmentPagerAdapter mAdapter;
    private ViewPager mViewPager;
    @Override
    public void initVariable() {
        setContentView(R.layout.activity_inspections);
        mTabLayout=findViewById(R.id.tl_inspection_main);
        mViewPager =findViewById(R.id.vp_main);
    }

    private void addTabToTabLayout() {
        // Each title adds two tabs, one with text only and one with the launcher icon, so two
        // titles give four tabs here.
        for (int i=0;i< mTitles.length;i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles[i]));
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitles[i]).setIcon(R.mipmap.ic_launcher));
        }

    }


    @Override
    public void toLoad(Bundle savedInstanceState) {
        getBackView().setVisibility(View.VISIBLE);
        addTabToTabLayout();
        setupWithViewPager();

    }

    private void setupWithViewPager() {

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SecondFragment());
        fragments.add(new ThirdFragment());
        //创建ViewPager适配器
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mAdapter.addTitlesAndFragments(mTitles, fragments);


        //给ViewPager设置适配器
        mViewPager.setAdapter(mAdapter);
        //TabLayout 指示器
        mTabLayout.setupWithViewPager(mViewPager);


    }

}
