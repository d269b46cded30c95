/*
 * Looks up the privacy dialog's message, disagree text and submit button once, from the given root
 * view.
 */
package com.welsalia.common.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.welsalia.common.R

/** Views of layout dialog_privacy_policy_layout. */
class DialogPrivacyPolicyLayoutBinding(val root: View) {
    /**
     * The lookups run at construction, so a root lacking one of these ids fails as soon as it is
     * bound.
     */
    val tvMessage: TextView = root.findViewById(R.id.tvMessage)
    val tvDisagree: TextView = root.findViewById(R.id.tvDisagree)
    val btnSubmit: Button = root.findViewById(R.id.btnSubmit)

    companion object {
        @JvmStatic
        fun bind(root: View) = DialogPrivacyPolicyLayoutBinding(root)
    }
}
