/*
 * Plays the video passed as "data" and connects the share-link button to
 * VideoShareLinkClickListener. The back icon closes the host activity.
 */
package com.privatix.phonering.module.video

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.privatix.phonering.databinding.ActivityVideoSampleRingtoneBinding
import com.privatix.phonering.util.playerOnViewPager
import com.welsalia.base.arch.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Plays a video ringtone with the link that shares it. */
@UnstableApi
class VideoSampleRingtoneActivity : BaseVMFragment<ActivityVideoSampleRingtoneBinding, VideoSampleRingtoneViewModel>() {

    /**
     * This keeps the Lazy itself rather than a delegate, so every use reads value. The view model
     * is created on the first such read.
     */
    val viewModel = viewModel<VideoSampleRingtoneViewModel>(state = { arguments ?: Bundle() })

    override fun getViewModel() = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel.value
        // A null video hands a null URL to the player helper.
        binding.playerView.player = viewLifecycleOwner.playerOnViewPager(viewModel.value.video?.url)
        binding.icReturn.setOnClickListener { requireActivity().finish() }
        binding.shareLink.setOnClickListener(VideoShareLinkClickListener(binding.shareLink, this))
    }
}
