/*
 * Lists the stored configs and marks the current one with a check. configList feeds the adapter
 * through FragmentDataObserver, and currentConfig redraws the rows. Each resume reloads through
 * the view model, so a config added in AddConfigFragment shows on return.
 */
package com.garnetor.broadcastonpalmtv.module.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnetor.broadcastonpalmtv.data.bean.Config
import com.garnetor.broadcastonpalmtv.databinding.FragmentConfigBinding
import com.garnetor.broadcastonpalmtv.module.base.MYBaseFragment
import com.welsalia.base.R
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.util.IntentStarter

/** The live-TV configs; a tap makes one current, and the add button opens the add-config form. */
class ConfigFragment : MYBaseFragment() {
    lateinit var binding: FragmentConfigBinding
        private set
    private val model by lazy { ViewModelProvider(this).get(ConfigViewModel::class.java) }

    /**
     * Built with this fragment and 0; the other list screens pass 1, 2 and 3.
     */
    override val itemClick = ConfigItemClickListener(this, 0)

    /**
     * Exposes the private model to classes given this fragment.
     */
    fun viewModel() = model

    override fun bindRow(row: View, item: Any?) {
        // Example: with currentConfig "Home", the row for Home reads "✓ Home" and every other row
        // shows just its name.
        val name = (item as Config).name
        (row as TextView).text = if (name == model.currentConfig.value) "✓ $name" else name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConfigBinding(view)
        binding.rvConfig.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConfig.adapter = createPageAdapter()
        binding.btnAddConfig.setOnClickListener {
            IntentStarter.startFragment(IntentStarter(requireContext()), AddConfigFragment::class.java)
        }
        model.configList.observe(viewLifecycleOwner, FragmentDataObserver(this, 0))
        // Config objects don't change when the current name does, so DiffUtil would rebind
        // nothing; a full refresh redraws the check marks.
        model.currentConfig.observe(viewLifecycleOwner) { binding.rvConfig.adapter?.notifyDataSetChanged() }
        observePageState(model)
    }

    override fun onResume() {
        super.onResume()
        model.loadConfigs()
    }
}
