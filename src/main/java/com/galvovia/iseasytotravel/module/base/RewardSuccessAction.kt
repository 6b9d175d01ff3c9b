package com.galvovia.iseasytotravel.module.base

/** Runs [action] once the reward ad has been watched. */
class RewardSuccessAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) action()
    }
}
