package com.galvovia.iseasytotravel.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** Plain JVM, so NumberUtils is first loaded here, under the locale the device has. */
public class NumberUtilsLocaleTest {

    @Test
    public void multiplyRoundsUnderALocaleWithADecimalComma() {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(1.0, NumberUtils.multiplyToTwoDecimals(3, 0.3333), 0);
        } finally {
            Locale.setDefault(device);
        }
    }
}
