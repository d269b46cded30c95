package com.welsalia.base.arch

/** What a page shows over its content: [type] with an optional [message] or [throwable]. */
data class PageState(
    val type: PageStateType,
    val message: String? = null,
    val throwable: Throwable? = null
)
