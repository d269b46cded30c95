/*
 * Shows a loading, empty or error overlay inside an activity's or fragment's host layout, and
 * removes it when the page returns to normal. showPageState finds the host and removes any view
 * already carrying the state-view id. It then inflates or reuses a cached view for the state's
 * layout, fills in its message, and wires the retry and click-tracking listeners. The builder
 * fixes the layouts and ids. viewCache lasts across calls, so a layout is inflated again only when
 * its cached view is missing or still attached to another parent.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import logging.Logger

class PageStateController(val builder: PageStateBuilder) {
    /**
     * Keyed by layout resource id, so one view per layout is kept for reuse; 3 is only the
     * starting capacity.
     */
    val viewCache = SparseArray<View>(3)

    /**
     * Every setting here is a val with a fixed initializer, so only component and the retry
     * listener differ between builders.
     */
    class PageStateBuilder(val component: Any, val onRetryClickListener: View.OnClickListener) {
        val background: Int? = null
        @LayoutRes
        val loadingLayout: Int =
            R.layout.base_layout_loading
        @LayoutRes
        val emptyLayout: Int = R.layout.base_layout_empty
        @LayoutRes
        val errorLayout: Int = R.layout.base_layout_error
        @IdRes
        val containerId: Int = R.id.appPageStateContainer
        @IdRes
        val stateViewId: Int = R.id.state_view
        val autoTrackClicks: Boolean = true
    }

    fun showPageState(pageState: PageState) {
        // 获取当前页面显示的 View 的 Parent
        val hostAndContent: Pair<View?, Context>? = when (builder.component) {
            is BaseActivity -> {
                // The activity host is looked up by builder.containerId, then by R.id.appContent,
                // then by the window content view.
                val host: View? = builder.component.findViewById<ViewGroup>(builder.containerId)
                    ?: builder.component.findViewById<ViewGroup>(R.id.appContent)
                    ?: builder.component.findViewById<View>(android.R.id.content)
                host to builder.component
            }

            is Fragment -> {
                val view = builder.component.view
                if (view != null) {
                    // The fragment host is looked up by R.id.appPageStateContainer rather than
                    // builder.containerId. It falls back to appContent, and finally to the
                    // fragment root itself if that root is a ViewGroup.
                    val container: ViewGroup? = view.findViewById<ViewGroup>(R.id.appPageStateContainer)
                        ?: view.findViewById<ViewGroup>(R.id.appContent)
                        ?: view as? ViewGroup
                    container to builder.component.requireActivity()
                } else {
                    // A fragment without a created view yields no host, so the call logs and
                    // returns below.
                    null
                }
            }

            else -> {
                null
            }
        }

        val content = hostAndContent?.second
        if (content == null) {
            Logger.log("Content is null")
            Logger.log("Can't find host")
            return
        }

        val parent: View? = hostAndContent?.first
        // A null parent also fails these checks, so a fragment whose root is not a ViewGroup and
        // has neither id throws here instead of returning.
        if (parent !is FrameLayout && parent !is ConstraintLayout && parent !is RelativeLayout) {
            throw RuntimeException("${builder.component.javaClass.name}, Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }

        val host = parent as ViewGroup

        if (PageStateType.NORMAL == pageState.type) {
            // NORMAL removes only the current overlay and keeps the cached views for later states.
            host.removeView(host.findViewById(builder.stateViewId))
            return
        }

        // 移除HOST中的PageState
        host.removeView(host.findViewById(builder.stateViewId))

        // 查找对应类型的缓存视图
        val type = pageState.type
        // Any other non-NORMAL type falls back to the empty layout and shares its cache entry.
        @LayoutRes val layoutId = when (type) {
            PageStateType.LOADING -> builder.loadingLayout
            PageStateType.EMPTY -> builder.emptyLayout
            PageStateType.ERROR -> builder.errorLayout
            else -> builder.emptyLayout
        }

        var stateView: View? = viewCache[layoutId]
        // A view still in an earlier host (a fragment's view made anew) is inflated again here.
        if (stateView == null || stateView.parent != null) {
            // Inflating with attachToRoot false builds layout params for this host without adding
            // the view. The id is set before addView, so the next call can find and remove the
            // view by stateViewId. A view that still has a parent cannot be added, which is why
            // such a cached view is replaced here.
            stateView = LayoutInflater.from(content).inflate(layoutId, host, false)
            stateView.id = builder.stateViewId
            viewCache.put(layoutId, stateView)
        }

        // 显示View
        host.addView(stateView)

        // 设置背景
        builder.background?.let { stateView.setBackgroundResource(it) }

        // 对于Error State设置错误消息
        // 对于LOADING_STATE 和 EMPTY_STATE 设置消息
        val msgView: TextView? =
            stateView.findViewById(R.id.state_view_msg)
        var msg: String? = pageState.message // 优先使用用户自定义
        if (msg == null) {
            val throwable = pageState.throwable
            if (throwable != null) {
                msg = throwable.message // 其次使用系统异常
            }
        }
        // When neither message is set, the text is left as it is, so a reused cached view keeps
        // the message from its previous display.
        if (msg != null && msgView != null) {
            msgView.text = msg
        }

        // 设置 ERROR_STATE 的重试
        if (type == PageStateType.ERROR) {
            val bt: View? = stateView.findViewById(R.id.state_view_bt_retry)
            if (bt != null) {
                // Only error layouts get the retry listener, and only when they contain the retry
                // button.
                bt.setOnClickListener(builder.onRetryClickListener)
            }
        }

        // 默认自动开启加载状态点击事件
        if (builder.autoTrackClicks) {
            // A click listener makes the whole overlay clickable, so taps inside it are consumed
            // by the overlay. It also replaces any listener set on a reused view.
            stateView.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        }
    }
}
