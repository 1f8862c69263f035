package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * 地点列表请求, shaped like PostFrom without placeId.
 */
public class PlaceFrom implements Serializable {
    private int deptFlag;
    private int userFlag;
    private PageBean pageBean;

    public void setDeptFlag(int deptFlag) {
        this.deptFlag = deptFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }
}
