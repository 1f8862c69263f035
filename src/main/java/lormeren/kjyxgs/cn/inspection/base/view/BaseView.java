/*
 * Declares an empty generic interface whose type parameter T no member uses.
 */
package lormeren.kjyxgs.cn.inspection.base.view;

public interface BaseView<T> {

}
