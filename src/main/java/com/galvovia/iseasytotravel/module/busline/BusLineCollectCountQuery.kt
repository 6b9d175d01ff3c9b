/*
 * Reports whether at least one collect row is stored for the given line id.
 */
package com.galvovia.iseasytotravel.module.busline

class BusLineCollectCountQuery(private val model: BusLineViewModel, private val busLineStrId: String) {

    fun query() = model.busCollectDao.findCountCollectByLine(busLineStrId) > 0

}
