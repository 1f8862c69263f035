package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * 异常预警请求: {"warningType":1,"pageBean":{"page":1,"limit":10}}. warningType 1 is
 * FailureToRectifyOnTimeFragment's list, 2 OverdueRectificationFragment's.
 */
public class AbnormalWarningRequest implements Serializable {
    private int warningType;
    private PageBean pageBean;

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * The paging of bean.PageBean, under the name the fragments use.
     */
    public static class PageBean extends lormeren.kjyxgs.cn.inspection.bean.PageBean {
    }
}
