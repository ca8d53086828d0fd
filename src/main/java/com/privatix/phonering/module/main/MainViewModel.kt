/*
 * Adds nothing to MYBaseViewModel; MainActivity returns it to its base class and binds it to the
 * layout.
 */
package com.privatix.phonering.module.main

import android.app.Application
import com.privatix.phonering.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {
}
