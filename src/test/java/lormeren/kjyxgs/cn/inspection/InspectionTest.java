/*
 * Drives the inspection task list, the inspection record lists and several screens with no way in
 * from the app, under Robolectric against a local server whose tables the tests read and edit
 * through server.store. Each test logs in with loginAs, starts an activity, waits for the
 * RecyclerView to hold a given number of rows and then compares row texts, stored JSON records and
 * the intents the activity started. Tests that depend on which risks are due go through tasks(),
 * which empties the inspections table first, so the due list and its row indexes are fixed. Paging
 * is checked by pulling up and waiting for the larger row count the next page must bring.
 */
package lormeren.kjyxgs.cn.inspection;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;

import lormeren.kjyxgs.cn.inspection.Activity.AliHomeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MynitaskActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SavehidDendangerActivity;
import lormeren.kjyxgs.cn.inspection.Activity.XunjianTwoActivity;
import lormeren.kjyxgs.cn.inspection.project.distribution.DistributionActivity;
import lormeren.kjyxgs.cn.inspection.project.distribution.HuodongActivity;
import lormeren.kjyxgs.cn.inspection.project.inspection.InspectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inspection tasks, recording an inspection, inspection records and the screens nothing opens yet. */
public class InspectionTest extends StandInTest {
    /**
     * Taken once, when the class loads, from the JVM clock in yyyy-MM-dd form; the expected start
     * and end times of daily tasks are built from it, so a run across midnight would compare
     * against the earlier day.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** Starts the task list with nothing inspected yet, so every risk of the user with a cycle is due (in table order). */
    private MynitaskActivity tasks() {
        // The clearing must come before the screen starts: due tasks are worked out from the
        // inspections already stored, and any stored record would drop its risk from the list and
        // shift every row index used below.
        server.store.table("inspections").clear();
        loginAs("teacher");
        return start(MynitaskActivity.class);
    }

    @Test
    public void tasksShowTheUsersRisksDueInTheCurrentCycle() {
        MynitaskActivity a = tasks();
        assertTrue(texts(a.findViewById(R.id.toor_bar)).contains("巡检任务"));
        // The first page holds ten rows; the next assertion fixes every text of the first one,
        // both button labels included.
        RecyclerView rv = waitForRows(a, R.id.recyclerview_mynitask, 10);
        assertEquals(Arrays.asList("风险名称：消防栓水压不足", "活动/场所：教学楼A", "岗位/设备：消防栓", "责任部门：教务处", "巡检人员：李老师",
                "开始时间：" + TODAY + " 00:00:00", "结束时间：" + TODAY + " 23:59:59",
                "管控措施：每日检查消防栓水压和水带完好情况，发现问题立即报修", "有隐患", "无隐患"), texts(row(rv, 0)));
        // A weekly task runs from Monday to Sunday of the current week: with(DayOfWeek.MONDAY)
        // moves back to this week's Monday, or stays on it, and plusDays(6) gives Sunday; on a
        // Thursday the 9th that is Monday the 6th to Sunday the 12th.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // Only texts 0, 5 and 6 of the second row (name, start, end) are compared, so its other
        // fields are free to differ.
        assertEquals(Arrays.asList("风险名称：灭火器过期失效", "开始时间：" + monday + " 00:00:00", "结束时间：" + monday.plusDays(6) + " 23:59:59"),
                Arrays.asList(texts(row(rv, 1)).get(0), texts(row(rv, 1)).get(5), texts(row(rv, 1)).get(6)));

        // Fourteen rows after the pull-up means the second page adds four.
        pullUp(rv);
        waitForRows(a, R.id.recyclerview_mynitask, 14);
        assertEquals("风险名称：实验室用电超负荷", texts(row(rv, 13)).get(0));
    }

    @Test
    public void noHazardIsRecordedAndTheTaskListReloads() {
        MynitaskActivity a = tasks();
        RecyclerView rv = waitForRows(a, R.id.recyclerview_mynitask, 10);
        assertEquals("风险名称：实验操作不规范", texts(row(rv, 4)).get(0));
        // The size before the click is also the index at which the new record is appended, which
        // is how it is read back below.
        int before = server.store.table("inspections").size();

        row(rv, 4).findViewById(R.id.myinspec_task_wuyinhuan).performClick();
        AlertDialog confirm = (AlertDialog) latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(Arrays.asList("无隐患", "即将上报无隐患的巡检记录")));
        // Only the confirmation sends the record; without this click the table would not grow and
        // the wait below would never succeed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(() -> server.store.table("inspections").size() == before + 1);
        JsonObject saved = server.store.table("inspections").get(before);
        // Row 4 holds risk 5, a result of 0 is the no-hazard result, and user 2 is the account
        // that tasks() logged in.
        assertEquals(5, saved.get("inspectionRiskId").getAsLong());
        assertEquals(0, saved.get("inspectionResult").getAsInt());
        assertEquals(2, saved.get("userId").getAsLong());
        // After the save the list reloads without the inspected risk, so the row that was at index
        // 5 moves up to index 4.
        waitUntil(() -> rowWith(rv, "风险名称：实验操作不规范") == null);
        assertEquals("风险名称：危化品管理不当", texts(row(rv, 4)).get(0));

        // The new record comes first on the records screen; its time text is taken from the stored
        // inspectionTime, so the check does not depend on when the save ran.
        XunjianTwoActivity records = start(XunjianTwoActivity.class);
        RecyclerView rr = waitForRows(records, R.id.recyclerview_xunjiantwo, 1);
        assertEquals(Arrays.asList("风险点：实验操作不规范", "活动/场所：实验楼", "岗位/设备：化学实验室", "巡检结果：无隐患",
                "巡检时间：" + saved.get("inspectionTime").getAsString(), "巡检人:李老师"), texts(row(rr, 0)));
    }

    @Test
    public void hazardOpensTheReportScreenWithTheTaskAndReloadsOnReturn() {
        MynitaskActivity a = tasks();
        RecyclerView rv = waitForRows(a, R.id.recyclerview_mynitask, 10);

        row(rv, 0).findViewById(R.id.myinspec_task_youyinhuan).performClick();
        // The hazard button starts the report screen for a result with request code 3; Robolectric
        // records the intent without opening the screen, so its extras are read directly.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(3, sent.requestCode);
        Intent i = sent.intent;
        assertEquals(SavehidDendangerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1L, i.getLongExtra("id", 0));
        assertEquals(1, i.getIntExtra("riskInspectionCycle", 0));
        assertEquals("教学楼A", i.getStringExtra("riskAddrTechnologyName"));
        assertEquals("消防栓", i.getStringExtra("riskEquipmentPostName"));
        assertEquals("消防栓水压不足", i.getStringExtra("riskName"));
        assertEquals("每日检查消防栓水压和水带完好情况，发现问题立即报修", i.getStringExtra("controls"));

        // What the report screen stores for the task before it returns.
        recordHazardFound(1);
        // receiveResult hands RESULT_OK back to the list, which reloads; risk 1 then has an
        // inspection for this cycle and drops out, so the weekly task moves to index 0.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        waitUntil(() -> rowWith(rv, "风险名称：消防栓水压不足") == null);
        assertEquals("风险名称：灭火器过期失效", texts(row(rv, 0)).get(0));
    }

    @Test
    public void myRecordsArePagedNewestFirst() {
        // The inspections table is left as seeded here, since those records are what this list
        // shows.
        loginAs("teacher");
        XunjianTwoActivity a = start(XunjianTwoActivity.class);
        assertTrue(texts(a.findViewById(R.id.toor_bar)).contains("巡检记录"));
        RecyclerView rv = waitForRows(a, R.id.recyclerview_xunjiantwo, 10);
        // Newest first: the top row is the latest record seeded for today.
        assertEquals(Arrays.asList("风险点：楼梯通道拥挤踩踏", "活动/场所：教学楼A", "岗位/设备：楼梯通道", "巡检结果：无隐患",
                "巡检时间：" + TODAY + " 00:20:00", "巡检人:李老师"), texts(row(rv, 0)));

        pullUp(rv);
        // Twenty rows is two full pages; index 11 is the second row of page two, two days old.
        waitForRows(a, R.id.recyclerview_xunjiantwo, 20);
        assertEquals(Arrays.asList("风险点：危化品管理不当", "活动/场所：实验楼", "岗位/设备：危化品柜", "巡检结果：有隐患",
                "巡检时间：" + LocalDate.now().minusDays(2) + " 15:00:00", "巡检人:李老师"), texts(row(rv, 11)));

        // A pull-up before the refresh's reply loads nothing more: the list is page 1, once.
        row(rv, 0);
        pullDown(rv);
        pullUp(rv);
        // Once the latest dialog has closed and queued work has run, a count of exactly ten shows
        // the early pull-up added no second page.
        waitUntil(() -> !latestDialog().isShowing());
        settle();
        assertEquals(10, data(rv).size());
    }

    @Test
    public void homeRecordTabPagesBySix() {
        loginAs("teacher");
        AliHomeActivity a = start(AliHomeActivity.class);
        // The home screen's record tab pages by six, so two pages give 12 rows and index 11 is the
        // last row of the second page.
        RecyclerView rv = waitForRows(a, R.id.inspection_record_fragment_recycler_view, 6);
        assertEquals("风险点：楼梯通道拥挤踩踏", texts(row(rv, 0)).get(0));
        pullUp(rv);
        waitForRows(a, R.id.inspection_record_fragment_recycler_view, 12);
        assertEquals("巡检结果：有隐患", texts(row(rv, 11)).get(3));
    }

    @Test
    public void screensNothingOpensYetOpenWithTheirLayouts() {
        // These screens are only checked to open with their title or layout.
        assertEquals("安全管理", text(start(MainActivity.class), R.id.base_title));

        DistributionActivity d = start(DistributionActivity.class);
        assertEquals("分布", text(d, R.id.base_title));
        assertEquals(View.VISIBLE, d.findViewById(R.id.base_back).getVisibility());

        HuodongActivity h = start(HuodongActivity.class);
        assertTrue(((android.view.ViewGroup) h.findViewById(android.R.id.content)).getChildCount() > 0);

        InspectionActivity i = start(InspectionActivity.class);
        TabLayout tabs = i.findViewById(R.id.tl_inspection_main);
        assertEquals(2, tabs.getTabCount());
        assertEquals("活动/场所", tabs.getTabAt(0).getText().toString());
        assertEquals("岗位设备", tabs.getTabAt(1).getText().toString());
        View root = i.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080x1920 by hand so the second tab's
        // RecyclerView has child views for texts(groups); the item count alone would not need it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        settle();
        RecyclerView groups = i.findViewById(R.id.second_fragment_rv);
        assertEquals(17, groups.getAdapter().getItemCount());
        assertTrue(texts(groups).containsAll(Arrays.asList("今日任务", "紧急任务", "已经完结")));
    }

    @Test
    public void expiredLoginGoesBackToLogin() {
        // No login comes before the loop, so the first request of each screen carries no valid
        // token; each must finish itself, toast the expiry and start the login screen.
        for (Class<? extends Activity> c : Arrays.asList(MynitaskActivity.class, XunjianTwoActivity.class)) {
            Activity a = start(c);
            waitUntil(a::isFinishing);
            waitForToast("登录超期或在其他设备登录");
            assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }
        MynitaskActivity a = tasks();
        RecyclerView rv = waitForRows(a, R.id.recyclerview_mynitask, 10);
        // Dropping the token on the server after the list has loaded makes only the next request,
        // the no-hazard save, meet an expired login.
        user("teacher").remove("token");
        row(rv, 0).findViewById(R.id.myinspec_task_wuyinhuan).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void serverFailuresAreToasted() {
        MynitaskActivity a = tasks();
        RecyclerView rv = waitForRows(a, R.id.recyclerview_mynitask, 10);
        // Risk 1 is the risk of row 0; removing it after the list has loaded makes the save fail
        // on the server, and the server's message is toasted.
        server.store.table("risks").remove(server.store.byId("risks", 1));
        row(rv, 0).findViewById(R.id.myinspec_task_wuyinhuan).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("风险点不存在");

        // Requests to the records endpoint are made to fail with status 500, which the records
        // screen reports with its generic server-error toast.
        failWith500("myinspctrecodespage");
        start(XunjianTwoActivity.class);
        waitForToast("服务器异常，请稍后再试");
    }
}
