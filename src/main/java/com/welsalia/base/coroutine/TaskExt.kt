package com.welsalia.base.coroutine

import kotlinx.coroutines.Deferred

/** Runs [action] after this task's block has succeeded; not after a failure. */
fun <T> Deferred<T>.onSuccess(action: () -> Unit): Deferred<T> = apply {
    // A null cause means normal completion; cancellation or failure skips action.
    invokeOnCompletion { if (it == null) action() }
}
