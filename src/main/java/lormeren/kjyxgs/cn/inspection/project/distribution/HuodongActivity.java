/*
 * Plain AppCompat activity that only inflates its activity_huodong layout on creation, with no
 * other setup or state.
 */
package lormeren.kjyxgs.cn.inspection.project.distribution;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import lormeren.kjyxgs.cn.inspection.R;

public class HuodongActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
    }
}
