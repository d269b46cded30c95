/*
 * Builds the config list shown to the user: a fixed default entry in txt format first, then every
 * config the repository returns.
 */
package com.garnetor.broadcastonpalmtv.module.config

import com.garnetor.broadcastonpalmtv.data.bean.Config

internal class DefaultConfigListLambda(private val viewModel: ConfigViewModel) : () -> Unit {
    override fun invoke() {
        val list = mutableListOf<Config>()

        list.add(
            Config(
                name = "默认",
                url = "https://ghproxy.net/https://raw.githubusercontent.com/example-user/tv/main/itvlist.txt",
                suffix = "txt"
            )
        )
        val configList = viewModel.repository.getList()
        list.addAll(configList)
        // postValue lets this run off the main thread.
        viewModel.configList.postValue(list)
    }
}
