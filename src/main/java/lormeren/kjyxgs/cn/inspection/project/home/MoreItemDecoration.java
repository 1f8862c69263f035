/*
 * Item decoration with no overrides, so it adds no offsets or drawing.
 */
package lormeren.kjyxgs.cn.inspection.project.home;

import android.support.v7.widget.RecyclerView;

public class MoreItemDecoration extends RecyclerView.ItemDecoration {
}
