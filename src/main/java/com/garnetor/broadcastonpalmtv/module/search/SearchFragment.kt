/*
 * Searches dramas by the typed keyword. Each edit of the box stores the text in
 * SearchViewModel.keyword. The search button's handler is a PolicyDialogClickListener given this
 * fragment. Results posted to SearchViewModel.results reach the list through FragmentDataObserver
 * with this fragment and 3.
 */
package com.garnetor.broadcastonpalmtv.module.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.djx.model.DJXDrama
import com.garnetor.broadcastonpalmtv.databinding.FragmentSearchBinding
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.garnetor.broadcastonpalmtv.module.config.ConfigItemClickListener
import com.garnetor.broadcastonpalmtv.module.config.FragmentDataObserver
import com.welsalia.base.R
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.common.module.policy.PolicyDialogClickListener

/** Searches the dramas by title; a tap on a result opens its detail. */
class SearchFragment : MYBaseFragment() {
    lateinit var binding: FragmentSearchBinding
        private set
    private val model by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }

    /**
     * A tap on a result goes to this handler, built with this fragment and 3.
     */
    override val itemClick = ConfigItemClickListener(this, 3)

    /**
     * Exposes the private model to the classes this fragment is given to.
     */
    fun viewModel() = model

    override fun bindRow(row: View, item: Any?) {
        (row as TextView).text = (item as DJXDrama).title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSearchBinding(view)
        binding.rvResult.layoutManager = LinearLayoutManager(requireContext())
        // Rows show each drama's title through bindRow.
        binding.rvResult.adapter = createPageAdapter()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Stored on every edit, so a search reads the box's text as it is at that moment,
                // without waiting for a button press.
                model.keyword = s.toString()
            }
        })
        binding.tvSearch.setOnClickListener(PolicyDialogClickListener(this, null))
        model.results.observe(viewLifecycleOwner, FragmentDataObserver(this, 3))
        observePageState(model)
    }
}
