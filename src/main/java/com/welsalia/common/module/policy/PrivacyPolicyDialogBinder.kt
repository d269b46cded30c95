/*
 * Fills in the privacy-policy dialog once its layout is bound, building the message text with two
 * tappable policy links and wiring the disagree and agree buttons. It is a function object so that
 * it can be assigned as the dialog's bind callback.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding

class PrivacyPolicyDialogBinder(
    val activity: FragmentActivity,
    val disAgreeCallback: () -> Unit,
    val agreeCallback: () -> Unit
) : Function2<DialogPrivacyPolicyLayoutBinding, Dialog, Unit> {
    override fun invoke(
        viewBinding: DialogPrivacyPolicyLayoutBinding,
        dialog: Dialog
    ) {
        viewBinding.tvMessage.apply {
            setLineSpacing(8f, 1f)
            // LinkMovementMethod must be set for the ClickableSpans to receive taps. Without it,
            // the links render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = "您点击“同意“即表示您已阅读并同意"
            SpannableString("《用户协议》").apply {
                // Each span covers its whole bracketed title, from 0 to length. The exclusive
                // flags keep it from spreading over text appended afterwards.
                setSpan(
                    PolicyLinkSpan(context, 0, "《用户协议》"),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let { append(it) }
            append("以及")
            SpannableString("《隐私政策》").apply {
                setSpan(
                    PolicyLinkSpan(context, 1, "《隐私政策》"),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let { append(it) }
            append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        }
        viewBinding.tvDisagree.setOnClickListener(
            DisagreeClickListener(
                dialog,
                disAgreeCallback,
                activity
            )
        )
        // Type 0 makes the listener dismiss the dialog and then call agreeCallback.
        viewBinding.btnSubmit.setOnClickListener(
            PolicyDialogClickListener(
                dialog,
                agreeCallback,
                0
            )
        )
    }
}
