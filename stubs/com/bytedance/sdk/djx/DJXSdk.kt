package com.bytedance.sdk.djx

/** Stand-in for the DJX short-drama SDK's entry: one drama service in this process. */
object DJXSdk {
    private val service = DJXService()

    @JvmStatic
    fun service() = service
}
