/*
 * Screen that makes the base class's back view visible, then sets a fixed layout; it loads no
 * data, and toLoad is empty.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.view.View;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class FengxianActivity extends BaseActivity {


    @Override
    public void toLoad(Bundle savedInstanceState) {

    }

    @Override
    public void initVariable() {
        getBackView().setVisibility(View.VISIBLE);
        setContentView(R.layout.fengxian_activity);
    }
}
