/*
 * Robolectric tests of the launcher's policy dialog. startLauncher starts SplashActivity before
 * each test and takes the latest dialog and its tvMessage text. Each test then clicks a span or
 * button and checks the dialog, whether the activity is finishing, and the screen it started next.
 * The link and webView helpers reach the message's clickable spans and the hosted page's WebView,
 * while launchNext and texts come from TestSupport. WebPageFragment.habPageCallback is static, so
 * reset clears it after every test.
 */
import android.app.Dialog
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.helpers.VipServiceHelper
import com.garnetor.broadcastonpalmtv.module.config.ConfigFragment
import com.garnetor.broadcastonpalmtv.module.splash.SplashActivity
import com.welsalia.base.arch.BaseActivity
import com.welsalia.common.R
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.policy.AgreementLinkSpan
import com.welsalia.common.module.web.WebPageFragment
import config.Url
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    private lateinit var activity: SplashActivity
    private lateinit var dialog: Dialog
    private lateinit var message: TextView

    @Before
    fun startLauncher() {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The launcher shows the policy dialog during setup, so the latest dialog is that one.
        dialog = ShadowDialog.getLatestDialog()
        message = dialog.findViewById(R.id.tvMessage)
    }

    @After
    fun reset() {
        // Without this, a callback installed by one test would still be set when the next test
        // checks for null.
        WebPageFragment.habPageCallback = null
    }

    /**
     * The tests treat span 0 as the user-agreement link and span 1 as the privacy link; an index
     * past the last span throws.
     */
    private fun link(index: Int) =
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)[index]

    /**
     * single() fails unless the host holds exactly one fragment, and the WebView is taken as the
     * second child of that fragment's root view.
     */
    private fun webView(page: BaseActivity) =
        (page.supportFragmentManager.fragments.single().view as android.view.ViewGroup).getChildAt(1) as WebView

    @Test
    fun launcherShowsPolicyWhoseUserLinkOpensTheAgreementPage() {
        assertTrue(dialog.isShowing)
        assertTrue(message.text.contains("《用户协议》") && message.text.contains("《隐私政策》"))
        link(0).onClick(message)
        val page = launchNext(activity)
        assertEquals(Url.userUrl, shadowOf(webView(page)).lastLoadedUrl)
        assertTrue(texts(page.window.decorView).contains("《用户协议》"))
    }

    @Test
    fun agreeOpensTheConfigScreen() {
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertTrue(launchNext(activity).supportFragmentManager.fragments.single() is ConfigFragment)
    }

    @Test
    fun disagreeClosesTheLauncher() {
        dialog.findViewById<View>(R.id.tvDisagree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        // Disagreeing only finishes the launcher and starts no other activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun privacyLinkOnVivoRefusesBurstlyPages() {
        link(1).onClick(message)
        // With no CHANNEL meta-data set, the privacy link installs no page callback.
        assertNull(WebPageFragment.habPageCallback)
        assertEquals(Url.privacyUrl, shadowOf(webView(launchNext(activity))).lastLoadedUrl)

        // Setting the app's CHANNEL meta-data to "vivo" makes the next click install a callback
        // that filters pages.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "vivo")
        link(1).onClick(message)
        val callback = WebPageFragment.habPageCallback!!
        // The ad address is refused for loading and for back handling, while the privacy address
        // is still allowed.
        assertFalse(callback.allowPageLoad("https://ad.burstly.com/x"))
        assertFalse(callback.shouldInterceptBack("https://ad.burstly.com/x"))
        assertTrue(callback.allowPageLoad(Url.privacyUrl))
        assertEquals(Url.privacyUrl, shadowOf(webView(launchNext(activity))).lastLoadedUrl)
    }

    @Test
    fun agreementLinkOpensAnAddressOrAnHtmlText() {
        AgreementLinkSpan(activity, null, "协议", "https://www.example.com/a.html").onClick(message)
        assertEquals("https://www.example.com/a.html", shadowOf(webView(launchNext(activity))).lastLoadedUrl)

        // Text that is not an address goes to the page as the "html" extra and is loaded as data.
        AgreementLinkSpan(activity, null, "协议", "<p>条款</p>").onClick(message)
        val page = launchNext(activity)
        assertEquals("<p>条款</p>", page.intent.getStringExtra("html"))
        assertEquals("<p>条款</p>", shadowOf(webView(page)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun vipAnswerOpensFromItsItem() {
        VipServiceHelper().bindItem(message, message, AhzyVipServiceQa("如何开通会员？", "在我的页面开通。"), 0)
        val page = launchNext(activity)
        assertTrue(texts(page.window.decorView).contains("如何开通会员？\n\n在我的页面开通。"))
        // bindItem casts its item to AhzyVipServiceQa, so a plain String fails.
        assertThrows(ClassCastException::class.java) { VipServiceHelper().bindItem(message, message, "qa", 0) }
    }
}
