/*
 * Minimal BaseActivity screen whose initVariable sets the activity_main layout and the title 安全管理;
 * onCreate only defers to the base class and toLoad does nothing.
 */
package lormeren.kjyxgs.cn.inspection;

import android.os.Bundle;
import android.support.annotation.Nullable;

import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_main);
        setTitle("安全管理");

    }

    @Override
    public void toLoad(Bundle savedInstanceState) {

    }

}
