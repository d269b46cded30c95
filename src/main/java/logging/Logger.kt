/*
 * Writes debug log lines under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "LiveTV"

    @JvmStatic
    fun log(text: String) {
        Log.d(TAG, text)
    }
}
