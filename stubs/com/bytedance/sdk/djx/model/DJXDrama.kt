package com.bytedance.sdk.djx.model

/** Stand-in for the DJX SDK's drama: its id and title. */
class DJXDrama(@JvmField val id: Long, @JvmField val title: String)
