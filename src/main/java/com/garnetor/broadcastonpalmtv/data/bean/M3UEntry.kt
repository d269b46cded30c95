package com.garnetor.broadcastonpalmtv.data.bean

/** A live channel of a playlist: its name and stream url. */
data class M3UEntry(val name: String, val url: String)
