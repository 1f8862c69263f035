/*
 * Drives the home screen's contacts tab against a server whose record store each test can edit. It
 * checks the school list's paging, the superior-contacts tab, dialing a contact and the error
 * toast. Every test first goes through contacts(), which logs in and switches tabs before any list
 * is read. Rows are compared by position, so the expected names and numbers depend on the order of
 * the store's seeded users.
 */
package lormeren.kjyxgs.cn.inspection;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.Activity.AliHomeActivity;
import lormeren.kjyxgs.cn.inspection.bean.TabItemBean;
import lormeren.kjyxgs.cn.inspection.project.home.risk.TabAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 通讯录 page: school and superior contacts, calling a contact. */
public class ContactsTest extends StandInTest {

    /** Logs in as teacher and opens the 通讯录 tab of the home screen. */
    private AliHomeActivity contacts() {
        // The teacher login has to be in place before the activity starts, because the home screen
        // requests data as soon as it starts.
        loginAs("teacher");
        AliHomeActivity h = start(AliHomeActivity.class);
        h.findViewById(R.id.contact_tab).performClick();
        // settle() lets the tab switch and any work it queued finish before callers look up the
        // list views.
        settle();
        return h;
    }

    private static List<String> rowTexts(RecyclerView rv, int i) {
        View r = row(rv, i);
        // Takes the row's first three texts, which the tests read as name, phone and department;
        // subList throws if a row shows fewer than three.
        return texts(r).subList(0, 3);
    }

    @Test
    public void schoolContactsPageOnEndAndRefresh() {
        AliHomeActivity h = contacts();
        RecyclerView rv = h.findViewById(R.id.userlist_one);
        // The first page is loaded asynchronously, so asserting before ten rows exist would race
        // the request.
        waitForRows(rv, 10);
        assertEquals(Arrays.asList("张校长", "13800000001", "校领导"), rowTexts(rv, 0));
        assertEquals(Arrays.asList("钱老师", "未设置联系方式", "教务处"), rowTexts(rv, 5));
        assertEquals(10, rv.getAdapter().getItemCount());
        // Loading the next page moves the count from 10 to 11, so the second page holds a single
        // record.
        pullUp(rv);
        waitForRows(rv, 11);
        assertEquals(Arrays.asList("冯老师", "13800000011", "教务处"), rowTexts(rv, 10));
        pullUp(rv); // page 3 is empty: the list ends
        // The footer is taken as the third child of the refresh layout that wraps the list, so
        // this depends on the layout's child order.
        View footer = ((SmartRefreshLayout) rv.getParent()).getChildAt(2);
        waitUntil(() -> texts(footer).contains("没有更多数据了"));
        assertEquals(11, rv.getAdapter().getItemCount());
        // A pull-down reloads from the first page and replaces the 11 rows with that page's 10.
        pullDown(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void superiorContacts() {
        AliHomeActivity h = contacts();
        TabLayout tabs = h.findViewById(R.id.tablayout);
        assertEquals("上级联系人", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView rv = h.findViewById(R.id.userlist_two);
        waitForRows(rv, 5);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(Arrays.asList("陈科长", "13900000012", "安全科"), rowTexts(rv, 0));
        // Clicking a row starts an intent whose data is a tel: URI built from that row's number.
        row(rv, 0).performClick();
        assertEquals("tel:13900000012", nextStarted(h).getDataString());

        // Nothing is asserted here, so the test only requires that adding and then removing an
        // item on an adapter built with an empty list does not throw.
        TabAdapter inARow = new TabAdapter(h, Arrays.asList(), h.getSupportFragmentManager()); // these tabs as a list row
        inARow.addItem(0, new TabItemBean());
        inARow.removeItem(0);
    }

    @Test
    public void callingAContact() {
        AliHomeActivity h = contacts();
        RecyclerView rv = h.findViewById(R.id.userlist_one);
        waitForRows(rv, 10);
        row(rv, 1).performClick();
        Intent dial = nextStarted(h);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        while (nextStarted(h) != null) ; // also the camera permission request of the home screen
        // The click on a row without a number must start nothing, so the queue of started intents
        // is emptied before it.
        row(rv, 5).performClick(); // 钱老师 has no mobile
        waitForToast("无该联系人的联系方式哦");
        assertNull(nextStarted(h));
    }

    @Test
    public void serverErrorToastsAndLeavesListEmpty() {
        // The store is edited before contacts(), so the very first list request fails.
        server.store.table("users").get(4).addProperty("deptId", "x"); // a broken record makes userlist fail
        AliHomeActivity h = contacts();
        waitForToast("服务器异常，请稍后再试");
        RecyclerView rv = h.findViewById(R.id.userlist_one);
        assertEquals(0, data(rv).size());
        // The failed request leaves an empty list and a toast, and it does not close the screen.
        assertTrue(!h.isFinishing());
    }
}
