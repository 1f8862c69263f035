/*
 * Covers the school's hidden-danger list, a danger's details and photo viewer, and the report
 * screen. The report screen takes a risk's extras, a grade, a text and photos, and its submission
 * is checked in the server's dangers, inspections and photos tables. Screens are usually reached
 * by clicking through and then starting the next activity from the intent the previous one
 * recorded. Results between screens are handed back by hand with receiveResult. Each test logs in
 * first, because every screen reads the saved session when it starts.
 */
package lormeren.kjyxgs.cn.inspection;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.DrgeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.HiddenDetailsActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MynitaskActivity;
import lormeren.kjyxgs.cn.inspection.Activity.PlusImage1Activity;
import lormeren.kjyxgs.cn.inspection.Activity.PlusImageActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SavehidDendangerActivity;
import lormeren.kjyxgs.cn.inspection.adapter.GridViewAdapter;
import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.SchoolDangerCheckEntity;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;
import lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger.SavehidDendangerPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.userlist.persenter.UserListPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.userlist.view.IUserListView;
import lormeren.kjyxgs.cn.inspection.utils.LoadDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hidden dangers: the school's list, a danger's details and photos, reporting a new danger with photos taken on the device. */
public class DangerTest extends StandInTest {

    @Test
    public void dangerListShowsTheSchoolsDangersPageByPageAndOpensOne() {
        loginAs("teacher");
        DrgeActivity list = start(DrgeActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_drger);
        // The first page holds six dangers, and a further page adds six more, giving 12 below.
        waitForRows(rv, 6);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("隐患内容：食堂燃气管道接口有异味", "隐患等级：重大隐患",
                "责任人：赵会计", "活动/场所：学生食堂", "岗位/设备：燃气灶", "风险名称：燃气泄漏")));
        pullUp(rv);
        waitForRows(rv, 12);
        row(rv, 7).performClick();
        Intent open = nextStarted(list);
        assertEquals(HiddenDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The clicked row's entity travels to the details screen as a Serializable under
        // "hidden_dates", and its content must match what the row showed.
        SchoolDangerCheckEntity d = (SchoolDangerCheckEntity) open.getSerializableExtra("hidden_dates");
        assertTrue(texts(row(rv, 7)).contains("隐患内容：" + d.getDangerContent()));

        // Editing the store only affects rows that are fetched again, so the refresh below is what
        // shows the change.
        server.store.byId("dangers", 26).remove("dangerContent"); // a danger without content, in the first row again
        row(rv, 0); // back at the top of the list
        pullDown(rv);
        // A danger without content is shown with the "未设置" placeholder, while its other fields
        // stay as before.
        waitUntil(() -> texts(row(rv, 0)).contains("隐患内容：未设置"));
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("隐患等级：重大隐患", "责任人：赵会计", "风险名称：燃气泄漏")));
    }

    @Test
    public void detailsShowTheDangerAndItsPhotosFullScreen() {
        loginAs("teacher");
        DrgeActivity list = start(DrgeActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_drger);
        waitForRows(rv, 6);
        row(rv, 3).performClick();
        // The details screen is started with the exact intent the list produced, so it gets the
        // same extras as in the app.
        HiddenDetailsActivity details = start(HiddenDetailsActivity.class, nextStarted(list));
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("隐患详情", "隐患内容：一楼消防通道堆放桌椅杂物",
                "隐患等级：一般隐患", "责任人：李老师", "活动/场所：教学楼A", "岗位/设备：消防栓", "风险名称：消防通道堵塞")));
        RecyclerView photos = details.findViewById(R.id.hidden_details_act_hidden_rv);
        waitForRows(photos, 2);
        ImageView second = row(photos, 1).findViewById(R.id.hidden_details_adapter_item_layout_pic_iv);
        // Photos load asynchronously, and a BitmapDrawable appearing is taken as the sign that the
        // second picture has finished loading.
        waitUntil(() -> second.getDrawable() instanceof BitmapDrawable);
        second.performClick();
        Intent viewer = nextStarted(details);
        // The viewer gets the tapped index and the whole list, and its title is index plus one
        // over the list size, here 1 + 1 = 2 of 2.
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("img_list").size());
        PlusImage1Activity full = start(PlusImage1Activity.class, viewer);
        assertEquals("2/2", text(full, R.id.toolbar_title));
        ViewPager pager = full.findViewById(R.id.plus_image1_act_viewpager);
        // The pager may hold several pages at once, so this passes as soon as any of them shows a
        // loaded bitmap.
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                ImageView iv = pager.getChildAt(i).findViewById(R.id.photo_view);
                if (iv != null && iv.getDrawable() instanceof BitmapDrawable) return true;
            }
            return false;
        });
    }

    @Test
    public void reportNewDangerFromAnInspectionTask() throws Exception {
        JsonObject teacher = loginAs("teacher");
        MynitaskActivity tasks = start(MynitaskActivity.class);
        RecyclerView rv = tasks.findViewById(R.id.recyclerview_mynitask);
        waitUntil(() -> rowWith(rv, "风险名称：实验操作不规范") != null); // checked once a day
        // The button on that risk's row starts the report screen for the risk, passing its id as
        // the "id" extra.
        rowWith(rv, "风险名称：实验操作不规范").findViewById(R.id.myinspec_task_youyinhuan).performClick();
        Intent report = nextStarted(tasks);
        long riskId = report.getLongExtra("id", 0);
        SavehidDendangerActivity a = start(SavehidDendangerActivity.class, report);
        assertEquals("隐患上报", text(a, R.id.toolbar_title));

        a.findViewById(R.id.spinner_simple).performClick();
        // The grade picker is an AlertDialog list; item 1 reads "重大隐患", and the saved record below
        // is expected to hold grade 2 for it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("重大隐患", text(a, R.id.spinner_simple));
        ((TextView) a.findViewById(R.id.danger_Content)).setText("配电箱门锁损坏");
        // The counter shows the characters still allowed: the text has 7, so 500 - 7 = 493 remain.
        assertEquals("剩余493字", text(a, R.id.feedback_act_tv_content_limited_to_words));
        // This adds exactly one photo, which the single scenePhotos entry checked below relies on.
        takePhoto(a, a.findViewById(R.id.gridView));
        a.findViewById(R.id.button1).performClick();
        waitForToast("上报成功!");

        assertTrue(a.isFinishing());
        // RESULT_OK is what lets the task list reload once the result is handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<JsonObject> dangers = server.store.table("dangers");
        JsonObject saved = dangers.get(dangers.size() - 1);
        assertEquals(riskId, saved.get("riskId").getAsLong());
        assertEquals(2, saved.get("dangerGrade").getAsInt());
        assertEquals("配电箱门锁损坏", saved.get("dangerContent").getAsString());
        assertEquals(teacher.get("id"), saved.get("userId"));
        // The person responsible for fixing the danger is expected to be the risk's riskUser.
        assertEquals(server.store.byId("risks", riskId).get("riskUser"), saved.get("reformUserid"));
        // scenePhotos is stored as a JSON string, so it is parsed again to count the photos.
        JsonArray photos = new JsonParser().parse(saved.get("scenePhotos").getAsString()).getAsJsonArray();
        assertEquals(1, photos.size());
        List<JsonObject> inspections = server.store.table("inspections");
        JsonObject inspection = inspections.get(inspections.size() - 1);
        assertEquals(riskId, inspection.get("inspectionRiskId").getAsLong());
        // For a risk with an inspection cycle, submitting also adds an inspection record for that
        // risk with result 1.
        assertEquals(1, inspection.get("inspectionResult").getAsInt());

        // back on the task list, which reloads: the risk's check for today is done
        shadowOf(tasks).receiveResult(report, Activity.RESULT_OK, null);
        // After the reload, today's check for the risk counts as done, so its row leaves the list.
        waitUntil(() -> rowWith(rv, "风险名称：实验操作不规范") == null);
    }

    @Test
    public void takenPhotosAreUploadedAndADeletedOneIsNotSent() throws Exception {
        loginAs("teacher");
        // Risk 1 with cycle 1 is the case where an inspection record is also saved; setup() runs
        // the activity through to resumed.
        ActivityController<SavehidDendangerActivity> c = Robolectric.buildActivity(SavehidDendangerActivity.class, report(1, 1)).setup();
        takePhoto(c.get(), c.get().findViewById(R.id.gridView));
        takePhoto(c.get(), c.get().findViewById(R.id.gridView));
        SavehidDendangerActivity a = c.recreate().get(); // e.g. turned: the photos keep their uploaded addresses
        GridView grid = a.findViewById(R.id.gridView);
        // Three cells means the two photos plus the add cell.
        assertEquals(3, grid.getAdapter().getCount());
        List<JsonObject> stored = server.store.table("photos");
        // Each photo is uploaded as soon as it is taken, so two files exist before anything is
        // submitted.
        assertEquals(2, stored.size());

        // With photos present, position 0 is the first photo, and clicking it opens the preview
        // with both images.
        grid.performItemClick(null, 0, 0);
        Intent preview = nextStarted(a);
        assertEquals(2, preview.getStringArrayListExtra("img_list").size());
        PlusImageActivity plus = start(PlusImageActivity.class, preview);
        assertEquals("1/2", text(plus, R.id.toolbar_title));
        plus.findViewById(R.id.plus_image_act_delete_tv).performClick();
        // Deleting the first image leaves one, so the title goes from 1/2 to 1/1.
        assertEquals("1/1", text(plus, R.id.toolbar_title));
        plus.onBackPressed();
        // Robolectric does not deliver results between activities on its own, so the preview's
        // result is passed back here; the grid then shrinks to one photo plus the add cell.
        shadowOf(a).receiveResult(preview, shadowOf(plus).getResultCode(), shadowOf(plus).getResultIntent());
        assertEquals(2, grid.getAdapter().getCount());

        ((TextView) a.findViewById(R.id.danger_Content)).setText("消防栓箱门缺失");
        a.findViewById(R.id.button1).performClick();
        waitForToast("上报成功!");
        List<JsonObject> dangers = server.store.table("dangers");
        JsonArray sent = new JsonParser().parse(dangers.get(dangers.size() - 1).get("scenePhotos").getAsString()).getAsJsonArray();
        assertEquals(1, sent.size());
        String url = sent.get(0).getAsJsonObject().get("dangerPhotoUrl").getAsString();
        // The single URL sent is the second stored upload, which shows that the deleted first
        // photo was left out.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/files/" + stored.get(1).get("name").getAsString()));
    }

    @Test
    public void reportNeedsContentAndAPhoto() throws Exception {
        loginAs("teacher");
        int before = server.store.table("dangers").size();
        SavehidDendangerActivity a = start(SavehidDendangerActivity.class, report(1, 1));
        a.findViewById(R.id.button1).performClick();
        // Content is checked before photos, so the empty form reports the missing content first.
        assertEquals("请填写隐患内容", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.danger_Content)).setText("消防栓箱门缺失");
        a.findViewById(R.id.button1).performClick();
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        settle();
        // After queued work has run, the dangers table is unchanged, so neither rejected click
        // sent a report.
        assertEquals(before, server.store.table("dangers").size());

        // no storage for the picture: the camera cell says so
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted first, so the only thing missing when the camera cell is
        // clicked is usable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        ((GridView) a.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        assertEquals("存储不可用，无法拍照", ShadowToast.getTextOfLatestToast());
        GridViewAdapter none = new GridViewAdapter(a, null); // no picture list: the add cell alone
        // A null list still gives one cell, the add cell, whose image is the add_photo resource.
        assertEquals(1, none.getCount());
        ImageView add = none.getView(0, null, a.findViewById(R.id.gridView)).findViewById(R.id.pic_iv);
        assertEquals(R.mipmap.add_photo, shadowOf(add.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void presentersNoScreenUsesYetLetGoAtDestroyAndToastAFailedUpload() {
        loginAs("teacher");
        SavehidDendangerActivity a = start(SavehidDendangerActivity.class);
        List<Object> got = new ArrayList<>();
        UserListPersenter users = new UserListPersenter(new IUserListView() {
            public void onSuccess(UserlistBean bean) { got.add(bean); }
            public void onsetGoSuccess(GoUserListBean bean) { got.add(bean); }
        });
        users.setDatas(a, new userlistFrom());
        // The first request's reply is allowed to arrive, which proves the callbacks work.
        waitUntil(() -> got.size() == 1);
        users.setDatas(a, new userlistFrom());
        // The second request is abandoned at once by onDestroys; once the loading dialog is gone
        // and queued work has run, the count must still be 1.
        users.onDestroys();
        waitUntil(() -> !LoadDialog.isshow());
        settle();
        assertEquals(1, got.size());

        // With the server stopped, the upload presenter's request fails and shows the connection
        // toast.
        server.stop();
        new SavehidDendangerPersenter(a).setDatas(a, new UploadbaseForm());
        waitForToast("连接服务器失败");
    }

    @Test
    public void riskWithoutCycleStoresTheDangerButNoInspection() throws Exception {
        loginAs("teacher");
        int inspections = server.store.table("inspections").size();
        // A cycle of 0 means the risk has no inspection cycle: the danger is stored, but no
        // inspection record is.
        SavehidDendangerActivity a = start(SavehidDendangerActivity.class, report(26, 0));
        ((TextView) a.findViewById(R.id.danger_Content)).setText("灭火器压力表指针在红区");
        takePhoto(a, a.findViewById(R.id.gridView));
        a.findViewById(R.id.button1).performClick();
        AlertDialog dialog = (AlertDialog) waitForDialog("隐患已成功提交，但无法保存巡检记录，请尽快设置检查周期！");
        List<JsonObject> dangers = server.store.table("dangers");
        assertEquals("灭火器压力表指针在红区", dangers.get(dangers.size() - 1).get("dangerContent").getAsString());
        assertEquals(inspections, server.store.table("inspections").size());
        // The dialog's positive button is what finishes the screen with RESULT_OK.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void dangerListStopsOnAnEmptyPageAndHandlesErrors() {
        loginAs("teacher");
        int total = server.store.table("dangers").size();
        DrgeActivity list = start(DrgeActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview_drger);
        waitForRows(rv, 6);
        // Pages come six at a time until the total is reached; for a total of, say, 14, the waits
        // are for 12 and then 14 rows.
        for (int n = 6; n < total; n += 6) {
            pullUp(rv);
            waitForRows(rv, Math.min(n + 6, total));
        }
        // This load returns no rows, so the footer switches to its no-more-data text and the count
        // stays at the total.
        pullUp(rv); // an empty page: the footer says there is no more
        waitUntil(() -> texts((View) rv.getParent()).contains("没有更多数据了"));
        assertEquals(total, rv.getAdapter().getItemCount());

        // A non-numeric riskId in one record makes the list request fail, which shows the app's
        // error-code toast.
        server.store.byId("dangers", 2).addProperty("riskId", "broken");
        DrgeActivity failing = start(DrgeActivity.class);
        waitForToast(failing.getString(R.string.app_error_code));

        // With every stored token removed, the client's token is no longer accepted, so the screen
        // shows the login-expired toast and opens the login screen.
        for (JsonObject u : server.store.table("users")) u.remove("token");
        DrgeActivity stale = start(DrgeActivity.class);
        waitForToast(stale.getString(R.string.login_out_tioma_or_other_login_text));
        assertEquals(LoginActivity.class.getName(), nextStarted(stale).getComponent().getClassName());
    }

    /** Extras as the task list, the post list and the scan screen give them to the report screen for a risk. */
    private Intent report(long riskId, int cycle) {
        // The risk is read from the store so that the riskName extra matches the risk's record.
        JsonObject k = server.store.byId("risks", riskId);
        return new Intent().putExtra("id", riskId).putExtra("riskInspectionCycle", cycle)
                .putExtra("riskName", k.get("riskName").getAsString());
    }
}
