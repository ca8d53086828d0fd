package com.privatix.phonering.module.video

import com.welsalia.modulecommon.util.ToastUtil

/** Runs once the call-video permissions are settled: the previewed video becomes the call video. */
class VideoPermissionDeniedAction(private val fragment: VideoSampleCallInActivity) : () -> Unit {
    override fun invoke() {
        // Saves the previewed video's address, then confirms with a toast.
        fragment.getViewModel().saveCallVideo()
        ToastUtil.show(fragment.requireContext(), "来电视频设置成功")
    }
}
