// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.count.ICountFormat;

/** A table column: its header and the name of the row-bean field its cells show. */
public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean autoCount;
    private ICountFormat<T, ? extends Number> countFormat;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** Whether the count row shows this column's total (made by the count format). */
    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    public void setCountFormat(ICountFormat<T, ? extends Number> countFormat) {
        this.countFormat = countFormat;
    }

    public ICountFormat<T, ? extends Number> getCountFormat() {
        return countFormat;
    }
}
