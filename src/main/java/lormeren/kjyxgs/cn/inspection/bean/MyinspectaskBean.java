/*
 * Plain data holder: an int code, a String msg and a list of UserBean task records with public
 * fields. The ids are long while riskDeptId and the counters are int, and inspectionTime is an
 * Object, so its runtime type must be checked before use.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class MyinspectaskBean {

    public int code;
    public String msg;
    public List<UserBean> user;

    public static class UserBean {

        public long id;
        public long riskId;
        public String riskName;
        public long equipmentId;
        public String equipmentName;
        public long placeId;
        public String placeName;
        public int riskDeptId;
        public String riskDeptName;
        public long riskUserId;
        public String riskUserName;
        public int inspectionNum;
        public String riskMeasures;
        public String inspectionTimeStart;
        public String inspectionTimeEnd;
        public int riskInspectionCycle;
        public Object inspectionTime;
        public int inspectionFlag;
    }
}
