package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 我的巡检任务请求: {"page":1,"limit":10}, the paging of PageBean.
 */
public class MyinspectaskFrom extends PageBean {
}
