/*
 * Carries one image as a Base64 text string together with its original name; both are plain fields
 * with unchecked accessors and start as null.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class ReportFrom {
    private String base64Img;

    public String getBase64Img(){
        return base64Img;
    }
    public void setBase64Img(String base64Img){this.base64Img = base64Img;}


    private String  originalName;
    public String getOriginalName(){
        return originalName;
    }

    public void setOriginalName(String originalName){
        this.originalName = originalName;
    }

}
