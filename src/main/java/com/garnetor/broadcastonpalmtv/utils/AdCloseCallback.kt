package com.garnetor.broadcastonpalmtv.utils

/** Runs [action] once the ad before it has closed. */
class AdCloseCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Runs the action on every invoke; running it only once is up to the caller.
        action()
    }
}
