package event

/** Posted when the user picks another live-TV config. */
data class ConfigChangedEvent(val name: String, val url: String)
