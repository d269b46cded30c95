package com.welsalia.common.common

import android.view.View
import logging.Logger

object ClickTracker {
    /** Records that [view] was clicked under [name]. */
    @JvmStatic
    fun trackClick(view: View, name: String) {
        // Only the view's class name is logged, not its id or text.
        Logger.log("click: $name (${view.javaClass.simpleName})")
    }
}
