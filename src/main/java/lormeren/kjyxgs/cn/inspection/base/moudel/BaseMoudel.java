/*
 * Declares an empty interface with no methods, so implementing it imposes nothing.
 */
package lormeren.kjyxgs.cn.inspection.base.moudel;

public interface BaseMoudel {

}
