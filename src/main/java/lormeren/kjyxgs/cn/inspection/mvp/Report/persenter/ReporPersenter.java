/*
 * Class in the Report presenter package that declares no members.
 */
package lormeren.kjyxgs.cn.inspection.mvp.Report.persenter;

public class ReporPersenter{
}
