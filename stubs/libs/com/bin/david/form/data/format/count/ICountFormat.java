// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.data.format.count;

/** Sums a column for the count row: clearCount, then count for each cell value, then getCountString. */
public interface ICountFormat<T, N extends Number> {
    void count(T t);

    N getCount();

    String getCountString();

    void clearCount();
}
