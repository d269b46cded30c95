package com.garnetor.broadcastonpalmtv.module.splash

import android.os.Bundle
import com.garnetor.broadcastonpalmtv.module.config.ConfigFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.policy.PrivacyPolicyDialogConfigurer

/** The launcher: asks for agreement to the privacy policy, then opens the config screen. */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refusing needs nothing more here: DisagreeClickListener closes this activity.
        CommonBindDialog(this).apply(PrivacyPolicyDialogConfigurer(this, {}, ::openConfig)).show()
    }

    private fun openConfig() {
        IntentStarter.startFragment(IntentStarter(this), ConfigFragment::class.java)
        // Finished once the config screen starts, so back from there does not return to this
        // screen.
        finish()
    }
}
