/*
 * Checks two util rules under Robolectric. InitialGroupUtils gives the upper-case first letter, 热门
 * for "1", and 定位 for "0", an empty name or a leading #. multiplyToTwoDecimals rounds to two
 * places: 3 × 0.3333 = 0.9999 becomes 1.0, and 5 × 2.4691 = 12.3455 becomes 12.35.
 */
package com.galvovia.iseasytotravel.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @After
    public void stopApp() {
        // Koin is stopped so that each test's application can start it again.
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void initialGroupSectionsCities() {
        assertEquals("B", InitialGroupUtils.getInitialGroup("beijing"));
        assertEquals("热门", InitialGroupUtils.getInitialGroup("1"));
        assertEquals("定位", InitialGroupUtils.getInitialGroup("0"));
        assertEquals("定位", InitialGroupUtils.getInitialGroup(""));
        assertEquals("定位", InitialGroupUtils.getInitialGroup("#x"));
    }

    @Test
    public void multiplyRoundsToTwoDecimals() {
        assertEquals(1.0, NumberUtils.multiplyToTwoDecimals(3, 0.3333), 0);
        assertEquals(12.35, NumberUtils.multiplyToTwoDecimals(5, 2.4691), 0);
    }
}
