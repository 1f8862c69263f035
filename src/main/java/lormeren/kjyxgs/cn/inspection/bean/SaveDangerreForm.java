/*
 * Serializable form carrying the ID of a risk-identification hazard, a text description of its
 * rectification and a scene-photo string, each read and written only through a plain getter and
 * setter.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class SaveDangerreForm implements Serializable {

    private long dangerId;// 风险识别隐患ID
    private String reformContent;// 整改情况描述
    private String scenePhotos;// 现场照片

    public long getDangerId() {
        return dangerId;
    }

    public void setDangerId(long dangerId) {
        this.dangerId = dangerId;
    }

    public String getReformContent() {
        return reformContent;
    }

    public void setReformContent(String reformContent) {
        this.reformContent = reformContent;
    }

    public String getScenePhotos() {
        return scenePhotos;
    }

    public void setScenePhotos(String scenePhotos) {
        this.scenePhotos = scenePhotos;
    }
}
