package com.garnetor.broadcastonpalmtv.data.bean

import com.bytedance.sdk.djx.model.DJXDrama

/** A favourite drama's row: [showSelected] in edit mode, where [selected] is its check. */
data class DramaWrap(val djxDrama: DJXDrama, var showSelected: Boolean, var selected: Boolean)
