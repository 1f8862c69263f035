/*
 * Creates fragments through reflection and attaches an argument bundle to them. Subclasses read
 * that bundle from the args field once onCreate has run.
 */
package lormeren.kjyxgs.cn.inspection.base.farment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 *
 * 带参数获取实例
 */
public class BaseFrafmentOne extends Fragment {
    /**
     * Null until onCreate runs, and null afterwards too if no bundle was set.
     */
    protected Bundle args;

    //如果需要携带参数可以调用此方法
    public static <T extends Fragment> T getInstance(Class clazz, Bundle bundle) {
        Fragment fragment = null;
        try {
            // Needs a public no-argument constructor. If it fails, the exception is printed and
            // the method returns null.
            fragment = (Fragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        return (T) fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }
}
