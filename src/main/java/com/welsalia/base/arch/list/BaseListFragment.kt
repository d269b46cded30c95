package com.welsalia.base.arch.list

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener

/** A fragment listing items of type [T]: rows made from [itemLayout] by [bindRow], taps to [itemClick]. */
abstract class BaseListFragment<T> : Fragment() {
    /**
     * The default layout has android.R.id.text1, which the default bindRow needs.
     */
    @LayoutRes
    open val itemLayout: Int = android.R.layout.simple_list_item_1
    open val itemClick: OnItemClickListener? = null

    /**
     * The default shows toString(); the app's screens override it and cast the row itself to
     * TextView.
     */
    open fun bindRow(row: View, item: T) {
        row.findViewById<TextView>(android.R.id.text1).text = item.toString()
    }
}

/** The adapter of this fragment's list. */
fun <T> BaseListFragment<T>.createPageAdapter() = CommonAdapter<T>(itemLayout, itemClick, ::bindRow)
