package com.bytedance.sdk.djx.params

/** Stand-in for the DJX SDK's drama-detail parameters: only where the detail was entered from. */
class DJXWidgetDramaDetailParams {
    enum class DJXDramaEnterFrom {
        DEFAULT, DRAMA_CARD
    }
}
