/*
 * Fetches the favourites from the DJX service off the main thread and wraps each one for the list,
 * with edit mode off and nothing checked.
 */
package com.garnetor.broadcastonpalmtv.module.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.garnetor.broadcastonpalmtv.data.bean.DramaWrap
import com.welsalia.base.arch.BaseViewModel

class CollectionViewModel(app: Application) : BaseViewModel(app) {
    /** The favourites as last loaded. */
    @Volatile
    var dramas: List<DJXDrama> = emptyList()
    val dramaWraps = MutableLiveData<List<DramaWrap>>()
    val selectedList = mutableListOf<DJXDrama>()
    val selectedCount = MutableLiveData(0)

    fun load() {
        launchTask {
            // Written on an IO thread; each reload builds fresh wraps, so edit mode ends and all
            // checks clear.
            dramas = DJXSdk.service().getFavorList()
            dramaWraps.postValue(dramas.map { DramaWrap(it, showSelected = false, selected = false) })
        }
    }
}
