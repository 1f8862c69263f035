/*
 * Carries an image as base64 text plus its original name through plain getters and setters.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class UploadbaseForm {
    /**
     * Kept as the String given; nothing is encoded or decoded here.
     */
    private String base64Img;
    private String originalName;

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }
}
