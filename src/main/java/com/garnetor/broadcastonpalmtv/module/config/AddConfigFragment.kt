/*
 * Copies the form's text into AddConfigViewModel and calls submit on each confirm tap. When the
 * view model reports onSaved, the hosting activity finishes and returns to the screen below it.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garnetor.broadcastonpalmtv.databinding.FragmentAddConfigBinding
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.welsalia.base.R

/** The add-config form: a name and the url of its m3u playlist; once saved it goes back to the list. */
class AddConfigFragment : MYBaseFragment() {
    private val model by lazy { ViewModelProvider(this).get(AddConfigViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentAddConfigBinding(view)
        // Set before any tap can submit; finishing lets ConfigFragment's onResume reload the list
        // with the new row.
        model.listener = AddConfigViewModel.Listener { requireActivity().finish() }
        binding.btnConfirm.setOnClickListener {
            // Copied on each tap, so the view model sees the text as it is at submit time.
            model.nameInput.value = binding.etName.text.toString()
            model.urlInput.value = binding.etUrl.text.toString()
            model.submit()
        }
        observePageState(model)
    }
}
