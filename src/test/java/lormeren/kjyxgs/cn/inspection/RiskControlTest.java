/*
 * Robolectric tests for the risk-control screens: the list of risks that lack control settings,
 * the risk edit screen, the two abnormal-warning tabs, the monthly statistics, the plain screens
 * and the stale-login redirect. Each test logs in with loginAs, opens a screen with start, then
 * waits for the asynchronous server replies with waitForRows, waitUntil or waitForToast.
 * Robolectric only records activities a screen starts, so a test reads the recorded intent, starts
 * the next screen itself and hands results back by hand with receiveResult. Tests check and change
 * the server's data through server.store tables, which stay shared across the steps of one test.
 * stats fetches the same statistics the screen asks for, so the assertions are derived from server
 * data rather than fixed numbers.
 */
package lormeren.kjyxgs.cn.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import lormeren.kjyxgs.cn.inspection.Activity.DetailsOfRiskControlActivity;
import lormeren.kjyxgs.cn.inspection.Activity.FengBuActivity;
import lormeren.kjyxgs.cn.inspection.Activity.FengxianActivity;
import lormeren.kjyxgs.cn.inspection.Activity.GuanKongActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.RiskWorningActivity;
import lormeren.kjyxgs.cn.inspection.Activity.RiskWorningListActivity;
import lormeren.kjyxgs.cn.inspection.Activity.TongJiActivity;
import lormeren.kjyxgs.cn.inspection.Activity.TreeViewActivity;
import lormeren.kjyxgs.cn.inspection.Activity.XunJinActivity;
import lormeren.kjyxgs.cn.inspection.Activity.YiChangActivity;
import lormeren.kjyxgs.cn.inspection.bean.TongJiDangerShowListBean;
import lormeren.kjyxgs.cn.inspection.bean.TongJiRiskShowListBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Risk control list and edit, abnormal warnings, statistics and the static screens. */
public class RiskControlTest extends StandInTest {

    @Test
    public void riskControlListShowsWhatIsLackingAndOpensARisk() {
        loginAs("teacher");
        RiskWorningListActivity list = start(RiskWorningListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_riskworning);
        // Waits for the first page of ten rows before any row is read.
        waitForRows(rv, 10);
        View row = row(rv, 5);
        assertEquals("风险名称：灭火器压力不足", text(row, R.id.riskName_worininglist));
        assertEquals("风险来源：灭火器-教学楼A", text(row, R.id.riskGradeName_worininglist_shebei));
        assertEquals("一般风险", text(row, R.id.riskGradeName_worininglist));
        // Row 5 lacks two settings, and the screen joins them with "、" after a single prefix.
        assertEquals("管控缺失项：未设置巡检周期、未设置管控措施", text(row, R.id.the_missing_items_worininglist));
        assertEquals("管控缺失项：未设置巡检负责人", text(row(rv, 2), R.id.the_missing_items_worininglist));
        // Pulling up asks for the next page, which holds only one more row, so the list grows to
        // 11.
        pullUp(rv);
        waitForRows(rv, 11);
        assertEquals("管控缺失项：未评估风险等级", text(row(rv, 10), R.id.the_missing_items_worininglist));

        row(rv, 5).performClick();
        // The list starts the details screen for a result, so the intent is taken from the
        // shadow's for-result queue and later reused to send the result back.
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(DetailsOfRiskControlActivity.class.getName(), open.intent.getComponent().getClassName());
        // The details screen is started with the list's own intent, so it sees whatever extras the
        // list put into it.
        DetailsOfRiskControlActivity details = start(DetailsOfRiskControlActivity.class, open.intent);
        assertEquals("风险来源：灭火器-教学楼A", text(details, R.id.risk_control_of_details_act_risk_origin_tv));
        assertEquals("未设置巡检周期、未设置管控措施", text(details, R.id.risk_control_of_details_act_control_missing_item));
        assertEquals("李老师", text(details, R.id.risk_control_of_details_act_chief_inspector_tv));
    }

    @Test
    public void editRiskControlIsStoredAndTheRiskLeavesTheList() {
        loginAs("teacher");
        RiskWorningListActivity list = start(RiskWorningListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_riskworning);
        waitForRows(rv, 10);
        row(rv, 5).performClick();
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        DetailsOfRiskControlActivity details = start(DetailsOfRiskControlActivity.class, open.intent);

        details.findViewById(R.id.risk_control_of_details_act_the_rating_state_btn).performClick();
        Dialog rate = latestDialog();
        rate.findViewById(R.id.choose_color_dialog_possibility_orange_color_rb).performClick();
        rate.findViewById(R.id.choose_color_dialog_ponderance_orange_color_rb).performClick();
        // Orange on both scales is stored as 4 and 4, which the server check of riskL and riskS
        // below confirms, and the label shows 16 for that pair.
        assertEquals("风险评估基准分数为：16", text(rate, R.id.choose_color_dialog_benchmark_scores_tv));
        rate.findViewById(R.id.choose_color_dialog_enter_btn).performClick();
        assertEquals("橙色", text(details, R.id.risk_control_of_details_act_the_rating_state_tv));
        // Runs the main-looper work posted by the dialog before the next button is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        details.findViewById(R.id.risk_control_of_details_act_department_in_charge_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        // The department picker uses request code 100, which the details screen must match when
        // the result comes back.
        assertEquals(100, pick.requestCode);
        TreeViewActivity tree = start(TreeViewActivity.class, pick.intent);
        RecyclerView depts = tree.findViewById(R.id.tree_view_act_rv);
        waitForRows(depts, 6);
        assertEquals("保卫处", text(row(depts, 2), R.id.tree_view_item_name_tv));
        row(depts, 2).performClick();
        assertTrue(tree.isFinishing());
        // The tree screen answers with result code 1001, not RESULT_OK, so the details screen has
        // to accept that code.
        assertEquals(1001, shadowOf(tree).getResultCode());
        // Robolectric does not route the result between two separately started activities, so it
        // is delivered to the details screen by hand.
        shadowOf(details).receiveResult(pick.intent, 1001, shadowOf(tree).getResultIntent());
        assertEquals("保卫处", text(details, R.id.risk_control_of_details_act_department_in_charge_tv));
        shadowOf(Looper.getMainLooper()).idle();

        details.findViewById(R.id.risk_control_of_details_act_chief_inspector_btn).performClick();
        Dialog people = latestDialog();
        RecyclerView found = people.findViewById(R.id.choose_people_dialog_layout_rv);
        waitForRows(found, 11);
        // Searching narrows the eleven people to two rows, and the first of them belongs to the
        // department picked above.
        search(people.findViewById(R.id.choose_people_dialog_layout_search_view), "王");
        waitForRows(found, 2);
        assertEquals("保卫处", text(row(found, 0), R.id.choose_people_dialog_item_layout_dep_name_tv));
        row(found, 0).performClick();
        assertEquals("王保安", text(details, R.id.risk_control_of_details_act_chief_inspector_tv));

        details.findViewById(R.id.risk_control_of_details_act_polling_period_spinner).performClick();
        // Picks the second period entry, which is stored as riskInspectionCycle 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((EditText) details.findViewById(R.id.risk_control_of_details_act_checking_the_number_edt)).setText("2");
        ((EditText) details.findViewById(R.id.risk_control_of_details_act_controls_Content_edt)).setText("每周检查灭火器压力表，压力不足立即充装");
        details.findViewById(R.id.risk_control_of_details_act_toolbar_submit_tv).performClick();
        // The measures text here has at least 10 characters, so the length rule seen in the next
        // test lets the submit through.
        waitForToast("数据提交成功");
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Risk 26 is the one behind row 5.
        JsonObject risk = server.store.byId("risks", 26);
        // JsonElement.toString prints numbers bare, so the ids join as plain digits; getAsString
        // is used for the measures so the text carries no JSON quotes.
        assertEquals("4 4 3 3 2 2 每周检查灭火器压力表，压力不足立即充装", risk.get("riskL") + " " + risk.get("riskS") + " "
                + risk.get("riskDepartment") + " " + risk.get("riskUser") + " " + risk.get("riskInspectionCycle") + " "
                + risk.get("riskInspectionTimes") + " " + risk.get("riskMeasures").getAsString());
        // A RESULT_OK makes the list reload, and the edited risk, now lacking nothing, drops out.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, new Intent());
        // Checking only the size could pass before the reload, because the list already holds 10
        // rows or more; the changed row 5 shows that the reply has arrived.
        waitUntil(() -> data(rv).size() == 10 && !"风险名称：灭火器压力不足".equals(text(row(rv, 5), R.id.riskName_worininglist)));
        for (int i = 0; i < 10; i++) assertFalse(text(row(rv, i), R.id.riskName_worininglist).contains("灭火器压力不足"));
    }

    @Test
    public void editRulesShortMeasuresAServerErrorAndTheKeptDepartment() {
        loginAs("teacher");
        RiskWorningListActivity list = start(RiskWorningListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_riskworning);
        waitForRows(rv, 10);
        row(rv, 5).performClick();
        DetailsOfRiskControlActivity details = start(DetailsOfRiskControlActivity.class, nextStarted(list));
        EditText measures = details.findViewById(R.id.risk_control_of_details_act_controls_Content_edt);
        EditText count = details.findViewById(R.id.risk_control_of_details_act_checking_the_number_edt);
        // An unset count is shown as placeholder text in the field and not as a number.
        assertEquals("未设置", count.getText().toString()); // the risk has no count: it stays unset
        measures.setText("定期检查");
        details.findViewById(R.id.risk_control_of_details_act_toolbar_submit_tv).performClick();
        // Measures under 10 characters are rejected on the device, so nothing reaches the server
        // and the screen stays open.
        waitForToast("管控措施的内容长度不得少于10个字符哦！");
        settle();
        assertFalse(server.store.byId("risks", 26).has("riskMeasures"));
        assertFalse(details.isFinishing());

        JsonObject risk = server.store.byId("risks", 26);
        // With the risk gone from the table, the server's own error message is shown as the toast.
        server.store.table("risks").remove(risk);
        measures.setText("每周检查灭火器压力表，压力不足立即充装");
        details.findViewById(R.id.risk_control_of_details_act_toolbar_submit_tv).performClick();
        waitForToast("风险点不存在");
        assertFalse(details.isFinishing());

        // The department in charge, left as shown, stays with the risk; an emptied count and measures are unset.
        server.store.table("risks").add(risk);
        count.setText("");
        measures.setText("");
        details.findViewById(R.id.risk_control_of_details_act_toolbar_submit_tv).performClick();
        waitForToast("数据提交成功");
        // The department loaded with the risk and not touched is sent back unchanged as id 2.
        assertEquals(2, server.store.byId("risks", 26).get("riskDepartment").getAsInt());
        assertFalse(server.store.byId("risks", 26).has("riskInspectionTimes"));
    }

    @Test
    public void abnormalWarningsInTwoTabs() {
        loginAs("teacher");
        RiskWorningActivity w = start(RiskWorningActivity.class);
        TabLayout tabs = w.findViewById(R.id.risk_worning_act_tablayout);
        assertEquals("未按时整改", tabs.getTabAt(0).getText().toString());
        assertEquals("逾期整改", tabs.getTabAt(1).getText().toString());
        // The tab fragments attach after the activity starts, so both recyclers must exist before
        // they are looked up.
        waitUntil(() -> w.findViewById(R.id.failure_to_rectify_on_time_fragment_rv) != null
                && w.findViewById(R.id.overdue_rectification_fragment_rv) != null);
        RecyclerView late = w.findViewById(R.id.failure_to_rectify_on_time_fragment_rv);
        RecyclerView overdue = w.findViewById(R.id.overdue_rectification_fragment_rv);
        waitForRows(late, 5);
        waitForRows(overdue, 3);
        for (int i = 0; i < 5; i++) {
            assertEquals("隐患未按期整改", text(row(late, i), R.id.title_tv));
            // Each warning text must include a number of overdue days.
            assertTrue(text(row(late, i), R.id.content_tv).matches("预警内容：.*已超期\\d+天仍未整改.*"));
        }
        for (int i = 0; i < 3; i++) assertEquals("隐患逾期整改", text(row(overdue, i), R.id.title_tv));
        assertTrue(text(row(overdue, 0), R.id.content_tv).contains("电子白板电源线外皮破损裸露"));
        assertTrue(text(row(overdue, 0), R.id.time_tv).startsWith("预警日期："));
    }

    @Test
    public void warningRepliesAfterTheUserLeftAreDropped() {
        // holdReplies keeps the server replies as runnables, so the test decides when they are
        // delivered.
        List<Runnable> replies = holdReplies();
        ActivityController<RiskWorningActivity> c = Robolectric.buildActivity(RiskWorningActivity.class).setup();
        waitUntil(() -> replies.size() == 2); // both tabs' replies, 403: the login is stale
        // The activity is destroyed before the two held 403 replies run, so handling them must not
        // send the user to the login screen.
        c.pause().stop().destroy();
        for (Runnable r : replies) r.run();
        assertNull(nextStarted(c.get()));
    }

    @Test
    public void statisticsOfLastMonthAndThisMonth() throws Exception {
        loginAs("teacher");
        // Both months are counted from today, so the expected figures come from the server through
        // stats and not from constants.
        YearMonth now = YearMonth.now();
        JsonObject last = stats(now.minusMonths(1)), cur = stats(now);
        TongJiActivity t = start(TongJiActivity.class);
        waitUntil(() -> text(t, R.id.tongji_act_school_name_tv).equals("学校名称：实验中学"));
        JsonObject e = last.getAsJsonObject("schoolMonthAssessEntity");
        // The label is String.valueOf of a double, so a score of 85 shows as "85.0".
        assertEquals(String.valueOf(e.get("riskMngScore").getAsDouble()), text(t, R.id.tongji_act_risk_control_last_month_tv));
        assertEquals(String.valueOf(e.get("dangerScore").getAsDouble()), text(t, R.id.tongji_act_hidden_trouble_check_last_monthh_tv));
        SmartTable<?> risks = t.findViewById(R.id.tongji_act_risk_table);
        assertEquals("风险各项考核得分情况表", risks.getTableData().getTableName());
        List<String> items = new ArrayList<>();
        for (Object o : risks.getTableData().getT()) items.add(((TongJiRiskShowListBean) o).getEvaluationItem());
        // The evaluation rows must appear in exactly this order; index 4 is the inspection row
        // read below.
        assertEquals(Arrays.asList("未评估", "网格化责任落实", "管控措施缺失", "管控措施失效", "巡检", "未落实责任", "风险因素覆盖", "风险指标覆盖"), items);
        TongJiRiskShowListBean inspect = (TongJiRiskShowListBean) risks.getTableData().getT().get(4);
        assertEquals("实际巡检：" + e.get("riskMngCheckno") + " | 应巡检：" + e.get("riskMngHastocheck"), inspect.getDetails());
        // The key is spelled as the server sends it.
        assertEquals(last.getAsJsonObject("sonthAssessScoreItemDTO").get("inspectScore").getAsDouble(), inspect.getScore(), 0.001);
        SmartTable<?> dangers = t.findViewById(R.id.tongji_act_danger_table);
        TongJiDangerShowListBean onTime = (TongJiDangerShowListBean) dangers.getTableData().getT().get(0);
        assertEquals("按时整改：" + e.get("dangerReformOntimeNo") + " | 应整改：" + e.get("dangerReformDutyNo"), onTime.getDetails());
        Map<String, Float> pie = new HashMap<>();
        // Each pie slice's label and value must match one risk factor's name and risk count in the
        // last month's data.
        for (PieEntry p : ((PieChart) t.findViewById(R.id.tongji_act_pieChart)).getData().getDataSet().getValues()) pie.put(p.getLabel(), p.getValue());
        Map<String, Float> factors = new HashMap<>();
        for (JsonElement f : last.getAsJsonArray("schoolRiskFactors")) {
            factors.put(f.getAsJsonObject().get("riskFactorName").getAsString(), f.getAsJsonObject().get("riskNo").getAsFloat());
        }
        assertEquals(factors, pie);

        // After switching to this month, both labels turn into the change from the previous month,
        // worded as change() below words it.
        t.findViewById(R.id.tongji_act_this_month_the_statistics_rb).performClick();
        JsonObject c = cur.getAsJsonObject("schoolMonthAssessEntity");
        String risk = change(c.get("riskMngScore").getAsDouble() - c.get("preMonthRiskMngScore").getAsDouble());
        String danger = change(c.get("dangerScore").getAsDouble() - c.get("preMonthDangerScore").getAsDouble());
        waitUntil(() -> text(t, R.id.tongji_act_risk_control_last_month_tv).equals(risk)
                && text(t, R.id.tongji_act_hidden_trouble_check_last_monthh_tv).equals(danger));
    }

    @Test
    public void staticScreensOpenWithTheirLayoutAndBack() {
        Class<?>[] screens = {XunJinActivity.class, FengxianActivity.class, GuanKongActivity.class, YiChangActivity.class};
        int[] layouts = {R.layout.xunjian_activity, R.layout.fengxian_activity, R.layout.guankong_activity, R.layout.yichang_activity};
        for (int i = 0; i < screens.length; i++) {
            Activity a = start(screens[i].asSubclass(Activity.class));
            ViewGroup content = a.findViewById(R.id.base_content);
            // Every screen shares one base layout, and its own layout is inflated into
            // base_content; comparing root view classes checks that the right layout was used.
            View expected = a.getLayoutInflater().inflate(layouts[i], null);
            assertEquals(screens[i].getSimpleName(), 1, content.getChildCount());
            assertEquals(expected.getClass(), content.getChildAt(0).getClass());
            View back = a.findViewById(R.id.base_back);
            assertEquals(View.VISIBLE, back.getVisibility());
            back.performClick();
            assertTrue(screens[i].getSimpleName(), a.isFinishing());
        }
        FengBuActivity map = start(FengBuActivity.class);
        assertEquals("风险分布", text(map, R.id.fenbu_act_toolbar_title));
        // This screen goes back through the toolbar home item and not through base_back.
        shadowOf(map).clickMenuItem(android.R.id.home);
        assertTrue(map.isFinishing());
    }

    @Test
    public void aStaleLoginSendsTheUserBackToLogin() {
        // Without a login each screen's first request is refused, and the screen must finish and
        // open LoginActivity.
        for (Class<? extends Activity> screen : new Class[]{RiskWorningListActivity.class, TreeViewActivity.class,
                TongJiActivity.class, RiskWorningActivity.class}) {
            Activity a = start(screen);
            waitUntil(() -> a.isFinishing());
            assertEquals(screen.getSimpleName(), LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
            assertEquals("登录超期或在其他设备登录", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The server's statistics of that month, as the app asks for them. */
    private JsonObject stats(YearMonth month) throws Exception {
        // Same endpoint and month format (YearMonth.toString, as in 2024-03) that the screen uses,
        // sent as a POST with the token header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "schoolstastic?month=" + month).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", "t-teacher");
        // The "\A" delimiter makes Scanner return the whole body as a single token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return new JsonParser().parse(s.next()).getAsJsonObject().getAsJsonObject("statistics");
        }
    }

    /**
     * Builds the change text the screen shows. Going through Double.toString keeps the decimal as
     * printed: -2.345 becomes 2.345 and HALF_UP gives 2.35, whereas new BigDecimal(2.345) would
     * round down to 2.34. A difference of exactly zero gives the no-change text. Because r is a
     * double, 3 prints as "3.0".
     */
    private static String change(double d) {
        double r = new BigDecimal(Double.toString(Math.abs(d))).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return d > 0 ? "比上个月上升" + r + "分" : d < 0 ? "比上个月下降" + r + "分" : "和上个月分数持平";
    }
}
