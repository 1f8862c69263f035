/*
 * Parcelable response holding a message, an int code and a list of MyRcvMsgBean messages, so the
 * whole result can be written to a Parcel and rebuilt. Writing runs top down: writeToParcel stores
 * msg, code, then the list, and the list write hands each element to its own writeToParcel.
 * Reading follows the same path through the CREATOR fields and the protected Parcel constructors.
 * Both levels depend on reads following writes in exactly the same order and types.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MySendOutMsgResponseBody implements Parcelable {

    private String msg;
    private int code;
    private List<MyRcvMsgBean> myRcvMsg;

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

    public List<MyRcvMsgBean> getMyRcvMsg() {
        return myRcvMsg;
    }

    public void setMyRcvMsg(List<MyRcvMsgBean> myRcvMsg) {
        this.myRcvMsg = myRcvMsg;
    }

    /**
     * Returns 0 because neither this object nor its messages carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is msg, code, list; the Parcel constructor must read in this order, since a
     * Parcel stores values without names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeInt(this.code);
        // writeTypedList writes the list size and then each element through its writeToParcel; a
        // null list is written as a size of -1.
        dest.writeTypedList(this.myRcvMsg);
    }

    /**
     * No-argument constructor leaves msg and the list null and code 0 until the setters run.
     */
    public MySendOutMsgResponseBody() {
    }

    /**
     * Called by CREATOR; reads back exactly what writeToParcel wrote, in the same order.
     */
    protected MySendOutMsgResponseBody(Parcel in) {
        this.msg = in.readString();
        this.code = in.readInt();
        // createTypedArrayList uses MyRcvMsgBean.CREATOR to rebuild each element and returns null
        // when the stored size was -1, so a null list survives the round trip.
        this.myRcvMsg = in.createTypedArrayList(MyRcvMsgBean.CREATOR);
    }

    /**
     * Required static field: Android looks it up by name to recreate this type from a Parcel.
     */
    public static final Parcelable.Creator<MySendOutMsgResponseBody> CREATOR = new Parcelable.Creator<MySendOutMsgResponseBody>() {
        @Override
        public MySendOutMsgResponseBody createFromParcel(Parcel source) {
            return new MySendOutMsgResponseBody(source);
        }

        @Override
        public MySendOutMsgResponseBody[] newArray(int size) {
            return new MySendOutMsgResponseBody[size];
        }
    };

    /**
     * One message record; all sixteen fields are private and reached through getters and setters,
     * and it is Parcelable on its own so it can travel inside the outer list.
     */
    public static class MyRcvMsgBean implements Parcelable {

        private long id;
        private String msgTitle;
        private String msgContent;
        private String msgAttachment;
        private String msgParams;
        private String msgCreateTime;
        private long msgReadViews;
        /**
         * msgReplys here is an int, while the field of the same name in MsgCommentRequestBody is a
         * String, so the two are not interchangeable.
         */
        private int msgReplys;
        private String msgType;
        private String msgTypeName;
        private int userId;
        private String realname;
        private String deptName;
        private String msgReceiverUid;
        private String msgReceiverRealName;
        private String myViews;

        public long getId() {
            return id;
        }

        /**
         * The int argument is widened to the long field.
         */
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

        public long getMsgReadViews() {
            return msgReadViews;
        }

        /**
         * Same widening: the int argument is stored in the long field.
         */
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

        public String getMsgTypeName() {
            return msgTypeName;
        }

        public void setMsgTypeName(String msgTypeName) {
            this.msgTypeName = msgTypeName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getMsgReceiverUid() {
            return msgReceiverUid;
        }

        public void setMsgReceiverUid(String msgReceiverUid) {
            this.msgReceiverUid = msgReceiverUid;
        }

        public String getMsgReceiverRealName() {
            return msgReceiverRealName;
        }

        public void setMsgReceiverRealName(String msgReceiverRealName) {
            this.msgReceiverRealName = msgReceiverRealName;
        }

        public String getMyViews() {
            return myViews;
        }

        public void setMyViews(String myViews) {
            this.myViews = myViews;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all sixteen fields in declaration order; the types must pair up with the reads,
         * with id and msgReadViews as long, msgReplys and userId as int, and the rest as String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.msgTitle);
            dest.writeString(this.msgContent);
            dest.writeString(this.msgAttachment);
            dest.writeString(this.msgParams);
            dest.writeString(this.msgCreateTime);
            dest.writeLong(this.msgReadViews);
            dest.writeInt(this.msgReplys);
            dest.writeString(this.msgType);
            dest.writeString(this.msgTypeName);
            dest.writeInt(this.userId);
            dest.writeString(this.realname);
            dest.writeString(this.deptName);
            dest.writeString(this.msgReceiverUid);
            dest.writeString(this.msgReceiverRealName);
            dest.writeString(this.myViews);
        }

        public MyRcvMsgBean() {
        }

        /**
         * Mirrors writeToParcel field for field; a new field must be added at the same position in
         * both methods, or every later read shifts.
         */
        protected MyRcvMsgBean(Parcel in) {
            this.id = in.readLong();
            this.msgTitle = in.readString();
            this.msgContent = in.readString();
            this.msgAttachment = in.readString();
            this.msgParams = in.readString();
            this.msgCreateTime = in.readString();
            this.msgReadViews = in.readLong();
            this.msgReplys = in.readInt();
            this.msgType = in.readString();
            this.msgTypeName = in.readString();
            this.userId = in.readInt();
            this.realname = in.readString();
            this.deptName = in.readString();
            this.msgReceiverUid = in.readString();
            this.msgReceiverRealName = in.readString();
            this.myViews = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList as well as by direct Parcel reads.
         */
        public static final Parcelable.Creator<MyRcvMsgBean> CREATOR = new Parcelable.Creator<MyRcvMsgBean>() {
            @Override
            public MyRcvMsgBean createFromParcel(Parcel source) {
                return new MyRcvMsgBean(source);
            }

            @Override
            public MyRcvMsgBean[] newArray(int size) {
                return new MyRcvMsgBean[size];
            }
        };
    }
}
