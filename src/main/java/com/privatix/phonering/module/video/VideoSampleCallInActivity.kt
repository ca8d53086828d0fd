/*
 * Plays the view model's video behind a sample incoming-call layout that is inflated straight into
 * this page's root. Back and end-call both close the host activity. The set button builds a
 * permission request and hands its result to VideoPermissionCallback, which is given a
 * VideoPermissionDeniedAction. That action saves the video's URL through the view model and shows
 * a toast.
 */
package com.privatix.phonering.module.video

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import com.privatix.phonering.databinding.ActivityVideoSampleCallInBinding
import com.privatix.phonering.databinding.FragmentCallUp2Binding
import com.privatix.phonering.util.playerOnViewPager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.permission.VideoPermissionCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequest

/**
 * Previews a video as the incoming-call screen; "set as call video" asks for the overlay,
 * phone-state and call-log permissions (the call log brings the ringing number) and then keeps
 * the video for incoming calls.
 */
@UnstableApi
class VideoSampleCallInActivity : BaseVMFragment<ActivityVideoSampleCallInBinding, VideoSampleCallInViewModel>() {

    val model by viewModel<VideoSampleCallInViewModel>(state = { arguments ?: Bundle() })

    override fun getViewModel() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        // A null video passes a null URL to the player helper.
        binding.playerView.player = viewLifecycleOwner.playerOnViewPager(model.video?.url)
        FragmentCallUp2Binding.inflate(layoutInflater, binding.root as ViewGroup, true).apply {
            // Sample caller text, used only for the preview.
            callUp2Title.text = "138 0000 0000"
            callUp2MsgText.text = "来电预览"
            callUp2EndCall.setOnClickListener { requireActivity().finish() }
        }
        binding.icReturn.setOnClickListener { requireActivity().finish() }
        // The call layout was added after the button, so bringToFront moves the button back above
        // it where it can be tapped.
        binding.setInCall.bringToFront()
        binding.setInCall.setOnClickListener {
            PermissionRequest(requireActivity()).apply {
                permissionList.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                permissionList.add(Manifest.permission.READ_PHONE_STATE)
                permissionList.add(Manifest.permission.READ_CALL_LOG)
            }.request(VideoPermissionCallback(null, this, VideoPermissionDeniedAction(this), null))
        }
    }
}
