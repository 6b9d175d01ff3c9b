/*
 * Sorts PcaCode items by isLocal in ascending order. False comes before true, so non-local items
 * come first and local items come last.
 */
package com.galvovia.iseasytotravel.util;

import com.galvovia.iseasytotravel.data.bean.PcaCode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PcaLocalLastComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PcaCode) t).isLocal(), ((PcaCode) t2).isLocal());
    }
}
