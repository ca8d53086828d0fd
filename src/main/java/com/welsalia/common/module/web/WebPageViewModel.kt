package com.welsalia.common.module.web

import android.app.Application
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import java.lang.ref.WeakReference

/** The web page's model; the page registers itself so that the page's script can close it. */
class WebPageViewModel(app: Application) : BaseViewModel(app) {
    private var page: WeakReference<Fragment>? = null

    fun setViewModelAction(page: Fragment) {
        this.page = WeakReference(page)
    }

    fun closePage() {
        page?.get()?.activity?.finish()
    }
}
