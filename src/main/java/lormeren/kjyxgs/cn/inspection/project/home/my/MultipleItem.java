package lormeren.kjyxgs.cn.inspection.project.home.my;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the "my" page. The item type picks the row layout in MultipleItemQuickAdapter, the
 * span size is the number of grid columns the row fills, and mString1..mString5 are the texts the
 * row shows.
 */
public class MultipleItem implements MultiItemEntity {
    private int itemType;
    private int spanSize;

    public String mString1;
    public String mString2;
    public String mString3;
    public String mString4;
    public String mString5;
    public boolean isShow;

    public MultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
