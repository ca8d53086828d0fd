/*
 * Shows one category in a two-column grid and opens the detail pager when a video is tapped. The
 * category id travels from newInstance's arguments into the view model's saved state. From there
 * it goes into the detail page's extras.
 */
package com.privatix.phonering.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.privatix.phonering.databinding.FragmentVideoPagerBinding
import com.privatix.phonering.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One category's videos in two columns; a video opens the detail pager at its position. */
class VideoListFragment : MYBaseFragment<FragmentVideoPagerBinding, VideoListViewModel>() {

    companion object {
        fun newInstance(typeId: String) = VideoListFragment().apply { arguments = bundleOf("typeId" to typeId) }
    }

    val model by viewModel<VideoListViewModel>(state = { requireArguments() })

    override fun getViewModel() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.refreshLayoutView.setOnRefreshListener {
            // loadData only launches a coroutine, so the spinner hides at once rather than when
            // the list arrives.
            model.loadData()
            binding.refreshLayoutView.isRefreshing = false
        }
        model.adapter.itemClickListener = listener.ItemClickListener { _, _, _, position ->
            IntentStarter(this).apply {
                putExtra("typeId", model.typeId)
                putExtra("position", position)
                // The detail pager makes one page per item, so the count is whatever the adapter
                // holds at the moment of the tap.
                putExtra("count", model.adapter.itemCount)
            }.start(VideoDetailActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
