/*
 * Screen with a toolbar and a zoomable photo view that shows one bundled image. initVariable does
 * all the setup: it sets the layout, binds the views, configures the toolbar, then loads the image
 * through Glide. The order matters because setTitle and the image load both use fields that exist
 * only after binding. toLoad does nothing, and onDestroy releases the bindings.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.base.activity.BaseActivity;

public class FengBuActivity extends BaseActivity {

    @BindView(R.id.fenbu_act_toolbar_title)
    TextView fenbuActToolbarTitle;
    @BindView(R.id.fenbu_act_toor_bar)
    Toolbar fenbuActToorBar;
    @BindView(R.id.fenbu_photo_view)
    PhotoView fenbuPhotoView;
    private Unbinder mUnbinder;

    @Override
    public void toLoad(Bundle savedInstanceState) {

    }



    @Override
    public void initVariable() {
        setContentView(R.layout.fengbu_activity);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflated.
        mUnbinder= ButterKnife.bind(this);
        setTitle();
        // The same error image serves as placeholder and as error image, so it shows while loading
        // and if the load fails.
        Glide.with(this).load(R.mipmap.fengbu_fengxian).placeholder(R.mipmap.img_error).error(R.mipmap.img_error).into(fenbuPhotoView);
    }
    protected void setTitle() {
        setSupportActionBar(fenbuActToorBar);
        ActionBar actionBar = this.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // Toolbar title text is set only when an action bar exists.
            fenbuActToolbarTitle.setText("风险分布");

        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected synchronized void onDestroy() {
        super.onDestroy();
        // mUnbinder is assigned only in initVariable, so this call relies on initVariable having
        // run first.
        mUnbinder.unbind();
    }
}
