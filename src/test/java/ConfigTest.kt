/*
 * Robolectric tests for the config list screen: which rows it shows and marks as current, what
 * tapping a row stores and posts, and how the add form saves a downloaded playlist or refuses a
 * taken name, an existing file or a failing link. The form's links point to a mock HTTP server.
 */
import android.view.View
import android.widget.EditText
import com.garnetor.broadcastonpalmtv.data.bean.Config
import com.garnetor.broadcastonpalmtv.data.db.ConfigDao
import com.garnetor.broadcastonpalmtv.module.config.ConfigFragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import event.ConfigChangedEvent
import helper.preferences
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh server with an
     * empty queue.
     */
    private val server = MockWebServer().apply { start() }
    private val events = mutableListOf<ConfigChangedEvent>()

    /**
     * Receives events only in tests that register this instance with the default EventBus.
     */
    @Subscribe
    fun onConfigChanged(event: ConfigChangedEvent) {
        events.add(event)
    }

    @After
    fun stop() {
        server.shutdown()
        EventBus.getDefault().unregister(this)
    }

    /** Fills the add-config form opened from [list] and confirms it. */
    private fun submit(list: ConfigFragment, name: String, path: String, url: String = server.url(path).toString()): BaseActivity {
        list.binding.btnAddConfig.performClick()
        val form = launchNext(list.requireActivity())
        form.findViewById<EditText>(R.id.etName).setText(name)
        form.findViewById<EditText>(R.id.etUrl).setText(url)
        form.findViewById<View>(R.id.btnConfirm).performClick()
        return form
    }

    @Test
    fun listShowsTheDefaultFirstThenStoredConfigsMarkingTheCurrent() {
        ConfigDao(app).insert(Config("news", "/data/news.m3u", "m3u"))
        // commit writes synchronously, so the current config is set before the fragment reads it.
        app.preferences().edit().putString("CURRENT_CONFIG", "news").commit()
        val list = open(ConfigFragment::class.java)
        // The default entry comes before the stored ones, and the current config's row carries a
        // check-mark prefix.
        waitUntil { texts(list.binding.rvConfig) == listOf("默认", "✓ news") }
    }

    @Test
    fun tappingAConfigMakesItCurrentAndPostsOneEvent() {
        EventBus.getDefault().register(this)
        val list = open(ConfigFragment::class.java)
        waitUntil { list.binding.rvConfig.childCount == 1 }
        list.binding.rvConfig.getChildAt(0).performClick()
        waitUntil { texts(list.binding.rvConfig) == listOf("✓ 默认") }
        assertEquals("默认", app.preferences().getString("CURRENT_CONFIG", null))
        assertEquals("默认", events.single().name)

        // Tapping the row that is already current posts no second event.
        list.binding.rvConfig.getChildAt(0).performClick()
        assertEquals(1, events.size)
    }

    @Test
    fun addingAConfigSavesItsPlaylistAndListsIt() {
        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXTINF:-1,CCTV-1\nhttp://127.0.0.1/1.m3u8\n"))
        // Started through a lifecycle controller so the host can later be paused and resumed.
        val host = start(hostIntent(ConfigFragment::class.java), BaseActivity::class.java)
        val list = host.get().supportFragmentManager.fragments.single() as ConfigFragment
        val form = submit(list, "news", "/news.m3u")
        waitUntil { form.isFinishing }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        assertNull(form.findViewById(R.id.state_view))
        // The playlist is saved under filesDir/TVConfig as the config name plus .m3u, and the
        // stored row keeps that path with type m3u.
        val file = File(app.filesDir, "TVConfig/news.m3u")
        assertEquals("#EXTM3U\n#EXTINF:-1,CCTV-1\nhttp://127.0.0.1/1.m3u8\n", file.readText())
        assertEquals(listOf(Config("news", file.path, "m3u")), ConfigDao(app).getList())

        // The list is checked after the host resumes; the new row has no check mark because
        // nothing made it current.
        host.pause().resume()
        waitUntil { texts(list.binding.rvConfig) == listOf("默认", "news") }
    }

    @Test
    fun aTakenNameAnExistingFileOrADeadLinkAddsNothing() {
        // A stored name and a file already on disk make the first two submits hit one duplicate
        // check each.
        ConfigDao(app).insert(Config("news", "/data/news.m3u", "m3u"))
        File(app.filesDir, "TVConfig").mkdirs()
        File(app.filesDir, "TVConfig/sports.m3u").writeText("#EXTM3U\n")
        val list = open(ConfigFragment::class.java)

        submit(list, "news", "/news.m3u")
        assertEquals("配置名称已存在", ShadowToast.getTextOfLatestToast())
        submit(list, "sports", "/sports.m3u")
        assertEquals("配置文件已存在", ShadowToast.getTextOfLatestToast())
        // Both duplicate checks end before any request reaches the server.
        assertEquals(0, server.requestCount)
        // A link with no scheme gets the same toast as the failing downloads below.
        val noLink = submit(list, "movies", "", "movies.m3u")
        assertEquals("配置链接失效", ShadowToast.getTextOfLatestToast())
        waitUntil { noLink.findViewById<View>(R.id.state_view) == null }

        // A dead link, then a download that breaks midway: neither leaves a file behind.
        server.enqueue(MockResponse().setResponseCode(404))
        // One queued response per pass, in order: first the 404, then a body long enough that the
        // cut comes after part of it was sent.
        server.enqueue(MockResponse().setBody("#EXTM3U\n".repeat(1000)).setSocketPolicy(DISCONNECT_DURING_RESPONSE_BODY))
        repeat(2) {
            // The previous attempt already showed the same text, so without this reset the wait
            // below would pass at once.
            ShadowToast.reset()
            val form = submit(list, "movies", "/movies.m3u")
            waitUntil { ShadowToast.getTextOfLatestToast() == "配置链接失效" }
            waitUntil { form.findViewById<View>(R.id.state_view) == null }
            assertEquals(0, ConfigDao(app).countByName("movies"))
            assertFalse(File(app.filesDir, "TVConfig/movies.m3u").exists())
            assertFalse(form.isFinishing)
        }
    }
}
