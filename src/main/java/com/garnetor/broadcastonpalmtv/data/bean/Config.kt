package com.garnetor.broadcastonpalmtv.data.bean

/** A live-TV config: its playlist at [url], of type [suffix] ("m3u" or "txt"). */
data class Config(val name: String, val url: String, val suffix: String)
