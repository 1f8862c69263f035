/*
 * Each helper reads the application context's display metrics at call time, so results follow the
 * current configuration.
 */
package lormeren.kjyxgs.cn.inspection.utils;

import lormeren.kjyxgs.cn.inspection.app.MyApp;

/**
 * Screen and toast helpers that take no Context; they use the application context.
 */
public class UIUtils {

    public static int getScreenWidth() {
        return MyApp.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return MyApp.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5.
        return (int) (dip * MyApp.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void displayToast(String str) {
        ToastUtils.showShort(MyApp.getContext(), str);
    }

    public static void showFailed() {
        displayToast("操作失败");
    }

    public static void showSuccess() {
        displayToast("操作成功");
    }
}
