/*
 * Holds the status code and message returned after posting a comment reply to a message.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 消息评论回复返回结果
 */
public class MsgCommentResponseBody {
    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
