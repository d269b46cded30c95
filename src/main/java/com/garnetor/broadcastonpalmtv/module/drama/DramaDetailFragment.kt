package com.garnetor.broadcastonpalmtv.module.drama

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.welsalia.base.util.IntentStarter

/** Detail of [currentDrama]. The SDK's player widget is not here, so it shows the drama's title. */
class DramaDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply {
            // With no drama set, the view is left empty.
            text = currentDrama?.title
            textSize = 20f
            // Padding is in pixels, not dp.
            setPadding(32, 32, 32, 32)
        }

    companion object {
        /**
         * One drama for the whole process; set it before start, as the view reads it only when
         * created.
         */
        var currentDrama: DJXDrama? = null
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom? = null

        /** Opens the detail of [currentDrama], which must be set first. */
        fun start(context: Context) {
            // This only opens the screen; what it shows is read from currentDrama.
            IntentStarter.startFragment(IntentStarter(context), DramaDetailFragment::class.java)
        }
    }
}
