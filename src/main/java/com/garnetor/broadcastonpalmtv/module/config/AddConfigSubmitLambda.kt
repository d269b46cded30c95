/*
 * Checks the add-config form, then downloads the config file in the background. A duplicate name,
 * an existing file or a URL that OkHttp cannot parse each ends with a toast. Otherwise loading is
 * shown and a GET is enqueued, and its result flows through FileSaveCallback,
 * DownloadCallbackAdapter and AddConfigDownloadResult.
 */
package com.garnetor.broadcastonpalmtv.module.config

import com.garnetor.broadcastonpalmtv.utils.DownloadHelper
import com.garnetor.broadcastonpalmtv.utils.FileSaveCallback
import helper.toast
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

internal class AddConfigSubmitLambda(private val viewModel: AddConfigViewModel) :
    () -> Unit {
    override fun invoke() {
        // A missing name becomes an empty string, so it is still checked and would give the file
        // name .m3u.
        val name = viewModel.nameInput.value ?: ""
        val url = viewModel.urlInput.value
        if (viewModel.configDao.countByName(name) > 0) viewModel.app.toast("配置名称已存在")
        else {
            val dir = "${viewModel.rootDir}/TVConfig/"
            val fileName = "$name.m3u"
            val file = File("$dir$fileName")
            if (file.exists()) viewModel.app.toast("配置文件已存在")
            else if (url?.toHttpUrlOrNull() == null) viewModel.app.toast("配置链接失效")
            else {
                viewModel.showLoading("正在下载配置文件")
                if (DownloadHelper.instance == null) {
                    DownloadHelper.instance = DownloadHelper()
                }
                val downloader = DownloadHelper.instance!!
                val listener = DownloadCallbackAdapter(AddConfigDownloadResult(viewModel, name, dir, fileName))
                // The URL input was checked above to be an http or https link.
                val request = Request.Builder().url(url!!)
                    .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)").get().build()
                // enqueue returns at once, and loading stays visible until AddConfigDownloadResult
                // hides it.
                downloader.client.newCall(request).enqueue(FileSaveCallback(listener, dir, fileName))
            }
        }
    }
}
