/*
 * Handles button clicks in several confirmation dialogs and picks the action from an integer type
 * fixed at construction. Each branch casts target to the class its type code expects, so a target
 * of another class throws ClassCastException on click. Most branches dismiss the dialog and then
 * start the follow-up work: invoking an agree callback, unfavoriting every drama in a collection,
 * reloading live records, or re-running a search. Every branch reports the click to analytics
 * last.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import com.welsalia.base.coroutine.onSuccess
import com.welsalia.common.common.ClickTracker
import com.bytedance.sdk.djx.DJXSdk
import com.garnetor.broadcastonpalmtv.module.record.CollectionFragment
import com.garnetor.broadcastonpalmtv.module.record.FavorDramaCallback
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordFragment
import com.garnetor.broadcastonpalmtv.module.search.SearchFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PolicyDialogClickListener : View.OnClickListener {
    private val dialog: Dialog?
    private val target: Any?

    // Selects the dialog action: 0 agree, 1 collection, 2 live record, otherwise search.
    private val type: Int

    constructor(dialog: Dialog?, target: Any?, type: Int) {
        this.dialog = dialog
        this.target = target
        this.type = type
    }

    /**
     * Convenience constructor for search dialogs. Type 3 falls into the else branch, as would any
     * value other than 0, 1 or 2.
     */
    constructor(target: SearchFragment, dialog: Dialog?) {
        this.dialog = dialog
        this.target = target
        this.type = 3
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                ClickTracker.trackClick(v, "同意隐私政策")
                dialog?.dismiss()
                (target as (() -> Unit)).invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                val fragment = target as CollectionFragment
                dialog?.dismiss()
                fragment.viewModel().showLoading("删除中...")
                // Each drama gets its own unfavorite call. Only the callback for the last index
                // receives true. With an empty list no call is made, and the loading is hidden here.
                for (i in fragment.viewModel().dramas.indices) {
                    val drama = fragment.viewModel().dramas[i]
                    DJXSdk.service().favorDrama(
                        drama.id,
                        false,
                        FavorDramaCallback(i == fragment.viewModel().dramas.size - 1, fragment)
                    )
                }
                if (fragment.viewModel().dramas.isEmpty()) fragment.viewModel().hideLoading()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            2 -> {
                val fragment = target as LiveRecordFragment
                dialog?.dismiss()
                val viewModel = fragment.viewModel
                viewModel.launchTask { viewModel.loadLiveRecords() }
                    .onSuccess { viewModel.onLiveRecordsLoaded() }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                val searchFragment = target as SearchFragment
                val viewModel = searchFragment.viewModel()
                // In this branch the request starts before the dialog is dismissed, unlike in the
                // other branches.
                viewModel.launchRequest { viewModel.searchRecords() }
                    .onSuccess { viewModel.onSearchDone() }
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
