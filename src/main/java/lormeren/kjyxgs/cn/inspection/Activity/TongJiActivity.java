/*
 * Shows one school's monthly assessment statistics: the school name, two score summaries, two
 * SmartTable tables of per-item scores, and a pie chart of risk factors. On creation it asks the
 * presenter for the month before the current one. The radio group then switches between that month
 * and the current month. The presenter reports back through the TongjiFenxiView callbacks:
 * progress show and hide, then a success callback that rebuilds both row lists, both tables and
 * the chart from the response. Every month request is derived from mCurrentDate, which is set once
 * in onCreate.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.count.ICountFormat;
import com.bin.david.form.data.table.TableData;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.TonJiFenXiResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.TongJiDangerShowListBean;
import lormeren.kjyxgs.cn.inspection.bean.TongJiRiskShowListBean;
import lormeren.kjyxgs.cn.inspection.mvp.TonjiFenxi.TongjiFenxiPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.TonjiFenxi.TongjiFenxiView;
import lormeren.kjyxgs.cn.inspection.utils.AppBigDecimal;
import lormeren.kjyxgs.cn.inspection.utils.DateUtils;
import lormeren.kjyxgs.cn.inspection.utils.RadarChartManager;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class TongJiActivity extends AppCompatActivity implements OnChartValueSelectedListener, TongjiFenxiView {

    /**
     * Holds the ButterKnife binding made in onCreate; it is released in onDestroy, so bound views
     * must not be touched after that.
     */
    private Unbinder mBind;
    /**
     * Created on the first progress request and reused for later ones; onDestroy dismisses it so
     * the dialog's window does not outlive the activity.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.tongji_act_act_toor_bar)
    Toolbar tongjiActActToorBar;
    @BindView(R.id.tongji_act_toolbar_title)
    TextView tongjiActToolbarTitle;
    @BindView(R.id.tongji_act_school_name_tv)
    TextView tongjiActSchoolNameTv;
    @BindView(R.id.tongji_act_rg)
    RadioGroup tongjiActRg;
    @BindView(R.id.tongji_act_risk_control_last_month_tv)
    TextView tongjiActRiskControlLastMonthTv;
    @BindView(R.id.tongji_act_hidden_trouble_check_last_monthh_tv)
    TextView tongjiActHiddenTroubleCheckLastMonthhTv;
    @BindView(R.id.tongji_act_risk_table)
    SmartTable tongjiActRiskTable;
    @BindView(R.id.tongji_act_danger_table)
    SmartTable tongjiActDangerTable;
    @BindView(R.id.tongji_act_Last_month_rb)
    RadioButton tongjiActLastMonthRb;
    @BindView(R.id.tongji_act_this_month_the_statistics_rb)
    RadioButton tongjiActThisMonthTheStatisticsRb;
    @BindView(R.id.tongji_act_pieChart)
    PieChart tongjiActPieChart;
    /**
     * Row sources for the risk and danger tables; the TableData objects hold these lists, so each
     * successful response clears and refills them rather than replacing them.
     */
    List<TongJiRiskShowListBean> tongJiRiskShowListBeans;
    List<TongJiDangerShowListBean> tongJiDangerShowListBeans;
    private TongjiFenxiPersenter mTongjiFenxiPersenter;
    //当前显示的日期
    private String mCurrentDate;
    /**
     * Rebuilt on every pie chart update: risk factor name mapped to its risk count as a string.
     */
    private HashMap dataMap; // 存放数据
    TonJiFenXiResponseBody tonJiFenXiResponseBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before setTitle, which uses the bound toolbar views; the presenter
        // must exist before the first setData call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_ji);
        mBind = ButterKnife.bind(this);
        tongJiRiskShowListBeans = new ArrayList<>();
        tongJiDangerShowListBeans = new ArrayList<>();
        setTitle();
        mTongjiFenxiPersenter = new TongjiFenxiPersenter(this);
        // Month string in the same yyyy-MM pattern that is parsed below, so the parse round-trips.
        mCurrentDate = DateUtils.getNow("yyyy-MM");
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM");
        try {
            Date date = dfs.parse(mCurrentDate);
            Calendar beforeTime = Calendar.getInstance();
            beforeTime.setTime(date);
            // Calendar is lenient by default, so in January the month becomes -1 and rolls back to
            // December of the previous year; this gives the previous month's yyyy-MM string.
            beforeTime.set(Calendar.MONTH, beforeTime.get(Calendar.MONTH) - 1);
            String monthTime = dfs.format(beforeTime.getTime());
            // The first request is always for the previous month; the score text in the success
            // callback depends on which radio button is checked when the response arrives.
            mTongjiFenxiPersenter.setData(this, monthTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        initView();
    }

    private void initView() {
        // Each change of the checked button sends a new request and refills the screen with its
        // response.
        tongjiActRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tongji_act_Last_month_rb:
                        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM");
                        try {
                            Date date = dfs.parse(mCurrentDate);
                            Calendar beforeTime = Calendar.getInstance();
                            beforeTime.setTime(date);
                            // Computed from the fixed mCurrentDate, not from the last month
                            // requested, so repeated switching never walks further back than one
                            // month.
                            beforeTime.set(Calendar.MONTH, beforeTime.get(Calendar.MONTH) - 1);
                            String monthTime = dfs.format(beforeTime.getTime());
                            mTongjiFenxiPersenter.setData(TongJiActivity.this, monthTime);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        break;
                    case R.id.tongji_act_this_month_the_statistics_rb:

                        // The current month is sent as-is, because mCurrentDate is already in
                        // yyyy-MM form.
                        mTongjiFenxiPersenter.setData(TongJiActivity.this, mCurrentDate);
                        break;
                }
            }
        });
    }

    protected void setTitle() {

        // The toolbar becomes the action bar and its built-in title is hidden; the custom title
        // TextView is set only when an action bar is obtained.
        setSupportActionBar(tongjiActActToorBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            tongjiActToolbarTitle.setText("统计分析");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setTitle arrives as android.R.id.home and just closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismiss before unbinding, then empty the row lists the tables reference.
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mBind.unbind();
        tongJiRiskShowListBeans.clear();
        tongJiDangerShowListBeans.clear();
    }


    @Override
    public void TongjiFenxiViewShowProgress() {
        // 显示加载进度条
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(TongJiActivity.this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void TongjiFenxiViewHideProgress() {
        // 隐藏加载进度条
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A null response is ignored. Code 403 clears the stored login, opens LoginActivity and
     * finishes this screen. Code 500 only shows a toast and leaves the previous data on screen.
     * Any other code rebuilds everything below.
     */
    @Override
    public void TongjiFenxiViewOnSuccess(TonJiFenXiResponseBody tonJiFenXiResponseBody) {
        if (tonJiFenXiResponseBody != null) {
            if (tonJiFenXiResponseBody.getCode() == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(TongJiActivity.this, "", "", "");
                startActivity(new Intent(TongJiActivity.this, LoginActivity.class));
                TongJiActivity.this.finish();
                return;
            }
            if (tonJiFenXiResponseBody.getCode() == 500) {
                ToastUtils.showShort(this, getString(R.string.app_error_code));
                return;
            }
            // Clearing first keeps a second response from appending its rows after the previous
            // ones.
            if (tongJiRiskShowListBeans.size() > 0) {
                tongJiRiskShowListBeans.clear();
            }
            if (tongJiDangerShowListBeans.size() > 0) {
                tongJiDangerShowListBeans.clear();
            }
            // Shows a placeholder label when the assessment entity has no school name.
            tongjiActSchoolNameTv.setText(tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getSchoolName() == null ? "学校名称：暂无数据" : "学校名称：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getSchoolName());
            // These stay 0 in the last-month branch, where only the raw scores are shown.
            double riskNowMonthScore = 0, riskLastMonthScore = 0, dangerNowMonthScore = 0, dangerLastMonthScore = 0;
            // If neither radio button is checked, neither branch runs and both summary TextViews
            // keep their old text.
            switch (tongjiActRg.getCheckedRadioButtonId()) {
                case R.id.tongji_act_Last_month_rb:
                    // Previous-month view: the month's risk and danger scores, each rounded to 2
                    // decimals.
                    tongjiActRiskControlLastMonthTv.setText(AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngScore(), 2) + "");
                    tongjiActHiddenTroubleCheckLastMonthhTv.setText(AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerScore(), 2) + "");
                    break;
                case R.id.tongji_act_this_month_the_statistics_rb:
                    riskNowMonthScore = tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngScore();
                    riskLastMonthScore = tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getPreMonthRiskMngScore();
                    dangerNowMonthScore = tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerScore();
                    dangerLastMonthScore = tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getPreMonthDangerScore();
                    // The current score is compared with the previous month's. For example, 85.5
                    // now against 80.25 before gives a difference of 5.25, shown as a rise of 5.25
                    // points. A fall reverses the subtraction so the shown number stays positive.
                    // The "level" text appears only when the two doubles are exactly equal.
                    if (riskNowMonthScore - riskLastMonthScore > 0) {
                        tongjiActRiskControlLastMonthTv.setText("比上个月上升" +  AppBigDecimal.round(riskNowMonthScore - riskLastMonthScore,2) + "分");
                    } else if (riskNowMonthScore - riskLastMonthScore < 0) {
                        tongjiActRiskControlLastMonthTv.setText("比上个月下降" + AppBigDecimal.round(riskLastMonthScore - riskNowMonthScore,2) + "分");
                    } else if (riskNowMonthScore - riskLastMonthScore == 0) {
                        tongjiActRiskControlLastMonthTv.setText("和上个月分数持平");
                    }
                    if (dangerNowMonthScore - dangerLastMonthScore > 0) {
                        tongjiActHiddenTroubleCheckLastMonthhTv.setText("比上个月上升" + AppBigDecimal.round(dangerNowMonthScore - dangerLastMonthScore,2) + "分");
                    } else if (dangerNowMonthScore - dangerLastMonthScore < 0) {
                        tongjiActHiddenTroubleCheckLastMonthhTv.setText("比上个月下降" + AppBigDecimal.round(dangerLastMonthScore - dangerNowMonthScore,2) + "分");
                    } else if (dangerNowMonthScore - dangerLastMonthScore == 0) {
                        tongjiActHiddenTroubleCheckLastMonthhTv.setText("和上个月分数持平");
                    }
                    break;
            }


            // The second argument of each Column is the bean field the table reads that column's
            // cells from.
            Column riskItemColumn = new Column<>("评估项", "EvaluationItem");
            Column riskTotalColumn = new Column<>("总分", "TotalScore");
            Column riskDetailsColumn = new Column<>("详情", "Details");
            Column riskScoreColumn = new Column<>("得分", "Score");
            // Eight fixed risk rows. Their full marks (10, 15, 15, 10, 20, 10, 10, 10) add up to
            // 100. Each detail string is built from counts in the assessment entity, and each
            // score comes from the score item DTO, rounded to 2 decimals.
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("未评估", 10, "应评估项：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskNo() + " | 未评估项：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngNoassessno(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getRiskAssessScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("网格化责任落实", 15, "应落实：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngGridNo() + " | 已落实：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngGridDutyNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getGridMngScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("管控措施缺失", 15, "管控总数：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskNo() + " | 管控措施缺失：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngLoseNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getMngLoseScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("管控措施失效", 10, "管控总数：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskNo() + " | 管控措施失效：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngNoeffectNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getNoEffectScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("巡检", 20, "实际巡检：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngCheckno() + " | 应巡检：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngHastocheck(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getInspectScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("未落实责任", 10, "应落实数：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskNo() + " | 未落实：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngNodudyno(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getNoDutyScore(), 2)));
            // The total here is fixed at 4, and the uncovered count is 4 minus the covered count;
            // for example, 3 covered shows 未覆盖：1.
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("风险因素覆盖", 10, "覆盖总项：4 | 未覆盖：" + (4 - tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskCouseCoverNo()), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getIdentifyCouseScore(), 2)));
            tongJiRiskShowListBeans.add(new TongJiRiskShowListBean("风险指标覆盖", 10, "涉及主要风险项：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getSchoolMainRiskNo() + " | 已覆盖：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getRiskMngIdentityNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getRiskTypeScore(), 2)));
            // Zoom is switched on for the risk table only; the danger table is not given this
            // setting.
            tongjiActRiskTable.setZoom(true);
            tongjiActRiskTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Of the four column indexes 0 to 3, only 3 (the score column) is both at
                    // least 2 and odd, so only scores get the red text; every other cell returns
                    // 0.
                    if (cellInfo.col >= 2 && cellInfo.col % 2 == 1) {
                        return ContextCompat.getColor(TongJiActivity.this, R.color.red);
                    }
                    return 0;
                }

                @Override
                public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                    // Rows 0, 2, 4 and so on get a light grey fill; odd rows are left unpainted.
                    if (cellInfo.row % 2 == 0) {
                        paint.setColor(ContextCompat.getColor(TongJiActivity.this, R.color.color_F7F7F7));
                        canvas.drawRect(rect, paint);
                    }
                }
            }); // 隔行换色

            // The title is drawn above the rows, and the four columns appear in the order passed
            // here.
            TableData<TongJiRiskShowListBean> riskTableData = new TableData<>("风险各项考核得分情况表", tongJiRiskShowListBeans, riskItemColumn, riskTotalColumn, riskDetailsColumn, riskScoreColumn);
            // Shows a count row under the table; only the score column is auto-counted, using the
            // format below.
            riskTableData.setShowCount(true);
            riskScoreColumn.setAutoCount(true);
            riskScoreColumn.setCountFormat(new ICountFormat<Double, Number>() {
                // The total starts as null, and count adds only once it is non-null, which only
                // clearCount makes it by setting it to 0.
                private Double total;

                @Override
                public void count(Double aDouble) {
                    if (total != null && aDouble != null) {
                        total += aDouble;
                    }
                }

                @Override
                public Number getCount() {
                    return total;
                }

                @Override
                public String getCountString() {
                    // The total is formatted with at most two decimals; for example, 87.456 shows
                    // as 87.46 and 90.0 as 90.
                    return new DecimalFormat("#.##").format(total);
                }

                @Override
                public void clearCount() {
                    total = 0D;
                }
            });
            tongjiActRiskTable.setTableData(riskTableData);

            // The danger table is built the same way as the risk table, from its own bean list and
            // columns.
            Column dangerItemColumn = new Column<>("评估项", "EvaluationItem");
            Column dangerTotalColumn = new Column<>("总分", "TotalScore");
            Column dangerDetailsColumn = new Column<>("详情", "Details");
            Column dangerScoreColumn = new Column<>("得分", "Score");
            // Three fixed danger rows whose full marks are 50, 40 and 10, adding up to 100; the
            // scores come from the score item DTO, rounded to 2 decimals.
            tongJiDangerShowListBeans.add(new TongJiDangerShowListBean("按时整改率", 50, "按时整改：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReformOntimeNo() + " | 应整改：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReformDutyNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getReformOntimeScore(), 2)));
            tongJiDangerShowListBeans.add(new TongJiDangerShowListBean("按时落实整改时间率", 40, "当月上报并落实整改时间的隐患：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReformTermNo() + " | 当月上报隐患数：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReportNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getReformDutyScore(), 2)));
            tongJiDangerShowListBeans.add(new TongJiDangerShowListBean("毛整改率", 10, "当月总整改：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReformNo() + " | 当月应整改：" + tonJiFenXiResponseBody.getStatistics().getSchoolMonthAssessEntity().getDangerReformDutyNo(), AppBigDecimal.round(tonJiFenXiResponseBody.getStatistics().getSonthAssessScoreItemDTO().getReformScore(), 2)));


            // Same score-column colouring and alternate-row fill as the risk table.
            tongjiActDangerTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
                @Override
                public int getTextColor(CellInfo cellInfo) {
                    if (cellInfo.col >= 2 && cellInfo.col % 2 == 1) {
                        return ContextCompat.getColor(TongJiActivity.this, R.color.red);
                    }
                    return 0;
                }

                @Override
                public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                    if (cellInfo.row % 2 == 0) {
                        paint.setColor(ContextCompat.getColor(TongJiActivity.this, R.color.color_F7F7F7));
                        canvas.drawRect(rect, paint);
                    }
                }
            });
            TableData<TongJiDangerShowListBean> dangerTableData = new TableData<>("隐患各项考核得分情况", tongJiDangerShowListBeans, dangerItemColumn, dangerTotalColumn, dangerDetailsColumn, dangerScoreColumn);
            // A count row with the same two-decimal total as the risk table.
            dangerTableData.setShowCount(true);
            dangerScoreColumn.setAutoCount(true);
            dangerScoreColumn.setCountFormat(new ICountFormat<Double, Number>() {
                private Double total;

                @Override
                public void count(Double aDouble) {
                    if (total != null && aDouble != null) {
                        total += aDouble;
                    }
                }

                @Override
                public Number getCount() {
                    return total;
                }

                @Override
                public String getCountString() {
                    return new DecimalFormat("#.##").format(total);
                }

                @Override
                public void clearCount() {
                    total = 0D;
                }
            });
            tongjiActDangerTable.setTableData(dangerTableData);
            // The pie chart is redrawn from the response's risk factor list after both tables are
            // set.
            showPieChartData(tonJiFenXiResponseBody.getStatistics().getSchoolRiskFactors());
        }

    }

    private void showPieChartData(List<TonJiFenXiResponseBody.StatisticsBean.SchoolRiskFactorsBean> riskFactors) {
        // A fresh map on each call. Factors that share a name keep only the last one's count, and
        // an empty list produces an empty map.
        dataMap = new HashMap();
        for (int i = 0; i < riskFactors.size(); i++) {
            // Counts are stored as strings, so a risk count of 7 becomes "7".
            dataMap.put(riskFactors.get(i).getRiskFactorName(), riskFactors.get(i).getRiskNo() + "");
        }
        // The map, the chart view, a title and a flag are handed to RadarChartManager's shared
        // instance, which draws the chart.
        RadarChartManager.getInstance().setPieChart(tongjiActPieChart, dataMap, "危险因素分析", true);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

}
