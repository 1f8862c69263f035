/*
 * Holds one photo URL string for a danger record, null until set.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class DangerUrlBean {

    private String dangerPhotoUrl;

    public String getDangerPhotoUrl() {
        return dangerPhotoUrl;
    }

    public void setDangerPhotoUrl(String dangerPhotoUrl) {
        this.dangerPhotoUrl = dangerPhotoUrl;
    }
}
