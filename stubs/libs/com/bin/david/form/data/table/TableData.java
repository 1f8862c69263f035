// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a table shows: its name, its rows (beans) and its columns, and whether a count row follows. */
public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<Column> columns;
    private boolean showCount;

    public TableData(String tableName, List<T> rows, Column... columns) {
        this.tableName = tableName;
        this.rows = rows;
        this.columns = new ArrayList<>(Arrays.asList(columns));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return rows;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public boolean isShowCount() {
        return showCount;
    }
}
