/*
 * Request body pairing a danger record id with the user id of an assigned reform implementer, both
 * as long values.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class EditFiveImplementersRequest {


    /**
     * dangerId : 35
     * reformImplUserId : 24
     */

    private long dangerId;
    /**
     * Reads 0 until set, which cannot be told apart from a real id of 0.
     */
    private long reformImplUserId;

    public long getDangerId() {
        return dangerId;
    }

    public void setDangerId(long dangerId) {
        this.dangerId = dangerId;
    }

    public long getReformImplUserId() {
        return reformImplUserId;
    }

    public void setReformImplUserId(long reformImplUserId) {
        this.reformImplUserId = reformImplUserId;
    }
}
