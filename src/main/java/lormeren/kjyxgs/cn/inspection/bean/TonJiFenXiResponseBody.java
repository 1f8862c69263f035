/*
 * Holds a statistics response as nested value holders: a message and an integer code at the top,
 * then one StatisticsBean. That StatisticsBean groups a single monthly assessment record, one set
 * of per-item scores and a list of per-risk-factor entries. None of the classes computes,
 * validates or converts anything; each count, rate and score is stored exactly as it is set and
 * handed back by its getter. Data moves one way, from setters down into the nested objects and
 * back out through getters, so a reader walks from statistics to the part it needs. Getter and
 * setter names follow the JavaBean pattern, so property names match the field names, odd spellings
 * included.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class TonJiFenXiResponseBody {

    /**
     * Object reference, so it stays null when no message is set.
     */
    private String msg;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until set; a chained call such as getStatistics().getSchoolRiskFactors() throws
     * NullPointerException when it was never filled.
     */
    private StatisticsBean statistics;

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

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    /**
     * Static nested class, so it can be created without an outer TonJiFenXiResponseBody instance;
     * it only groups the three parts below and adds no behavior.
     */
    public static class StatisticsBean {

        /**
         * A single record rather than a list, so one response carries one
         * SchoolMonthAssessEntityBean.
         */
        private SchoolMonthAssessEntityBean schoolMonthAssessEntity;
        /**
         * The property name follows the field spelling sonthAssessScoreItemDTO; renaming the field
         * or its accessors changes the name that any name-based binding looks for.
         */
        private SonthAssessScoreItemDTOBean sonthAssessScoreItemDTO;
        /**
         * The setter stores the caller's list reference and the getter returns that same list, so
         * changes made through either are shared; it is null when never set and may be empty.
         */
        private List<SchoolRiskFactorsBean> schoolRiskFactors;

        public SchoolMonthAssessEntityBean getSchoolMonthAssessEntity() {
            return schoolMonthAssessEntity;
        }

        public void setSchoolMonthAssessEntity(SchoolMonthAssessEntityBean schoolMonthAssessEntity) {
            this.schoolMonthAssessEntity = schoolMonthAssessEntity;
        }

        public SonthAssessScoreItemDTOBean getSonthAssessScoreItemDTO() {
            return sonthAssessScoreItemDTO;
        }

        public void setSonthAssessScoreItemDTO(SonthAssessScoreItemDTOBean sonthAssessScoreItemDTO) {
            this.sonthAssessScoreItemDTO = sonthAssessScoreItemDTO;
        }

        public List<SchoolRiskFactorsBean> getSchoolRiskFactors() {
            return schoolRiskFactors;
        }

        public void setSchoolRiskFactors(List<SchoolRiskFactorsBean> schoolRiskFactors) {
            this.schoolRiskFactors = schoolRiskFactors;
        }

        /**
         * Flat holder for one assessment record: long identifiers, many int counts, double ratios
         * and scores, and Strings for times, month and principal. Every numeric field is a
         * primitive, so any value left unset reads as 0 or 0.0 rather than null.
         */
        public static class SchoolMonthAssessEntityBean {

            /**
             * id and schoolId are independent longs; nothing here ties a record id to its school
             * id.
             */
            private long id;
            private long schoolId;
            private String schoolName;
            /**
             * schoolMainRiskNo and riskNo are separate ints; neither is derived from the other or
             * from the schoolRiskFactors list.
             */
            private int schoolMainRiskNo;
            private int riskNo;
            /**
             * riskMngLoseNo is an int and riskMngLose a double; the same int-and-double pairing
             * repeats for Noeffect, Nocheck, Nodudy and Noassess, and each half is stored on its
             * own, with no division or rounding done in this class.
             */
            private int riskMngLoseNo;
            private double riskMngLose;
            private int riskMngNoeffectNo;
            private double riskMngNoeffect;
            /**
             * riskMngHastocheck, riskMngCheckno and riskMngNocheckNo are three independent ints as
             * far as this class goes; no check keeps them consistent, so values 10, 7 and 3 are
             * kept exactly as given, and so are 10, 7 and 5.
             */
            private int riskMngHastocheck;
            private int riskMngCheckno;
            private int riskMngNocheckNo;
            private double riskMngNocheck;
            private int riskMngNodudyno;
            private double riskMngNodudy;
            private int riskMngNoassessno;
            private double riskMngNoassess;
            /**
             * These three are doubles with no int beside them; the ints riskMngGridDutyNo,
             * riskMngGridNo and riskMngIdentityNo follow right after riskMngGridDuty.
             */
            private double riskMngIdentifyCouse;
            private double riskMngIdentityType;
            private double riskMngGridDuty;
            private int riskMngGridDutyNo;
            private int riskMngGridNo;
            private int riskMngIdentityNo;
            /**
             * Danger reform counts as ints, then dangerReformRate as a double that is stored as
             * given; it is not recomputed from the counts, so a zero count causes no division
             * error here.
             */
            private int dangerReformDutyNo;
            private int dangerReformOntimeNo;
            private int dangerReformNo;
            private double dangerReformRate;
            private int dangerReportNo;
            /**
             * dangerReformTermNo and dangerReformTerm follow the same int-and-double pairing as
             * the riskMng fields above.
             */
            private int dangerReformTermNo;
            private double dangerReformTerm;
            /**
             * Primitive long, so it reads 0 when unset.
             */
            private long assessUserId;
            /**
             * assessTime and belongToMonth are plain Strings; no date parsing or format check
             * happens here, so whatever text is set is returned unchanged.
             */
            private String assessTime;
            private String belongToMonth;
            /**
             * riskMngScore and dangerScore form one pair; preMonthRiskMngScore and
             * preMonthDangerScore at the end of the list form a second, and nothing here computes
             * the change between them.
             */
            private double riskMngScore;
            private double dangerScore;
            private long superiorDeptId;
            private int riskCouseCoverNo;
            private int dangerNo;
            /**
             * dangerReformCount and dangerNoReformCount are not checked against dangerNo, nor are
             * normalDangerCount and majorDangerCount; with dangerNo 5, counts of 3 and 1 are
             * stored without complaint.
             */
            private int dangerReformCount;
            private int dangerNoReformCount;
            private int normalDangerCount;
            private int majorDangerCount;
            /**
             * Plain String, null when not set.
             */
            private String principal;
            /**
             * Declared last but accessed first in the class; field order in the source has no
             * effect on reads or writes.
             */
            private double preMonthRiskMngScore;
            private double preMonthDangerScore;

            public double getPreMonthRiskMngScore() {
                return preMonthRiskMngScore;
            }

            public void setPreMonthRiskMngScore(double preMonthRiskMngScore) {
                this.preMonthRiskMngScore = preMonthRiskMngScore;
            }

            public double getPreMonthDangerScore() {
                return preMonthDangerScore;
            }

            public void setPreMonthDangerScore(double preMonthDangerScore) {
                this.preMonthDangerScore = preMonthDangerScore;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Accessors for riskMngIdentityNo sit here among the school fields even though the
             * field is declared with the grid counts; they act on that one field.
             */
            public int getRiskMngIdentityNo() {
                return riskMngIdentityNo;
            }

            public void setRiskMngIdentityNo(int riskMngIdentityNo) {
                this.riskMngIdentityNo = riskMngIdentityNo;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public int getSchoolMainRiskNo() {
                return schoolMainRiskNo;
            }

            public void setSchoolMainRiskNo(int schoolMainRiskNo) {
                this.schoolMainRiskNo = schoolMainRiskNo;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getRiskNo() {
                return riskNo;
            }

            public void setRiskNo(int riskNo) {
                this.riskNo = riskNo;
            }

            public int getRiskMngLoseNo() {
                return riskMngLoseNo;
            }

            public void setRiskMngLoseNo(int riskMngLoseNo) {
                this.riskMngLoseNo = riskMngLoseNo;
            }

            /**
             * Returns the double exactly as stored; any rounding for display has to happen in the
             * caller.
             */
            public double getRiskMngLose() {
                return riskMngLose;
            }

            public void setRiskMngLose(double riskMngLose) {
                this.riskMngLose = riskMngLose;
            }

            public int getRiskMngNoeffectNo() {
                return riskMngNoeffectNo;
            }

            public void setRiskMngNoeffectNo(int riskMngNoeffectNo) {
                this.riskMngNoeffectNo = riskMngNoeffectNo;
            }

            public double getRiskMngNoeffect() {
                return riskMngNoeffect;
            }

            public void setRiskMngNoeffect(double riskMngNoeffect) {
                this.riskMngNoeffect = riskMngNoeffect;
            }

            public int getRiskMngHastocheck() {
                return riskMngHastocheck;
            }

            public void setRiskMngHastocheck(int riskMngHastocheck) {
                this.riskMngHastocheck = riskMngHastocheck;
            }

            public int getRiskMngCheckno() {
                return riskMngCheckno;
            }

            public void setRiskMngCheckno(int riskMngCheckno) {
                this.riskMngCheckno = riskMngCheckno;
            }

            public int getRiskMngNocheckNo() {
                return riskMngNocheckNo;
            }

            public void setRiskMngNocheckNo(int riskMngNocheckNo) {
                this.riskMngNocheckNo = riskMngNocheckNo;
            }

            public double getRiskMngNocheck() {
                return riskMngNocheck;
            }

            public void setRiskMngNocheck(double riskMngNocheck) {
                this.riskMngNocheck = riskMngNocheck;
            }

            public int getRiskMngNodudyno() {
                return riskMngNodudyno;
            }

            public void setRiskMngNodudyno(int riskMngNodudyno) {
                this.riskMngNodudyno = riskMngNodudyno;
            }

            public double getRiskMngNodudy() {
                return riskMngNodudy;
            }

            public void setRiskMngNodudy(double riskMngNodudy) {
                this.riskMngNodudy = riskMngNodudy;
            }

            public int getRiskMngNoassessno() {
                return riskMngNoassessno;
            }

            public void setRiskMngNoassessno(int riskMngNoassessno) {
                this.riskMngNoassessno = riskMngNoassessno;
            }

            public double getRiskMngNoassess() {
                return riskMngNoassess;
            }

            public void setRiskMngNoassess(double riskMngNoassess) {
                this.riskMngNoassess = riskMngNoassess;
            }

            public double getRiskMngIdentifyCouse() {
                return riskMngIdentifyCouse;
            }

            public void setRiskMngIdentifyCouse(double riskMngIdentifyCouse) {
                this.riskMngIdentifyCouse = riskMngIdentifyCouse;
            }

            public double getRiskMngIdentityType() {
                return riskMngIdentityType;
            }

            public void setRiskMngIdentityType(double riskMngIdentityType) {
                this.riskMngIdentityType = riskMngIdentityType;
            }

            public double getRiskMngGridDuty() {
                return riskMngGridDuty;
            }

            public void setRiskMngGridDuty(double riskMngGridDuty) {
                this.riskMngGridDuty = riskMngGridDuty;
            }

            public int getDangerReformDutyNo() {
                return dangerReformDutyNo;
            }

            public void setDangerReformDutyNo(int dangerReformDutyNo) {
                this.dangerReformDutyNo = dangerReformDutyNo;
            }

            public int getDangerReformOntimeNo() {
                return dangerReformOntimeNo;
            }

            public void setDangerReformOntimeNo(int dangerReformOntimeNo) {
                this.dangerReformOntimeNo = dangerReformOntimeNo;
            }

            public int getDangerReformNo() {
                return dangerReformNo;
            }

            public void setDangerReformNo(int dangerReformNo) {
                this.dangerReformNo = dangerReformNo;
            }

            /**
             * Returns the stored rate unscaled; whether it is a fraction or a percentage depends
             * only on the value that was set.
             */
            public double getDangerReformRate() {
                return dangerReformRate;
            }

            public void setDangerReformRate(double dangerReformRate) {
                this.dangerReformRate = dangerReformRate;
            }

            public int getDangerReportNo() {
                return dangerReportNo;
            }

            public void setDangerReportNo(int dangerReportNo) {
                this.dangerReportNo = dangerReportNo;
            }

            public int getDangerReformTermNo() {
                return dangerReformTermNo;
            }

            public void setDangerReformTermNo(int dangerReformTermNo) {
                this.dangerReformTermNo = dangerReformTermNo;
            }

            public double getDangerReformTerm() {
                return dangerReformTerm;
            }

            public void setDangerReformTerm(double dangerReformTerm) {
                this.dangerReformTerm = dangerReformTerm;
            }

            public long getAssessUserId() {
                return assessUserId;
            }

            public void setAssessUserId(long assessUserId) {
                this.assessUserId = assessUserId;
            }

            /**
             * Returns the raw String; a caller that needs a date has to parse it.
             */
            public String getAssessTime() {
                return assessTime;
            }

            public void setAssessTime(String assessTime) {
                this.assessTime = assessTime;
            }

            public String getBelongToMonth() {
                return belongToMonth;
            }

            public void setBelongToMonth(String belongToMonth) {
                this.belongToMonth = belongToMonth;
            }

            public double getRiskMngScore() {
                return riskMngScore;
            }

            public void setRiskMngScore(double riskMngScore) {
                this.riskMngScore = riskMngScore;
            }

            public double getDangerScore() {
                return dangerScore;
            }

            public void setDangerScore(double dangerScore) {
                this.dangerScore = dangerScore;
            }

            public long getSuperiorDeptId() {
                return superiorDeptId;
            }

            public int getRiskCouseCoverNo() {
                return riskCouseCoverNo;
            }

            public void setRiskCouseCoverNo(int riskCouseCoverNo) {
                this.riskCouseCoverNo = riskCouseCoverNo;
            }

            public int getRiskMngGridDutyNo() {
                return riskMngGridDutyNo;
            }

            public void setRiskMngGridDutyNo(int riskMngGridDutyNo) {
                this.riskMngGridDutyNo = riskMngGridDutyNo;
            }

            public int getRiskMngGridNo() {
                return riskMngGridNo;
            }

            public void setRiskMngGridNo(int riskMngGridNo) {
                this.riskMngGridNo = riskMngGridNo;
            }

            /**
             * Setter for superiorDeptId, kept apart from its getter; the primitive long parameter
             * means null cannot be passed.
             */
            public void setSuperiorDeptId(long superiorDeptId) {
                this.superiorDeptId = superiorDeptId;
            }

            /**
             * dangerNo and the four danger counts below are plain ints with no bound checks, so
             * negative values are kept as set.
             */
            public int getDangerNo() {
                return dangerNo;
            }

            public void setDangerNo(int dangerNo) {
                this.dangerNo = dangerNo;
            }

            public int getDangerReformCount() {
                return dangerReformCount;
            }

            public void setDangerReformCount(int dangerReformCount) {
                this.dangerReformCount = dangerReformCount;
            }

            public int getDangerNoReformCount() {
                return dangerNoReformCount;
            }

            public void setDangerNoReformCount(int dangerNoReformCount) {
                this.dangerNoReformCount = dangerNoReformCount;
            }

            public int getNormalDangerCount() {
                return normalDangerCount;
            }

            public void setNormalDangerCount(int normalDangerCount) {
                this.normalDangerCount = normalDangerCount;
            }

            public int getMajorDangerCount() {
                return majorDangerCount;
            }

            public void setMajorDangerCount(int majorDangerCount) {
                this.majorDangerCount = majorDangerCount;
            }

            public String getPrincipal() {
                return principal;
            }

            public void setPrincipal(String principal) {
                this.principal = principal;
            }
        }

        /**
         * Eleven double item scores with plain accessors and no total field, so any sum across the
         * items has to be computed outside this class.
         */
        public static class SonthAssessScoreItemDTOBean {

            /**
             * Primitive doubles default to 0.0, so an item never set cannot be told apart from a
             * score of zero.
             */
            private double riskAssessScore;
            private double gridMngScore;
            private double mngLoseScore;
            private double noEffectScore;
            private double inspectScore;
            private double noDutyScore;
            private double identifyCouseScore;
            private double riskTypeScore;
            /**
             * reformOntimeScore, reformDutyScore and reformScore are stored separately;
             * reformScore is not derived from the other two here.
             */
            private double reformOntimeScore;
            private double reformDutyScore;
            private double reformScore;

            /**
             * Each getter returns its double directly, with no rounding, clamping or default other
             * than 0.0.
             */
            public double getRiskAssessScore() {
                return riskAssessScore;
            }

            public void setRiskAssessScore(double riskAssessScore) {
                this.riskAssessScore = riskAssessScore;
            }

            public double getGridMngScore() {
                return gridMngScore;
            }

            public void setGridMngScore(double gridMngScore) {
                this.gridMngScore = gridMngScore;
            }

            public double getMngLoseScore() {
                return mngLoseScore;
            }

            public void setMngLoseScore(double mngLoseScore) {
                this.mngLoseScore = mngLoseScore;
            }

            public double getNoEffectScore() {
                return noEffectScore;
            }

            public void setNoEffectScore(double noEffectScore) {
                this.noEffectScore = noEffectScore;
            }

            public double getInspectScore() {
                return inspectScore;
            }

            public void setInspectScore(double inspectScore) {
                this.inspectScore = inspectScore;
            }

            public double getNoDutyScore() {
                return noDutyScore;
            }

            public void setNoDutyScore(double noDutyScore) {
                this.noDutyScore = noDutyScore;
            }

            public double getIdentifyCouseScore() {
                return identifyCouseScore;
            }

            public void setIdentifyCouseScore(double identifyCouseScore) {
                this.identifyCouseScore = identifyCouseScore;
            }

            public double getRiskTypeScore() {
                return riskTypeScore;
            }

            public void setRiskTypeScore(double riskTypeScore) {
                this.riskTypeScore = riskTypeScore;
            }

            public double getReformOntimeScore() {
                return reformOntimeScore;
            }

            public void setReformOntimeScore(double reformOntimeScore) {
                this.reformOntimeScore = reformOntimeScore;
            }

            public double getReformDutyScore() {
                return reformDutyScore;
            }

            public void setReformDutyScore(double reformDutyScore) {
                this.reformDutyScore = reformDutyScore;
            }

            public double getReformScore() {
                return reformScore;
            }

            public void setReformScore(double reformScore) {
                this.reformScore = reformScore;
            }
        }

        /**
         * One entry of the schoolRiskFactors list: a long id, a String name and an int count, all
         * stored as given.
         */
        public static class SchoolRiskFactorsBean {

            /**
             * Primitive long, so an entry without an id reads 0.
             */
            private long riskFactorId;
            private String riskFactorName;
            /**
             * Shares the name riskNo with SchoolMonthAssessEntityBean but is a separate field;
             * nothing here checks that per-factor counts add up to that record's value.
             */
            private int riskNo;

            public long getRiskFactorId() {
                return riskFactorId;
            }

            public void setRiskFactorId(long riskFactorId) {
                this.riskFactorId = riskFactorId;
            }

            public String getRiskFactorName() {
                return riskFactorName;
            }

            public void setRiskFactorName(String riskFactorName) {
                this.riskFactorName = riskFactorName;
            }

            public int getRiskNo() {
                return riskNo;
            }

            public void setRiskNo(int riskNo) {
                this.riskNo = riskNo;
            }
        }
    }
}
