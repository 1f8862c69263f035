/*
 * Sets up a screen that shows the base class's back control and the xunjian_activity layout, and
 * loads nothing afterward.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.view.View;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class XunJinActivity extends BaseActivity {


    @Override
    public void initVariable() {
        //显示左边返回键
        getBackView().setVisibility(View.VISIBLE);
        setContentView(R.layout.xunjian_activity);

    }

    @Override
    public void toLoad(Bundle savedInstanceState) {


    }


}
