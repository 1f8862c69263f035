/*
 * Callbacks a presenter uses to toggle progress and hand back inventory results.
 */
package lormeren.kjyxgs.cn.inspection.mvp.xunjian;

import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;

public interface IXunJianView {

    void showProgress();

    void hideProgress();

    void onSuccess(InventoryBean inventoryBean);
}
