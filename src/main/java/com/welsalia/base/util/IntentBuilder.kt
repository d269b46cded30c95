/*
 * Wraps an IntentStarter so extras are chained onto one intent and the fragment is started in the
 * same expression.
 */
package com.welsalia.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Chained form of [IntentStarter]. */
class IntentBuilder(context: Context) {
    private val starter = IntentStarter(context)

    /**
     * Returns this builder, so every put lands on the same intent.
     */
    fun put(key: String, value: Serializable?) = apply { starter.putExtra(key, value) }

    fun startFragment(fragment: Class<out Fragment>) = IntentStarter.startFragment(starter, fragment)
}
