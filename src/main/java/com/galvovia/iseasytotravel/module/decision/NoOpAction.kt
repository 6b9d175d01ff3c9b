package com.galvovia.iseasytotravel.module.decision

/**
 * Empty callback passed when showing the home interstitial ad.
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing, so showing the ad triggers no follow-up action.
     */
    override fun invoke() {
    }
}
