/*
 * Single main-thread callback receiving the version check result from VersionPresenter.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login;

import lormeren.kjyxgs.cn.inspection.bean.VersioncheckBean;

public interface VersionView {

    void navigationToMain(VersioncheckBean bean);
}
