/*
 * Serializable holder for two int flags, a long placeId and a PageBean, each behind a getter and
 * setter. Java serialization of a PostFrom also serializes pageBean, which works only if PageBean
 * is Serializable or the field is null.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class PostFrom implements Serializable {
    private int deptFlag;
    private long placeId;
    private int userFlag;
    private PageBean pageBean;

    public int getDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(int deptFlag) {
        this.deptFlag = deptFlag;
    }

    public long getPlaceId() {
        return placeId;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }
}
