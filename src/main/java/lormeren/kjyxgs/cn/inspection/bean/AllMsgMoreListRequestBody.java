package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * 按类型获取消息请求: {"msgType":1,"pageBean":{"page":1,"limit":10}}.
 */
public class AllMsgMoreListRequestBody implements Serializable {
    private int msgType;
    private PageBeanBean pageBean;

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPageBean(PageBeanBean pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * The paging of PageBean, under the name AllMsgMoreListActivity uses.
     */
    public static class PageBeanBean extends PageBean {
    }
}
