/*
 * Pushes each list emitted by an observed LiveData into the adapter of the fragment that matches
 * type, using the same type codes as ConfigItemClickListener, and updates that screen's empty
 * view. The casts are unchecked, so the value's element type must match the screen.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama
import com.garnetor.broadcastonpalmtv.data.bean.Config
import com.garnetor.broadcastonpalmtv.data.bean.DramaWrap
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.garnetor.broadcastonpalmtv.module.record.CollectionFragment
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordFragment
import com.garnetor.broadcastonpalmtv.module.search.SearchFragment

class FragmentDataObserver(val fragment: MYBaseFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Configs are submitted as they are, and no empty view is toggled here.
            0 -> {
                (fragment as ConfigFragment).apply {
                    (value as List<Config>).run {
                        (binding.rvConfig.adapter as CommonAdapter<Config>).submitList(this)
                    }
                }
            }

            1 -> {
                (fragment as CollectionFragment).apply {
                    (value as List<DramaWrap>).run {
                        (binding.rvFavor.adapter as CommonAdapter<DramaWrap>).submitList(this.toMutableList())
                        binding.tvFavorEmpty.visibility = if (isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            2 -> {
                (fragment as LiveRecordFragment).apply {
                    (value as List<M3UEntry>?).run {
                        (binding.recyclerView.adapter as CommonAdapter<M3UEntry>).submitList(this)
                        binding.tvEmpty.visibility =
                            if (this == null || this.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            else -> {
                (fragment as SearchFragment).apply {
                    (value as List<DJXDrama>).run {
                        (binding.rvResult.adapter as CommonAdapter<DJXDrama>).submitList(this.toMutableList())
                        binding.tvSearchEmpty.visibility =
                            if (isEmpty()) View.VISIBLE else View.GONE

                        // Any result, even an empty one, ends the loading and reveals llResult.
                        viewModel().hideLoading()
                        binding.llResult.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
