/*
 * Builds one intent aimed at BaseActivity, collects extras on it, then starts it with the class
 * name of the fragment that activity should show.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseActivity
import java.io.Serializable

/** The intent that opens a fragment in [BaseActivity], with the extras put on it. */
class IntentStarter(val context: Context) {
    val intent = Intent(context, BaseActivity::class.java)

    fun putExtra(key: String, value: Serializable?) {
        intent.putExtra(key, value)
    }

    companion object {
        @JvmStatic
        fun startFragment(starter: IntentStarter, fragment: Class<out Fragment>) {
            starter.intent.putExtra(BaseActivity.EXTRA_FRAGMENT, fragment.name)
            // Starting an activity from a context that isn't an Activity, such as the application,
            // requires the new-task flag.
            if (starter.context !is Activity) {
                starter.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.context.startActivity(starter.intent)
        }
    }
}
