/*
 * Exercises the message box and its two tabs, the list of one message type, the detail screen with
 * its read count and replies, and posting a reply, against messages stored on the local server.
 * Row texts and started intents are compared, and server.store is read to check what a screen
 * changed, such as a read count or a stored reply. The box's fragments are kept in static fields
 * that outlive an activity, so a @Before step resets them and each test starts as a fresh app
 * would.
 */
package lormeren.kjyxgs.cn.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import lormeren.kjyxgs.cn.inspection.Activity.AllMsgMoreListActivity;
import lormeren.kjyxgs.cn.inspection.Activity.LoginActivity;
import lormeren.kjyxgs.cn.inspection.Activity.MySendOutMsgDetailsActivity;
import lormeren.kjyxgs.cn.inspection.Activity.XiaoxiActivity;
import lormeren.kjyxgs.cn.inspection.Fragment.AllMsgFragment;
import lormeren.kjyxgs.cn.inspection.Fragment.MySendOutMsgFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Message box, messages of one type, sent messages, message details and replies. */
public class MessageTest extends StandInTest {

    /** Each test is a fresh app start: the message box's shared fragments are not yet made. */
    @Before
    public void freshFragments() throws Exception {
        // Any field of either class whose type is that class itself is set to null; f.set(null,
        // null) works only for a static field and would throw for an instance field of that type.
        for (Class<?> c : new Class<?>[]{AllMsgFragment.class, MySendOutMsgFragment.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @Test
    public void messageBoxShowsAllMessagesFirstAndSwitchesToSent() {
        loginAs("teacher");
        XiaoxiActivity a = start(XiaoxiActivity.class);
        assertTrue(texts(a.findViewById(R.id.xiaoxi_toor_bar)).contains("消息盒子"));
        waitForRows(a, R.id.recyclerview_getmymsger, 3);

        a.findViewById(R.id.xiaoxi_act_my_send_out_msg_rb).performClick();
        waitForRows(a, R.id.my_send_out_msg_fragment_layout_rv, 2);
        // The tab switch replaces the fragment, so the other tab's list is no longer in the view
        // tree.
        assertEquals(null, a.findViewById(R.id.recyclerview_getmymsger));

        a.findViewById(R.id.xiaoxi_act_all_msg_rb).performClick();
        waitForRows(a, R.id.recyclerview_getmymsger, 3);
        assertEquals(null, a.findViewById(R.id.my_send_out_msg_fragment_layout_rv));
    }

    @Test
    public void allMessagesShowOneRowPerTypeAndOpenThatType() {
        loginAs("teacher");
        XiaoxiActivity a = start(XiaoxiActivity.class);
        RecyclerView rv = waitForRows(a, R.id.recyclerview_getmymsger, 3);
        assertEquals(Arrays.asList("巡检提醒", "2026-11-18 09:17:00", "月底巡检提醒"), texts(row(rv, 0)));
        assertEquals(Arrays.asList("通知公告", "2026-11-12 09:12:00", "第12周安全工作安排"), texts(row(rv, 1)));
        assertEquals(Arrays.asList("暂无内容", "2026-10-30 08:00:00", "校园开放日安排"), texts(row(rv, 2)));

        row(rv, 0).performClick();
        Intent next = nextStarted(a);
        assertEquals(AllMsgMoreListActivity.class.getName(), next.getComponent().getClassName());
        // The first row is message type 3; its name goes along in the intent, and the list screen
        // shows it in its toolbar, as the next test checks.
        assertEquals(3, next.getIntExtra("MSGTYPE", 0));
        assertEquals("巡检提醒", next.getStringExtra("MSGTYPENAME"));

        row(rv, 2).performClick();
        // The third row's type has nothing to list: a toast shows and no screen starts.
        waitForToast("该条目下面暂时没有任何数据哦！");
        assertEquals(null, nextStarted(a));
    }

    @Test
    public void messagesOfOneTypeArePagedAndOpenTheirDetails() {
        loginAs("teacher");
        // Started directly with the extras the box would pass, type 1 and its name.
        AllMsgMoreListActivity a = start(AllMsgMoreListActivity.class, new Intent()
                .putExtra("MSGTYPE", 1).putExtra("MSGTYPENAME", "通知公告"));
        assertTrue(texts(a.findViewById(R.id.all_msg_more_list_act_toor_bar)).contains("通知公告"));
        RecyclerView rv = waitForRows(a, R.id.all_msg_more_list_act_rv, 10);
        assertEquals(Arrays.asList("第12周安全工作安排", "请各部门按计划完成第12周的安全巡检工作。", "2026-11-12 09:12:00"), texts(row(rv, 0)));

        pullUp(rv);
        // Twelve rows are one page of ten plus two; index 11, the oldest, is message 1.
        waitForRows(a, R.id.all_msg_more_list_act_rv, 12);
        assertEquals("第1周安全工作安排", texts(row(rv, 11)).get(0));

        row(rv, 11).performClick();
        Intent next = nextStarted(a);
        assertEquals(MySendOutMsgDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("MSGID", 0L));
    }

    @Test
    public void sentMessagesListTheUsersOwnAndOpenTheirDetails() {
        loginAs("teacher");
        XiaoxiActivity a = start(XiaoxiActivity.class);
        a.findViewById(R.id.xiaoxi_act_my_send_out_msg_rb).performClick();
        RecyclerView rv = waitForRows(a, R.id.my_send_out_msg_fragment_layout_rv, 2);
        assertEquals(Arrays.asList("实验室电线老化", "2026-11-15 09:14:00", "化学实验室部分电线老化，存在漏电风险。"), texts(row(rv, 0)));
        assertEquals("教学楼消防通道堵塞", texts(row(rv, 1)).get(0));

        row(rv, 1).performClick();
        Intent next = nextStarted(a);
        assertEquals(MySendOutMsgDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The newer sent message comes first, so the second row is message 13.
        assertEquals(13L, next.getLongExtra("MSGID", 0L));
    }

    @Test
    public void detailsCountTheReadAndShowTheReplies() {
        loginAs("teacher");
        MySendOutMsgDetailsActivity a = start(MySendOutMsgDetailsActivity.class, new Intent().putExtra("MSGID", 13L));
        RecyclerView rv = waitForRows(a, R.id.my_send_out_msg_details_act_rv, 1);
        assertEquals(Arrays.asList("张校长", "回复了：已安排总务处清理"), texts(row(rv, 0)));
        assertEquals(Arrays.asList("教学楼消防通道堵塞", "时间：2026-11-14 09:13:00", "阅读次数：1", "三楼东侧消防通道堆放杂物，请尽快处理。"),
                texts(rv.findViewHolderForAdapterPosition(0).itemView));
        // Opening the details once raised the stored count to 1.
        assertEquals(1, server.store.byId("messages", 13).get("msgReadViews").getAsInt());
    }

    @Test
    public void replyNeedsTextIsStoredAndShowsInTheDetails() {
        loginAs("teacher");
        MySendOutMsgDetailsActivity a = start(MySendOutMsgDetailsActivity.class, new Intent().putExtra("MSGID", 16L));
        waitUntil(() -> texts(a.findViewById(R.id.my_send_out_msg_details_act_rv)).contains("本周巡检提醒"));

        a.findViewById(R.id.detail_page_do_comment).performClick();
        Dialog sheet = latestDialog();
        EditText text = sheet.findViewById(R.id.dialog_comment_et);
        // Spaces alone count as empty: the toast shows, the sheet stays open and nothing is
        // stored.
        text.setText("   ");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        waitForToast("评论内容不能为空");
        assertTrue(sheet.isShowing());

        text.setText("收到，周五前完成");
        sheet.findViewById(R.id.dialog_comment_bt).performClick();
        waitForToast("评论成功");
        assertFalse(sheet.isShowing());
        JsonArray items = server.store.byId("messages", 16).getAsJsonArray("msgItems");
        assertEquals(1, items.size());
        assertEquals("李老师", items.get(0).getAsJsonObject().get("msgItemUserName").getAsString());
        assertEquals("收到，周五前完成", items.get(0).getAsJsonObject().get("msgReplys").getAsString());
        // The stored reply appears in the list once the details have reloaded.
        RecyclerView replies = waitForRows(a, R.id.my_send_out_msg_details_act_rv, 1);
        assertEquals(Arrays.asList("李老师", "回复了：收到，周五前完成"), texts(row(replies, 0)));

        // The reload after the next reply fails: the replies it dropped are no longer shown.
        failWith500("readmsg");
        a.findViewById(R.id.detail_page_do_comment).performClick();
        ((EditText) latestDialog().findViewById(R.id.dialog_comment_et)).setText("已完成");
        latestDialog().findViewById(R.id.dialog_comment_bt).performClick();
        // The failed reload toasts the server's error text.
        waitForToast("boom");
        settle();
        // After the failure the earlier reply is gone, so a failed reload leaves the list without
        // the rows it held before.
        assertFalse(texts(replies).contains("回复了：收到，周五前完成"));
    }

    @Test
    public void pagingStopsOnAnEmptyPage() {
        // This user has thirteen sent messages: ten on page one, three on page two, and the third
        // request brings none.
        loginAs("admin");
        XiaoxiActivity a = start(XiaoxiActivity.class);
        a.findViewById(R.id.xiaoxi_act_my_send_out_msg_rb).performClick();
        RecyclerView rv = waitForRows(a, R.id.my_send_out_msg_fragment_layout_rv, 10);
        pullUp(rv);
        waitForRows(a, R.id.my_send_out_msg_fragment_layout_rv, 13);
        pullUp(rv);
        // The end-of-data text is in the list's parent, outside the RecyclerView, hence texts of
        // rv.getParent().
        waitUntil(() -> texts((View) rv.getParent()).contains("没有更多数据了"));
        assertEquals(13, data(rv).size());
        assertEquals("校园开放日安排", texts(row(rv, 12)).get(0));
    }

    @Test
    public void expiredLoginGoesBackToLogin() {
        for (Class<? extends Activity> c : Arrays.asList(XiaoxiActivity.class, MySendOutMsgDetailsActivity.class)) {
            // The same intent serves both screens; without a login each one's first request meets
            // an expired token.
            Activity a = start(c, new Intent().putExtra("MSGID", 13L));
            waitUntil(a::isFinishing);
            waitForToast("登录超期或在其他设备登录");
            assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }
    }

    @Test
    public void serverFailuresAreToasted() {
        loginAs("teacher");
        // No stored message has id 999, so the server answers with an error whose text is toasted.
        start(MySendOutMsgDetailsActivity.class, new Intent().putExtra("MSGID", 999L));
        waitForToast("消息不存在");

        failWith500("getmsgsbytype");
        start(AllMsgMoreListActivity.class, new Intent().putExtra("MSGTYPE", 1));
        waitForToast("服务器异常，请稍后再试");
    }
}
