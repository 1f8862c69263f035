/*
 * Request body describing an edit to a danger record's reform plan: the record id, a capital
 * amount, a department, a step text, a term and a responsible user. Ids are longs, the amount is a
 * double and the remaining values are free text.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class FiveImplementationEditRequestBody {


    /**
     * dangerId : 35
     * reformCapital : 90000
     * reformDeptId : 122
     * reformStep
     * reformTerm : 2019-09-25 00:00
     * reformUserID : 24
     */

    private long dangerId;
    /**
     * A double holds whole sums such as 90000 exactly, but decimal fractions such as 0.1 are
     * stored only approximately.
     */
    private double reformCapital;
    private long reformDeptId;
    /**
     * Free text with no sample value in the header; it stays null until set.
     */
    private String reformStep;
    /**
     * Kept as text in the sample's "yyyy-MM-dd HH:mm" shape; nothing here checks or parses that
     * format.
     */
    private String reformTerm;
    /**
     * Spelled with a capital ID, unlike reformImplUserId in EditFiveImplementersRequest, so any
     * mapping keyed on field names sees a different key.
     */
    private long reformUserID;

    public long getDangerId() {
        return dangerId;
    }

    public void setDangerId(long dangerId) {
        this.dangerId = dangerId;
    }

    public double getReformCapital() {
        return reformCapital;
    }

    public void setReformCapital(double reformCapital) {
        this.reformCapital = reformCapital;
    }

    public long getReformDeptId() {
        return reformDeptId;
    }

    public void setReformDeptId(long reformDeptId) {
        this.reformDeptId = reformDeptId;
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

    public long getReformUserID() {
        return reformUserID;
    }

    public void setReformUserID(long reformUserID) {
        this.reformUserID = reformUserID;
    }
}
