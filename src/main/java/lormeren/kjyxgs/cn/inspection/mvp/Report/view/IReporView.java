/*
 * Class in the Report view package that declares no members.
 */
package lormeren.kjyxgs.cn.inspection.mvp.Report.view;

public class IReporView{}
