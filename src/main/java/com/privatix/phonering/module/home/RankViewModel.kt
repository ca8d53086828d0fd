/*
 * Holds the fixed categories of the rank page: six TypeListBean entries built once per view model.
 * Each has a category id, a name and one drawable that serves as both its image and its big image.
 * RankActivity submits this list as it is, and nothing loads or changes it.
 */
package com.privatix.phonering.module.home

import android.app.Application
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.module.base.MYBaseViewModel

/** The rank lists the app offers: the home types and the banner types, each with its big image. */
class RankViewModel(app: Application) : MYBaseViewModel(app) {
    val typeList = listOf(
        TypeListBean(id = "317133", img = R.drawable.home_rank_big_douyin, name = "抖音热歌", imgBig = R.drawable.home_rank_big_douyin),
        TypeListBean(id = "317145", img = R.drawable.home_rank_big_funny, name = "搞笑铃声", imgBig = R.drawable.home_rank_big_funny),
        TypeListBean(id = "317141", img = R.drawable.home_rank_big_oldies, name = "怀旧金曲", imgBig = R.drawable.home_rank_big_oldies),
        TypeListBean(id = "317153", img = R.drawable.home_banner_ancient, name = "古风音乐", imgBig = R.drawable.home_banner_ancient),
        TypeListBean(id = "317157", img = R.drawable.home_banner_pure, name = "纯音乐", imgBig = R.drawable.home_banner_pure),
        TypeListBean(id = "317149", img = R.drawable.home_banner_electronic, name = "电音", imgBig = R.drawable.home_banner_electronic),
    )
}
