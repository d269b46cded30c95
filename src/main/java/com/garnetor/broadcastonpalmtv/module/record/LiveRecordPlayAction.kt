/*
 * Hands the entry's url to whatever app handles ACTION_VIEW for it; with none, startActivity
 * throws ActivityNotFoundException.
 */
package com.garnetor.broadcastonpalmtv.module.record

import android.content.Intent
import android.net.Uri
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry

/** Plays [entry]'s stream in a player app. */
class LiveRecordPlayAction(private val fragment: LiveRecordFragment, private val entry: M3UEntry) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entry.url)))
    }
}
