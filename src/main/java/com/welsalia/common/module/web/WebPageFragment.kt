/*
 * Hosts a web page in a fragment: it builds a WebView, loads a url or inline HTML from the
 * arguments, routes back presses through the page history, and stacks an optional title bar above
 * the page. One callback, held in the companion and shared by every instance, can veto loads and
 * back steps; when it is null, both are allowed. WebPageLauncher opens the fragment inside
 * BaseActivity through an intent whose extras become the arguments.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder

/**
 * Shows the "url" argument, or else the "html" one, in a WebView under a "title" bar when
 * "need_toolbar" is set. [habPageCallback] is asked before a page loads and on back.
 */
class WebPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        val args = requireArguments()
        val webView = WebView(requireContext())
        webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation, so only an explicit false from the callback
            // blocks a link.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                habPageCallback?.allowPageLoad(request.url.toString()) == false
        }
        val url = args.getString("url")
        // Without a url, the html argument is loaded as text/html with no base URL.
        if (url == null) {
            webView.loadDataWithBaseURL(null, args.getString("html") ?: "", "text/html", "utf-8", null)
        } else if (habPageCallback?.allowPageLoad(url) != false) {
            webView.loadUrl(url)
        }
        // Registered with this fragment as owner, so the handler is removed once the fragment's
        // lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back steps through the page history unless the callback refuses for the current
                // url; with no history, it finishes the whole activity rather than popping the
                // fragment.
                if (webView.canGoBack() && habPageCallback?.shouldInterceptBack(webView.url ?: "") != false) {
                    webView.goBack()
                } else {
                    requireActivity().finish()
                }
            }
        })
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            if (args.getBoolean("need_toolbar")) {
                addView(TextView(context).apply {
                    text = args.getString("title")
                    textSize = 18f
                    setPadding(32, 24, 32, 24)
                })
            }
            // -1 is MATCH_PARENT, so the page fills the space left under the title bar.
            addView(webView, LinearLayout.LayoutParams(-1, -1))
        }
    }

    /** Decides for a page's url whether it may load, and whether back stays in the page history. */
    interface HabPageCallback {
        fun allowPageLoad(findUrl: String): Boolean
        fun shouldInterceptBack(findUrl: String): Boolean
    }

    /**
     * Every launch puts a url, so the fragment's html path is not reached from here.
     */
    object WebPageLauncher {
        fun launch(
            context: Context,
            url: String,
            title: String,
            needClose: Boolean,
            closeColor: Int?,
            needToolbar: Boolean,
            needStatusBar: Boolean
        ) {
            IntentBuilder(context)
                .put("url", url)
                .put("title", title)
                .put("need_close", needClose)
                .put("close_color", closeColor)
                .put("need_toolbar", needToolbar)
                .put("need_status_bar", needStatusBar)
                .startFragment(WebPageFragment::class.java)
        }
    }

    companion object {
        var habPageCallback: HabPageCallback? = null
    }
}
