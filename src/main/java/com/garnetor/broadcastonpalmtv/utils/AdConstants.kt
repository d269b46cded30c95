package com.garnetor.broadcastonpalmtv.utils

/** Ad placement ids. */
object AdConstants {
    /**
     * The placement id used for live records.
     */
    const val liveRecordAdId = "live_record"
}
