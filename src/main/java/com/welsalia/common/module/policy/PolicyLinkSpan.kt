/*
 * A clickable span that opens one of two fixed policy URLs in a web page fragment, chosen by
 * urlType: 0 gives the user agreement URL and any other value gives the privacy URL. For urlType 1
 * on one particular channel, it installs a page callback on WebPageFragment before launching. The
 * span's text is drawn in the theme's colorPrimary without an underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.ChannelUtil
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import config.Url

class PolicyLinkSpan(
    val context: Context,
    val urlType: Int,
    val title: String
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        ClickTracker.trackClick(view, title)
        if (urlType == 1 && ChannelUtil.getChannel(context) == "vivo") {
            // This assigns a field on WebPageFragment rather than on the span, so the callback
            // remains set after this click. Nothing in this class resets it.
            WebPageFragment.habPageCallback = object : WebPageFragment.HabPageCallback {
                override fun allowPageLoad(findUrl: String): Boolean {
                    // Both methods return false for any URL containing "burstly" and true for
                    // every other URL.
                    if (findUrl.contains("burstly")) {
                        return false
                    }
                    return true
                }

                override fun shouldInterceptBack(findUrl: String): Boolean {
                    if (findUrl.contains("burstly")) {
                        return false
                    }
                    return true
                }
            }
        }
        val url: String = if (urlType == 0) Url.userUrl else Url.privacyUrl
        WebPageFragment.WebPageLauncher.launch(
            context,
            url,
            title,
            false,
            null,
            true,
            true
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        //设置字体颜色
        try {
            val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val color = array.getColor(0, Color.GREEN)
            ds.color = color
            array.recycle()
            //去掉下划线
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
