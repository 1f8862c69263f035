/*
 * Class in the Report model package that declares no members.
 */
package lormeren.kjyxgs.cn.inspection.mvp.Report.model;

public class ReportModel
{
}
