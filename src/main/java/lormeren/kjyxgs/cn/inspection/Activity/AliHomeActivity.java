/*
 * Main tabbed home screen. The bottom RadioGroup and the ViewPager drive each other: checking a
 * tab moves the pager to its fragment, and a pager that settles on a page checks the matching tab.
 * A collapsing app bar fades two overlay views and the toolbar background as it scrolls, while the
 * icon rows above open other screens. When started with the checkVersion extra it asks
 * VersionPresenter for a version check, and the back key needs two presses within two seconds to
 * close the screen.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Fragment.AddressListFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.HomePageFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.InspectionRecordFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.MyFragment;
import lormeren.kjyxgs.cn.inspection.MainActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.VersionFrom;
import lormeren.kjyxgs.cn.inspection.bean.VersioncheckBean;
import lormeren.kjyxgs.cn.inspection.mvp.login.VersionPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.login.VersionView;
import lormeren.kjyxgs.cn.inspection.utils.ChkVersionUtil;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;

public class AliHomeActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener,
        RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, VersionView {
    /**
     * The fields below are filled by ButterKnife.bind in onCreate and stay null until then, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.today_tab)
    RadioButton todayTab;
    @BindView(R.id.contact_tab)
    RadioButton contactTab;
    @BindView(R.id.record_tab)
    RadioButton recordTab;
    @BindView(R.id.settings_tab)
    RadioButton settingsTab;
    @BindView(R.id.tabs_rg)
    RadioGroup tabsRg;
    @BindView(R.id.ali_home_act_viewpager)
    ViewPager aliHomeActViewpager;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.linear_sys)
    LinearLayout linearSys;
    @BindView(R.id.linear_xj)
    LinearLayout linearXj;
    @BindView(R.id.linear_bg)
    LinearLayout linearBg;
    @BindView(R.id.linear_fb)
    LinearLayout linearFb;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    @BindView(R.id.iv_mm)
    ImageView ivMm;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.sign_iv)
    ImageView signIv;
    private static final String TAG = MainActivity.class.getSimpleName();
    private Unbinder unbinder;

    /**
     * Indices into mFragments, which onCreate fills in the order home, inspection record, address
     * list, my; onCheckedChanged and onPageScrollStateChanged rely on this order.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;
    public static final int PAGE_FOUR = 3;

    /**
     * Holds the four page fragments for the whole life of the activity; the adapter hands out
     * these same instances instead of creating new ones.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private static final String FILE_PATH = "/sdcard/syscamera.jpg";
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always count as a first press.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up each @BindView id in
        // the views this layout creates.
        setContentView(R.layout.activity_ali_home);
        unbinder = ButterKnife.bind(this);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so the setup below goes on whether or not the user
            // grants the camera; request code 1 tags the result.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        // Order matters: position n of the pager is mFragments.get(n), and mTitles lists the page
        // titles in the same order.
        mFragments.add(new HomePageFragment());
        mFragments.add(new InspectionRecordFragment());
        mFragments.add(new AddressListFragment());
        mFragments.add(new MyFragment());

        // Registered before todayTab is checked below, so that check already runs
        // onCheckedChanged.
        tabsRg.setOnCheckedChangeListener(this);
        aliHomeActViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // mTitles is an instance field initialised at construction, so it is ready before
                // the adapter is first asked for a title.
                return mTitles[position];
            }
        });
        aliHomeActViewpager.setCurrentItem(0);
        aliHomeActViewpager.addOnPageChangeListener(this);

        // Fires onCheckedChanged, which asks for page 0 again; the pager is already there, so the
        // home tab and the shown page agree from the start.
        todayTab.setChecked(true);

        appBar.addOnOffsetChangedListener(this);
        initClick();
        // Opened by the login screen for a saved user, which has left before a version reply.
        if (getIntent().getBooleanExtra("checkVersion", false)) {
            // Sends the installed version name to VersionPresenter, with this activity passed as
            // its VersionView.
            VersionFrom versionFrom = new VersionFrom();
            versionFrom.setVersionNo(ChkVersionUtil.getAppVersionName(this));
            new VersionPresenter(this).getDatas(this, versionFrom);
        }
    }

    /** Offers a newer version, as the login screen does. */
    @Override
    public void navigationToMain(VersioncheckBean versioncheckBean) {
        LoginActivity.offerUpdate(this, versioncheckBean);
    }

    /**
     * 首页图标点击
     */
    private void initClick() {
        linearSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AliHomeActivity.this, ScanActivity.class));
            }
        });
        linearXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MynitaskActivity.class));
            }
        });
        linearBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), GangWeiActivity.class));
            }
        });
        linearFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), XiaoxiActivity.class));
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(AliHomeActivity.this, ScanActivity.class));
                } catch (Exception e) {

                }
            }
        });
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), XunJinActivity.class));
            }
        });

        ivCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), RiskWorningActivity.class));
            }
        });

        ivMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), FengxianActivity.class));
            }
        });
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        signIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(AliHomeActivity.this, ScanActivity.class));
                } catch (Exception e) {

                }
            }
        });

    }

    String[] mTitles = {"首页", "巡检记录", "通讯录", "我的"};

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before unbinding, since unbind clears the bound fields and a late offset
        // callback would then reach null views.
        appBar.removeOnOffsetChangedListener(this);
        unbinder.unbind();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // AppBarLayout reports offsets from 0 down to minus the total scroll range while
        // collapsing, so the absolute value measures how far it has scrolled.
        int offsetAbs = Math.abs(offset);
        int fullScroll = appBarLayout.getTotalScrollRange();
        // Example with a total scroll range of 200, so halfScroll is 100: at offset -50 the open
        // overlay shows with alpha 50/100*255 = 127; at offset -150 the close overlay shows with
        // alpha (200-150)/100*255 = 127. The open overlay thus goes from clear when expanded to
        // solid at half, and the close overlay from solid at half to clear when collapsed.
        int halfScroll = fullScroll / 2;

        if (offsetAbs <= halfScroll) {
            bgToolbarOpen.setVisibility(View.VISIBLE);
            bgToolbarClose.setVisibility(View.GONE);
            // 1f forces float division; if halfScroll is 0 the result is NaN, which the int cast
            // turns into alpha 0.
            bgToolbarOpen.setBackgroundColor(Color.argb((int) ((1f * offsetAbs / halfScroll) * 255), 25, 131, 209));
        } else {
            bgToolbarClose.setVisibility(View.VISIBLE);
            bgToolbarOpen.setVisibility(View.GONE);
            bgToolbarClose.setBackgroundColor(Color.argb((int) ((1f * (fullScroll - offsetAbs) / halfScroll) * 255), 25, 131, 209));
        }
        // Toolbar alpha grows linearly over the full range, from 0 when expanded to 255 when
        // collapsed, whichever overlay is showing; at offset -150 of 200 it is 191.
        int alphaPercent = (int) ((1f * offsetAbs / fullScroll) * 255);
        toolbarLayout.setBackgroundColor(Color.argb(alphaPercent, 25, 131, 209));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tab ids map to page indices by content: contact_tab opens PAGE_THREE, the address list,
        // and record_tab opens PAGE_TWO, the inspection record list.
        switch (checkedId) {
            case R.id.today_tab:
                aliHomeActViewpager.setCurrentItem(PAGE_ONE);
                break;
            case R.id.contact_tab:
                aliHomeActViewpager.setCurrentItem(PAGE_THREE);
                break;
            case R.id.record_tab:
                aliHomeActViewpager.setCurrentItem(PAGE_TWO);
                break;
            case R.id.settings_tab:
                aliHomeActViewpager.setCurrentItem(PAGE_FOUR);
                break;
        }
    }

    /**
     * 页面滑动进入惯性停靠状态时，同步选中对应的底部标签
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the settling state is handled, when the pager has already set getCurrentItem to its
        // target page; checking that tab fires onCheckedChanged, which asks for the page the pager
        // is already on.
        if (aliHomeActViewpager.getCurrentItem() == PAGE_ONE && state == ViewPager.SCROLL_STATE_SETTLING) {
            todayTab.setChecked(true);
        } else if (aliHomeActViewpager.getCurrentItem() == PAGE_TWO && state == ViewPager.SCROLL_STATE_SETTLING) {

            recordTab.setChecked(true);

        } else if (aliHomeActViewpager.getCurrentItem() == PAGE_THREE && state == ViewPager.SCROLL_STATE_SETTLING) {
            contactTab.setChecked(true);

        } else if (aliHomeActViewpager.getCurrentItem() == PAGE_FOUR && state == ViewPager.SCROLL_STATE_SETTLING) {

            settingsTab.setChecked(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at time t shows the hint and is consumed; another press before t+2000
        // ms calls finish, while one at t+2500 ms only shows the hint again and resets firstTime.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort(AliHomeActivity.this, "再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // After finish the event still falls through to super.onKeyDown below.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
