/*
 * Loads the config list off the main thread and holds the current config's name, read once from
 * preferences when the view model is made.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.broadcastonpalmtv.data.bean.Config
import com.garnetor.broadcastonpalmtv.data.db.ConfigDao
import com.welsalia.base.arch.BaseViewModel
import helper.preferences

class ConfigViewModel(app: Application) : BaseViewModel(app) {
    val repository = ConfigDao(app)
    val configList = MutableLiveData<List<Config>>()

    /** Name of the config in use, as last stored under "CURRENT_CONFIG". */
    val currentConfig = MutableLiveData(app.preferences().getString("CURRENT_CONFIG", null))

    fun loadConfigs() {
        // Inside the block, this is the view model; a thrown exception shows the error page.
        launchTask { DefaultConfigListLambda(this).invoke() }
    }
}
