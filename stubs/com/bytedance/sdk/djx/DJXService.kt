package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the DJX drama service: a catalogue that only a caller fills (there is no drama
 * server here), the user's favourites among it, and a title search over it.
 */
class DJXService {
    val catalogue: MutableList<DJXDrama> = CopyOnWriteArrayList()
    private val favourites = ConcurrentHashMap.newKeySet<Long>()

    /** Adds or removes a favourite; a drama outside the catalogue is an error. */
    fun favorDrama(id: Long, favor: Boolean, callback: IDJXCallback<Boolean>) {
        if (catalogue.none { it.id == id }) {
            callback.onError(404, "no drama $id")
            return
        }
        if (favor) favourites.add(id) else favourites.remove(id)
        callback.onSuccess(favor)
    }

    fun getFavorList(): List<DJXDrama> = catalogue.filter { it.id in favourites }

    fun searchDrama(keyword: String): List<DJXDrama> = catalogue.filter { it.title.contains(keyword) }

    interface IDJXCallback<T> {
        fun onSuccess(data: T)
        fun onError(code: Int, msg: String)
    }
}
