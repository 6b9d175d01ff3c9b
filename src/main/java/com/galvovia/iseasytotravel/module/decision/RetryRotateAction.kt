package com.galvovia.iseasytotravel.module.decision

/**
 * Starts the rotation animation of the given fragment again.
 */
class RetryRotateAction(private val fragment: DecisionFragment) : () -> Unit {
    /**
     * Each retry spins again from 0f to a new random angle.
     */
    override fun invoke() {
        fragment.startRotateAnimation()
    }
}
