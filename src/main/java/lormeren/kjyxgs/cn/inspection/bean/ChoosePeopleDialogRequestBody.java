/*
 * Request body carrying one uname string, which is null until set.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class ChoosePeopleDialogRequestBody {

    private String uname;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
