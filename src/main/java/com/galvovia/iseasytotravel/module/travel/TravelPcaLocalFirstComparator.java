/*
 * Sorts PcaCode items with local ones first. isLocal is negated before the compare, so a local
 * item becomes false, which sorts before true.
 */
package com.galvovia.iseasytotravel.module.travel;

import com.galvovia.iseasytotravel.data.bean.PcaCode;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TravelPcaLocalFirstComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        PcaCode first = (PcaCode) t;
        PcaCode second = (PcaCode) t2;
        return ComparisonsKt.compareValues(Boolean.valueOf(!first.isLocal()), Boolean.valueOf(!second.isLocal()));
    }
}
