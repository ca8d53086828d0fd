package com.privatix.phonering.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** Base of this app's view models. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
