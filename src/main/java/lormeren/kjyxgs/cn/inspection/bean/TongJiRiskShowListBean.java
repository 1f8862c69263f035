/*
 * One row of a four-column score table, built once through the constructor and read by SmartTable
 * through the annotated fields.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

/**
 * 显示各项风险评估打分实体
 */
@SmartTable(name = "风险各项考核得分情况表")
public class TongJiRiskShowListBean {

    @SmartColumn(id = 1, name = "评估项")
    private String EvaluationItem;
    /**
     * TotalScore is an int while Score is a double, so a row can hold a fractional score such as
     * 7.5 against a total of 10.
     */
    @SmartColumn(id = 2, name = "总分")
    private int TotalScore;
    @SmartColumn(id = 3, name = "详情")
    private String Details;
    @SmartColumn(id = 4, name = "得分")
    private double Score;

    public TongJiRiskShowListBean(String evaluationItem, int totalScore, String details, double score) {
        EvaluationItem = evaluationItem;
        TotalScore = totalScore;
        Details = details;
        Score = score;
    }

    public String getEvaluationItem() {
        return EvaluationItem;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public String getDetails() {
        return Details;
    }

    public double getScore() {
        return Score;
    }
}
