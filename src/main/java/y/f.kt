package y

import android.view.View

/** Row tap of a list: the row's [view], the tapped [otherView], its [item] and [position]. */
interface f {
    fun e(view: View?, otherView: View?, item: Any?, position: Int)
}
