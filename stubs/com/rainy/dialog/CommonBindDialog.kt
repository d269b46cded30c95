package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * Stand-in for the rainy dialog library's binding dialog: shows layout [layoutId] and hands its
 * binding and the dialog to [onBind]. The binding class is the one [onBind] takes; it has a
 * static bind(View).
 */
class CommonBindDialog(context: Context) : Dialog(context) {
    @LayoutRes
    var layoutId: Int = 0
    var onBind: ((Nothing, Dialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = layoutInflater.inflate(layoutId, null)
        setContentView(root)
        val binder = onBind ?: return
        val bindingClass = binder.javaClass.methods.first {
            it.name == "invoke" && it.parameterTypes.size == 2 && it.parameterTypes[0] != Any::class.java
        }.parameterTypes[0]
        @Suppress("UNCHECKED_CAST")
        (binder as (Any, Dialog) -> Unit)(bindingClass.getMethod("bind", View::class.java).invoke(null, root), this)
    }
}
