/*
 * Robolectric tests for the watch-record screen, fed by writing records into CacheStore under its
 * view model's key before the screen or a retry reads them.
 */
import android.content.Intent
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordFragment
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordViewModel
import com.welsalia.base.R
import com.welsalia.base.coroutine.cache.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View

@RunWith(RobolectricTestRunner::class)
class LiveRecordTest {
    private val cctv = M3UEntry("CCTV-1", "http://127.0.0.1:8080/cctv1.m3u8")

    @Test
    fun recordsAreListedAndATapPlaysOne() {
        // Stored with the view model's own type, so the screen can read it back as a list of
        // entries.
        CacheStore.instance.put(listOf(cctv), LiveRecordViewModel.KEY, LiveRecordViewModel.TYPE)
        val screen = open(LiveRecordFragment::class.java)
        waitUntil { texts(screen.binding.recyclerView) == listOf("CCTV-1") }
        assertEquals(false, screen.binding.tvEmpty.isShown)

        screen.binding.recyclerView.getChildAt(0).performClick()
        val play = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals(cctv.url, play.dataString)
    }

    @Test
    fun unreadableRecordsShowTheErrorPageWhoseRetryReloads() {
        // A JSON string under the key can't be read as the record list, so loading fails and the
        // error page appears.
        CacheStore.instance.put("坏数据", LiveRecordViewModel.KEY, String::class.java)
        val screen = open(LiveRecordFragment::class.java)
        waitUntil { screen.view!!.findViewById<View>(R.id.state_view_bt_retry) != null }

        CacheStore.instance.put(emptyList<M3UEntry>(), LiveRecordViewModel.KEY, LiveRecordViewModel.TYPE)
        // Retry reloads from the cache, which now holds an empty list, so the empty notice
        // replaces the error page.
        screen.view!!.findViewById<View>(R.id.state_view_bt_retry).performClick()
        waitUntil { screen.binding.tvEmpty.isShown && screen.view!!.findViewById<View>(R.id.state_view) == null }

        CacheStore.instance.put(listOf(cctv), LiveRecordViewModel.KEY, LiveRecordViewModel.TYPE)
        // Calling the fragment's retry listener directly also reloads, and the stored record is
        // shown.
        screen.retryListener.onClick(screen.view!!)
        waitUntil { texts(screen.binding.recyclerView) == listOf("CCTV-1") && !screen.binding.tvEmpty.isShown }
    }
}
