/*
 * Shows one hazard record passed in through the Serializable extra "hidden_dates" as seven
 * labelled text lines and a three-column grid of scene photos. setData builds each label from a
 * fixed prefix and the record's value, using 未设置 when the value is null. It also turns the
 * scenePhotos string into photo beans, either by parsing a JSON array or by taking the whole
 * string as a single URL. The same URLs go into photoUrls, and tapping a photo makes viewPluImg
 * start PlusImage1Activity with that list and the tapped position.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.HiddenDetailsImgAdapter;
import lormeren.kjyxgs.cn.inspection.bean.DangerImageUrlBean;
import lormeren.kjyxgs.cn.inspection.bean.SchoolDangerCheckEntity;
import lormeren.kjyxgs.cn.inspection.utils.GsonConverter.JsonHelper;

public class HiddenDetailsActivity extends AppCompatActivity {
    @BindView(R.id.hidden_details_act_hidden_rv)
    RecyclerView hiddenDetailsActHiddenRv;
    /**
     * 隐患内容
     */
    @BindView(R.id.hidden_details_act_hidden_content)
    TextView hiddenDetailsActHiddenContent;
    /**
     * 隐患等级
     */
    @BindView(R.id.hidden_details_act_hidden_grade)
    TextView hiddenDetailsActHiddenGrade;
    /**
     * 责任人
     */
    @BindView(R.id.hidden_details_act_hidden_person_in_charge)
    TextView hiddenDetailsActHiddenPersonInCharge;
    /**
     * 活动/场所
     */
    @BindView(R.id.hidden_details_act_hidden_rectification_period)
    TextView hiddenDetailsActHiddenRectificationPeriod;
    /**
     * 岗位/设备
     */
    @BindView(R.id.hidden_details_act_hidden_check_time)
    TextView hiddenDetailsActHiddenCheckTime;
    /**
     * 上报时间
     */
    @BindView(R.id.hidden_details_act_hidden_rectification_status)
    TextView hiddenDetailsActHiddenRectificationStatus;
    /**
     * 风险名称
     */
    @BindView(R.id.hidden_details_act_hidden_rectification_measures)
    TextView hiddenDetailsActHiddenRectificationMeasures;
    /**
     * Null when the extra is missing; then setData is skipped and no label or photo is filled in.
     */
    private SchoolDangerCheckEntity hidden_dates;
    private HiddenDetailsImgAdapter mHiddenDetailsImgAdapter;
    private List<DangerImageUrlBean> urls;
    /**
     * Starts empty and stays empty when the record's scenePhotos is null.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_details);
        // The cast throws ClassCastException if the extra is a Serializable of another type.
        hidden_dates = (SchoolDangerCheckEntity) getIntent().getSerializableExtra("hidden_dates");
        unbinder = ButterKnife.bind(this);

        // The grid starts with no items; setData adds the photos.
        mHiddenDetailsImgAdapter = new HiddenDetailsImgAdapter(this, null);
        hiddenDetailsActHiddenRv.setLayoutManager(new GridLayoutManager(this, 3));
        hiddenDetailsActHiddenRv.setAdapter(mHiddenDetailsImgAdapter);
        // Runs after binding and after the adapter is attached, because setData writes to the
        // bound text views and to this adapter.
        if (hidden_dates != null) {
            setData(hidden_dates);
        }

        setTitle();
        //隐患照片预览
        mHiddenDetailsImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click inside a photo item opens the viewer at that item's
                // position.
                viewPluImg(position);
            }
        });
    }

    private void setData(SchoolDangerCheckEntity hidden_dates) {
        // Each line shows its prefix followed by the value, or the prefix followed by 未设置 when the
        // value is null; an empty value shows the bare prefix.
        hiddenDetailsActHiddenContent.setText(hidden_dates.getDangerContent() == null ? "隐患内容：未设置" : "隐患内容：" + hidden_dates.getDangerContent());
        hiddenDetailsActHiddenGrade.setText(hidden_dates.getDangerGradeName() == null ? "隐患等级：未设置" : "隐患等级：" + hidden_dates.getDangerGradeName());
        hiddenDetailsActHiddenPersonInCharge.setText(hidden_dates.getReformUserName() == null ? "责任人：未设置" : "责任人：" + hidden_dates.getReformUserName());
        hiddenDetailsActHiddenRectificationPeriod.setText(hidden_dates.getActivityPlaceName() == null ? "活动/场所：未设置" : "活动/场所：" + hidden_dates.getActivityPlaceName());

        hiddenDetailsActHiddenCheckTime.setText(hidden_dates.getPostEquipmentName() == null ? "岗位/设备：未设置" : "岗位/设备：" + hidden_dates.getPostEquipmentName());
        hiddenDetailsActHiddenRectificationStatus.setText(hidden_dates.getReportDate() == null ? "上报时间：未设置" : "上报时间：" + hidden_dates.getReportDate());
        hiddenDetailsActHiddenRectificationMeasures.setText(hidden_dates.getDangerRiskName() == null ? "风险名称：未设置" : "风险名称：" + hidden_dates.getDangerRiskName());

        //判断是不是集合类型，有可能返回值是一个
        String scenePhotos = hidden_dates.getScenePhotos();
        // With no scenePhotos no bean is added and the grid stays empty.
        if (scenePhotos != null) {
            // The string's format decides the path: a JSON array with two objects yields two
            // beans, one per element, while any other non-null text becomes one bean whose URL is
            // the whole string.
            if (JsonHelper.isJsonArray(scenePhotos)) {
                Gson gson = new Gson();
                JsonArray array = new JsonParser().parse(scenePhotos).getAsJsonArray();
                urls = new ArrayList<>();
                for (JsonElement jsonElement : array) {
                    // Gson fills each bean from one array element; a field missing from that
                    // element stays null, so a null URL can enter photoUrls.
                    DangerImageUrlBean dangerImageUrlBean = gson.fromJson(jsonElement, DangerImageUrlBean.class);
                    urls.add(dangerImageUrlBean);
                    // urls and photoUrls are filled in the same order. A tapped adapter position
                    // therefore indexes the matching URL in viewPluImg.
                    photoUrls.add(dangerImageUrlBean.getDangerPhotoUrl());
                }
            } else {
                // Non-array text is kept unparsed as the single photo URL.
                DangerImageUrlBean dangerImageUrlBean = new DangerImageUrlBean();
                dangerImageUrlBean.setDangerPhotoUrl(scenePhotos);
                urls = new ArrayList<>();
                urls.add(dangerImageUrlBean);
                photoUrls.add(dangerImageUrlBean.getDangerPhotoUrl());
            }
            // addData appends to the adapter's list; setData runs once per onCreate, so each photo
            // appears once.
            mHiddenDetailsImgAdapter.addData(urls);
        }


    }

    /**
     * Must run after ButterKnife.bind because it uses toorBar and toolbarTitle; the title text is
     * set only when an action bar exists.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("隐患详情");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setTitle closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // Sends the whole photoUrls list under "img_list" and the tapped index under "position",
        // not just the tapped URL.
        Intent intent = new Intent(HiddenDetailsActivity.this, PlusImage1Activity.class);
        intent.putStringArrayListExtra("img_list", photoUrls);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);

    }

    //释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields; a second unbind would throw, so this runs once, at
        // destruction.
        unbinder.unbind();
    }
}
