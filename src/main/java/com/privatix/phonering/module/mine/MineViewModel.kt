/*
 * Derives a display label from the inherited user LiveData: the member text when a user is
 * present, otherwise a prompt to buy membership.
 */
package com.privatix.phonering.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    //用户标签
    val userLabel: LiveData<String> = Transformations.map(oUser) {
        if (it != null) {
            "钻石会员"
        } else {
            "您不是会员,点击购买会员"
        }
    }

}
