/*
 * Reads live records from CacheStore on a worker thread into records, then posts them to
 * liveRecords. records starts as null, so liveRecords may hold null.
 */
package com.garnetor.broadcastonpalmtv.module.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry
import com.google.gson.reflect.TypeToken
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.cache.CacheStore

class LiveRecordViewModel(app: Application) : BaseViewModel(app) {
    val liveRecords = MutableLiveData<List<M3UEntry>?>()

    @Volatile
    private var records: List<M3UEntry>? = null

    /** Reads the live records stored in the app's cache under [KEY]. */
    fun loadLiveRecords() {
        records = CacheStore.instance.get(KEY, TYPE)
    }

    fun onLiveRecordsLoaded() {
        hideLoading()
        liveRecords.postValue(records)
    }

    companion object {
        const val KEY = "live_records"
        /**
         * A TypeToken keeps the List<M3UEntry> element type, which Gson needs to rebuild the list.
         */
        val TYPE = object : TypeToken<List<M3UEntry>>() {}.type
    }
}
