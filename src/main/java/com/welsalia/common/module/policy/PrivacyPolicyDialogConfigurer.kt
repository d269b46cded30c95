/*
 * Configures a CommonBindDialog for the privacy prompt by setting its layout and making it
 * non-cancelable by back press or outside touch, so only its buttons close it. It also installs
 * the binder that fills in the views.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog

class PrivacyPolicyDialogConfigurer(
    val activity: FragmentActivity,
    val disAgreeCallback: () -> Unit,
    val agreeCallback: () -> Unit
) : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.apply {
            layoutId = R.layout.dialog_privacy_policy_layout
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            onBind = PrivacyPolicyDialogBinder(this@PrivacyPolicyDialogConfigurer.activity, disAgreeCallback, agreeCallback)
        }
    }
}
