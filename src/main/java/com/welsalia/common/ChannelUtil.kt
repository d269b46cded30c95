package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager

/**
 * metaData is null when the manifest has none, which also gives an empty string.
 */
object ChannelUtil {
    /** The app's distribution channel: the manifest's meta-data "CHANNEL", or "" without one. */
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
}
