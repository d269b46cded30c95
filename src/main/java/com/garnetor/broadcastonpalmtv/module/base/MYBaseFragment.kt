package com.garnetor.broadcastonpalmtv.module.base

import android.view.View
import app.pagestate.PageStateController
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.BaseListFragment

/** Base of the app's screens: shows its view model's loading, error and normal states over it. */
abstract class MYBaseFragment : BaseListFragment<Any?>() {
    /** What the error page's retry button does. */
    open val retryListener = View.OnClickListener { }

    /**
     * Lazy because it reads retryListener, which a subclass overrides and only sets after this
     * base constructor has run.
     */
    private val pageStateController by lazy {
        PageStateController(PageStateController.PageStateBuilder(this, retryListener))
    }

    protected fun observePageState(viewModel: BaseViewModel) {
        // Tied to the view's lifecycle, so call it from onViewCreated or later.
        viewModel.pageState.observe(viewLifecycleOwner, pageStateController::showPageState)
    }
}
