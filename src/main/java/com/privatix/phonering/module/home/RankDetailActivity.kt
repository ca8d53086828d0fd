package com.privatix.phonering.module.home

import android.os.Bundle
import com.privatix.phonering.databinding.ActivityRankDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One category's rings under its big image; the category comes in the "item" argument. */
class RankDetailActivity : RingtonePlayFragment<ActivityRankDetailBinding, RankDetailViewModel>() {

    /**
     * The arguments seed the SavedStateHandle, where the view model reads "item". With no
     * arguments the bundle is empty and typeItem is null.
     */
    val model by viewModel<RankDetailViewModel>(state = { arguments ?: Bundle() })

    override fun getViewModel() = model

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
    }
}
