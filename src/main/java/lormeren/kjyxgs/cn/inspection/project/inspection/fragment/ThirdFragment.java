package lormeren.kjyxgs.cn.inspection.project.inspection.fragment;

/**
 * The "岗位设备" page of InspectionActivity: the same grouped task list as SecondFragment.
 */
public class ThirdFragment extends SecondFragment {
}
