package lormeren.kjyxgs.cn.inspection.bean;

public class ChoosePeopleDialogRequestBody {

    private String uname;

    /**
     * Reads and writes the uname field despite the accessor name.
     */
    public String getKeyString() {
        return uname;
    }

    public void setKeyString(String uname) {
        this.uname = uname;
    }
}
