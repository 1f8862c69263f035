/*
 * Public code, msg and imageUrl fields; imageUrl stays null when unset.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class UploadbaseBean {
    public int code;
    public String msg;
    public String imageUrl;
}
