/*
 * Waits for the view model's video, then binds everything to it: the layout item, a player for the
 * video's URL, and three buttons. Each new video value rebinds all of them. The call-video and
 * share buttons start a page through IntentStarter and FragmentAttachActivity. They pass the video
 * under "data", which VideoSampleCallInViewModel and VideoSampleRingtoneViewModel read back.
 */
package com.privatix.phonering.module.video

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.privatix.phonering.databinding.ItemVideoPlayBinding
import com.privatix.phonering.module.base.SetLiveWallpaperAction
import com.privatix.phonering.util.playerOnViewPager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One video of the detail pager, played through the disk cache while the page is shown; it can
 * become the live wallpaper or the call video, or be shared.
 */
@UnstableApi
class VideoDetailItemFragment : BaseVMFragment<ItemVideoPlayBinding, VideoDetailItemViewModel>() {

    /**
     * requireArguments throws when there are no arguments. The pager always sets typeId and
     * position.
     */
    val model by viewModel<VideoDetailItemViewModel>(state = { requireArguments() })

    override fun getViewModel() = model

    override fun shouldLoadLazily() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so no binding happens after the view is destroyed.
        model.videoLiveData.observe(viewLifecycleOwner) { video ->
            binding.item = video
            binding.playerView.player = viewLifecycleOwner.playerOnViewPager(video.url)
            binding.setWallpaper.setOnClickListener { SetLiveWallpaperAction(this, video.url).invoke() }
            binding.setCallVideo.setOnClickListener {
                IntentStarter(this).apply { putExtra("data", video) }
                    .start(VideoSampleCallInActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
            binding.share.setOnClickListener {
                // The share page also gets the video id on its own, which its view model reads as
                // videoId.
                IntentStarter(this).apply { putExtra("videoId", video.id); putExtra("data", video) }
                    .start(VideoSampleRingtoneActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
        }
    }
}
