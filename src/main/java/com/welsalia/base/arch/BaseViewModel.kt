package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the screens' view models; [loadData] is the first load a lazy page asks for. */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    open fun loadData() {}
}
