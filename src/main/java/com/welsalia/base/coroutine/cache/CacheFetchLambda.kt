package com.welsalia.base.coroutine.cache

import logging.Logger
import java.lang.reflect.Type

// Serves the cached value when there is one; otherwise runs the request and caches its result.
suspend fun <T> cacheFetch(
    key: String,
    type: Type,
    request: suspend () -> T?,
    netCallback: (suspend (T?) -> Unit)? = null,
    cacheCallback: (suspend (T?) -> Unit)? = null,
) {
    // A cache read that throws is logged and treated as a miss, so the request still runs.
    var result: T? = null

    try {
        result = CacheStore.instance.get<T>(key, type = type)
        if (result != null) {
            cacheCallback?.invoke(result)
        }
    } catch (e: Exception) {
        Logger.log("cache executeFail: ${e.message}, key: $key, type: $type")
    }

    // A non-null cached value ends here and the request never runs; a null cached value counts as
    // a miss.
    if (result != null) {
        return
    }

    val t = request.invoke()
    CacheStore.instance.put(t, key, type)
    netCallback?.invoke(t)
}
