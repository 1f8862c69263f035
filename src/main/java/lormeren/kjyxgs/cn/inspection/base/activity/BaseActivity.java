package lormeren.kjyxgs.cn.inspection.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Screens with the base title bar: a back view (hidden until the screen shows it; a tap finishes
 * the screen) and a title. setContentView(int) puts the screen's layout below the bar.
 * onCreate calls initVariable and then toLoad.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private View backView;
    private TextView titleView;
    private ViewGroup content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base);
        backView = findViewById(R.id.base_back);
        titleView = findViewById(R.id.base_title);
        content = findViewById(R.id.base_content);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initVariable();
        toLoad(savedInstanceState);
    }

    public abstract void initVariable();

    public abstract void toLoad(Bundle savedInstanceState);

    @Override
    public void setContentView(int layoutResID) {
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    /** A screen with its own toolbar as its action bar has no use for the base title bar. */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        ((View) titleView.getParent()).setVisibility(View.GONE);
    }

    public View getBackView() {
        return backView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
