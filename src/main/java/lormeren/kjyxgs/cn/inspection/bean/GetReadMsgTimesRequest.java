/*
 * Carries only the id of the message whose read count is requested.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 评论回复已读次数请求
 */
public class GetReadMsgTimesRequest {
    private long msgId;

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }
}
