/*
 * Shows a VIP service question and its answer in one padded text view built in code, with no
 * layout file.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa

/** Shows the question and answer of the "ahzy_vip_service_qa" argument. */
class AhzyVipServiceQaFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply {
            // Both the arguments and this key are required; if either is missing, creating the
            // view throws.
            val qa = requireArguments().getSerializable("ahzy_vip_service_qa") as AhzyVipServiceQa
            text = "${qa.question}\n\n${qa.answer}"
            // These padding values are pixels, not dp.
            setPadding(32, 32, 32, 32)
        }
}
