/*
 * Serializable form describing a hazard: its description, integer grade, the ID of the
 * risk-library entry it belongs to, a scene-photo string and a list of UploadbaseBean items. Each
 * field sits behind a plain getter and setter with no checks.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;
import java.util.List;

public class SavehidDendangerForm implements Serializable {

    private String dangerContent;// 隐患描述
    private int dangerGrade;// 隐患等级
    private long riskId;// 风险识别库ID
    private String scenePhotos;// 现场照片
    /**
     * Serializing this form also serializes the list, so the list and its elements must be
     * serializable at that time, or ObjectOutputStream throws NotSerializableException.
     */
    private List<UploadbaseBean> uploadbaseBean;

    public List<UploadbaseBean> getUploadbaseBean() {
        return uploadbaseBean;
    }

    public void setUploadbaseBean(List<UploadbaseBean> uploadbaseBean) {
        this.uploadbaseBean = uploadbaseBean;
    }

    public String getDangerContent() {
        return dangerContent;
    }

    public void setDangerContent(String dangerContent) {
        this.dangerContent = dangerContent;
    }

    public int getDangerGrade() {
        return dangerGrade;
    }

    public void setDangerGrade(int dangerGrade) {
        this.dangerGrade = dangerGrade;
    }

    public long getRiskId() {
        return riskId;
    }

    public void setRiskId(long riskId) {
        this.riskId = riskId;
    }

    public String getScenePhotos() {
        return scenePhotos;
    }

    public void setScenePhotos(String scenePhotos) {
        this.scenePhotos = scenePhotos;
    }
}
