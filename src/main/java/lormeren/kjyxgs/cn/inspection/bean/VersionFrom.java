/*
 * Serializable holder for a single versionNo String with a plain getter and setter.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class VersionFrom implements Serializable{
    private String versionNo;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
