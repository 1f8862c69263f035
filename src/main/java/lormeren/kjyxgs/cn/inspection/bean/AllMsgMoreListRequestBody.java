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

    public static class PageBeanBean implements Serializable {
        private int page;
        private int limit;

        public void setPage(int page) {
            this.page = page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }
}
