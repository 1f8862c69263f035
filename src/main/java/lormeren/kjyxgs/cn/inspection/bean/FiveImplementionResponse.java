/*
 * Holds a response made of a message text, an integer code and a list of DangersBean records, and
 * lets the whole tree travel through an Android Parcel. Writing starts at writeToParcel on the
 * outer object, which writes msg, code and then the list, and the list write calls each
 * DangersBean's own writeToParcel. Reading follows the same order through the two CREATOR objects
 * and the protected Parcel constructors. The rule shared by both classes is order: every read
 * sequence must mirror its write sequence field for field and type for type. Apart from parceling,
 * both classes are plain holders whose values are set and read through accessors.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An instance built with the no-argument constructor starts with null msg, code 0 and null
 * dangers. Nothing here checks these values, so any combination a caller sets is written out as it
 * is.
 */
public class FiveImplementionResponse implements Parcelable {

    private String msg;
    private int code;
    /**
     * May be null. writeTypedList and createTypedArrayList carry a null list through a parcel as
     * null rather than as an empty list, so readers of getDangers must handle both null and empty.
     */
    private List<DangersBean> dangers;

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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * what a later writeToParcel sends.
     */
    public List<DangersBean> getDangers() {
        return dangers;
    }

    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list stay visible through getDangers and in the next parcel write.
     */
    public void setDangers(List<DangersBean> dangers) {
        this.dangers = dangers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(msg);
        parcel.writeInt(code);
        parcel.writeTypedList(dangers);
    }

    /**
     * Returns 0 because neither this class nor DangersBean writes file descriptors into the
     * parcel, which is the only case where a non-zero value is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks for a public static final field with exactly this name to rebuild
     * instances. Renaming it or making it non-static breaks unparceling of this class and of any
     * parcel that embeds it.
     */
    public static final Creator<FiveImplementionResponse> CREATOR = new Creator<FiveImplementionResponse>() {
        @Override
        public FiveImplementionResponse createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which must consume exactly the values
            // writeToParcel produced, in the same order.
            return new FiveImplementionResponse(parcel);
        }

        @Override
        public FiveImplementionResponse[] newArray(int size) {
            // This only allocates: every one of the size slots starts as null.
            return new FiveImplementionResponse[size];
        }
    };

    /**
     * Lets instances be created empty and filled through setters. Java removes its implicit
     * no-argument constructor once the Parcel constructor is declared.
     */
    public FiveImplementionResponse() {
    }

    /**
     * Reads msg, code and the list in the same order writeToParcel wrote them. Swapping the first
     * two reads would misread both values and shift every value after them, including the list
     * count.
     */
    protected FiveImplementionResponse(Parcel parcel) {
        msg = parcel.readString();
        code = parcel.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote and returns null when it
        // finds the -1 written for a null list. Otherwise it calls DangersBean.CREATOR once for
        // each present element and adds null for each element that was written as null. The result
        // is a new ArrayList, not the sender's list.
        dangers = parcel.createTypedArrayList(DangersBean.CREATOR);
    }

    /**
     * A record of 56 fields holding ids, status codes, names and text values. They travel as one
     * flat run of primitives and strings with no nested objects, so each field maps to exactly one
     * write and one read.
     */
    public static class DangersBean implements Parcelable {

        /**
         * Most id fields are long and go through writeLong. riskId and superiorDeptId are int, and
         * activityPlaceId and postEquipmentId are String. A change of type must be made in the
         * field, its accessor pair, writeToParcel and the constructor together, or the parcel
         * falls out of step.
         */
        private long id;
        private String dangerNo;
        /**
         * Date and time values such as writeoffDate, checkDate and reportDate are kept as strings.
         * This class does no parsing or format checking, so whatever text is set is what gets
         * parceled.
         */
        private String writeoffDate;
        /**
         * Several numbers here have a text field alongside them, such as writeoffStatus with
         * witeoffStatusName, dangerGrade with dangerGradeName, reformStatus with reformStatusName
         * and riskType with dangerRiskTypeName. Nothing ties each pair together, so setting one
         * does not update the other.
         */
        private int writeoffStatus;
        private String witeoffStatusName;
        private int reviewStatus;
        private String checkBasisfile;
        private long checkAreaid;
        private long checkSchoolid;
        private int dangerGrade;
        private String dangerGradeName;
        private String dangerContent;
        private String checkDate;
        private String reportDate;
        private String reorganizationInstructions;
        private String rectificationTime;
        private String rectificationPhoto;
        private String checkLeader;
        private String checkUsers;
        private String checkExpert;
        private long reformDeptId;
        private String reformDeptName;
        private long reformUserid;
        private String reformUserName;
        private String reformStep;
        private String reformTerm;
        /**
         * The only double in the record. writeDouble and readDouble keep its exact bit pattern, so
         * a value such as 1500.25 comes back unchanged.
         */
        private double reformCapital;
        private int reformStatus;
        private String reformStatusName;
        private long reviewDeptId;
        private String reviewDeptName;
        private String reviewDate;
        private String reviewResult;
        private String superviseTime;
        private String superviseGrade;
        private long superviseDeptId;
        private String superviseDeptName;
        private String superviseDocNumber;
        private String superviseDocument;
        private long schoolId;
        private String schoolName;
        private int riskId;
        private String dangerRiskName;
        private int riskType;
        private String dangerRiskTypeName;
        private long deptId;
        private long userId;
        private String userRealName;
        /**
         * Stored as int, unlike deptId, so it cannot hold values above Integer.MAX_VALUE.
         * writeToParcel and the constructor use writeInt and readInt to match this type.
         */
        private int superiorDeptId;
        private String superiorDeptName;
        private String scenePhotos;
        private String activityPlaceId;
        private String activityPlaceName;
        private String postEquipmentId;
        private String postEquipmentName;
        private long reformImplUserId;

        /**
         * The accessors below only read or assign their field. None of them validates, trims or
         * converts, so null strings and zero or negative numbers pass through unchanged.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDangerNo() {
            return dangerNo;
        }

        public void setDangerNo(String dangerNo) {
            this.dangerNo = dangerNo;
        }

        public String getWriteoffDate() {
            return writeoffDate;
        }

        public void setWriteoffDate(String writeoffDate) {
            this.writeoffDate = writeoffDate;
        }

        public int getWriteoffStatus() {
            return writeoffStatus;
        }

        public void setWriteoffStatus(int writeoffStatus) {
            this.writeoffStatus = writeoffStatus;
        }

        public String getWiteoffStatusName() {
            return witeoffStatusName;
        }

        public void setWiteoffStatusName(String witeoffStatusName) {
            this.witeoffStatusName = witeoffStatusName;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getCheckBasisfile() {
            return checkBasisfile;
        }

        public void setCheckBasisfile(String checkBasisfile) {
            this.checkBasisfile = checkBasisfile;
        }

        public long getCheckAreaid() {
            return checkAreaid;
        }

        public void setCheckAreaid(long checkAreaid) {
            this.checkAreaid = checkAreaid;
        }

        public long getCheckSchoolid() {
            return checkSchoolid;
        }

        public void setCheckSchoolid(long checkSchoolid) {
            this.checkSchoolid = checkSchoolid;
        }

        public int getDangerGrade() {
            return dangerGrade;
        }

        public void setDangerGrade(int dangerGrade) {
            this.dangerGrade = dangerGrade;
        }

        public String getDangerGradeName() {
            return dangerGradeName;
        }

        public void setDangerGradeName(String dangerGradeName) {
            this.dangerGradeName = dangerGradeName;
        }

        public String getDangerContent() {
            return dangerContent;
        }

        public void setDangerContent(String dangerContent) {
            this.dangerContent = dangerContent;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getReorganizationInstructions() {
            return reorganizationInstructions;
        }

        public void setReorganizationInstructions(String reorganizationInstructions) {
            this.reorganizationInstructions = reorganizationInstructions;
        }

        public String getRectificationTime() {
            return rectificationTime;
        }

        public void setRectificationTime(String rectificationTime) {
            this.rectificationTime = rectificationTime;
        }

        public String getRectificationPhoto() {
            return rectificationPhoto;
        }

        public void setRectificationPhoto(String rectificationPhoto) {
            this.rectificationPhoto = rectificationPhoto;
        }

        public String getCheckLeader() {
            return checkLeader;
        }

        public void setCheckLeader(String checkLeader) {
            this.checkLeader = checkLeader;
        }

        public String getCheckUsers() {
            return checkUsers;
        }

        public void setCheckUsers(String checkUsers) {
            this.checkUsers = checkUsers;
        }

        public String getCheckExpert() {
            return checkExpert;
        }

        public void setCheckExpert(String checkExpert) {
            this.checkExpert = checkExpert;
        }

        public long getReformDeptId() {
            return reformDeptId;
        }

        public void setReformDeptId(long reformDeptId) {
            this.reformDeptId = reformDeptId;
        }

        public String getReformDeptName() {
            return reformDeptName;
        }

        public void setReformDeptName(String reformDeptName) {
            this.reformDeptName = reformDeptName;
        }

        public long getReformUserid() {
            return reformUserid;
        }

        public void setReformUserid(long reformUserid) {
            this.reformUserid = reformUserid;
        }

        public String getReformUserName() {
            return reformUserName;
        }

        public void setReformUserName(String reformUserName) {
            this.reformUserName = reformUserName;
        }

        public String getReformStep() {
            return reformStep;
        }

        public void setReformStep(String reformStep) {
            this.reformStep = reformStep;
        }

        public String getReformTerm() {
            return reformTerm;
        }

        public void setReformTerm(String reformTerm) {
            this.reformTerm = reformTerm;
        }

        public double getReformCapital() {
            return reformCapital;
        }

        public void setReformCapital(double reformCapital) {
            this.reformCapital = reformCapital;
        }

        public int getReformStatus() {
            return reformStatus;
        }

        public void setReformStatus(int reformStatus) {
            this.reformStatus = reformStatus;
        }

        public String getReformStatusName() {
            return reformStatusName;
        }

        public void setReformStatusName(String reformStatusName) {
            this.reformStatusName = reformStatusName;
        }

        public long getReviewDeptId() {
            return reviewDeptId;
        }

        public void setReviewDeptId(long reviewDeptId) {
            this.reviewDeptId = reviewDeptId;
        }

        public String getReviewDeptName() {
            return reviewDeptName;
        }

        public void setReviewDeptName(String reviewDeptName) {
            this.reviewDeptName = reviewDeptName;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getReviewResult() {
            return reviewResult;
        }

        public void setReviewResult(String reviewResult) {
            this.reviewResult = reviewResult;
        }

        public String getSuperviseTime() {
            return superviseTime;
        }

        public void setSuperviseTime(String superviseTime) {
            this.superviseTime = superviseTime;
        }

        public String getSuperviseGrade() {
            return superviseGrade;
        }

        public void setSuperviseGrade(String superviseGrade) {
            this.superviseGrade = superviseGrade;
        }

        public long getSuperviseDeptId() {
            return superviseDeptId;
        }

        public void setSuperviseDeptId(long superviseDeptId) {
            this.superviseDeptId = superviseDeptId;
        }

        public String getSuperviseDeptName() {
            return superviseDeptName;
        }

        public void setSuperviseDeptName(String superviseDeptName) {
            this.superviseDeptName = superviseDeptName;
        }

        public String getSuperviseDocNumber() {
            return superviseDocNumber;
        }

        public void setSuperviseDocNumber(String superviseDocNumber) {
            this.superviseDocNumber = superviseDocNumber;
        }

        public String getSuperviseDocument() {
            return superviseDocument;
        }

        public void setSuperviseDocument(String superviseDocument) {
            this.superviseDocument = superviseDocument;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getRiskId() {
            return riskId;
        }

        public void setRiskId(int riskId) {
            this.riskId = riskId;
        }

        public String getDangerRiskName() {
            return dangerRiskName;
        }

        public void setDangerRiskName(String dangerRiskName) {
            this.dangerRiskName = dangerRiskName;
        }

        public int getRiskType() {
            return riskType;
        }

        public void setRiskType(int riskType) {
            this.riskType = riskType;
        }

        public String getDangerRiskTypeName() {
            return dangerRiskTypeName;
        }

        public void setDangerRiskTypeName(String dangerRiskTypeName) {
            this.dangerRiskTypeName = dangerRiskTypeName;
        }

        public long getDeptId() {
            return deptId;
        }

        public void setDeptId(long deptId) {
            this.deptId = deptId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public int getSuperiorDeptId() {
            return superiorDeptId;
        }

        public void setSuperiorDeptId(int superiorDeptId) {
            this.superiorDeptId = superiorDeptId;
        }

        public String getSuperiorDeptName() {
            return superiorDeptName;
        }

        public void setSuperiorDeptName(String superiorDeptName) {
            this.superiorDeptName = superiorDeptName;
        }

        public String getScenePhotos() {
            return scenePhotos;
        }

        public void setScenePhotos(String scenePhotos) {
            this.scenePhotos = scenePhotos;
        }

        public String getActivityPlaceId() {
            return activityPlaceId;
        }

        public void setActivityPlaceId(String activityPlaceId) {
            this.activityPlaceId = activityPlaceId;
        }

        public String getActivityPlaceName() {
            return activityPlaceName;
        }

        public void setActivityPlaceName(String activityPlaceName) {
            this.activityPlaceName = activityPlaceName;
        }

        public String getPostEquipmentId() {
            return postEquipmentId;
        }

        public void setPostEquipmentId(String postEquipmentId) {
            this.postEquipmentId = postEquipmentId;
        }

        public String getPostEquipmentName() {
            return postEquipmentName;
        }

        public void setPostEquipmentName(String postEquipmentName) {
            this.postEquipmentName = postEquipmentName;
        }

        public long getReformImplUserId() {
            return reformImplUserId;
        }

        public void setReformImplUserId(long reformImplUserId) {
            this.reformImplUserId = reformImplUserId;
        }

        /**
         * Returns 0 because the record holds only primitives and strings, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(id);
            parcel.writeString(dangerNo);
            parcel.writeString(writeoffDate);
            parcel.writeInt(writeoffStatus);
            parcel.writeString(witeoffStatusName);
            parcel.writeInt(reviewStatus);
            parcel.writeString(checkBasisfile);
            parcel.writeLong(checkAreaid);
            parcel.writeLong(checkSchoolid);
            parcel.writeInt(dangerGrade);
            parcel.writeString(dangerGradeName);
            parcel.writeString(dangerContent);
            parcel.writeString(checkDate);
            parcel.writeString(reportDate);
            parcel.writeString(reorganizationInstructions);
            parcel.writeString(rectificationTime);
            parcel.writeString(rectificationPhoto);
            parcel.writeString(checkLeader);
            parcel.writeString(checkUsers);
            parcel.writeString(checkExpert);
            parcel.writeLong(reformDeptId);
            parcel.writeString(reformDeptName);
            parcel.writeLong(reformUserid);
            parcel.writeString(reformUserName);
            parcel.writeString(reformStep);
            parcel.writeString(reformTerm);
            // Writes 8 bytes for the double. readDouble must stay at the same position in the
            // constructor to keep the reads in step.
            parcel.writeDouble(reformCapital);
            parcel.writeInt(reformStatus);
            parcel.writeString(reformStatusName);
            parcel.writeLong(reviewDeptId);
            parcel.writeString(reviewDeptName);
            parcel.writeString(reviewDate);
            parcel.writeString(reviewResult);
            parcel.writeString(superviseTime);
            parcel.writeString(superviseGrade);
            parcel.writeLong(superviseDeptId);
            parcel.writeString(superviseDeptName);
            parcel.writeString(superviseDocNumber);
            parcel.writeString(superviseDocument);
            parcel.writeLong(schoolId);
            parcel.writeString(schoolName);
            parcel.writeInt(riskId);
            parcel.writeString(dangerRiskName);
            parcel.writeInt(riskType);
            parcel.writeString(dangerRiskTypeName);
            parcel.writeLong(deptId);
            parcel.writeLong(userId);
            parcel.writeString(userRealName);
            parcel.writeInt(superiorDeptId);
            parcel.writeString(superiorDeptName);
            parcel.writeString(scenePhotos);
            parcel.writeString(activityPlaceId);
            parcel.writeString(activityPlaceName);
            parcel.writeString(postEquipmentId);
            parcel.writeString(postEquipmentName);
            parcel.writeLong(reformImplUserId);
        }

        /**
         * The outer class's createTypedArrayList call uses this object to build each list element.
         * It must therefore stay public static final and keep this name.
         */
        public static final Creator<DangersBean> CREATOR = new Creator<DangersBean>() {
            @Override
            public DangersBean createFromParcel(Parcel parcel) {
                return new DangersBean(parcel);
            }

            @Override
            public DangersBean[] newArray(int size) {
                return new DangersBean[size];
            }
        };

        /**
         * The only constructor DangersBean declares, so ordinary Java code creates records only
         * from a Parcel. It reads fields in the same order writeToParcel wrote them: id first as
         * an 8-byte long, then dangerNo as a string that may be null, then writeoffDate, and so on
         * through reformImplUserId. Being protected, it is reached from outside the package and
         * its subclasses only through CREATOR.
         */
        protected DangersBean(Parcel parcel) {
            id = parcel.readLong();
            dangerNo = parcel.readString();
            writeoffDate = parcel.readString();
            writeoffStatus = parcel.readInt();
            witeoffStatusName = parcel.readString();
            reviewStatus = parcel.readInt();
            checkBasisfile = parcel.readString();
            checkAreaid = parcel.readLong();
            checkSchoolid = parcel.readLong();
            dangerGrade = parcel.readInt();
            dangerGradeName = parcel.readString();
            dangerContent = parcel.readString();
            checkDate = parcel.readString();
            reportDate = parcel.readString();
            reorganizationInstructions = parcel.readString();
            rectificationTime = parcel.readString();
            rectificationPhoto = parcel.readString();
            checkLeader = parcel.readString();
            checkUsers = parcel.readString();
            checkExpert = parcel.readString();
            reformDeptId = parcel.readLong();
            reformDeptName = parcel.readString();
            reformUserid = parcel.readLong();
            reformUserName = parcel.readString();
            reformStep = parcel.readString();
            reformTerm = parcel.readString();
            reformCapital = parcel.readDouble();
            reformStatus = parcel.readInt();
            reformStatusName = parcel.readString();
            reviewDeptId = parcel.readLong();
            reviewDeptName = parcel.readString();
            reviewDate = parcel.readString();
            reviewResult = parcel.readString();
            superviseTime = parcel.readString();
            superviseGrade = parcel.readString();
            superviseDeptId = parcel.readLong();
            superviseDeptName = parcel.readString();
            superviseDocNumber = parcel.readString();
            superviseDocument = parcel.readString();
            schoolId = parcel.readLong();
            schoolName = parcel.readString();
            riskId = parcel.readInt();
            dangerRiskName = parcel.readString();
            riskType = parcel.readInt();
            dangerRiskTypeName = parcel.readString();
            deptId = parcel.readLong();
            userId = parcel.readLong();
            userRealName = parcel.readString();
            superiorDeptId = parcel.readInt();
            superiorDeptName = parcel.readString();
            scenePhotos = parcel.readString();
            activityPlaceId = parcel.readString();
            activityPlaceName = parcel.readString();
            postEquipmentId = parcel.readString();
            postEquipmentName = parcel.readString();
            // After this last read, the parcel position sits at the next list element's presence
            // flag, or past the list if this was the last element.
            reformImplUserId = parcel.readLong();
        }
    }
}
