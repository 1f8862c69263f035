/*
 * Starts the activity the manifest marks as LAUNCHER for the app's package, draws its window into
 * a bitmap saved as target/screens/launch.png, then prints the launcher class name, the server's
 * API URL and the texts on the screen.
 */
package lormeren.kjyxgs.cn.inspection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: the manifest's LAUNCHER activity under Robolectric, against the server stand-in on
 * 127.0.0.1. Writes target/screens/launch.png and prints the texts on the screen. Run: mvn -q test -Dtest=LaunchApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends StandInTest {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query is limited to this package; get(0) takes the first match and throws if no
        // activity is declared as launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
        // The queued work must run first so the decor view has a size; a zero width or height
        // would make createBitmap throw.
        settle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "launch.png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.activityInfo.name + " on " + server.apiUrl() + ": " + texts(root));
    }
}
