package com.garnetor.broadcastonpalmtv.module.record

import com.bytedance.sdk.djx.DJXService

/** Answer to one unfavourite call: the last one ends loading and reloads the favourites. */
class FavorDramaCallback(private val isLast: Boolean, private val fragment: CollectionFragment) :
    DJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean) {
        done()
    }

    /**
     * An error also counts as done, so loading is still hidden when the last call fails.
     */
    override fun onError(code: Int, msg: String) {
        done()
    }

    private fun done() {
        // Only the callback made with isLast acts; the answers of the other calls are ignored.
        if (isLast) {
            fragment.viewModel().hideLoading()
            fragment.viewModel().load()
        }
    }
}
