/*
 * Maps a status code to a fixed pair of integers through a chain of equality tests, one per listed
 * code. Many codes share a pair. Null, or any code not listed, gets the default pair (2131165761,
 * 2131165531), which is the same pair as code 100.
 */
package com.galvovia.iseasytotravel.util;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusIconMapper {

    /**
     * The listed codes are 100 to 104, 150 to 153, 300 to 318, 350, 351, 399, 400 to 410, 456,
     * 457, 499, 500 to 504 and 507 to 515. Codes 505, 506 and every other value fall to the
     * default. The result is never null.
     */
    @NotNull
    public static final Pair<Integer, Integer> toIconPair(@Nullable Integer num) {
        Pair<Integer, Integer> pair;
        // Each test checks for null before intValue, so a null code passes every test and reaches
        // the default at the end.
        if (num != null && num.intValue() == 100) {
            return new Pair<>(Integer.valueOf(2131165761), Integer.valueOf(2131165531));
        }
        // Codes 101, 102 and 103, along with 151, 152 and 153, all return this same pair.
        if (num != null && num.intValue() == 101) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        if (num != null && num.intValue() == 102) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        if (num != null && num.intValue() == 103) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        // Code 104 is the only code that maps to this pair.
        if (num != null && num.intValue() == 104) {
            return new Pair<>(Integer.valueOf(2131165763), Integer.valueOf(2131165533));
        }
        // Code 150 returns the same pair as 100, which is also the default.
        if (num != null && num.intValue() == 150) {
            return new Pair<>(Integer.valueOf(2131165761), Integer.valueOf(2131165531));
        }
        if (num != null && num.intValue() == 151) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        if (num != null && num.intValue() == 152) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        if (num != null && num.intValue() == 153) {
            return new Pair<>(Integer.valueOf(2131165762), Integer.valueOf(2131165532));
        }
        // Codes 300, 301, 350 and 351 share this pair.
        if (num != null && num.intValue() == 300) {
            return new Pair<>(Integer.valueOf(2131165764), Integer.valueOf(2131165534));
        }
        if (num != null && num.intValue() == 301) {
            return new Pair<>(Integer.valueOf(2131165764), Integer.valueOf(2131165534));
        }
        // Codes 302 and 303 share a pair.
        if (num != null && num.intValue() == 302) {
            return new Pair<>(Integer.valueOf(2131165765), Integer.valueOf(2131165535));
        }
        if (num != null && num.intValue() == 303) {
            return new Pair<>(Integer.valueOf(2131165765), Integer.valueOf(2131165535));
        }
        // From 304 to 318, most codes have their own pair. The exceptions are 305 and 309, which
        // match, and 308 and 312, which match; 399 also matches 305.
        if (num != null && num.intValue() == 304) {
            return new Pair<>(Integer.valueOf(2131165766), Integer.valueOf(2131165536));
        }
        if (num != null && num.intValue() == 305) {
            return new Pair<>(Integer.valueOf(2131165767), Integer.valueOf(2131165537));
        }
        if (num != null && num.intValue() == 306) {
            return new Pair<>(Integer.valueOf(2131165768), Integer.valueOf(2131165538));
        }
        if (num != null && num.intValue() == 307) {
            return new Pair<>(Integer.valueOf(2131165769), Integer.valueOf(2131165539));
        }
        if (num != null && num.intValue() == 308) {
            return new Pair<>(Integer.valueOf(2131165772), Integer.valueOf(2131165542));
        }
        if (num != null && num.intValue() == 309) {
            return new Pair<>(Integer.valueOf(2131165767), Integer.valueOf(2131165537));
        }
        if (num != null && num.intValue() == 310) {
            return new Pair<>(Integer.valueOf(2131165770), Integer.valueOf(2131165540));
        }
        if (num != null && num.intValue() == 311) {
            return new Pair<>(Integer.valueOf(2131165771), Integer.valueOf(2131165541));
        }
        if (num != null && num.intValue() == 312) {
            return new Pair<>(Integer.valueOf(2131165772), Integer.valueOf(2131165542));
        }
        // Code 313 shares its first value, 2131165773, with 404 to 406 and 456, but its second
        // value is different.
        if (num != null && num.intValue() == 313) {
            return new Pair<>(Integer.valueOf(2131165773), Integer.valueOf(2131165543));
        }
        if (num != null && num.intValue() == 314) {
            return new Pair<>(Integer.valueOf(2131165774), Integer.valueOf(2131165544));
        }
        // Codes 314 to 318 each map to a pair that no other code uses.
        if (num != null && num.intValue() == 315) {
            return new Pair<>(Integer.valueOf(2131165775), Integer.valueOf(2131165545));
        }
        if (num != null && num.intValue() == 316) {
            return new Pair<>(Integer.valueOf(2131165776), Integer.valueOf(2131165546));
        }
        if (num != null && num.intValue() == 317) {
            return new Pair<>(Integer.valueOf(2131165777), Integer.valueOf(2131165547));
        }
        if (num != null && num.intValue() == 318) {
            return new Pair<>(Integer.valueOf(2131165778), Integer.valueOf(2131165548));
        }
        if (num != null && num.intValue() == 350) {
            return new Pair<>(Integer.valueOf(2131165764), Integer.valueOf(2131165534));
        }
        if (num != null && num.intValue() == 351) {
            return new Pair<>(Integer.valueOf(2131165764), Integer.valueOf(2131165534));
        }
        if (num != null && num.intValue() == 399) {
            return new Pair<>(Integer.valueOf(2131165767), Integer.valueOf(2131165537));
        }
        // Codes 400 and 499 share this pair.
        if (num != null && num.intValue() == 400) {
            return new Pair<>(Integer.valueOf(2131165779), Integer.valueOf(2131165549));
        }
        // Codes 401, 402 and 403 give second values that 408, 409 and 410 reuse, paired there with
        // different first values.
        if (num != null && num.intValue() == 401) {
            return new Pair<>(Integer.valueOf(2131165780), Integer.valueOf(2131165550));
        }
        if (num != null && num.intValue() == 402) {
            return new Pair<>(Integer.valueOf(2131165781), Integer.valueOf(2131165551));
        }
        if (num != null && num.intValue() == 403) {
            return new Pair<>(Integer.valueOf(2131165782), Integer.valueOf(2131165552));
        }
        // Codes 404, 405, 406 and 456 all return this pair.
        if (num != null && num.intValue() == 404) {
            return new Pair<>(Integer.valueOf(2131165773), Integer.valueOf(2131165553));
        }
        if (num != null && num.intValue() == 405) {
            return new Pair<>(Integer.valueOf(2131165773), Integer.valueOf(2131165553));
        }
        if (num != null && num.intValue() == 406) {
            return new Pair<>(Integer.valueOf(2131165773), Integer.valueOf(2131165553));
        }
        // Codes 407 and 457 share this pair.
        if (num != null && num.intValue() == 407) {
            return new Pair<>(Integer.valueOf(2131165783), Integer.valueOf(2131165554));
        }
        // Code 408 shares only its second value, 2131165550, with 401; its first value is its own.
        if (num != null && num.intValue() == 408) {
            return new Pair<>(Integer.valueOf(2131165784), Integer.valueOf(2131165550));
        }
        if (num != null && num.intValue() == 409) {
            return new Pair<>(Integer.valueOf(2131165785), Integer.valueOf(2131165551));
        }
        if (num != null && num.intValue() == 410) {
            return new Pair<>(Integer.valueOf(2131165786), Integer.valueOf(2131165552));
        }
        if (num != null && num.intValue() == 456) {
            return new Pair<>(Integer.valueOf(2131165773), Integer.valueOf(2131165553));
        }
        if (num != null && num.intValue() == 457) {
            return new Pair<>(Integer.valueOf(2131165783), Integer.valueOf(2131165554));
        }
        // Code 499 repeats the pair for 400.
        if (num != null && num.intValue() == 499) {
            return new Pair<>(Integer.valueOf(2131165779), Integer.valueOf(2131165549));
        }
        // From here the tests are nested. The negated test sends 500 straight to the return at the
        // end of the method, and every other code goes on to the checks below.
        if (num == null || num.intValue() != 500) {
            // Code 501 stores its pair in pair, which is returned after the else branch; it is the
            // same pair as for 500.
            if (num != null && num.intValue() == 501) {
                pair = new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
            } else {
                // Code 502 skips the inner checks and takes the assignment after this block.
                if (num == null || num.intValue() != 502) {
                    if (num != null && num.intValue() == 503) {
                        return new Pair<>(Integer.valueOf(2131165789), Integer.valueOf(2131165556));
                    }
                    // Codes 503, 504, 507 and 508 each have their own first value. They share the
                    // second value, 2131165556, with 502 and with 511 to 513.
                    if (num != null && num.intValue() == 504) {
                        return new Pair<>(Integer.valueOf(2131165790), Integer.valueOf(2131165556));
                    }
                    if (num != null && num.intValue() == 507) {
                        return new Pair<>(Integer.valueOf(2131165791), Integer.valueOf(2131165556));
                    }
                    if (num != null && num.intValue() == 508) {
                        return new Pair<>(Integer.valueOf(2131165792), Integer.valueOf(2131165556));
                    }
                    // Codes 509, 510 and 514 repeat the pair for 500 and 501.
                    if (num != null && num.intValue() == 509) {
                        return new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
                    }
                    if (num != null && num.intValue() == 510) {
                        return new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
                    }
                    // Codes 511, 512 and 513 return the same pair as 502.
                    if (num != null && num.intValue() == 511) {
                        return new Pair<>(Integer.valueOf(2131165788), Integer.valueOf(2131165556));
                    }
                    if (num != null && num.intValue() == 512) {
                        return new Pair<>(Integer.valueOf(2131165788), Integer.valueOf(2131165556));
                    }
                    if (num != null && num.intValue() == 513) {
                        return new Pair<>(Integer.valueOf(2131165788), Integer.valueOf(2131165556));
                    }
                    if (num != null && num.intValue() == 514) {
                        return new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
                    }
                    // Here only 515 takes the pair for 500. Any other code, including null, 505
                    // and 506, gets the default pair built from boxed int literals.
                    return (num == null || num.intValue() != 515) ? new Pair<>(2131165761, 2131165531) : new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
                }
                // This line is reached only for 502, and its result is returned by the return pair
                // statement that follows.
                pair = new Pair<>(Integer.valueOf(2131165788), Integer.valueOf(2131165556));
            }
            return pair;
        }
        // This line is reached only for 500.
        return new Pair<>(Integer.valueOf(2131165787), Integer.valueOf(2131165555));
    }
}
