/*
 * Routes a list-row tap to one of four screens by type, casting the fragment and the item to that
 * screen's types, so a mismatched pairing throws ClassCastException. Config taps switch and
 * broadcast the active config, and collection taps toggle selection or open the drama. Live-record
 * taps play after an ad, and any other type opens a search result.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.garnetor.broadcastonpalmtv.data.bean.Config
import com.garnetor.broadcastonpalmtv.data.bean.DramaWrap
import com.garnetor.broadcastonpalmtv.data.bean.M3UEntry
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.garnetor.broadcastonpalmtv.module.drama.DramaDetailFragment
import com.garnetor.broadcastonpalmtv.module.record.CollectionFragment
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordFragment
import com.garnetor.broadcastonpalmtv.module.record.LiveRecordPlayAction
import com.garnetor.broadcastonpalmtv.module.search.SearchFragment
import com.garnetor.broadcastonpalmtv.utils.AdCloseCallback
import com.garnetor.broadcastonpalmtv.utils.AdConstants
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import event.ConfigChangedEvent
import helper.put
import org.greenrobot.eventbus.EventBus

/**
 * 列表子项点击事件监听
 *
 * type 0 配置列表 1 收藏列表 2 直播记录列表 其他 搜索列表
 */
class ConfigItemClickListener(val fragment: MYBaseFragment, val type: Int) : OnItemClickListener {

    override fun onItemClick(view: View?, otherView: View?, item: Any?, position: Int) {
        when (type) {
            0 -> {
                (fragment as ConfigFragment).apply {
                    val item = item as Config
                    // Tapping the config that is already current does nothing, so no repeat
                    // ConfigChangedEvent is posted.
                    if (viewModel().currentConfig.value != item.name) {
                        viewModel().currentConfig.value = item.name
                        // The name is also stored under the key CURRENT_CONFIG, apart from the
                        // LiveData value.
                        put("CURRENT_CONFIG", item.name)
                        //通知切换电视直播配置文件
                        EventBus.getDefault().post(ConfigChangedEvent(item.name, item.url))
                    }
                }
            }

            1 -> {
                (fragment as CollectionFragment).apply {
                    val item = item as DramaWrap
                    //编辑状态下点击列表项，变更的是选中状态（勾选状态）
                    // showSelected marks edit mode. Outside it, a tap opens the drama instead.
                    if (item.showSelected) {
                        // The flag is flipped first and selectedList is then brought in line. The
                        // contains checks keep the list free of duplicates and skip removing a
                        // drama that is not in it.
                        item.selected = !item.selected
                        if (item.selected) {
                            if (!viewModel().selectedList.contains(item.djxDrama)) {
                                viewModel().selectedList.add(item.djxDrama)
                            }
                        } else {
                            if (viewModel().selectedList.contains(item.djxDrama)) {
                                viewModel().selectedList.remove(item.djxDrama)
                            }
                        }

                        // The count is taken from the list size, so two ticked dramas give 2, and
                        // only the tapped row is redrawn.
                        viewModel().selectedCount.value = viewModel().selectedList.size
                        binding.rvFavor.adapter?.notifyItemChanged(position)
                    } else {
                        // The drama is handed over through a companion field, so it must be set
                        // before start. enterFrom is left at whatever it last held, unlike in the
                        // search branch.
                        DramaDetailFragment.currentDrama = item.djxDrama
                        DramaDetailFragment.start(requireContext())
                    }
                }
            }

            2 -> {
                (fragment as LiveRecordFragment).apply {
                    val activity = requireActivity()
                    val playAction = LiveRecordPlayAction(this, item as M3UEntry)
                    // 展示广告，关闭后执行播放
                    com.welsalia.common.topon.TopOnAdHelper.showAd(activity, AdConstants.liveRecordAdId, AdCloseCallback(playAction))
                }
            }

            else -> (fragment as SearchFragment).apply {
                val item = item as DJXDrama

                // Search taps set enterFrom to DRAMA_CARD each time before starting the detail
                // screen.
                DramaDetailFragment.currentDrama = item
                DramaDetailFragment.enterFrom =
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                DramaDetailFragment.start(requireContext())
            }
        }
    }
}
