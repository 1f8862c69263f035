/*
 * Shows the guankong_activity layout with the base screen's back view made visible; toLoad is
 * empty, so the screen loads no data.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.view.View;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class GuanKongActivity extends BaseActivity {
    @Override
    public void initVariable() {
        getBackView().setVisibility(View.VISIBLE);
        setContentView(R.layout.guankong_activity);

    }

    @Override
    public void toLoad(Bundle savedInstanceState) {

    }
}
