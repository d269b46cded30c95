/*
 * Lists the channels stored as live records. On view creation the view model reads them on an IO
 * thread. onLiveRecordsLoaded, chained through onSuccess, then hides loading and posts them to
 * liveRecords, which reaches the list through FragmentDataObserver with this fragment and 2.
 */
package com.garnetor.broadcastonpalmtv.module.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry
import com.garnetor.broadcastonpalmtv.databinding.FragmentLiveRecordBinding
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.garnetor.broadcastonpalmtv.module.config.ConfigItemClickListener
import com.garnetor.broadcastonpalmtv.module.config.FragmentDataObserver
import com.welsalia.base.R
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.coroutine.onSuccess
import com.welsalia.common.module.policy.PolicyDialogClickListener

/** The channels watched before; a tap plays one after the ad, and retry reloads them. */
class LiveRecordFragment : MYBaseFragment() {
    lateinit var binding: FragmentLiveRecordBinding
        private set
    val viewModel by lazy { ViewModelProvider(this).get(LiveRecordViewModel::class.java) }

    override val itemClick = ConfigItemClickListener(this, 2)
    /**
     * Replaces the base class's empty retry action; the base builds its page-state controller
     * lazily, so the controller gets this listener.
     */
    override val retryListener = PolicyDialogClickListener(null, this, 2)

    override fun bindRow(row: View, item: Any?) {
        (row as TextView).text = (item as M3UEntry).name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_record, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLiveRecordBinding(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = createPageAdapter()
        viewModel.liveRecords.observe(viewLifecycleOwner, FragmentDataObserver(this, 2))
        observePageState(viewModel)
        // loadLiveRecords must finish before onLiveRecordsLoaded, because the latter posts what
        // the former stored; a failure in the read posts the error page from launchTask.
        viewModel.launchTask { viewModel.loadLiveRecords() }.onSuccess { viewModel.onLiveRecordsLoaded() }
    }
}
