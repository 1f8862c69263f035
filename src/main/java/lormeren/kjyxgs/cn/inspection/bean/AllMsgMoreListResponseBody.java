/*
 * Holds the reply to a messages-by-type request: a status code and the received messages. Gson
 * fills each message's id, title, content and creation time from the JSON keys.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

/**
 * 按类型获取消息返回结果. Same keys as MySendOutMsgResponseBody.
 */
public class AllMsgMoreListResponseBody {
    private int code;
    /**
     * Null when the reply has no myRcvMsg key, since Gson leaves missing fields unset.
     */
    private List<MyRcvMsgBean> myRcvMsg;

    public int getCode() {
        return code;
    }

    public List<MyRcvMsgBean> getMyRcvMsg() {
        return myRcvMsg;
    }

    public static class MyRcvMsgBean {
        private long id;
        private String msgTitle;
        private String msgContent;
        private String msgCreateTime;

        /**
         * long, because the details screen reads it back with getLongExtra("MSGID", 0L).
         */
        public long getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgCreateTime() {
            return msgCreateTime;
        }
    }
}
