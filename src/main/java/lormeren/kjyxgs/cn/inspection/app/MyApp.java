package lormeren.kjyxgs.cn.inspection.app;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no Context of its own (UIUtils, HomePageFragment).
 */
public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
