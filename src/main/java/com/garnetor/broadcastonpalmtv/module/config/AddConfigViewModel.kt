/*
 * Holds the add form's input and runs its submission through AddConfigSubmitLambda, which is given
 * this view model.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.broadcastonpalmtv.data.db.ConfigDao
import com.welsalia.base.arch.BaseViewModel

class AddConfigViewModel(app: Application) : BaseViewModel(app) {
    /** Downloaded playlists go to [rootDir]/TVConfig/. */
    val rootDir: String = app.filesDir.absolutePath
    val nameInput = MutableLiveData<String>()
    val urlInput = MutableLiveData<String>()
    val configDao = ConfigDao(app)
    var listener: Listener? = null

    fun submit() {
        // The call starts on the caller's thread, which is the main thread when called from the
        // confirm button.
        AddConfigSubmitLambda(this).invoke()
    }

    fun interface Listener {
        /** The config's file and row are saved. */
        fun onSaved()
    }
}
