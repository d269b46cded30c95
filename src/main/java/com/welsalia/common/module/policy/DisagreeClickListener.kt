package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.ClickTracker

/** Refusing the privacy policy: dismisses the dialog, runs [disAgreeCallback] and closes [activity]. */
class DisagreeClickListener(
    val dialog: Dialog,
    val disAgreeCallback: () -> Unit,
    val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v, "不同意隐私政策")
        // Dismissed before finish so the dialog's window isn't left on a finishing activity; the
        // callback still runs while the activity is alive.
        dialog.dismiss()
        disAgreeCallback()
        activity.finish()
    }
}
