package lormeren.kjyxgs.cn.inspection.utils;

import java.math.BigDecimal;

public class AppBigDecimal {

    /** value rounded half up to scale decimal places. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
