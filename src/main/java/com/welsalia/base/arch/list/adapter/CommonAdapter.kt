/*
 * A ListAdapter for one row layout: DiffUtil compares items by equals, bind fills each row, and
 * taps go to the click listener.
 */
package com.welsalia.base.arch.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Rows inflated from [itemLayout] and filled by [bind]; a row tap goes to [onItemClick]. */
class CommonAdapter<T>(
    @LayoutRes private val itemLayout: Int,
    private val onItemClick: OnItemClickListener?,
    private val bind: (View, T) -> Unit
) : ListAdapter<T, CommonAdapter.Holder>(SameItem<T>()) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class SameItem<T> : DiffUtil.ItemCallback<T>() {
        /**
         * Identity and contents both use equals. For data classes, two items with equal fields
         * count as the same row, and a change made in place to a mutable item goes unseen.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        bind(holder.itemView, item)
        holder.itemView.setOnClickListener {
            // The row view is passed as both the item view and the tapped view. The item is the
            // one bound, while the position is read at tap time and is NO_POSITION (-1) once the
            // row is detached from the adapter's data.
            onItemClick?.onItemClick(it, it, item, holder.bindingAdapterPosition)
        }
    }
}
