/*
 * Declares an empty interface with no members, so implementers must supply nothing.
 */
package lormeren.kjyxgs.cn.inspection.base.presenter;

public interface BasePresenter {

}
