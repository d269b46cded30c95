package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AgreementLinkSpan(
    val context: Context,
    val textColor: Int?,
    val title: String,
    val html: String
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        ClickTracker.trackClick(view, title)
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            WebPageFragment.WebPageLauncher.launch(
                context,
                html,
                title,
                false,
                null,
                true,
                true
            )
        } else {
            IntentBuilder(context)
                .put("title", title)
                .put("html", html)
                .put("need_close", false)
                .put("need_toolbar", true)
                .put("need_status_bar", true)
                .put("close_color", null)
                .startFragment(WebPageFragment::class.java)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        //设置字体颜色
        try {
            if (textColor != null) {
                ds.color = textColor
            } else {
                // With no explicit color, the theme's colorPrimary is read. If the theme does not
                // define it, getColor falls back to green.
                val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val color = array.getColor(0, Color.GREEN)
                ds.color = color
                array.recycle()
            }

            //去掉下划线
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
