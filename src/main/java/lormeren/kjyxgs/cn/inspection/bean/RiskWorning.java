/*
 * Holds a code, a message and a list of warning entries linking a risk to a place and a post, all
 * as public fields without accessors.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.util.List;

public class RiskWorning {

    public int code;
    public String msg;
    public List<RiskworningBean> riskworning;

    public static class RiskworningBean {

        public int riskId;
        public int activityPlaceId;
        public String activityPlaceName;
        public String riskName;
        public int equipmentPostId;
        public String equipmentPostName;
        public String riskWorningType;
        public String riskWorningMsg;
    }
}
