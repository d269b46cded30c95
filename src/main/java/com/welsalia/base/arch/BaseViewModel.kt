package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Base of the view models: runs their work and tells their page what to show over it. */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {
    val pageState = MutableLiveData<PageState>()

    fun showLoading(text: String? = null) {
        // postValue works from any thread; quick successive posts may be merged into the last one.
        pageState.postValue(PageState(PageStateType.LOADING, text))
    }

    fun hideLoading() {
        pageState.postValue(PageState(PageStateType.NORMAL))
    }

    /** Runs [block] off the main thread; a failure shows the error page. */
    fun <T> launchTask(block: suspend () -> T): Deferred<T> = viewModelScope.async(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            pageState.postValue(PageState(PageStateType.ERROR, throwable = e))
            // Rethrown so the Deferred fails as well and anything waiting on it sees the error.
            throw e
        }
    }

    /** Like [launchTask], showing loading while it runs. */
    fun <T> launchRequest(block: suspend () -> T): Deferred<T> {
        showLoading()
        return launchTask(block)
    }
}
