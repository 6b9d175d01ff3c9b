/*
 * Multiplies an int by a double and rounds the product to two decimals. It does this by formatting
 * with a fixed pattern and parsing the text back to a double.
 */
package com.galvovia.iseasytotravel.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberUtils {

    // A point as decimal separator in every locale, since Double.parseDouble reads the result.
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public NumberUtils() {
    }

    public static final double multiplyToTwoDecimals(int a, double b) {
        BigDecimal bigDecimalA = new BigDecimal(a);
        BigDecimal bigDecimalB = new BigDecimal(b);

        // 相乘并获取保留两位小数的结果
        BigDecimal result = bigDecimalA.multiply(bigDecimalB);
        // DecimalFormat rounds half-even by default. For example, 2 × 1.234 = 2.468 formats as
        // "2.47" and parses back to 2.47.
        String formatted = decimalFormat.format(result.doubleValue());
        if (!TextUtils.isEmpty(formatted)) {
            return Double.parseDouble(formatted);
        } else {
            return 0;
        }
    }
}
