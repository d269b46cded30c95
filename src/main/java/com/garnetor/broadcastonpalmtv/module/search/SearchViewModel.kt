/*
 * searchRecords runs the DJX search for keyword and stores the result; onSearchDone then posts it,
 * so the two must run in that order.
 */
package com.garnetor.broadcastonpalmtv.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.welsalia.base.arch.BaseViewModel

class SearchViewModel(app: Application) : BaseViewModel(app) {
    /** The search box's text. */
    var keyword = ""
    val results = MutableLiveData<List<DJXDrama>>()

    @Volatile
    private var found: List<DJXDrama> = emptyList()

    fun searchRecords() {
        found = DJXSdk.service().searchDrama(keyword)
    }

    fun onSearchDone() {
        results.postValue(found)
    }
}
