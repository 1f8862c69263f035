package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 我的巡检任务请求: {"page":1,"limit":10}.
 */
public class MyinspectaskFrom {
    private int page;
    private int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
