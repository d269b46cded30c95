import android.content.Intent
import android.os.Looper
import com.garnetor.broadcastonpalmtv.module.splash.SplashActivity
import com.welsalia.base.arch.BaseActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: runs the app under Robolectric, the launcher or the screen named by
 * -Dscreen, and prints the texts it shows. Not a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Short -Dscreen names map to class names under the app package; any other value is taken as a
     * full class name.
     */
    private val screens = mapOf(
        "config" to "module.config.ConfigFragment",
        "add-config" to "module.config.AddConfigFragment",
        "collection" to "module.record.CollectionFragment",
        "live-record" to "module.record.LiveRecordFragment",
        "search" to "module.search.SearchFragment"
    )

    @Test
    fun start() {
        val screen = System.getProperty("screen").orEmpty()
        val activity = if (screen.isEmpty()) {
            launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java), SplashActivity::class.java)
        } else {
            val name = screens[screen]?.let { "com.garnetor.broadcastonpalmtv.$it" } ?: screen
            // A name that is neither a short name nor a class throws ClassNotFoundException.
            launch(hostIntent(Class.forName(name)), BaseActivity::class.java)
        }
        // lets the screen's background loading finish
        repeat(50) {
            // 50 rounds give 1000 ms of looper time and at least 500 ms of real time for
            // background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        println("== ${screen.ifEmpty { "launcher" }}")
        texts(activity.window.decorView).forEach(::println)
        // The dialog is printed only if one was shown and is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            texts(dialog.window!!.decorView).forEach(::println)
        }
    }
}
