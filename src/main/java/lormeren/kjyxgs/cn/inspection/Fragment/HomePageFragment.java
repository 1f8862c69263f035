/*
 * Builds the home screen as a four-column grid of tiles and section headers, and opens a different
 * activity for each tapped tile. mockData fills mDataList in display order. initView then hands
 * that same list to a span lookup, which sizes each item by its type, and to an
 * ApplicationAdapter, which reports taps by item name. The list must exist before initView runs,
 * because both the lookup and the adapter index into it by position. The 风险分布 tile is the only one
 * that passes extras: a page address carrying the stored login token, and a toolbar title.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.Activity.DrgeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PlaceActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PostActivity;
import lormeren.kjyxgs.cn.inspection.Activity.QingdanActivity;
import lormeren.kjyxgs.cn.inspection.Activity.RiskWorningActivity;
import lormeren.kjyxgs.cn.inspection.Activity.RiskWorningListActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SafetyKnowledgeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.TongJiActivity;
import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.app.MyApp;
import lormeren.kjyxgs.cn.inspection.base.farment.BaseFragment;
import lormeren.kjyxgs.cn.inspection.project.home.ApplicationAdapter;
import lormeren.kjyxgs.cn.inspection.project.home.ApplicationBean;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;

public class HomePageFragment extends BaseFragment {
    @BindView(R.id.recyclerview_home)
    RecyclerView recyclerviewHome;
    Unbinder unbinder;

    /**
     * Holds every header and tile in display order. The span lookup and the adapter share this one
     * list, so a position means the same item to both.
     */
    private ArrayList<ApplicationBean> mDataList;
    private ApplicationAdapter mAdapter;

    private GridLayoutManager mLayoutManager;
    @BindView(R.id.vp_tab)
    ViewPager vpTab;
    /**
     * Rebuilt on every tap of the 风险分布 tile, so it carries the token stored at that moment rather
     * than one read when the fragment started.
     */
    private String mRequestAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_fagment_layout;
    }

    @Override
    protected void initParams(View view) {
        //黄油刀
         unbinder = ButterKnife.bind(this, view);
        // mockData has to run before initView, since the span lookup and the adapter constructor
        // both read mDataList, which is still null until mockData assigns it.
        mockData();
        initView();
    }
    private void initView(){

        // Each row has four columns, and the span returned for an item decides how many of them it
        // fills.
        mLayoutManager = new GridLayoutManager(getActivity(), 4);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spans follow the list built in mockData. The 经常使用 header takes all 4 columns.
                // The eight TypeThree tiles take 1 each and fill two rows of four. The 安全知识 header
                // takes a full row. The ten TypeTwo items take 2 each, giving five rows of two.
                ApplicationBean bean = mDataList.get(position);
                if (bean.getType() == ApplicationBean.Type.TypeOne)
                    return 4;
                if (bean.getType() == ApplicationBean.Type.TypeTwo)
                    return 2;
                if (bean.getType() == ApplicationBean.Type.TypeThree)
                    return 1;
                return 0;
            }
        });

        recyclerviewHome.setLayoutManager(mLayoutManager);

        mAdapter = new ApplicationAdapter(mDataList, getActivity());
        // The adapter reports a tap by the tile's name, and the switch compares it with the exact
        // strings set in mockData, so renaming a tile there needs the matching case renamed here.
        // A name with no case, including every TypeTwo name, falls through and starts nothing.
        mAdapter.setOnContactsBeanClickListener(new ApplicationAdapter.OnContactsBeanClickListener() {
            @Override
            public void onContactsBeanClicked(String name) {
                switch(name){
                    case "隐患清单":
                        startActivity(new Intent(getActivity(), DrgeActivity.class));
                        break;
                    case "异常预警":
                        startActivity(new Intent(getActivity(), RiskWorningActivity.class));
                        break;
                    case "风险管控":
                        startActivity(new Intent(getActivity(), RiskWorningListActivity.class));
                        break;
                    case "统计分析":
                        startActivity(new Intent(getActivity(), TongJiActivity.class));
                        break;
                    case "全校风险":
                        startActivity(new Intent(getActivity(), QingdanActivity.class));
                        break;
                    case "活动/场所":
                        startActivity(new Intent(getActivity(), PlaceActivity.class));
                        break;
                    case "岗位/设备":
                        startActivity(new Intent(getActivity(), PostActivity.class));
                        break;
                    case "风险分布":
                        Intent intent = new Intent(getActivity(), SafetyKnowledgeActivity.class);
                        // The stored login token is read at tap time and appended as the token
                        // query parameter of a fixed page address.
                        mRequestAddress = "https://portal.example:18081/school/schoolImage.html?token="+ SharedPreferencesUtils.getParam(MyApp.getContext(), "token", "").toString();
                        // These two extra keys are the names the receiving activity has to look up
                        // to get the title and the address.
                        intent.putExtra("SafetyKnowledgeToobarTitle", "风险点分布图");
                        intent.putExtra("mRequestAddress", mRequestAddress);
                        getActivity().startActivity(intent);
                        break;

                }
            }
        });
        recyclerviewHome.setAdapter(mAdapter);

    }
    private void mockData() {

        // The order of adds is the order on screen: a header, eight quarter-width tiles, a second
        // header, then ten half-width items.
        mDataList = new ArrayList<ApplicationBean>();


        // Headers carry only a type and a title; no name or icon is set on them.
        ApplicationBean applicationBeanOne = new ApplicationBean();
        applicationBeanOne.setType(ApplicationBean.Type.TypeOne);
        applicationBeanOne.setTitle("经常使用");
        mDataList.add(applicationBeanOne);


        ApplicationBean applicationBeanActivities = new ApplicationBean();
        applicationBeanActivities.setType(ApplicationBean.Type.TypeThree);
        applicationBeanActivities.setName("活动/场所");
        applicationBeanActivities.setTitle("便民服务");
        applicationBeanActivities.setIcon(R.mipmap.app_icon);
        mDataList.add(applicationBeanActivities);

        ApplicationBean applicationBeanPosition = new ApplicationBean();
        applicationBeanPosition.setType(ApplicationBean.Type.TypeThree);
        applicationBeanPosition.setName("岗位/设备");
        applicationBeanPosition.setTitle("便民服务");
        applicationBeanPosition.setIcon(R.mipmap.ganwei);
        mDataList.add(applicationBeanPosition);

        ApplicationBean applicationBeanRisk = new ApplicationBean();
        applicationBeanRisk.setType(ApplicationBean.Type.TypeThree);
        applicationBeanRisk.setName("全校风险");
        applicationBeanRisk.setTitle("便民服务");
        applicationBeanRisk.setIcon(R.mipmap.fengxian);
        mDataList.add(applicationBeanRisk);

        ApplicationBean applicationBeanfen = new ApplicationBean();
        applicationBeanfen.setType(ApplicationBean.Type.TypeThree);
        applicationBeanfen.setName("风险分布");
        applicationBeanfen.setTitle("风险分布");
        applicationBeanfen.setIcon(R.mipmap.fenbu5);
        mDataList.add(applicationBeanfen);

        ApplicationBean applicationBeanriskfang = new ApplicationBean();
        applicationBeanriskfang.setType(ApplicationBean.Type.TypeThree);
        applicationBeanriskfang.setName("风险管控");
        applicationBeanriskfang.setTitle("风险管控");
        applicationBeanriskfang.setIcon(R.mipmap.fengxianfangkong);
        mDataList.add(applicationBeanriskfang);

        ApplicationBean applicationBeanriskYinhuan = new ApplicationBean();
        applicationBeanriskYinhuan.setType(ApplicationBean.Type.TypeThree);
        applicationBeanriskYinhuan.setName("隐患清单");
        applicationBeanriskYinhuan.setTitle("隐患清单");
        applicationBeanriskYinhuan.setIcon(R.mipmap.yinhuanqingdan);
        mDataList.add(applicationBeanriskYinhuan);

        // 异常预警 and 统计分析 get a name and an icon but, unlike the six tiles before them, no title.
        ApplicationBean applicationBeanYujing = new ApplicationBean();
        applicationBeanYujing.setType(ApplicationBean.Type.TypeThree);
        applicationBeanYujing.setName("异常预警");
        applicationBeanYujing.setIcon(R.mipmap.yujing);
        mDataList.add(applicationBeanYujing);

        ApplicationBean applicationBeanStatistics = new ApplicationBean();
        applicationBeanStatistics.setType(ApplicationBean.Type.TypeThree);
        applicationBeanStatistics.setName("统计分析");
        applicationBeanStatistics.setIcon(R.mipmap.tongji5);
        mDataList.add(applicationBeanStatistics);


        ApplicationBean applicationBeanTwo = new ApplicationBean();
        applicationBeanTwo.setTitle("安全知识");
        applicationBeanTwo.setType(ApplicationBean.Type.TypeOne);
        mDataList.add(applicationBeanTwo);


        // TypeTwo items add an information string to their name and icon, and none of their names
        // matches a case in the click switch.
        ApplicationBean applicationBeanFire = new ApplicationBean();
        applicationBeanFire.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanFire.setName("消防安全");
        applicationBeanFire.setIcon(R.mipmap.xiaofang5);
        applicationBeanFire.setInformation("消防设施、消防通道、宿舍消防等");
        mDataList.add(applicationBeanFire);

        ApplicationBean applicationBeanSurroundings = new ApplicationBean();
        applicationBeanSurroundings.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanSurroundings.setName("周边安全");
        applicationBeanSurroundings.setIcon(R.mipmap.jiaotong5);
        applicationBeanSurroundings.setInformation("治安高危人员、不良成长环境、交通秩序等");
        mDataList.add(applicationBeanSurroundings);

        ApplicationBean applicationBeanEducation = new ApplicationBean();
        applicationBeanEducation.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanEducation.setName("安全教育与师生管理");
        applicationBeanEducation.setIcon(R.mipmap.dianqi5);
        applicationBeanEducation.setInformation("安全文化建设、安全教育知识与心理健康教育等");

        mDataList.add(applicationBeanEducation);

        ApplicationBean applicationBeanTeaching = new ApplicationBean();
        applicationBeanTeaching.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanTeaching.setName("教育教学活动安全");
        applicationBeanTeaching.setIcon(R.mipmap.fangyu5);
        applicationBeanTeaching.setInformation("课堂教学、实验课、实习实训、体育课、运动会等");
        mDataList.add(applicationBeanTeaching);

        ApplicationBean applicationBeanBuildings = new ApplicationBean();
        applicationBeanBuildings.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanBuildings.setName("校舍安全");
        applicationBeanBuildings.setIcon(R.mipmap.dizhen5);
        applicationBeanBuildings.setInformation("通用安全、教室、宿舍、办公室、图书室、实验室");
        mDataList.add(applicationBeanBuildings);

        ApplicationBean applicationBeanFood = new ApplicationBean();
        applicationBeanFood.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanFood.setName("食品安全");
        applicationBeanFood.setIcon(R.mipmap.wangluo5);
        applicationBeanFood.setInformation("食堂安全、食品存储加工安全、工作人员、应饮水安全等");
        mDataList.add(applicationBeanFood);

        ApplicationBean applicationBeanCampus = new ApplicationBean();
        applicationBeanCampus.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanCampus.setName("校园");
        applicationBeanCampus.setIcon(R.mipmap.tiyu5);
        applicationBeanCampus.setInformation("门卫值班、上学管理、下学管理、校内车辆安全管理等");
        mDataList.add(applicationBeanCampus);

        ApplicationBean applicationBeanSchoolBus = new ApplicationBean();
        applicationBeanSchoolBus.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanSchoolBus.setName("接送学生车辆管");
        applicationBeanSchoolBus.setIcon(R.mipmap.yiwai5);
        applicationBeanSchoolBus.setInformation("校车安全、其他车辆");
        mDataList.add(applicationBeanSchoolBus);

        ApplicationBean applicationBeanSecurity = new ApplicationBean();
        applicationBeanSecurity.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanSecurity.setName("人防物防技防");
        applicationBeanSecurity.setIcon(R.mipmap.shiwu5);
        applicationBeanSecurity.setInformation("专职保安、安保器械、监控设施");
        mDataList.add(applicationBeanSecurity);

        ApplicationBean applicationBeanOrganization = new ApplicationBean();
        applicationBeanOrganization.setType(ApplicationBean.Type.TypeTwo);
        applicationBeanOrganization.setName("组织领导与工作体系");
        applicationBeanOrganization.setIcon(R.mipmap.zuzhi5);
        applicationBeanOrganization.setInformation("应急预案建设、应急队伍");
        mDataList.add(applicationBeanOrganization);

    }

    @Override
    public void onDestroyView() {
        // unbinder is only assigned in initParams, so this unbind relies on initParams having run
        // for the current view.
        super.onDestroyView();
        unbinder.unbind();
    }
}
