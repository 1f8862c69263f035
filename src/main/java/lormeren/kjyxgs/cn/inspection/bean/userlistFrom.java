/*
 * Carries a people-list request: the page to load and a search key.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * 人员列表请求
 */
public class userlistFrom implements Serializable {
    private PageBean pageBean;
    /**
     * Stays null until setSearchKey is called.
     */
    private String searchKey;

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
