/*
 * Lets a screen tell its presenter to drop its view reference when the screen is destroyed.
 */
package lormeren.kjyxgs.cn.inspection.mvp.updateuser.persenter;

public interface IupdatePersenter {
    void onDestroys();
}
