// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH): an item that picks its own row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this row; BaseMultiItemQuickAdapter maps it to a layout. */
    int getItemType();
}
