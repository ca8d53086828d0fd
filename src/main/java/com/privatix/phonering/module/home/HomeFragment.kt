/*
 * Sets up the home screen on top of RingtonePlayFragment. It binds HomeViewModel to the layout,
 * fills the turning banner with three fixed categories, and wires the rank, search and app-bar
 * listeners. One HomeItemClickListener instance serves both the banner and the rank items. When
 * the option switch show_buy_vip_on_open is on, a VIP dialog is shown each time the view is
 * created.
 */
package com.privatix.phonering.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.OptionUtil
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.databinding.FragmentHomeBinding
import com.privatix.phonering.module.base.VipDialogSetup
import com.rainy.dialog.buildDialog
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

@SuppressLint("UnsafeOptInUsageError")
class HomeFragment : RingtonePlayFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun shouldHideBottomPlayer() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner makes LiveData bindings such as keyword update the layout only
        // while this view exists.
        viewModelLazy.value.let {
            getBinding().let { binding ->
                binding.vm = it
                binding.lifecycleOwner = viewLifecycleOwner
            }
        }

        getBinding().recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        val clickListener = HomeItemClickListener(this)
        getBinding().banner.setAdapter(HomeBannerAdapter(clickListener).apply {
            submitList(
                listOf(
                    TypeListBean("317153", R.drawable.home_banner_ancient, "古风音乐"),
                    TypeListBean("317157", R.drawable.home_banner_pure, "纯音乐"),
                    TypeListBean("317149", R.drawable.home_banner_electronic, "电音"),
                )
            )
        })
        getBinding().banner.startTurning()

        getBinding().setOnRankItemClick(clickListener)
        getBinding().search.setOnClickListener {
            // hotWord is passed as null, so SearchActivity opens inside FragmentAttachActivity
            // with no preset term.
            IntentStarter(this).apply { putExtra("hotWord", null) }
                .start(SearchActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
        getBinding().appBarLayout.addOnOffsetChangedListener(HomeAppBarOffsetListener(this))

        if (OptionUtil.isSwitchOn("show_buy_vip_on_open")) {
            VipDialogSetup(this).let { buildDialog(it).show(this) }
        }
    }

    /**
     * Koin resolves the view model lazily, so it is created when first read through value, here in
     * onViewCreated or getViewModel.
     */
    val viewModelLazy: Lazy<HomeViewModel> = viewModel<HomeViewModel>(state = emptyState())
}
