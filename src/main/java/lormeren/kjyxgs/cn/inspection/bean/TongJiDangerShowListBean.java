/*
 * One row of a four-column score table, with SmartTable annotations on the fields so the library
 * can build columns from them; values are set once through the constructor.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "隐患各项考核得分情况")
public class TongJiDangerShowListBean {

    /**
     * The id values 1 to 4 order the columns the same way the fields are declared.
     */
    @SmartColumn(id = 1, name = "评估项")
    private String EvaluationItem;
    @SmartColumn(id = 2, name = "总分")
    private int TotalScore;
    @SmartColumn(id = 3, name = "详情")
    private String Details;
    @SmartColumn(id = 4, name = "得分")
    private double Score;


    /**
     * There are no setters, so this constructor is the only place the fields are assigned.
     */
    public TongJiDangerShowListBean(String evaluationItem, int totalScore, String details, double score) {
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
