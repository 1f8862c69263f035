package lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.view;

import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;

/**
 * Callbacks for the risk list of one equipment and for saving an inspection record.
 */
public interface GetRiskListByEqidView {

    void showProgress();

    void hideProgress();

    void onSuccess(GetRiskListByEqidBean getRiskListByEqidBean);

    void onsetSuccess(SaveinSpctBean saveinSpctBean);
}
