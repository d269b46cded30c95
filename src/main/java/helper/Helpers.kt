/*
 * Helpers for the app's private settings file and for short toasts.
 */
package helper

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.Fragment

/** The app's settings, where [put] stores its values. */
fun Context.preferences(): SharedPreferences =
    getSharedPreferences("broadcastonpalmtv", Context.MODE_PRIVATE)

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.put(key: String, value: String) {
    // apply writes to disk asynchronously, but the new value can be read in memory right away.
    requireContext().preferences().edit().putString(key, value).apply()
}
