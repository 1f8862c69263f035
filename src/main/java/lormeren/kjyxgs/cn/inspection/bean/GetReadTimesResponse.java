/*
 * Holds a response with a message text, an integer code and one MessageBean. The MessageBean in
 * turn carries a message's title, content, counters, sender and receiver values, and a list of
 * MsgItemsBean entries. All three classes are plain holders: each getter returns its field and
 * each setter assigns it, with no checks, conversions or parceling. Values stay null or zero until
 * set, so message and msgItems may both be null when read.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class GetReadTimesResponse {


    private String msg;
    private int code;
    private MessageBean message;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {

        private int id;
        private String msgTitle;
        private String msgContent;
        private String msgAttachment;
        private String msgParams;
        private String msgCreateTime;
        /**
         * msgReadViews and msgReplys are int counters that default to 0, so an unset count reads
         * the same as a real count of zero.
         */
        private int msgReadViews;
        private int msgReplys;
        private String msgType;
        /**
         * Fields typed as Object, such as msgTypeName, realname, deptName, msgReceiverRealName and
         * myViews, accept a value of any type. Callers must check the runtime type before casting.
         * String.valueOf returns the text null, not an exception, when such a field is unset.
         */
        private Object msgTypeName;
        private int userId;
        private Object realname;
        private Object deptName;
        private String msgReceiverUid;
        private Object msgReceiverRealName;
        private Object myViews;
        /**
         * Null until setMsgItems is called. getMsgItems returns the stored list itself, so edits
         * made through it change this bean.
         */
        private List<MsgItemsBean> msgItems;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgAttachment() {
            return msgAttachment;
        }

        public void setMsgAttachment(String msgAttachment) {
            this.msgAttachment = msgAttachment;
        }

        public String getMsgParams() {
            return msgParams;
        }

        public void setMsgParams(String msgParams) {
            this.msgParams = msgParams;
        }

        public String getMsgCreateTime() {
            return msgCreateTime;
        }

        public void setMsgCreateTime(String msgCreateTime) {
            this.msgCreateTime = msgCreateTime;
        }

        public int getMsgReadViews() {
            return msgReadViews;
        }

        public void setMsgReadViews(int msgReadViews) {
            this.msgReadViews = msgReadViews;
        }

        public int getMsgReplys() {
            return msgReplys;
        }

        public void setMsgReplys(int msgReplys) {
            this.msgReplys = msgReplys;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public Object getMsgTypeName() {
            return msgTypeName;
        }

        public void setMsgTypeName(Object msgTypeName) {
            this.msgTypeName = msgTypeName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getRealname() {
            return realname;
        }

        public void setRealname(Object realname) {
            this.realname = realname;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public String getMsgReceiverUid() {
            return msgReceiverUid;
        }

        public void setMsgReceiverUid(String msgReceiverUid) {
            this.msgReceiverUid = msgReceiverUid;
        }

        public Object getMsgReceiverRealName() {
            return msgReceiverRealName;
        }

        public void setMsgReceiverRealName(Object msgReceiverRealName) {
            this.msgReceiverRealName = msgReceiverRealName;
        }

        public Object getMyViews() {
            return myViews;
        }

        public void setMyViews(Object myViews) {
            this.myViews = myViews;
        }

        public List<MsgItemsBean> getMsgItems() {
            return msgItems;
        }

        public void setMsgItems(List<MsgItemsBean> msgItems) {
            this.msgItems = msgItems;
        }

        /**
         * Each entry carries its own msgId, and nothing here checks that it equals the id of the
         * enclosing MessageBean. An entry's fields start at 0 or null until set.
         */
        public static class MsgItemsBean {
            private int id;
            private int msgId;
            private int msgItemType;
            private int msgItemUserId;
            private String msgItemUserName;
            /**
             * A String here but an int on MessageBean, so moving a value between the two needs a
             * conversion. For example, Integer.parseInt throws NumberFormatException on
             * non-numeric text and on null.
             */
            private String msgReplys;
            private String msgItemCreateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMsgItemType() {
                return msgItemType;
            }

            public void setMsgItemType(int msgItemType) {
                this.msgItemType = msgItemType;
            }

            public int getMsgItemUserId() {
                return msgItemUserId;
            }

            public void setMsgItemUserId(int msgItemUserId) {
                this.msgItemUserId = msgItemUserId;
            }

            public String getMsgItemUserName() {
                return msgItemUserName;
            }

            public void setMsgItemUserName(String msgItemUserName) {
                this.msgItemUserName = msgItemUserName;
            }

            public String getMsgReplys() {
                return msgReplys;
            }

            public void setMsgReplys(String msgReplys) {
                this.msgReplys = msgReplys;
            }

            public String getMsgItemCreateTime() {
                return msgItemCreateTime;
            }

            public void setMsgItemCreateTime(String msgItemCreateTime) {
                this.msgItemCreateTime = msgItemCreateTime;
            }

            public int getMsgId() {
                return msgId;
            }

            public void setMsgId(int msgId) {
                this.msgId = msgId;
            }
        }
    }
}
