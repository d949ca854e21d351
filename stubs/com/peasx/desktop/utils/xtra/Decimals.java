// Stand-in for the maker's desktop library (outside code): decimal text, HALF_UP.
package com.peasx.desktop.utils.xtra;

import java.math.*;

public class Decimals {

    public static String get2(double d) { return round(d, 2); }

    public static String get2(BigDecimal d) {
        return d == null ? "0.00" : d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** With blankIfZero, a value that rounds to zero gives "". */
    public static String get2(double d, boolean blankIfZero) {
        String s = get2(d);
        return blankIfZero && new BigDecimal(s).signum() == 0 ? "" : s;
    }

    public static String get6(double d) { return round(d, 6); }

    private static String round(double d, int scale) {
        return BigDecimal.valueOf(d).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
