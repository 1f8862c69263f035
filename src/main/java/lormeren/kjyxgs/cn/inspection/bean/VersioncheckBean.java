/*
 * Public fields only; hasnew is kept as a String rather than a boolean.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class VersioncheckBean {

    public String msg;
    public String version;
    public int code;
    public String hasnew;
    public String download;
}
