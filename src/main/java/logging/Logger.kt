package logging

import android.util.Log

object Logger {
    private const val TAG = "BroadcastOnPalmTV"

    @JvmStatic
    fun log(text: String) {
        Log.d(TAG, text)
    }
}
