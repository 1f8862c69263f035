/*
 * Contract with one method, onDestroys, implemented by LoginPersenter.
 */
package lormeren.kjyxgs.cn.inspection.mvp.login.persenter;

public interface ILoginPersenter {
    void onDestroys();
}
