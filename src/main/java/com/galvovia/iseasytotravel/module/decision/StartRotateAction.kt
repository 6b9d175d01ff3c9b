package com.galvovia.iseasytotravel.module.decision

/**
 * Starts the rotation animation of the given fragment.
 */
class StartRotateAction(private val fragment: DecisionFragment) : () -> Unit {
    /**
     * Each call spins again from 0f to a new random angle.
     */
    override fun invoke() {
        fragment.startRotateAnimation()
    }
}
