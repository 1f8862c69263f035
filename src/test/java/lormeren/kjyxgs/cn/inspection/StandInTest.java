package lormeren.kjyxgs.cn.inspection;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import lormeren.kjyxgs.cn.inspection.Activity.AliHomeActivity;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;
import lormeren.kjyxgs.cn.inspection.utils.UserManagement;
import schoolserver.Req;
import schoolserver.SchoolServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server stand-in on 127.0.0.1, with helpers to wait for the app's replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.start(0);
        System.setProperty("inspection.api.url", server.apiUrl());
    }

    /** FileProvider keeps its roots per process, but each test has its own files folder: let it read them again. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        RxAndroidPlugins.reset();
    }

    /** The user's record on the server. */
    protected JsonObject user(String username) {
        for (JsonObject u : server.store.table("users")) {
            if (u.get("username").getAsString().equals(username)) return u;
        }
        throw new IllegalArgumentException(username);
    }

    /** Logs in as the app does after a right password: token on the server, in the preferences and in UserManage. */
    protected JsonObject loginAs(String username) {
        JsonObject u = user(username);
        String token = "t-" + username;
        u.addProperty("token", token);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "token", token);
        UserManagement.getInstance().setToken(token);
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), username, "123456", token);
        return u;
    }

    /** Stores on the server, as the danger report does, that the teacher checked the risk just now and found a hazard. */
    protected void recordHazardFound(long riskId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", server.store.nextId("inspections"));
        r.addProperty("inspectionRiskId", riskId);
        r.addProperty("inspectionResult", 1);
        r.addProperty("inspectionTime", Req.now());
        r.addProperty("userId", user("teacher").get("id").getAsLong());
        server.store.table("inspections").add(r);
    }

    /** From now on the server answers the path (below its API) with code 500, as when it fails itself. */
    protected void failWith500(String path) {
        server.http().createContext(URI.create(server.apiUrl()).getPath() + path, ex -> {
            byte[] out = Req.fail(500, "boom").toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    /** From now on the app's replies wait in the list returned instead of running on the main thread. */
    protected static List<Runnable> holdReplies() {
        List<Runnable> replies = new CopyOnWriteArrayList<>();
        Scheduler held = Schedulers.from(replies::add);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> held);
        return replies;
    }

    /**
     * Idles the main looper until the condition holds (replies come on io threads and are posted to main). A condition
     * that throws (a view or row not there yet) does not hold yet.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) return;
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting", last);
    }

    /** Lets the app settle: the main looper idles until nothing new arrives for a while. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The latest dialog, once it shows with the text among its texts (title, message, buttons). */
    protected static Dialog waitForDialog(String text) {
        waitUntil(() -> latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains(text));
        return latestDialog();
    }

    /** The items of a list, all its pages loaded so far. */
    protected static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    protected static void waitForRows(RecyclerView rv, int count) {
        waitUntil(() -> data(rv).size() == count);
    }

    /** Waits until the activity shows the list of that id (perhaps in a fragment still to come) with count items. */
    protected static RecyclerView waitForRows(Activity a, int id, int count) {
        waitUntil(() -> data(a.findViewById(id)).size() == count);
        return a.findViewById(id);
    }

    /** Every text shown under a view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The user types into the text box of a search view. */
    protected static void search(View searchView, String text) {
        if (searchView instanceof EditText) {
            ((EditText) searchView).setText(text);
        } else if (searchView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) searchView).getChildCount(); i++) search(((ViewGroup) searchView).getChildAt(i), text);
        }
    }

    /** The view of the home screen's page of that type. */
    protected static View page(AliHomeActivity h, Class<? extends Fragment> type) {
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type);
    }

    /** Lays out a list as on a 1080x1920 screen and returns the row view of data item i (after any header rows). */
    protected static View row(RecyclerView rv, int i) {
        return at(rv, i + ((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount());
    }

    /** Lays out a list as on a 1080x1920 screen and returns the row view at adapter position pos. */
    protected static View at(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        lay(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The row of the list (all its pages loaded so far) that shows the text, or null. */
    protected static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < data(rv).size(); i++) if (texts(row(rv, i)).contains(text)) return row(rv, i);
        return null;
    }

    /** The user scrolls the list to its end and pulls up there, as on a 1080x1920 screen. */
    protected static void pullUp(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        lay(rv);
        drag(rv, 1500, 1400, 1000, 600);
    }

    /** The user scrolls the list to its start and pulls down there. */
    protected static void pullDown(RecyclerView rv) {
        rv.scrollToPosition(0);
        drag(rv, 300, 400, 800, 1200);
    }

    /** A finger goes down at the first height on the list's refresh layout, moves through the others and lifts. */
    private static void drag(RecyclerView rv, float... ys) {
        SmartRefreshLayout srl = (SmartRefreshLayout) rv.getParent();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, 540, ys[i], 0);
            srl.onTouchEvent(e);
            e.recycle();
        }
    }

    private static void lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Plays the device's camera app for a photo grid: grants the permissions, taps the grid's add cell (the last one),
     * writes a picture at the output the activity asked for, hands back RESULT_OK and waits until the activity holds
     * the address the server answered for the upload (its photoDates list).
     */
    protected static void takePhoto(Activity a, GridView grid) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Field f = a.getClass().getDeclaredField("photoDates");
        f.setAccessible(true);
        List<?> uploaded = (List<?>) f.get(a);
        int before = uploaded.size();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, last);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) fail("no camera started");
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        img.getGraphics().fillRect(8, 8, 48, 32);
        try (OutputStream out = a.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(img, "jpg", out);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitUntil(() -> uploaded.size() > before);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
