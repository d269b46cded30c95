/*
 * Wraps an inflated layout's views so screens reach them by field; each class looks its views up
 * once, when it is built from the layout's root.
 */
package com.garnetor.broadcastonpalmtv.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.R

/** Views of layout fragment_config. */
class FragmentConfigBinding(root: View) {
    /**
     * findViewById results go into non-null properties, so a root from another layout fails with a
     * NullPointerException at construction, not later on use.
     */
    val btnAddConfig: Button = root.findViewById(R.id.btnAddConfig)
    val rvConfig: RecyclerView = root.findViewById(R.id.rvConfig)
}

/** Views of layout fragment_add_config. */
class FragmentAddConfigBinding(root: View) {
    /**
     * AddConfigFragment reads these fields only when the confirm button is tapped.
     */
    val etName: EditText = root.findViewById(R.id.etName)
    val etUrl: EditText = root.findViewById(R.id.etUrl)
    val btnConfirm: Button = root.findViewById(R.id.btnConfirm)
}

/** Views of layout fragment_collection. */
class FragmentCollectionBinding(root: View) {
    /**
     * btnEdit and btnDelete get their handlers in CollectionFragment.onViewCreated.
     */
    val btnEdit: Button = root.findViewById(R.id.btnEdit)
    val btnDelete: Button = root.findViewById(R.id.btnDelete)
    val tvFavorEmpty: TextView = root.findViewById(R.id.tvFavorEmpty)
    val rvFavor: RecyclerView = root.findViewById(R.id.rvFavor)
}

/** Views of layout fragment_live_record. */
class FragmentLiveRecordBinding(root: View) {
    val tvEmpty: TextView = root.findViewById(R.id.tvEmpty)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}

/** Views of layout fragment_search. */
class FragmentSearchBinding(root: View) {
    val etSearch: EditText = root.findViewById(R.id.etSearch)
    /**
     * Typed as Button; SearchFragment sets its click handler.
     */
    val tvSearch: Button = root.findViewById(R.id.tvSearch)
    val llResult: LinearLayout = root.findViewById(R.id.llResult)
    val tvSearchEmpty: TextView = root.findViewById(R.id.tvSearchEmpty)
    val rvResult: RecyclerView = root.findViewById(R.id.rvResult)
}
