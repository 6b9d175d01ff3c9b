/*
 * Maps a string to a group label. A leading ASCII letter gives that letter in upper case, and a
 * leading "1" gives "热门". Empty or null input, a leading "0" or any other first character gives
 * "定位".
 */
package com.galvovia.iseasytotravel.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InitialGroupUtils {

    public static final StringBuffer pinyinBuffer = new StringBuffer();

    public static final String getInitialGroup(String initial) {
        String initialGroup;
        if (TextUtils.isEmpty(initial)) {
            return "定位";
        }
        // Only the first character is checked, so "beijing" becomes "B".
        String firstChar = initial.substring(0, 1);
        Matcher matcher = Pattern.compile("^[A-Za-z]+$").matcher(firstChar);
        if (matcher.matches()) {
            initialGroup = firstChar.toUpperCase();
        } else if ("0".equals(firstChar)) {
            initialGroup = "定位";
        } else if ("1".equals(firstChar)) {
            initialGroup = "热门";
        } else {
            initialGroup = "定位";
        }
        return initialGroup;
    }
}
