/*
 * Request data with a long msgId and a String msgReplys, each behind a getter and setter; nothing
 * is validated, so an id that was never set stays 0.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class MsgCommentRequestBody {
    private long msgId;
    private String msgReplys;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMsgReplys() {
        return msgReplys;
    }

    public void setMsgReplys(String msgReplys) {
        this.msgReplys = msgReplys;
    }
}
