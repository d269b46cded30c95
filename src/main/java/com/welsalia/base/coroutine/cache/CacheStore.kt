package com.welsalia.base.coroutine.cache

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/** Values kept by key as Gson JSON of their Type, for as long as the app runs. */
class CacheStore {
    private val gson = Gson()
    /**
     * Values are held as JSON text, so get always builds a new object, never the stored one.
     */
    private val values = ConcurrentHashMap<String, String>()

    /**
     * Null for a missing key; JSON that doesn't fit type makes Gson throw.
     */
    fun <T> get(key: String, type: Type): T? = values[key]?.let { gson.fromJson<T>(it, type) }

    fun put(value: Any?, key: String, type: Type) {
        values[key] = gson.toJson(value, type)
    }

    companion object {
        val instance = CacheStore()
    }
}
