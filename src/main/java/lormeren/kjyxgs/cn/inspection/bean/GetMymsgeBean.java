/*
 * Holds a response code, a message text and a list of MyRcvMsgBean entries in public fields with
 * no accessors, so any code may read or replace them directly. Every reference starts null and
 * every number starts at 0.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class GetMymsgeBean {


    public int code;
    public String msg;
    public List<MyRcvMsgBean> myRcvMsg;



    public static class MyRcvMsgBean {

        public int id;
        public String realname;
        public int userId;
        public String msgType;
        public int msgReadViews;
        public String myViews;
        public String msgContent;
        public String msgTitle;
        public Object msgParams;
        public Object msgAttachment;
        public String msgCreateTime;
        public String msgTypeName;
        public int msgReplys;
        public Object msgReceiverRealName;
        public String msgReceiverUid;
    }
}
