package com.garnetor.broadcastonpalmtv.utils

import okhttp3.OkHttpClient

/** Holds the one OkHttpClient that downloads go through. */
class DownloadHelper {
    val client = OkHttpClient()

    interface DownloadListener {
        fun onStart()
        fun onFailure(e: Exception?)
        fun onSuccess()
    }

    companion object {
        /**
         * Null until something assigns it; it is never created here.
         */
        var instance: DownloadHelper? = null
    }
}
