/*
 * Binds each RiskListBean.RiskList into a read-only row of activity_risklist. The row shows
 * source, risk name, inspection frequency, grade with a coloured icon, times checked, responsible
 * user and department, and control measures. Text lines first get their labelled values or "未设置"
 * fallbacks. The frequency line is then recoloured depending on whether a cycle name exists, and
 * the grade sets both the icon and the grade text colour.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.RiskListBean;

/**风险列表适配器
 */
public class RiskListAdapter extends BaseQuickAdapter<RiskListBean.RiskList,BaseViewHolder> {

    /**
     * Needed to resolve the yellow, orange and grey colour resources.
     */
    private Context mContext;
    public RiskListAdapter(Context context,@Nullable List<RiskListBean.RiskList> riskListBeans){
        super(R.layout.activity_risklist,riskListBeans);
        this.mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, RiskListBean.RiskList item) {
        if (item != null) {
            // Each half of the source falls back to "未设置" on its own, so a missing post name reads
            // as the place name, a dash, then "未设置".
            helper.setText(R.id.riskGradeName_risklist_changsuo, "风险来源："+ (item.getRiskAddrTechnologyName() == null ? "未设置" : item.getRiskAddrTechnologyName()) + "-" + (item.getRiskEquipmentPostName() == null ? "未设置" : item.getRiskEquipmentPostName()));
            helper.setText(R.id.riskName, (item.getRiskName() == null) ? "风险名称：未设置" : "　　风险名称：" + item.getRiskName());
            // Only counts above zero are shown. Zero or less reads as one time per cycle, while 3
            // reads "3次/" plus the cycle name.
            helper.setText(R.id.riskInspectionCycleName,item.getRiskInspectionTimes()>0?"检查频次："  + item.getRiskInspectionTimes()+ "次/" + item.getRiskInspectionCycleName(): "检查频次："+ "1次"+ " / " + item.getRiskInspectionCycleName());
            helper.setText(R.id.riskGradeName, (item.getRiskGradeName() == null) ? "未设置" : item.getRiskGradeName());
            // Counts of zero or below all show "0次".
            helper.setText(R.id.checked_times_tv, (item.getHasInspec() <= 0) ? "已检查：0次" : "已检查：" + item.getHasInspec() + "次");
            helper.setText(R.id.riskUserName, (item.getRiskUserName() == null) ? "未设置" : item.getRiskUserName());
            helper.setText(R.id.riskDepartmentName, (item.getRiskDepartmentName() == null) ? "负责部门：未设置" : "负责部门："+item.getRiskDepartmentName());
            helper.setText(R.id.riskMeasures, (item.getRiskMeasures() == null) ? "管控措施：未设置" : "管控措施：" + item.getRiskMeasures());
            // A missing cycle name replaces the frequency text set above with "未设置" and greys it.
            if (item.getRiskInspectionCycleName() == null) {
                helper.setText(R.id.riskInspectionCycleName, "检查频次：未设置");
                helper.setTextColor(R.id.riskInspectionCycleName, Color.GRAY);
            } else {
                // A reused row may still be grey: take the colour of the row's other lines.
                helper.setTextColor(R.id.riskInspectionCycleName, ((TextView) helper.getView(R.id.riskName)).getCurrentTextColor());
            }
            // Grades 1 to 4 pick blue, yellow, orange and red icons, each with a matching grade
            // text colour.
            if (item.getRiskGrade() == 2){
                helper.setImageResource(R.id.iv_grade, R.mipmap.yellow);
                helper.setTextColor(R.id.riskGradeName, mContext.getResources().getColor(R.color.yellow_light));
            }else if (item.getRiskGrade() == 1){
                helper.setImageResource(R.id.iv_grade, R.mipmap.blue);
                helper.setTextColor(R.id.riskGradeName, Color.BLUE);
            }else if (item.getRiskGrade() == 3){
                helper.setImageResource(R.id.iv_grade, R.mipmap.orange);
                helper.setTextColor(R.id.riskGradeName,mContext.getResources().getColor(R.color.orange));

            }else if(item.getRiskGrade() == 4) {
                helper.setImageResource(R.id.iv_grade, R.mipmap.red);
                helper.setTextColor(R.id.riskGradeName, Color.RED);

            }else if(item.getRiskGradeName() == null || item.getRiskGrade() == 0){
                helper.setImageResource(R.id.iv_grade, R.mipmap.weipinggu);
                helper.setTextColor(R.id.riskGradeName, mContext.getResources().getColor(R.color.color_999999));
                helper.setText(R.id.riskGradeName, "未评估");
            }
        }
    }
}
