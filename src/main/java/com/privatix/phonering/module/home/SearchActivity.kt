package com.privatix.phonering.module.home

import android.os.Bundle
import android.view.View
import com.privatix.phonering.databinding.ActivitySearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search: the keyboard's search action searches the typed word, or the hot word shown as the
 * hint; results page like any ring list.
 */
class SearchActivity : RingtonePlayFragment<ActivitySearchBinding, SearchViewModel>() {

    /**
     * Without this, the property's getter would clash on the JVM with the getViewModel() override.
     */
    @get:JvmName("searchViewModel")
    val viewModel by viewModel<SearchViewModel>(state = { arguments ?: Bundle() })

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.inputEdit.setOnEditorActionListener(SearchEditorActionListener(this, binding.inputEdit))
        binding.cancel.setOnClickListener { requireActivity().finish() }
    }
}
