package com.welsalia.common.topon

import android.app.Activity

/** Stand-in for the TopOn ad helper: shows no ad and reports it closed at once. */
object c {
    @JvmStatic
    fun b(activity: Activity, adId: String, onClose: () -> Unit) {
        onClose()
    }
}
