package com.welsalia.common.topon

import android.app.Activity

/** Stand-in for the TopOn ad helper: shows no ad and reports it closed at once. */
object TopOnAdHelper {
    @JvmStatic
    fun showAd(activity: Activity, adId: String, onClose: () -> Unit) {
        onClose()
    }
}
