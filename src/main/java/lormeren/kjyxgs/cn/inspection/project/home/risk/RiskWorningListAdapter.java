/*
 * Fills each risk-warning row with the risk's name, source, grade, responsible department,
 * inspector, missing control items and control measures, putting a placeholder label in place of
 * each null field. It also colors the grade text by the numeric grade. BaseQuickAdapter inflates
 * riskworninglist and calls convert once per bound item.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;

public class RiskWorningListAdapter  extends BaseQuickAdapter<RiskWorningListBean.RiskworninglistBean, BaseViewHolder> {

    private Context mContext;
    public RiskWorningListAdapter(Context mContext,@Nullable List<RiskWorningListBean.RiskworninglistBean> data) {
        super(R.layout.riskworninglist, data);
        this.mContext = mContext;

    }




    @Override
    protected void convert(BaseViewHolder helper, RiskWorningListBean.RiskworninglistBean item) {

            // A null item leaves the reused row exactly as it was last bound.
            if (item!=null){

                helper.setText(R.id.riskName_worininglist, item.riskName ==null?"风险名称：未设置":"风险名称："+item.riskName );
                // Only the technology name is tested for null; the equipment post name is joined
                // in front of it with a hyphen.
                helper.setText(R.id.riskGradeName_worininglist_shebei, item.riskAddrTechnologyName ==null?"风险来源：未设置":"风险来源："+item.riskEquipmentPostName +"-"+item.riskAddrTechnologyName);
                helper.setText(R.id.riskGradeName_worininglist, item.riskGradeName ==null?"未评估":item.riskGradeName );
                helper.setText(R.id.riskDepartmentName_worininglist, item.riskDepartmentName ==null?"负责部门：未设置":"负责部门："+item.riskDepartmentName);
                helper.setText(R.id.riskUserName_worininglist, item.riskUserName ==null?"巡检负责人：未设置":"巡检负责人："+item.riskUserName );
                helper.setText(R.id.the_missing_items_worininglist, item.riskWarningMsg ==null?"管控缺失项：未知":"管控缺失项："+item.riskWarningMsg );
                helper.setText(R.id.riskMeasures_worininglist, item.riskMeasures ==null?"管控措施：未设置":"管控措施："+item.riskMeasures);




                //根据风险评级 改变风险评级字体颜色
                if (item.getRiskGrade()==2){
                helper.setTextColor(R.id.riskGradeName_worininglist,mContext.getResources().getColor(R.color.yellow_light));
                }else if (item.getRiskGrade()==1){
                    helper.setTextColor(R.id.riskGradeName_worininglist,Color.BLUE);
                }else if (item.getRiskGrade()==3){
                    helper.setTextColor(R.id.riskGradeName_worininglist,mContext.getResources().getColor(R.color.orange));
                }else if (item.getRiskGrade()==4){
                    helper.setTextColor(R.id.riskGradeName_worininglist,Color.RED);
                }else if (item.getRiskGradeName()==null||item.getRiskGrade()==0){
                    helper.setTextColor(R.id.riskGradeName_worininglist,mContext.getResources().getColor(R.color.color_999999));

                }

            }

    }

}
