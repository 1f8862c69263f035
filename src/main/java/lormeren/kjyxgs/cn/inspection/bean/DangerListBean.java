/*
 * Holds a hazard-list reply: a status code and the SchoolDangerCheckEntity records under the key
 * dangers.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 隐患列表返回结果
 */
public class DangerListBean {
    private int code;
    private List<SchoolDangerCheckEntity> dangers;

    public int getCode() {
        return code;
    }

    public List<SchoolDangerCheckEntity> getDangers() {
        return dangers;
    }
}
