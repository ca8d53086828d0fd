package com.welsalia.common.module.web

import android.app.Application
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/** The web page's model; the page registers itself with it. */
class WebPageViewModel(app: Application) : BaseViewModel(app) {
    fun setViewModelAction(page: Fragment) {
    }
}
