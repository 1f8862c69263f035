// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.data;

/** The content cell being drawn: its data row index (from 0), its column index (from 0) and its text. */
public class CellInfo {
    public int row;
    public int col;
    public String value;
}
