/*
 * Exercises the home screen: its bottom tabs and swiping, the shortcut icons and grid entries that
 * open other screens, double-back to exit, and the "我的" page. On that page it checks the profile
 * header, the work-status switch, the menu tiles and the profile editor. Most checks click a view
 * and read the next started intent through started(), which reduces it to a simple class name.
 * myPage() and header() wait for the profile header row that the tests read. One test holds server
 * replies back and releases them only after the screens are destroyed.
 */
package lormeren.kjyxgs.cn.inspection;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.AliHomeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.SafetyKnowledgeActivity;
import lormeren.kjyxgs.cn.inspection.Activity.UpdateUserActivity;
import lormeren.kjyxgs.cn.inspection.Activity.XiaoxiActivity;
import lormeren.kjyxgs.cn.inspection.Fragment.HomePageFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its grid, the "我的" page: profile, work status, menu, profile edit. */
public class HomeTest extends StandInTest {

    private static String started(AliHomeActivity h) {
        Intent i = nextStarted(h);
        // The greedy pattern keeps only the text after the last dot, so a short or full class name
        // both give just the simple name; a null intent throws here.
        return i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Logs in, opens the home screen and its "我的" page, waits for the profile; returns the header. */
    private AliHomeActivity myPage(String user) {
        loginAs(user);
        AliHomeActivity h = start(AliHomeActivity.class);
        h.findViewById(R.id.settings_tab).performClick();
        // An empty name means the profile reply has not arrived yet.
        waitUntil(() -> !header(h, R.id.my_header_name).isEmpty());
        return h;
    }

    /** A text of the "我的" page's header row. */
    private static String header(AliHomeActivity h, int id) {
        RecyclerView rv = page(h, MyFragment.class).findViewById(R.id.rv);
        // The header is row 0 of the page's list, whose texts are read by view id.
        return ((TextView) at(rv, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabsSwipeShortcutsAndBack() {
        loginAs("teacher");
        AliHomeActivity h = start(AliHomeActivity.class);
        ViewPager vp = h.findViewById(R.id.ali_home_act_viewpager);
        int[] tabs = {R.id.today_tab, R.id.record_tab, R.id.contact_tab, R.id.settings_tab};
        // Going from the last tab to the first means every click changes the page, and each click
        // is checked against the pager index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            h.findViewById(tabs[i]).performClick();
            assertEquals(i, vp.getCurrentItem());
        }
        assertEquals("我的", vp.getAdapter().getPageTitle(3));
        vp.beginFakeDrag();
        // Dragging left by 300 pixels from the first page ends on page 1, and the matching radio
        // button follows.
        vp.fakeDragBy(-300);
        vp.endFakeDrag();
        assertEquals(1, vp.getCurrentItem());
        assertTrue(((RadioButton) h.findViewById(R.id.record_tab)).isChecked());

        int[] ids = {R.id.linear_sys, R.id.linear_xj, R.id.linear_bg, R.id.linear_fb, R.id.iv_scan, R.id.iv_pay, R.id.iv_charge, R.id.iv_mm, R.id.sign_iv};
        List<String> opened = new ArrayList<>();
        for (int id : ids) {
            h.findViewById(id).performClick();
            opened.add(started(h));
        }
        // Three of the nine entries open the scan screen.
        assertEquals(Arrays.asList("ScanActivity", "MynitaskActivity", "GangWeiActivity", "XiaoxiActivity", "ScanActivity",
                "XunJinActivity", "RiskWorningActivity", "FengxianActivity", "ScanActivity"), opened);

        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows a toast and keeps the screen open; the second one
        // finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(h.isFinishing());
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(h.isFinishing());
    }

    @Test
    public void homeGridOpensShortcutsAndKnowledgePages() {
        loginAs("teacher");
        AliHomeActivity h = start(AliHomeActivity.class);
        RecyclerView rv = page(h, HomePageFragment.class).findViewById(R.id.recyclerview_home);
        List<String> opened = new ArrayList<>();
        // Positions 1 to 8 are shortcut cells clicked through ll_layout, and positions 10 to 19
        // are knowledge entries clicked through ll_two_layout.
        for (int pos = 1; pos <= 8; pos++) {
            at(rv, pos).findViewById(R.id.ll_layout).performClick();
            opened.add(started(h));
        }
        assertEquals(Arrays.asList("PlaceActivity", "PostActivity", "QingdanActivity", "SafetyKnowledgeActivity",
                "RiskWorningListActivity", "DrgeActivity", "RiskWorningActivity", "TongJiActivity"), opened);

        List<String> pages = new ArrayList<>();
        for (int pos = 10; pos <= 19; pos++) {
            at(rv, pos).findViewById(R.id.ll_two_layout).performClick();
            Intent i = nextStarted(h);
            assertEquals("lormeren.kjyxgs.cn.inspection.Activity.SafetyKnowledgeActivity", i.getComponent().getClassName());
            // The greedy pattern keeps only the text after the last '=', so an address ending in
            // "id=5" gives "消防安全 5".
            pages.add(i.getStringExtra("SafetyKnowledgeToobarTitle") + " " + i.getStringExtra("mRequestAddress").replaceFirst(".*=", ""));
        }
        assertEquals(Arrays.asList("消防安全 5", "周边安全 10", "安全教育与师生管理 8", "教育教学活动安全 7", "校舍安全 4",
                "食品卫生安全 6", "校园安全 3", "接送学生车辆管理 9", "人防物防技防 2", "组织领导与工作体系 1"), pages);

        // The risk map and a knowledge page load their address in the web view.
        String[][] expected = {{"4", "风险点分布图", "https://portal.example:18081/school/schoolImage.html?token=t-teacher"},
                {"10", "消防安全", "https://safety-portal.example:18081/school/riskList.html?id=5"}};
        for (String[] e : expected) {
            int pos = Integer.parseInt(e[0]);
            // The view to click depends on the position: below 10 it is the shortcut cell,
            // otherwise the knowledge entry.
            at(rv, pos).findViewById(pos < 10 ? R.id.ll_layout : R.id.ll_two_layout).performClick();
            SafetyKnowledgeActivity page = start(SafetyKnowledgeActivity.class, nextStarted(h));
            assertEquals(e[1], text(page, R.id.toolbar_title));
            // The risk map's address carries the logged-in user's token, "t-teacher" for the
            // teacher.
            assertEquals(e[2], shadowOf((WebView) page.findViewById(R.id.safety_knowledge_act_webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void myPageShowsProfile() {
        AliHomeActivity h = myPage("teacher");
        assertEquals("李老师", header(h, R.id.my_header_name));
        assertEquals("13800000002", header(h, R.id.my_header_mobile));
        assertEquals("li@school.cn", header(h, R.id.my_header_emali));
        assertEquals("工作状态：工作中", header(h, R.id.switch_work_status_tv));
    }

    @Test
    public void profileAndMessageRepliesAfterTheUserLeftAreDropped() {
        // Server replies are captured as runnables instead of being delivered, so they can run
        // after the screens are gone.
        List<Runnable> replies = holdReplies();
        ActivityController<AliHomeActivity> home = Robolectric.buildActivity(AliHomeActivity.class).setup();
        home.get().findViewById(R.id.settings_tab).performClick();
        ActivityController<XiaoxiActivity> box = Robolectric.buildActivity(XiaoxiActivity.class).setup();
        waitUntil(() -> replies.size() >= 2); // 403: no one is logged in
        // Both screens are destroyed before any held reply runs.
        home.pause().stop().destroy();
        box.pause().stop().destroy();
        for (Runnable r : replies) r.run(); // no crash, and no login screen opened by the gone screens
        nextStarted(home.get()); // the home screen's own permission request, made at its start
        // After the home screen's own request, nothing more was started, so the late 403 replies
        // opened no login screen.
        assertNull(nextStarted(home.get()));
        assertNull(nextStarted(box.get()));
    }

    @Test
    public void missingProfileValuesShowNotSet() {
        // This user has no mobile or email, so the header shows its placeholders for them.
        AliHomeActivity h = myPage("qian");
        assertEquals("钱老师", header(h, R.id.my_header_name));
        assertEquals("未设置手机号", header(h, R.id.my_header_mobile));
        assertEquals("未设置", header(h, R.id.my_header_emali));
    }

    @Test
    public void workStatusSwitchIsStored() {
        AliHomeActivity h = myPage("teacher");
        // Toggling the switch stores workStatus 2 and shows "休息中"; toggling it again stores 1 and
        // shows "工作中".
        at(page(h, MyFragment.class).findViewById(R.id.rv), 0).findViewById(R.id.sw_demo).performClick();
        waitForToast("设置成功");
        assertEquals("工作状态：休息中", header(h, R.id.switch_work_status_tv));
        JsonObject teacher = user("teacher");
        assertEquals(2, teacher.get("workStatus").getAsInt());
        at(page(h, MyFragment.class).findViewById(R.id.rv), 0).findViewById(R.id.sw_demo).performClick();
        waitUntil(() -> teacher.get("workStatus").getAsInt() == 1);
        waitUntil(() -> header(h, R.id.switch_work_status_tv).equals("工作状态：工作中"));
    }

    @Test
    public void myMenuOpensItsScreens() {
        AliHomeActivity h = myPage("teacher");
        RecyclerView rv = page(h, MyFragment.class).findViewById(R.id.rv);
        List<String> opened = new ArrayList<>();
        // In each row the first number is the list position and the rest are the tile ids clicked
        // at it; for example, row 5 has three tool tiles.
        int[][] tiles = {{3, R.id.layout_my_order_ll1, R.id.layout_my_order_ll2, R.id.layout_my_order_ll3, R.id.layout_my_order_ll4, R.id.layout_my_order_ll5},
                {5, R.id.layout_my_tools_ll1, R.id.layout_my_tools_ll2, R.id.layout_my_tools_ll3},
                {1, R.id.my_bands, R.id.my_favorites}};
        for (int[] row : tiles) {
            for (int k = 1; k < row.length; k++) {
                at(rv, row[0]).findViewById(row[k]).performClick();
                opened.add(started(h));
            }
        }
        assertEquals(Arrays.asList("GangWeiActivity", "MynitaskActivity", "FiveImplementationActivity", "MychargedangersActivity",
                "PostActivityTwo", "XunjianTwoActivity", "MyreprotdangersActivity", "MychardangActivity",
                "UpdateUserActivity", "LoginOutActivity"), opened);
        // The last tile opens the logout screen, and the home screen finishes as part of that.
        assertTrue(h.isFinishing());
    }

    @Test
    public void profileEditIsStoredAndShown() {
        AliHomeActivity h = myPage("teacher");
        at(page(h, MyFragment.class).findViewById(R.id.rv), 1).findViewById(R.id.my_bands).performClick();
        // The edit tile starts its screen for a result, so the intent is read from the for-result
        // queue.
        ShadowActivity.IntentForResult open = shadowOf(h).getNextStartedActivityForResult();
        UpdateUserActivity u = start(UpdateUserActivity.class, open.intent);
        EditText name = u.findViewById(R.id.update_user_act_realname_edt);
        assertEquals("李老师", name.getText().toString());
        name.setText("李红");
        ((EditText) u.findViewById(R.id.update_user_act_mobile_edt)).setText("13900000009");
        ((EditText) u.findViewById(R.id.update_user_act_email_edt)).setText("hong@school.cn");
        u.findViewById(R.id.update_user_act_submit_btn).performClick();
        // The editor finishes only after the submission is done, and the store then holds the new
        // values.
        waitUntil(u::isFinishing);
        JsonObject teacher = user("teacher");
        assertEquals("李红 13900000009 hong@school.cn", teacher.get("realName").getAsString() + " "
                + teacher.get("mobile").getAsString() + " " + teacher.get("email").getAsString());

        // The editor's result is passed back by hand, after which the header reloads and shows the
        // edited values.
        shadowOf(h).receiveResult(open.intent, shadowOf(u).getResultCode(), shadowOf(u).getResultIntent());
        waitUntil(() -> header(h, R.id.my_header_name).equals("李红"));
        assertEquals("13900000009", header(h, R.id.my_header_mobile));
        assertEquals("hong@school.cn", header(h, R.id.my_header_emali));
    }
}
