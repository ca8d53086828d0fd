/*
 * Reuses the shared VIP view model unchanged, under this module's package.
 */
package com.privatix.phonering.module.mine

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class BuyVipViewModel(app: Application) : AhzyVipViewModel(app)
