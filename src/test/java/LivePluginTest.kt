/*
 * Robolectric test that the live plugin's startup reports finish and passes the stop-app-log
 * choice into the host's extras.
 */
import android.os.Looper
import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.android.live.base.api.ILiveInitCallback
import com.bytedance.android.openliveplugin.LivePluginHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivePluginTest {
    /** Starts the plugin and gives the builder's extras as the plugin had them when it answered. */
    private fun startUp(stopAppLog: Boolean): List<Map<String, String>> {
        // A fresh builder for each call keeps one run's extras out of the next.
        val builder = ILiveHostContextParam.Builder()
        val answers = mutableListOf<Map<String, String>>()
        LivePluginHelper.setStopAppLogOnEnterBackground(stopAppLog)
        LivePluginHelper.initLive(RuntimeEnvironment.getApplication(), "1128", builder, false, object : ILiveInitCallback {
            override fun onLiveInitFinish() {
                // Copied when the callback runs, so later changes to the builder can't alter the
                // returned map.
                answers.add(HashMap(builder.hostInitExtra))
            }

            override fun onLiveInitFailed(msg: String) {
                error(msg)
            }
        })
        // Runs the main looper's pending work so that a callback posted there arrives before this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return answers
    }

    @Test
    fun startUpReachesTheListenerWithTheStopAppLogExtraWhenSet() {
        // A one-element list shows the callback ran once; the extra appears only when requested.
        assertEquals(listOf(mapOf("stop_applog_on_background" to "1")), startUp(true))
        assertEquals(listOf(emptyMap<String, String>()), startUp(false))
    }
}
