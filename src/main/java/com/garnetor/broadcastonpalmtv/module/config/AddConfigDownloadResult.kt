/*
 * Finishes an add-config download: on success it toasts, inserts a Config whose url is the saved
 * file path with suffix m3u, and notifies the listener; on failure it only toasts. Loading is
 * hidden either way.
 */
package com.garnetor.broadcastonpalmtv.module.config

import com.garnetor.broadcastonpalmtv.data.bean.Config
import helper.toast

internal class AddConfigDownloadResult(
    private val viewModel: AddConfigViewModel,
    private val name: String,
    private val fileDir: String,
    private val fileName: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            viewModel.app.toast("下载成功")
            viewModel.configDao.insert(
                Config(
                    name = name,
                    url = fileDir + fileName,
                    suffix = "m3u"
                )
            )
            viewModel.listener?.onSaved()
        } else viewModel.app.toast("配置链接失效")
        viewModel.hideLoading()
    }
}
