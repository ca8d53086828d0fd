/*
 * Opens an in-app web page for the current video when clicked. The address joins a base URL string
 * resource, a fixed friend path and the video id from the activity's view model.
 */
package com.privatix.phonering.module.video

import android.view.View
import com.privatix.phonering.R
import com.welsalia.common.module.web.WebPageFragment

class VideoShareLinkClickListener(val view: View, val activity: VideoSampleRingtoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // invoke web view
        WebPageFragment.start(
            view.context,
            "${view.context.getString(R.string.web_page_base_url)}friend/YOUR_PARTNER_ID?videoId=${activity.viewModel.value.videoId}",
        )
    }

}
