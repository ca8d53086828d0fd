package com.privatix.phonering.module.home

import android.app.Application
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.module.base.MYBaseViewModel

/** The rank lists the app offers: the home types and the banner types, each with its big image. */
class RankViewModel(app: Application) : MYBaseViewModel(app) {
    val typeList = listOf(
        TypeListBean(id = "317133", img = 2131231739, name = "抖音热歌", imgBig = 2131231739),
        TypeListBean(id = "317145", img = 2131231738, name = "搞笑铃声", imgBig = 2131231738),
        TypeListBean(id = "317141", img = 2131231737, name = "怀旧金曲", imgBig = 2131231737),
        TypeListBean(id = "317153", img = 2131231087, name = "古风音乐", imgBig = 2131231087),
        TypeListBean(id = "317157", img = 2131231088, name = "纯音乐", imgBig = 2131231088),
        TypeListBean(id = "317149", img = 2131231086, name = "电音", imgBig = 2131231086),
    )
}
