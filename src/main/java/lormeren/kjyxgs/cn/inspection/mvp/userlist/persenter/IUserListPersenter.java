/*
 * Lets a user-list screen make its presenter drop the view reference.
 */
package lormeren.kjyxgs.cn.inspection.mvp.userlist.persenter;

public interface IUserListPersenter {
    void onDestroys();
}
