package com.welsalia.base.arch.list.adapter

import android.view.View

/** Row tap of a list: the row's [view], the tapped [otherView], its [item] and [position]. */
interface OnItemClickListener {
    /**
     * Every argument but position may be null, so implementations must check before use.
     */
    fun onItemClick(view: View?, otherView: View?, item: Any?, position: Int)
}
