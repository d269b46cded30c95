/*
 * Shows the favourite dramas as DramaWrap rows. The edit button turns every row's check box on or
 * off in place. The delete button asks for confirmation in a dialog whose confirm button is
 * handled by a PolicyDialogClickListener given this fragment. Rows come from
 * CollectionViewModel.dramaWraps, which is loaded each time the view is created.
 */
package com.garnetor.broadcastonpalmtv.module.record

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnetor.broadcastonpalmtv.data.bean.DramaWrap
import com.garnetor.broadcastonpalmtv.databinding.FragmentCollectionBinding
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.garnetor.broadcastonpalmtv.module.config.ConfigItemClickListener
import com.garnetor.broadcastonpalmtv.module.config.FragmentDataObserver
import com.welsalia.base.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.common.module.policy.PolicyDialogClickListener

/** The favourite dramas: a tap opens one, or in edit mode checks it; delete unfavourites them all. */
class CollectionFragment : MYBaseFragment() {
    lateinit var binding: FragmentCollectionBinding
        private set
    private val model by lazy { ViewModelProvider(this).get(CollectionViewModel::class.java) }

    override val itemClick = ConfigItemClickListener(this, 1)

    fun viewModel() = model

    override fun bindRow(row: View, item: Any?) {
        val wrap = item as DramaWrap
        // Example: outside edit mode a row shows only the title; in edit mode a checked row gets
        // "☑ " before it and an unchecked one "☐ ".
        val check = if (!wrap.showSelected) "" else if (wrap.selected) "☑ " else "☐ "
        (row as TextView).text = check + wrap.djxDrama.title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCollectionBinding(view)
        binding.rvFavor.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFavor.adapter = createPageAdapter()
        binding.btnEdit.setOnClickListener {
            val adapter = binding.rvFavor.adapter as CommonAdapter<*>
            // The wraps are changed in place, so the adapter's list holds the same objects and
            // DiffUtil can't see a change; notifyDataSetChanged forces the rebind.
            adapter.currentList.forEach { (it as DramaWrap).showSelected = !it.showSelected }
            adapter.notifyDataSetChanged()
        }
        binding.btnDelete.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage("确定取消收藏列表中的全部短剧吗？")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show()
            // Setting the listener after show() replaces the dialog's own handler, so this button
            // no longer dismisses the dialog by itself; the listener is given the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(PolicyDialogClickListener(dialog, this, 1))
        }
        model.dramaWraps.observe(viewLifecycleOwner, FragmentDataObserver(this, 1))
        observePageState(model)
        model.load()
    }
}
