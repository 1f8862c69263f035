/*
 * Tests rectifying dangers: the list of dangers the user answers for, naming a person for the
 * five-part implementation, editing that implementation, entering the rectification with photos,
 * and the lists of dangers rectified or reported by the user. Dates in the stored dangers are
 * relative to today, so expected texts are built with day() and TODAY, and each row's overdue and
 * due-soon marks are worked out again from its term. What a screen submits is checked in the
 * dangers and photos tables of server.store. A screen started for a result is opened by hand with
 * the recorded intent, and its result is handed back with receiveResult so the list can reload.
 * The last full flow edits a danger and then logs in as the person named, to find it in that
 * person's own list.
 */
package lormeren.kjyxgs.cn.inspection;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.FiveImplementationActivity;
import lormeren.kjyxgs.cn.inspection.Activity.FiveImplementationEditActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MychardangActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MychargedangersActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MyreprotdangersActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PlusImageActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SaveDangerreFormActivity;
import lormeren.kjyxgs.cn.inspection.Activity.TreeViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rectifying dangers: the lists of the responsible user, naming the implementer, the five-part implementation, the rectification. */
public class RectificationTest extends StandInTest {
    /**
     * Formatted once, at class load, in the default time zone; it must equal the date the date
     * dialog enters and the term the server stores.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void dangersToRectifyShowTermDaysLeftFundsAndImplementer() {
        loginAs("teacher");
        MychargedangersActivity a = start(MychargedangersActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_mychar);
        waitForRows(rv, 10);
        View fresh = row(rv, 0); // reported yesterday, nobody named yet
        assertTrue(texts(fresh).containsAll(Arrays.asList("隐患内容：危化品柜未上锁，钥匙插在柜门上", "活动场所：实验楼",
                "隐患等级：重大隐患", "整改期限：未设置", "整改时间：未设置", "五落实责任人：未设置", "通知五落实责任人")));
        // The entry button stays disabled until an implementer is named; the due-soon row below,
        // which has one, has it enabled.
        assertFalse(fresh.findViewById(R.id.my_chargedabgers_item_view_reporting_rectification_content_button).isEnabled());
        View soon = row(rv, 4);
        // day(3) is three days ahead, the one distance marked as due soon.
        assertTrue(texts(soon).containsAll(Arrays.asList("隐患内容：篮球架底座锈蚀严重", "整改期限：" + day(3), "将到期",
                "整改资金：600.0元", "五落实责任人：王主任")));
        assertTrue(soon.findViewById(R.id.my_chargedabgers_item_view_reporting_rectification_content_button).isEnabled());
        // Once an implementer is named, the button to choose one is hidden.
        assertEquals(View.GONE, soon.findViewById(R.id.my_chargedabgers_item_view_select_staff_button).getVisibility());
        pullUp(rv);
        // Eighteen rows are a page of ten plus eight.
        waitForRows(rv, 18);
        // Funds are shown with their decimals, 12.5 as 12.5 and 600 as 600.0.
        assertTrue(texts(rowWith(rv, "隐患内容：走廊消防器材被挪作他用")).contains("整改资金：12.5元"));
        // every row, its view perhaps used before by another: overdue at 0 days left or fewer, due soon at 3
        for (int i = 17; i >= 0; i--) {
            List<String> t = texts(row(rv, i));
            // substring(5) drops the five-character prefix; indexOfStart gives -1 when no text has
            // it, and get(-1) throws, so every row must show a term.
            String term = t.get(indexOfStart(t, "整改期限：")).substring(5);
            // An unset term counts as 99 days so it gets no mark; otherwise left is whole days
            // from today, e.g. yesterday gives -1, overdue, and day(3) gives 3, due soon, while 1,
            // 2 and 4 or more give neither.
            long left = term.equals("未设置") ? 99 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(term));
            assertEquals(t.toString(), left <= 0, t.contains("已超期"));
            assertEquals(t.toString(), left == 3, t.contains("将到期"));
        }
    }

    @Test
    public void namingTheImplementerNotifiesAndReloads() {
        loginAs("teacher");
        MychargedangersActivity a = start(MychargedangersActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_mychar);
        waitForRows(rv, 10);
        // Row 0 has no implementer yet, so its button for choosing one is shown.
        row(rv, 0).findViewById(R.id.my_chargedabgers_item_view_select_staff_button).performClick();
        Dialog people = latestDialog();
        assertTrue(people.isShowing());
        RecyclerView found = people.findViewById(R.id.my_charge_dangers_choose_people_dialog_layout_rv);
        // Eleven people are listed before any search.
        waitForRows(found, 11);
        search(people.findViewById(R.id.my_charge_dangers_choose_people_dialog_search_view), "王主任");
        // Both the count and the text are checked, so only the search's own result passes the
        // wait.
        waitUntil(() -> found.getAdapter().getItemCount() == 1 && texts(row(found, 0)).contains("王主任-wang"));
        row(found, 0).performClick();
        // Choosing a person closes the dialog at once; the confirmation dialog waited for next
        // appears after the server answers.
        assertFalse(people.isShowing());
        ((AlertDialog) waitForDialog("已成功通知了落实人员哦！")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Danger 1 now names user 4, and the reloaded row shows that name and a button to notify
        // another person.
        assertEquals(4, server.store.byId("dangers", 1).get("reformImplUserId").getAsLong());
        waitUntil(() -> texts(row(rv, 0)).containsAll(Arrays.asList("五落实责任人：王主任", "通知其他人进行五落实")));
    }

    @Test
    public void enteringTheRectificationStoresItAndReloadsTheList() throws Exception {
        loginAs("teacher");
        MychargedangersActivity a = start(MychargedangersActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_mychar);
        waitForRows(rv, 10);
        assertTrue(texts(row(rv, 4)).contains("隐患内容：篮球架底座锈蚀严重"));
        row(rv, 4).findViewById(R.id.my_chargedabgers_item_view_reporting_rectification_content_button).performClick();
        // The entry screen is started for a result; its intent carries danger 11, the danger of
        // row 4.
        ShadowActivity.IntentForResult entry = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, entry.intent.getLongExtra("zg_id", 0));
        // The form is opened by hand with the recorded intent.
        SaveDangerreFormActivity form = start(SaveDangerreFormActivity.class, entry.intent);
        assertEquals("隐患整改内容上报", text(form, R.id.toolbar_title));
        ((TextView) form.findViewById(R.id.save_dangerre_form_act_edt)).setText("底座除锈刷漆并加固");
        // Nine characters leave 491, so the limit is 500.
        assertEquals("剩余491字", text(form, R.id.save_dangerre_form_act_tv_content_limited_to_words));
        takePhoto(form, form.findViewById(R.id.gridView));
        form.findViewById(R.id.gz_button1).performClick();
        ((AlertDialog) waitForDialog("数据提交成功！")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(form::isFinishing);

        JsonObject d = server.store.byId("dangers", 11);
        // Status 2 after the submit; a refused submit leaves it at 1, as a later test shows.
        assertEquals(2, d.get("reformStatus").getAsInt());
        assertEquals("底座除锈刷漆并加固", d.get("reorganizationInstructions").getAsString());
        // The stored link points under /files/ at the first stored photo's name, so the taken
        // picture was uploaded and its stored name used.
        assertTrue(d.get("rectificationPhoto").getAsString().contains("/files/" + server.store.table("photos").get(0).get("name").getAsString()));
        // Handing the form's result back makes the list reload; the rectified danger leaves it,
        // another takes index 4 and there are still ten rows.
        shadowOf(a).receiveResult(entry.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && !texts(row(rv, 4)).contains("隐患内容：篮球架底座锈蚀严重"));
    }

    @Test
    public void rectificationPhotosOutliveARecreationAndADeletedOneIsNotSent() throws Exception {
        loginAs("teacher");
        // A controller lets the form be recreated as a configuration change would do.
        ActivityController<SaveDangerreFormActivity> c = Robolectric.buildActivity(SaveDangerreFormActivity.class, new Intent().putExtra("zg_id", 11L)).setup();
        takePhoto(c.get(), c.get().findViewById(R.id.gridView));
        takePhoto(c.get(), c.get().findViewById(R.id.gridView));
        SaveDangerreFormActivity form = c.recreate().get(); // e.g. turned
        GridView grid = form.findViewById(R.id.gridView);
        // Three cells: both photos survived the recreation, plus the cell for adding another.
        assertEquals(3, grid.getAdapter().getCount());
        // Position 0 is the first photo; clicking it opens the preview screen.
        grid.performItemClick(null, 0, 0);
        Intent preview = nextStarted(form);
        PlusImageActivity plus = start(PlusImageActivity.class, preview);
        plus.findViewById(R.id.plus_image_act_delete_tv).performClick();
        // The preview's result carries the list less the deleted photo, and it is handed back to
        // the form.
        plus.onBackPressed();
        shadowOf(form).receiveResult(preview, shadowOf(plus).getResultCode(), shadowOf(plus).getResultIntent());
        ((TextView) form.findViewById(R.id.save_dangerre_form_act_edt)).setText("底座除锈刷漆并加固");
        form.findViewById(R.id.gz_button1).performClick();
        waitForDialog("数据提交成功！");
        List<JsonObject> stored = server.store.table("photos");
        String sent = server.store.byId("dangers", 11).get("rectificationPhoto").getAsString();
        // The link must hold the second stored photo and not the first, which was deleted before
        // the submit; the message printed on failure is the link itself.
        assertTrue(sent, !sent.contains("/files/" + stored.get(0).get("name").getAsString()) && sent.contains("/files/" + stored.get(1).get("name").getAsString()));
    }

    @Test
    public void rectifiedByMeListsTheRectifiedDangers() {
        loginAs("teacher");
        MychardangActivity a = start(MychardangActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_mychar);
        waitForRows(rv, 10);
        assertEquals("我已整改", text(a, R.id.toolbar_title));
        assertTrue(texts(row(rv, 0)).containsAll(Arrays.asList("隐患内容：篮球场地面破损", "整改措施：修补破损地面",
                "整改期限：" + day(-2), "整改时间：" + day(-2) + " 18:00:00", "整改状态：已整改")));
        pullUp(rv);
        // Eleven rows are a page of ten plus one.
        waitForRows(rv, 11);
    }

    @Test
    public void reportedByMeListsWhatTheUserReported() {
        loginAs("teacher");
        MyreprotdangersActivity a = start(MyreprotdangersActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_myrepro);
        waitForRows(rv, 10);
        assertTrue(texts(row(rv, 0)).containsAll(Arrays.asList("隐患内容：门卫未核验访客身份即放行", "责任人：王保安", "整改状态：待整改")));
        pullUp(rv);
        waitForRows(rv, 11);
        assertNotNull(rowWith(rv, "隐患内容：走廊消防器材被挪作他用")); // funds 12.5
    }

    @Test
    public void fivePartImplementationListAndEdit() {
        loginAs("teacher");
        FiveImplementationActivity list = start(FiveImplementationActivity.class);
        RecyclerView rv = list.findViewById(R.id.five_implementation_act_recyclerview);
        waitForRows(rv, 6);
        View done = row(rv, 0);
        assertTrue(texts(done).contains("隐患内容：走廊消防器材被挪作他用"));
        // The slanted badge marks a danger already implemented; clicking such a row only shows a
        // warning dialog.
        assertEquals(View.VISIBLE, done.findViewById(R.id.five_implementation_adapter_item_view_slanted_btn).getVisibility());
        done.performClick();
        waitForDialog("该条隐患已落实过，不可以重复落实哦！");
        View open = row(rv, 1);
        assertTrue(texts(open).contains("隐患内容：实验废液桶未加盖存放"));
        assertEquals(View.GONE, open.findViewById(R.id.five_implementation_adapter_item_view_slanted_btn).getVisibility());
        open.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        // The edit screen is started for a result with request code 7777; its result is handed
        // back to the list below.
        assertEquals(7777, edit.requestCode);
        FiveImplementationEditActivity e = start(FiveImplementationEditActivity.class, edit.intent);
        assertTrue(texts(e.getWindow().getDecorView()).containsAll(Arrays.asList("隐患内容：实验废液桶未加盖存放", "教务处", "吴老师")));

        // The department comes from a tree screen started for a result; handing its result back
        // fills the department field.
        e.findViewById(R.id.five_implementation_edit_act_rectification_departmente_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        TreeViewActivity tree = start(TreeViewActivity.class, pick.intent);
        RecyclerView depts = tree.findViewById(R.id.tree_view_act_rv);
        waitForRows(depts, 6);
        rowWith(depts, "保卫处").performClick();
        shadowOf(e).receiveResult(pick.intent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        assertEquals("保卫处", text(e, R.id.five_implementation_edit_act_rectification_departmente_edit));

        e.findViewById(R.id.five_implementation_edit_act_person_in_charge_btn).performClick();
        Dialog people = latestDialog();
        RecyclerView found = people.findViewById(R.id.five_implementation__choose_people_dialog_layout_rv);
        waitForRows(found, 11); // the first answer, for no name, must not come after the search's
        search(people.findViewById(R.id.five_implementation_choose_people_dialog_search_view), "孙老师");
        waitUntil(() -> found.getAdapter().getItemCount() == 1 && texts(row(found, 0)).contains("孙老师-sun"));
        row(found, 0).performClick();
        assertEquals("孙老师", text(e, R.id.five_implementation_edit_act_person_in_charge_edit));

        e.findViewById(R.id.five_implementation_edit_act_rectification_periode_btn).performClick();
        // The date dialog's positive button keeps the date it opened on, so the field shows TODAY.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(TODAY, text(e, R.id.five_implementation_edit_act_rectification_periode_edit));
        ((EditText) e.findViewById(R.id.five_implementation_edit_act_rectification_funds_edit)).setText("12.5");
        ((EditText) e.findViewById(R.id.five_implementation_edit_act_corrective_measures_edit)).setText("废液桶加盖并定点存放");
        e.findViewById(R.id.five_implementation_edit_act_toolbar_submit_tv).performClick();
        ((AlertDialog) waitForDialog("数据提交成功！")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(e::isFinishing);
        JsonObject d = server.store.byId("dangers", 31);
        // Department 3 is the one picked on the tree, user 7 the person found by the search, and
        // the funds are stored as a number.
        assertEquals(3, d.get("reformDeptId").getAsLong());
        assertEquals(7, d.get("reformUserid").getAsLong());
        assertEquals(TODAY, d.get("reformTerm").getAsString());
        assertEquals(12.5, d.get("reformCapital").getAsDouble(), 0);
        assertEquals("废液桶加盖并定点存放", d.get("reformStep").getAsString());

        shadowOf(list).receiveResult(edit.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        // Once the list has reloaded, the edited danger in row 1 carries the badge.
        waitUntil(() -> row(rv, 1).findViewById(R.id.five_implementation_adapter_item_view_slanted_btn).getVisibility() == View.VISIBLE);

        // the person named now has it to rectify, with its term
        loginAs("sun");
        MychargedangersActivity mine = start(MychargedangersActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recyclerview_mychar);
        // The wait is needed because the list loads after the screen starts; the enabled entry
        // button shows the named person can now enter the rectification.
        waitUntil(() -> texts(row(rows, 0)).contains("隐患内容：实验废液桶未加盖存放"));
        assertTrue(texts(row(rows, 0)).containsAll(Arrays.asList("隐患内容：实验废液桶未加盖存放", "整改期限：" + TODAY,
                "整改资金：12.5元", "责任人：孙老师", "整改录入")));
        assertTrue(row(rows, 0).findViewById(R.id.my_chargedabgers_item_view_reporting_rectification_content_button).isEnabled());
    }

    @Test
    public void fivePartImplementationEditNeedsEveryFieldAndTwoDecimals() {
        loginAs("teacher");
        FiveImplementationActivity list = start(FiveImplementationActivity.class);
        RecyclerView rv = list.findViewById(R.id.five_implementation_act_recyclerview);
        waitForRows(rv, 6);
        row(rv, 1).performClick();
        FiveImplementationEditActivity e = start(FiveImplementationEditActivity.class, nextStarted(list));
        View submit = e.findViewById(R.id.five_implementation_edit_act_toolbar_submit_tv);
        // Each press stops at the first empty field, in the order term, funds, measures, with a
        // toast and no request.
        submit.performClick();
        assertEquals("整改期限不能为空哦！", ShadowToast.getTextOfLatestToast());
        ((TextView) e.findViewById(R.id.five_implementation_edit_act_rectification_periode_edit)).setText(TODAY);
        submit.performClick();
        assertEquals("整改资金不能为空哦！", ShadowToast.getTextOfLatestToast());
        EditText funds = e.findViewById(R.id.five_implementation_edit_act_rectification_funds_edit);
        funds.setText("1.25");
        // Appending 9 to 1.25 would make a third decimal, so the field keeps 1.25.
        funds.getText().append("9"); // a third decimal is not taken
        assertEquals("1.25", funds.getText().toString());
        funds.setText("125");
        funds.setSelection(0);
        // A point at the front of 125 would give .125, three decimals; it is refused with a toast
        // and the text stays 125.
        funds.getText().insert(0, ".");
        assertEquals("您输入的数字保留在小数点后两位", ShadowToast.getTextOfLatestToast());
        assertEquals("125", funds.getText().toString());
        submit.performClick();
        assertEquals("整改措施不能为空哦！", ShadowToast.getTextOfLatestToast());
        settle();
        // After queued work has run the danger still has no term, so none of the refused presses
        // reached the server.
        assertFalse(server.store.byId("dangers", 31).has("reformTerm"));
    }

    @Test
    public void rectificationNeedsTextAndAPhoto() {
        loginAs("teacher");
        MychargedangersActivity a = start(MychargedangersActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview_mychar);
        waitForRows(rv, 10);
        row(rv, 4).findViewById(R.id.my_chargedabgers_item_view_reporting_rectification_content_button).performClick();
        SaveDangerreFormActivity form = start(SaveDangerreFormActivity.class, nextStarted(a));
        // The text is checked before the photo, so the first press toasts for the missing text.
        form.findViewById(R.id.gz_button1).performClick();
        assertEquals("请填整改说明", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.save_dangerre_form_act_edt)).setText("底座除锈刷漆并加固");
        form.findViewById(R.id.gz_button1).performClick();
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        settle();
        // Both refusals leave the danger at status 1.
        assertEquals(1, server.store.byId("dangers", 11).get("reformStatus").getAsInt());

        // no storage for the picture: the camera cell says so
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With every permission granted, only the storage state can stop the camera; position 0 of
        // the empty grid is the camera cell, and it toasts instead of opening the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        ((GridView) form.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        assertEquals("存储不可用，无法拍照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myListsShowServerErrorsAndSendAStaleLoginBack() {
        loginAs("teacher");
        // A non-numeric riskId on danger 1 makes the list's load fail, and the screen shows the
        // error in an alert dialog whose message names NumberFormatException.
        server.store.byId("dangers", 1).addProperty("riskId", "broken");
        start(MychargedangersActivity.class);
        waitUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("NumberFormatException"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // With no user holding a token, any saved token is unknown to the server, so every screen
        // started next meets an expired login.
        for (JsonObject u : server.store.table("users")) u.remove("token");
        MychargedangersActivity stale = start(MychargedangersActivity.class);
        waitUntil(stale::isFinishing);
        assertEquals("登录超期或在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(stale).getComponent().getClassName());
        FiveImplementationActivity five = start(FiveImplementationActivity.class);
        waitUntil(five::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(five).getComponent().getClassName());
    }

    /**
     * Index of the first text starting with prefix, or -1 when none does.
     */
    private static int indexOfStart(List<String> texts, String prefix) {
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).startsWith(prefix)) return i;
        return -1;
    }

    /**
     * Date fromToday days from now in the local time zone, as yyyy-MM-dd; negative values go back,
     * e.g. day(-2) is two days ago, and Calendar.add carries into month and year.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
