/*
 * Robolectric tests of the loading and error overlay. They cover the view model's loading calls, a
 * PageStateController built on a fragment or an activity, the overlay coming back after the view
 * is recreated, and cacheFetch serving from CacheStore or fetching and storing.
 */
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.pagestate.PageStateController
import com.garnetor.broadcastonpalmtv.module.drama.DramaDetailFragment
import com.garnetor.broadcastonpalmtv.module.search.SearchFragment
import com.google.gson.reflect.TypeToken
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.coroutine.cache.CacheStore
import com.welsalia.base.coroutine.cache.cacheFetch
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageStateTest {
    private fun message(root: View) = root.findViewById<TextView>(R.id.state_view_msg).text.toString()

    @Test
    fun viewModelLoadingAndErrorShowOverTheScreen() {
        val screen = open(SearchFragment::class.java)
        val root = screen.requireView()
        // Loading set through the view model needs a wait before it shows, unlike the controller
        // calls below, which are checked at once.
        screen.viewModel().showLoading("搜索中")
        waitUntil { root.findViewById<View>(R.id.state_view) != null }
        assertEquals("搜索中", message(root))
        screen.viewModel().hideLoading()
        waitUntil { root.findViewById<View>(R.id.state_view) == null }

        var retries = 0
        // The lambda is the retry action, counted here to prove the button calls it once.
        val controller = PageStateController(PageStateController.PageStateBuilder(screen) { retries++ })
        // An error shows the throwable's message.
        controller.showPageState(PageState(PageStateType.ERROR, throwable = IOException("网络错误")))
        assertEquals("网络错误", message(root))
        root.findViewById<View>(R.id.state_view_bt_retry).performClick()
        assertEquals(1, retries)
        controller.showPageState(PageState(PageStateType.NORMAL))
        assertNull(root.findViewById(R.id.state_view))

        // a view recreated while loading shows shows it again
        screen.viewModel().showLoading("搜索中")
        waitUntil { root.findViewById<View>(R.id.state_view) != null }
        // Detaching and attaching make the fragment build a new view while loading is still on.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        // Requiring a different root keeps the wait from passing on the old view's overlay.
        waitUntil { screen.requireView() !== root && screen.requireView().findViewById<View>(R.id.state_view) != null }
        assertEquals("搜索中", message(screen.requireView()))
    }

    @Test
    fun anActivityHostsTheOverlayAndOtherHostsThrow() {
        val host = launch(Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java), BaseActivity::class.java)
        val controller = PageStateController(PageStateController.PageStateBuilder(host) {})
        controller.showPageState(PageState(PageStateType.LOADING, "加载配置"))
        // With an activity as host, the overlay goes inside its appContent view.
        assertEquals("加载配置", message(host.findViewById(R.id.appContent)))
        controller.showPageState(PageState(PageStateType.NORMAL))
        assertNull(host.findViewById(R.id.state_view))

        val detail = PageStateController(PageStateController.PageStateBuilder(open(DramaDetailFragment::class.java)) {})
        // With the detail fragment as host, showing the overlay throws.
        assertThrows(RuntimeException::class.java) { detail.showPageState(PageState(PageStateType.LOADING)) }
    }

    @Test
    fun cacheFetchServesTheStoredValueOrFetchesAndStores() = runBlocking {
        // The TypeToken keeps the List<String> element type for Gson.
        val type = object : TypeToken<List<String>>() {}.type
        val served = mutableListOf<Any?>()
        CacheStore.instance.put(listOf("CCTV-1"), "stored", type)
        // A stored value goes only to the cache callback; the fetch lambda throws, so calling it
        // would fail the test.
        cacheFetch<List<String>>("stored", type, { error("fetched") }, { served.add("net $it") }, { served.add("cache $it") })
        assertEquals(listOf<Any?>("cache [CCTV-1]"), served)

        served.clear()
        // For a missing key, the fetched value goes to the network callback and is stored under
        // that key.
        cacheFetch<List<String>>("new", type, { listOf("CCTV-2") }, { served.add("net $it") }, { served.add("cache $it") })
        assertEquals(listOf<Any?>("net [CCTV-2]"), served)
        assertEquals(listOf("CCTV-2"), CacheStore.instance.get<List<String>>("new", type))

        served.clear()
        CacheStore.instance.put("CCTV-3", "unreadable", String::class.java)
        // A stored value that Gson can't read as the list is handled as missing and fetched
        // instead.
        cacheFetch<List<String>>("unreadable", type, { listOf("CCTV-4") }, { served.add("net $it") }, { served.add("cache $it") })
        assertEquals(listOf<Any?>("net [CCTV-4]"), served)
    }
}
