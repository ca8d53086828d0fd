/*
 * Hosts a ViewPager2 of VideoDetailItemFragment pages, one per video of a category. Each page gets
 * the category id and its own position. The page count comes from the "count" argument. The view
 * model's position chooses the first page and is updated on every swipe.
 */
package com.privatix.phonering.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.privatix.phonering.databinding.ActivityVideoDetailBinding
import com.welsalia.base.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The videos of a category one per page, swiped vertically, starting at the chosen one. */
class VideoDetailActivity : BaseVMFragment<ActivityVideoDetailBinding, VideoDetailViewModel>() {

    val model by viewModel<VideoDetailViewModel>(state = { arguments ?: Bundle() })

    override fun getViewModel() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        // A missing count gives zero pages.
        val count = arguments?.getInt("count") ?: 0
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = count

            override fun createFragment(position: Int): Fragment = VideoDetailItemFragment().apply {
                arguments = bundleOf("typeId" to this@VideoDetailActivity.model.typeId, "position" to position)
            }
        }
        // Jumps without animation. Because each selection is written back below, a recreated view
        // reopens on the last shown page for as long as the view model lives.
        binding.viewPager.setCurrentItem(model.positionLiveData.value ?: 0, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                model.positionLiveData.value = position
            }
        })
        binding.icReturn.setOnClickListener { requireActivity().finish() }
    }
}
