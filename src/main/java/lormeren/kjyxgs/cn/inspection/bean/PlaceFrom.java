/*
 * Wraps one PageBean, holding the page number and page size, as the body of a place-list request.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * 地点列表请求: the page to load.
 */
public class PlaceFrom implements Serializable {
    private PageBean pageBean;

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }
}
