/*
 * A shared zero-argument function object whose invoke does nothing.
 */
package com.galvovia.iseasytotravel.module.busline

object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
    }
}
