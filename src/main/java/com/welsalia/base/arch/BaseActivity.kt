/*
 * Hosts a single fragment in a plain frame, chosen by class name from the intent; with no name,
 * the frame stays empty.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.R

/**
 * Hosts the fragment whose class the intent names in [EXTRA_FRAGMENT]; the intent's extras become
 * the fragment's arguments.
 */
open class BaseActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.appContent })
        val name = intent.getStringExtra(EXTRA_FRAGMENT)
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (name != null && savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The extras include EXTRA_FRAGMENT itself; instantiate needs the fragment to have a
            // no-argument constructor.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.appContent, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
    }
}
