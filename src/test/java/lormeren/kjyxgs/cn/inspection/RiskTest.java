/*
 * Robolectric tests for places, posts and equipment, the school's and one equipment's risk lists,
 * the user's own risk checklist and the equipment QR scan. The tests follow the same pattern: log
 * in, start a screen, wait for the server replies, read the intent the screen recorded and start
 * the next screen with it. Inspection records and risks are read from and removed out of
 * server.store to check what a report stored or to make the server refuse one. failWith500 and
 * recordHazardFound change the server between steps, so the order of calls in those tests matters.
 * scan stands in for the camera app by writing a PNG holding a QR code to the output the scan
 * screen asked for, then returning RESULT_OK to it.
 */
package lormeren.kjyxgs.cn.inspection;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.GangWeiActivity;
import lormeren.kjyxgs.cn.inspection.Activity.GetRiskListByEqidActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PlaceActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PostActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PostActivityTwo;
import lormeren.kjyxgs.cn.inspection.Activity.QingdanActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SavehidDendangerActivity;
import lormeren.kjyxgs.cn.inspection.Activity.ScanActivity;
import lormeren.kjyxgs.cn.inspection.bean.PostListBean;
import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;
import lormeren.kjyxgs.cn.inspection.project.home.risk.MyViewPager;
import lormeren.kjyxgs.cn.inspection.project.home.risk.RiskRvAdapter;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Places, posts/equipment, risk lists, the user's risk checklist and the equipment scan, against the stand-in. */
public class RiskTest extends StandInTest {

    @Test
    public void placesListAndOpenThePostsOfAPlace() {
        loginAs("teacher");
        PlaceActivity places = start(PlaceActivity.class);
        RecyclerView rv = places.findViewById(R.id.recyclerview_place);
        waitForRows(rv, 10);
        View first = row(rv, 0);
        assertEquals("活动场所：教学楼A", text(first, R.id.place_list_act_walk_tv));
        assertEquals("负责部门：教务处", text(first, R.id.place_list_act_responsible_department_tv));
        assertEquals("责任人：李老师", text(first, R.id.place_list_act_person_in_charge_tv));
        // The count line has no space after the colon, unlike the other labels.
        assertEquals("岗位|设备数量:4", text(first, R.id.place_list_act_number_of_post_equipment_tv));

        row(rv, 2).performClick();
        Intent open = nextStarted(places);
        assertEquals(PostActivity.class.getName(), open.getComponent().getClassName());
        // The third row opens the posts of place 3 by way of the placeId extra.
        assertEquals(3L, open.getLongExtra("placeId", 0));
        RecyclerView posts = start(PostActivity.class, open).findViewById(R.id.recyclerview);
        waitForRows(posts, 3);
        // Every post listed belongs to the opened place; this label has a space after the colon.
        for (int i = 0; i < 3; i++) assertEquals("活动场所： 实验楼", text(row(posts, i), R.id.report_tv_name));
    }

    @Test
    public void postsOfTheSchoolPageBySixAndOpenTheRisksOfOne() {
        loginAs("teacher");
        PostActivity posts = start(PostActivity.class);
        RecyclerView rv = posts.findViewById(R.id.recyclerview);
        // The posts of the whole school arrive in pages of six, so one pull-up makes twelve.
        waitForRows(rv, 6);
        pullUp(rv);
        waitForRows(rv, 12);
        View first = row(rv, 0);
        assertEquals(" 岗位设备：消防栓", text(first, R.id.report_tv_type));
        assertEquals(" 负责部门：教务处", text(first, R.id.report_tv_grade));
        assertEquals(" 整改负责人：李老师", text(first, R.id.report_tv_info));
        assertEquals(" 风险数量：2", text(first, R.id.report_cycle));
        assertEquals(" 岗位设备：燃气灶", text(row(rv, 11), R.id.report_tv_type));

        row(rv, 0).performClick();
        Intent open = nextStarted(posts);
        assertEquals(QingdanActivity.class.getName(), open.getComponent().getClassName());
        // A post row opens its risks, passing its id as equipmentId.
        assertEquals(1L, open.getLongExtra("equipmentId", 0));
    }

    @Test
    public void myPostsShowOnlyMineAndPagingStopsOnAnEmptyPage() {
        loginAs("teacher");
        PostActivityTwo mine = start(PostActivityTwo.class);
        RecyclerView rv = mine.findViewById(R.id.recyclerview_two);
        waitForRows(rv, 10);
        // The second page holds one row, so the next pull-up gets an empty page.
        pullUp(rv);
        waitForRows(rv, 11);
        for (int i = 0; i < 11; i++) assertEquals(" 整改负责人：李老师", text(row(rv, i), R.id.report_tv_info));
        pullUp(rv);
        // The empty page shows the no-more-data footer inside the refresh layout and adds no rows.
        waitUntil(() -> texts(mine.findViewById(R.id.refreshLayout_two)).contains("没有更多数据了"));
        assertEquals(11, data(rv).size());
    }

    @Test
    public void riskListOfTheSchoolAndOfOneEquipment() {
        loginAs("teacher");
        QingdanActivity school = start(QingdanActivity.class);
        assertEquals("全校风险", text(school, R.id.toolbar_title));
        RecyclerView rv = school.findViewById(R.id.recyclerview_qingdan);
        waitForRows(rv, 10);
        View first = row(rv, 0);
        assertEquals("风险来源：教学楼A-消防栓", text(first, R.id.riskGradeName_risklist_changsuo));
        assertEquals("检查频次：1次/天", text(first, R.id.riskInspectionCycleName));
        assertEquals("一般风险", text(first, R.id.riskGradeName));
        // The grade icon is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.yellow, shadowOf(((ImageView) first.findViewById(R.id.iv_grade)).getDrawable()).getCreatedFromResId());
        assertEquals("已检查：1次", text(first, R.id.checked_times_tv));
        pullUp(rv);
        waitForRows(rv, 20);

        // With an equipmentId extra the same screen lists only that equipment's risks, here two of
        // them.
        QingdanActivity one = start(QingdanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QingdanActivity.class).putExtra("equipmentId", 3L));
        RecyclerView eq = one.findViewById(R.id.recyclerview_qingdan);
        waitForRows(eq, 2);
        // The name label begins with two full-width spaces.
        assertEquals("　　风险名称：楼梯通道拥挤踩踏", text(row(eq, 0), R.id.riskName));
        assertEquals("　　风险名称：楼梯扶手松动", text(row(eq, 1), R.id.riskName));
        assertEquals("检查频次：2次/月", text(row(eq, 1), R.id.riskInspectionCycleName));

        // both risk list replies, entries and all, pass as a Serializable
        RiskListBean risks = new RiskListBean();
        risks.setRisklist(new ArrayList<>(Collections.singletonList(new RiskListBean.RiskList())));
        PostListBean posts = new PostListBean();
        posts.setRisklist(new ArrayList<>(Collections.singletonList(new PostListBean.RiskList())));
        Parcel.obtain().writeSerializable(risks);
        Parcel.obtain().writeSerializable(posts);
    }

    @Test
    public void riskNamesListAndSidewaysPagerNoScreenUsesYet() {
        RecyclerView names = new RecyclerView(RuntimeEnvironment.getApplication());
        names.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        names.setAdapter(new RiskRvAdapter(RuntimeEnvironment.getApplication()));
        // The adapter supplies its own items, so its first row can be read with no data set on it.
        assertEquals("消防安全", ((TextView) at(names, 0)).getText().toString());

        MyViewPager pager = new MyViewPager(RuntimeEnvironment.getApplication());
        // Each ACTION_DOWN sets the starting point that the following move is measured from.
        pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // From (100,100) to (130,120) the move is 30 across and 20 down, so the pager takes the
        // gesture.
        assertTrue(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 130, 120, 0))); // more across than down
        pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // From (100,100) to (110,140) the move is 10 across and 40 down, so it leaves the gesture
        // to its children.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 110, 140, 0)));
    }

    @Test
    public void checklistRecordsNoHazardAndTheCountGoesDown() {
        // loginAs returns the logged-in user, whose id must appear on the stored record.
        JsonObject me = loginAs("teacher");
        GangWeiActivity list = start(GangWeiActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitForRows(rv, 15);
        View row = row(rv, 10);
        assertEquals("风险名称：单杠双杠锈蚀", text(row, R.id.post_list_riskName_tv));
        assertEquals("已检查次数：0次", text(row, R.id.post_list__times_checked_tv));
        int before = server.store.table("inspections").size();
        row.findViewById(R.id.post_list_report_bt_no_danger).performClick();
        AlertDialog confirm = (AlertDialog) latestDialog();
        // A no-hazard report first asks for confirmation, and only the positive button sends it.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("即将上报无隐患的巡检记录"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the record is stored, the row reloads with one more check and swaps the report
        // button for the already-inspected one.
        waitUntil(() -> "已检查次数：1次".equals(text(row(rv, 10), R.id.post_list__times_checked_tv)));
        View done = row(rv, 10);
        assertEquals(View.VISIBLE, done.findViewById(R.id.post_list_has_inspection_btn).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.post_list_report_bt_no_danger).getVisibility());
        List<JsonObject> stored = server.store.table("inspections");
        assertEquals(before + 1, stored.size());
        JsonObject record = stored.get(stored.size() - 1);
        // Row 10 is risk 11; a result of 0 means no hazard was found.
        assertEquals(11, record.get("inspectionRiskId").getAsLong());
        assertEquals(0, record.get("inspectionResult").getAsInt());
        assertEquals(me.get("id").getAsLong(), record.get("userId").getAsLong());
    }

    @Test
    public void checklistReportsAHazardAndReloadsOnReturn() {
        loginAs("teacher");
        GangWeiActivity list = start(GangWeiActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitForRows(rv, 15);
        row(rv, 2).findViewById(R.id.post_list_report_bt_yes_danger).performClick();
        ShadowActivity.IntentForResult report = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SavehidDendangerActivity.class.getName(), report.intent.getComponent().getClassName());
        // The hazard report screen is opened with request code 2 and carries the risk's details as
        // extras.
        assertEquals(2, report.requestCode);
        assertEquals(3L, report.intent.getLongExtra("id", 0));
        assertEquals(1, report.intent.getIntExtra("riskInspectionCycle", 0));
        assertEquals("教学楼A", report.intent.getStringExtra("riskAddrTechnologyName"));
        assertEquals("楼梯通道", report.intent.getStringExtra("riskEquipmentPostName"));
        assertEquals("楼梯通道拥挤踩踏", report.intent.getStringExtra("riskName"));
        assertEquals("课间安排教师在楼梯口值守，分年级错峰上下楼", report.intent.getStringExtra("controls"));
        assertEquals("较大风险", report.intent.getStringExtra("grade"));

        // Meanwhile the second check of the day is recorded; coming back shows it.
        recordHazardFound(3);
        // Even a cancelled return reloads the list, which is how the extra check becomes visible.
        shadowOf(list).receiveResult(report.intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> "已检查次数：2次".equals(text(row(rv, 2), R.id.post_list__times_checked_tv)));
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.post_list_reporting_hidden_dangers_btn).getVisibility());

        // The reload after the next report fails: the rows go, and a tap on one still drawn does nothing.
        settle(); // the list as its window lays it out, before the reply comes
        View stale = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_list_reporting_hidden_dangers_btn);
        assertEquals(View.VISIBLE, stale.getVisibility());
        stale.performClick();
        report = shadowOf(list).getNextStartedActivityForResult();
        // The next getMyRiskList call fails, so the reload after this return clears the rows and
        // shows the generic error toast.
        failWith500("getMyRiskList");
        shadowOf(list).receiveResult(report.intent, Activity.RESULT_CANCELED, null);
        waitForToast(list.getString(R.string.app_error_code));
        stale.performClick();
        // A tap on a button left from the cleared list starts nothing.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void checklistRulesNoCycleAndAServerError() {
        loginAs("teacher");
        GangWeiActivity list = start(GangWeiActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitForRows(rv, 15);
        int before = server.store.table("inspections").size();
        View noCycle = row(rv, 14);
        assertEquals("风险名称：灭火器压力不足", text(noCycle, R.id.post_list_riskName_tv));
        // This risk has no inspection cycle, so the button warns instead of asking for
        // confirmation.
        noCycle.findViewById(R.id.post_list_report_bt_no_danger).performClick();
        Dialog hint = latestDialog();
        assertTrue(texts(hint.getWindow().getDecorView()).contains("无法保存巡检记录，请尽快设置检查周期！"));
        ((AlertDialog) hint).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any pending work run before checking that no record was stored.
        settle();
        assertEquals(before, server.store.table("inspections").size());

        // The risk is deleted on the server before the user confirms: the server's message is shown.
        server.store.table("risks").remove(server.store.byId("risks", 11));
        row(rv, 10).findViewById(R.id.post_list_report_bt_no_danger).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("风险点不存在");
        assertEquals(before, server.store.table("inspections").size());
    }

    @Test
    public void aStaleLoginSendsTheUserBackToLogin() {
        for (Class<? extends Activity> screen : new Class[]{PlaceActivity.class, PostActivity.class, PostActivityTwo.class,
                QingdanActivity.class, GangWeiActivity.class}) {
            // The latest toast is cleared each round, so the check reads this screen's toast and
            // not an earlier one.
            ShadowToast.reset();
            Activity a = start(screen);
            waitUntil(a::isFinishing);
            assertEquals("登录超期或在其他设备登录", ShadowToast.getTextOfLatestToast());
            assertEquals(screen.getSimpleName(), LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanAnEquipmentCodeListsMyRisksThereAndRecordsNoHazard() throws Exception {
        loginAs("teacher");
        Activity next = scan("3");
        // The scanned equipment id is saved in preferences under "sao_id" as a Long.
        assertEquals(3L, (long) (Long) SharedPreferencesUtils.getParam(next, "sao_id", 0L));
        RecyclerView rv = next.findViewById(R.id.recyclerview_xunjiantwo222);
        waitForRows(rv, 2);
        View row = row(rv, 0);
        assertEquals("风险名称：楼梯通道拥挤踩踏", text(row, R.id.riskName123));
        assertEquals("已检查：1次", text(row, R.id.times_checked_tv));
        row.findViewById(R.id.wuyinhuan).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "已检查：2次".equals(text(row(rv, 0), R.id.times_checked_tv)));
        // A recorded check swaps the row's no-hazard button for the already-inspected one, as on
        // the checklist.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.has_inspection_btn).getVisibility());
        List<JsonObject> stored = server.store.table("inspections");
        assertEquals(3, stored.get(stored.size() - 1).get("inspectionRiskId").getAsLong());

        // The reload after a hazard report fails: the rows go, and a tap on one still drawn does nothing.
        shadowOf(next).clearNextStartedActivities();
        settle(); // the list as its window lays it out, before the reply comes
        View stale = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.oneone_reporting_hidden_dangers_btn);
        stale.performClick();
        ShadowActivity.IntentForResult report = shadowOf(next).getNextStartedActivityForResult();
        // The reload after returning from the report fails, which clears the rows as in the
        // checklist test.
        failWith500("getRiskListByEqid");
        shadowOf(next).receiveResult(report.intent, Activity.RESULT_CANCELED, null);
        waitForToast(next.getString(R.string.app_error_code));
        stale.performClick();
        assertNull(shadowOf(next).getNextStartedActivityForResult());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanWithoutACodeOrOfAnotherOnesEquipment() throws Exception {
        loginAs("teacher");
        // A blank picture holds no code, so nothing is opened and the scan screen stays.
        assertNull(scan(null));
        assertEquals("未识别到二维码，请重新拍摄", ShadowToast.getTextOfLatestToast());

        Activity next = scan("16");
        // Equipment 16 has no risks that this user is in charge of, so the list stays empty and a
        // toast says so.
        waitForToast("当前岗位/设备下没有您负责的风险巡检");
        assertEquals(0, data(next.findViewById(R.id.recyclerview_xunjiantwo222)).size());
    }

    /**
     * Opens the scan screen with the camera allowed, plays the camera app (writes a picture of a QR code holding the
     * text, or a blank picture for null, at the output the screen asked for) and returns the screen opened next.
     */
    private Activity scan(String code) throws Exception {
        // Granting the camera lets the screen go straight to the camera request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = start(ScanActivity.class);
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Clearing the camera intent makes nextStarted below return the screen opened after the
        // scan.
        shadowOf(scan).clearNextStartedActivities();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int size = 400;
        // A 400 by 400 white picture; without a code it stays blank.
        Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        if (code != null) {
            // The QR matrix has the same size as the picture, so each set module becomes one black
            // pixel.
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) if (m.get(x, y)) picture.setPixel(x, y, Color.BLACK);
        }
        // The picture is written as PNG at the Uri the screen passed as EXTRA_OUTPUT, where the
        // screen reads it back.
        try (OutputStream out = scan.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, so the screen must read the picture from its own output Uri.
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent open = nextStarted(scan);
        // No next screen means the code was not read; the scan screen must still be open.
        if (open == null) {
            assertFalse(scan.isFinishing());
            return null;
        }
        assertEquals(GetRiskListByEqidActivity.class.getName(), open.getComponent().getClassName());
        return start(GetRiskListByEqidActivity.class, open);
    }
}
