// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;

/** Drawing settings of a SmartTable. */
public class TableConfig {
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }
}
