/*
 * Callable that always answers false, for places that need a Boolean supplier.
 */
package com.galvovia.iseasytotravel.module.subway

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
