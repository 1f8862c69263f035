/*
 * Interface in the Report model package that declares no methods.
 */
package lormeren.kjyxgs.cn.inspection.mvp.Report.model;

public interface IReportModel {
}
