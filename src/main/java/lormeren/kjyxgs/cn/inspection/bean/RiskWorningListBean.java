/*
 * Models a list response: a message, an integer code and a list of risk records, each with type,
 * location, equipment, accident, scoring, grade, measures, inspection schedule, owner and audit
 * fields. Both the wrapper and the nested record implement Parcelable so they can be passed
 * between Android components. Each class writes its fields to a Parcel in one fixed sequence, and
 * its Parcel constructor reads them back in exactly that sequence. Its CREATOR is what the
 * platform calls to rebuild objects and arrays. The wrapper hands its list entries to the nested
 * record's writeToParcel and CREATOR.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RiskWorningListBean implements Parcelable {

    public String msg;
    public int code;
    /**
     * May be null; writeTypedList then writes a null marker, and createTypedArrayList reads it
     * back as null rather than as an empty list.
     */
    public List<RiskworninglistBean> riskworninglist;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeInt(this.code);
        // Each element is flattened through its own writeToParcel without its class name, so the
        // reader must know the element type and supply its CREATOR.
        dest.writeTypedList(this.riskworninglist);
    }

    /**
     * Leaves msg and the list null and code 0 until they are assigned.
     */
    public RiskWorningListBean() {
    }

    /**
     * Protected, so instances are rebuilt from a Parcel through CREATOR.
     */
    protected RiskWorningListBean(Parcel in) {
        this.msg = in.readString();
        this.code = in.readInt();
        // Rebuilds each entry with the nested CREATOR and returns a new ArrayList, or null if a
        // null list was written.
        this.riskworninglist = in.createTypedArrayList(RiskworninglistBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<RiskWorningListBean> CREATOR = new Parcelable.Creator<RiskWorningListBean>() {
        @Override
        public RiskWorningListBean createFromParcel(Parcel source) {
            return new RiskWorningListBean(source);
        }

        @Override
        public RiskWorningListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new RiskWorningListBean[size];
        }
    };

    /**
     * One risk record; its fields are public and mostly read and written directly, with accessor
     * pairs only for the grade and the grade name.
     */
    public static class RiskworninglistBean implements Parcelable {

        public int id;
        public int riskTypeId;
        public String riskTypeName;
        public int riskSchool;
        public String riskSchoolName;
        public int riskSortCode;
        public String riskName;
        public String riskCause;
        public String riskCauseName;
        public int riskAddrTechnology;
        public String riskAddrTechnologyName;
        public int riskEquipmentPost;
        public String riskEquipmentPostName;
        public int riskAccidentScaused;
        public String riskAccidentScausedName;
        public int riskL;
        public int riskS;
        public int riskR;
        public int riskLecL;
        public int riskLecE;
        public int riskLecC;
        public int riskLecD;
        /**
         * A float, so it must be written with writeFloat and read with readFloat; mixing widths
         * would shift every value read after it.
         */
        public float riskScore;
        public int riskGrade;
        public String riskGradeName;
        public String riskMeasures;
        public String riskEmergency;
        public int riskInspectionCycle;
        public String riskInspectionCycleName;
        public int riskInspectionTimes;
        public int riskDepartment;
        public String riskDepartmentName;
        /**
         * One of three long fields, with deptId and userId; these go through writeLong and
         * readLong, and any other width would misalign the rest of the Parcel.
         */
        public long riskUser;
        public String riskUserName;
        public String createUser;
        public String createTime;
        public String updateUser;
        public String updateTime;
        public long deptId;
        public long userId;
        public String riskWr;
        public String riskWarningMsg;

        public String getRiskGradeName() {
            return riskGradeName;
        }

        public void setRiskGradeName(String riskGradeName) {
            this.riskGradeName = riskGradeName;
        }

        public int getRiskGrade() {
            return riskGrade;
        }

        public void setRiskGrade(int riskGrade) {
            this.riskGrade = riskGrade;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.riskTypeId);
            dest.writeString(this.riskTypeName);
            dest.writeInt(this.riskSchool);
            dest.writeString(this.riskSchoolName);
            dest.writeInt(this.riskSortCode);
            dest.writeString(this.riskName);
            dest.writeString(this.riskCause);
            dest.writeString(this.riskCauseName);
            dest.writeInt(this.riskAddrTechnology);
            dest.writeString(this.riskAddrTechnologyName);
            dest.writeInt(this.riskEquipmentPost);
            dest.writeString(this.riskEquipmentPostName);
            dest.writeInt(this.riskAccidentScaused);
            dest.writeString(this.riskAccidentScausedName);
            dest.writeInt(this.riskL);
            dest.writeInt(this.riskS);
            dest.writeInt(this.riskR);
            dest.writeInt(this.riskLecL);
            dest.writeInt(this.riskLecE);
            dest.writeInt(this.riskLecC);
            dest.writeInt(this.riskLecD);
            dest.writeFloat(this.riskScore);
            dest.writeInt(this.riskGrade);
            dest.writeString(this.riskGradeName);
            dest.writeString(this.riskMeasures);
            dest.writeString(this.riskEmergency);
            dest.writeInt(this.riskInspectionCycle);
            dest.writeString(this.riskInspectionCycleName);
            dest.writeInt(this.riskInspectionTimes);
            dest.writeInt(this.riskDepartment);
            dest.writeString(this.riskDepartmentName);
            dest.writeLong(this.riskUser);
            dest.writeString(this.riskUserName);
            dest.writeString(this.createUser);
            dest.writeString(this.createTime);
            dest.writeString(this.updateUser);
            dest.writeString(this.updateTime);
            dest.writeLong(this.deptId);
            dest.writeLong(this.userId);
            dest.writeString(this.riskWr);
            dest.writeString(this.riskWarningMsg);
        }

        public RiskworninglistBean() {
        }

        /**
         * Mirrors writeToParcel step by step; for example, riskScore is the 23rd value in both
         * methods and riskUser the 33rd.
         */
        protected RiskworninglistBean(Parcel in) {
            this.id = in.readInt();
            this.riskTypeId = in.readInt();
            this.riskTypeName = in.readString();
            this.riskSchool = in.readInt();
            this.riskSchoolName = in.readString();
            this.riskSortCode = in.readInt();
            this.riskName = in.readString();
            this.riskCause = in.readString();
            this.riskCauseName = in.readString();
            this.riskAddrTechnology = in.readInt();
            this.riskAddrTechnologyName = in.readString();
            this.riskEquipmentPost = in.readInt();
            this.riskEquipmentPostName = in.readString();
            this.riskAccidentScaused = in.readInt();
            this.riskAccidentScausedName = in.readString();
            this.riskL = in.readInt();
            this.riskS = in.readInt();
            this.riskR = in.readInt();
            this.riskLecL = in.readInt();
            this.riskLecE = in.readInt();
            this.riskLecC = in.readInt();
            this.riskLecD = in.readInt();
            this.riskScore = in.readFloat();
            this.riskGrade = in.readInt();
            this.riskGradeName = in.readString();
            this.riskMeasures = in.readString();
            this.riskEmergency = in.readString();
            this.riskInspectionCycle = in.readInt();
            this.riskInspectionCycleName = in.readString();
            this.riskInspectionTimes = in.readInt();
            this.riskDepartment = in.readInt();
            this.riskDepartmentName = in.readString();
            this.riskUser = in.readLong();
            this.riskUserName = in.readString();
            this.createUser = in.readString();
            this.createTime = in.readString();
            this.updateUser = in.readString();
            this.updateTime = in.readString();
            this.deptId = in.readLong();
            this.userId = in.readLong();
            this.riskWr = in.readString();
            this.riskWarningMsg = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called by the platform directly and by the outer class's createTypedArrayList for each
         * list entry.
         */
        public static final Parcelable.Creator<RiskworninglistBean> CREATOR = new Parcelable.Creator<RiskworninglistBean>() {
            @Override
            public RiskworninglistBean createFromParcel(Parcel source) {
                return new RiskworninglistBean(source);
            }

            @Override
            public RiskworninglistBean[] newArray(int size) {
                return new RiskworninglistBean[size];
            }
        };
    }
}
