package adapter

import android.view.View

/** Handles the [item] at [position] of a list, shown in [itemView] and tapped on [view]. */
interface ItemBinder {
    /**
     * The row is passed as both itemView and view when the tap came from the row itself.
     */
    fun bindItem(itemView: View, view: View, item: Any?, position: Int)
}
