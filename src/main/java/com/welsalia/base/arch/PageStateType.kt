/*
 * Kinds of page state; BaseViewModel posts NORMAL, LOADING and ERROR.
 */
package com.welsalia.base.arch

enum class PageStateType {
    NORMAL, LOADING, EMPTY, ERROR
}
