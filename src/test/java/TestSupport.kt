import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [done] holds, while background work goes on; fails after 10 s. */
fun waitUntil(done: () -> Boolean) {
    // The deadline is in real time, not looper time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Each round advances the looper clock by 20 ms before checking, so delayed posts also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // On timeout this throws IllegalStateException instead of looping forever.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping in real time gives background threads the chance to post their results.
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews under [view], in order. */
fun texts(view: View): List<String> = when {
    // isShown also checks ancestors, so a hidden group drops all of its texts.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Depth-first order, so texts come in the layout's order.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Starts [intent]'s activity as the app would and shows it. */
fun <A : Activity> launch(intent: Intent, type: Class<A>): A = start(intent, type).get()

fun <A : Activity> start(intent: Intent, type: Class<A>): ActivityController<A> {
    // lifecycle keeps the first Application it sees in a static; each test has its own
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // Idles the looper once more so that work posted during setup has run before the caller
    // inspects the screen.
    return Robolectric.buildActivity(type, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** The activity the app started last, launched. */
fun launchNext(from: Activity): BaseActivity =
    launch(shadowOf(from).nextStartedActivity, BaseActivity::class.java)

/** The intent with which IntentStarter opens [fragment] in the app's host activity. */
fun hostIntent(fragment: Class<*>): Intent =
    Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java).putExtra(BaseActivity.EXTRA_FRAGMENT, fragment.name)

/** Opens [fragment] in the host activity, as IntentStarter does. */
fun <F : Fragment> open(fragment: Class<F>): F =
    fragment.cast(launch(hostIntent(fragment), BaseActivity::class.java).supportFragmentManager.fragments.single())
