/*
 * Turns DownloadHelper's three-event listener into one Boolean callback: start is ignored, success
 * passes true, and failure logs and passes false. A null exception logs download failnull.
 */
package com.garnetor.broadcastonpalmtv.module.config

import com.garnetor.broadcastonpalmtv.utils.DownloadHelper
import logging.Logger

class DownloadCallbackAdapter(val callback: (Boolean) -> Unit) : DownloadHelper.DownloadListener {
    override fun onStart() {
    }

    override fun onFailure(e: Exception?) {
        Logger.log("download fail" + e?.stackTraceToString())
        callback.invoke(false)
    }

    override fun onSuccess() {
        callback.invoke(true)
    }
}
