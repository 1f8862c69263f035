package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

/**
 * Paging of a list request: JSON {"page":1,"limit":10}. page is 1-based.
 */
public class PageBean implements Serializable {
    private int page;
    private int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
