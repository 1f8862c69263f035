/*
 * Displays one web page in a WebView, with the toolbar title and the page address both taken from
 * the starting Intent. onCreate reads the two extras, sets the title through setTitle, turns on
 * JavaScript and loads the address when one was given. The up arrow closes the screen, and
 * onDestroy releases the bound views.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Shows a web page: the toolbar title comes from the "SafetyKnowledgeToobarTitle" extra and the
 * page address from "mRequestAddress" (a safety-knowledge category, or the school's risk map).
 */
public class SafetyKnowledgeActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.safety_knowledge_act_webview)
    WebView safetyKnowledgeActWebview;
    private String mToolbarTitle;
    private String mRequestAddress;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_knowledge);
        unbinder = ButterKnife.bind(this);
        // Either extra may be absent, and getStringExtra then returns null.
        mToolbarTitle = getIntent().getStringExtra("SafetyKnowledgeToobarTitle");
        mRequestAddress = getIntent().getStringExtra("mRequestAddress");
        setTitle();
        WebSettings settings = safetyKnowledgeActWebview.getSettings();
        // JavaScript is off by default in a WebView, so pages that need scripts would not run
        // without this setting.
        settings.setJavaScriptEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        safetyKnowledgeActWebview.setWebViewClient(new WebViewClient());
        // Without an address the WebView stays blank and nothing is loaded.
        if (mRequestAddress != null) {
            safetyKnowledgeActWebview.loadUrl(mRequestAddress);
        }
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            // A missing title extra passes null, which leaves the title text empty.
            toolbarTitle.setText(mToolbarTitle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the three bound fields, and a second unbind would throw.
        unbinder.unbind();
    }
}
