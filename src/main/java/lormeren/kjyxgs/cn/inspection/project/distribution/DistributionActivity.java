/*
 * Activity whose initVariable step sets its layout and whose toLoad step shows the back button and
 * sets the title.
 */
package lormeren.kjyxgs.cn.inspection.project.distribution;

import android.os.Bundle;
import android.view.View;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

/**
 * 分布
 */
public class DistributionActivity extends BaseActivity {


    @Override
    public void initVariable() {
        setContentView(R.layout.activity_distribution);
    }

    @Override
    public void toLoad(Bundle savedInstanceState) {
        getBackView().setVisibility(View.VISIBLE);
        setTitle("分布");
    }
}
