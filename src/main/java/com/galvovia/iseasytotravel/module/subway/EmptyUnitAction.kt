/*
 * Callable that does nothing, usable wherever a no-argument action is required.
 */
package com.galvovia.iseasytotravel.module.subway

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
