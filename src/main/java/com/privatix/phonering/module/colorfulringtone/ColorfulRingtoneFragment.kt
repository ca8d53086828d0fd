/*
 * Shows one tab and one ViewPager2 page per category that arrives from the view model's
 * rankFlowSource. The adapter and the tab mediator read the same mutable list, which starts empty.
 * Each emission replaces the list's contents and then notifies the adapter. When categories exist,
 * a TabSelectRunnable is posted to the tab layout, and any message in the response is passed to
 * ErrorReporter.
 */
package com.privatix.phonering.module.colorfulringtone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.privatix.phonering.data.bean.ring.RingPageBean
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.databinding.FragmentColorfulRingtoneBinding
import com.privatix.phonering.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import logging.ErrorReporter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

/*
 * 彩铃页
 * */
class ColorfulRingtoneFragment : MYBaseFragment<FragmentColorfulRingtoneBinding, ColorfulRingtoneViewModel>() {

    val mViewModel by viewModel<ColorfulRingtoneViewModel>(state = emptyState())

    override fun shouldLoadLazily(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getViewModel(): ColorfulRingtoneViewModel {
        return mViewModel
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.vm = mViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.search.setOnClickListener {
        }

        val tabLayout = binding.tabLayout
        // Both the adapter and the tab callback index into this list, so it must be changed only
        // before the adapter is notified.
        val list = arrayListOf<TypeListBean>()

        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page fragment gets the category at its position, so page order follows the
                // order of the list.
                return ColorfulRingtoneListFragment.newInstance(list[position])
            }
        }

        binding.viewPager.adapter = pagerAdapter

        val mediator = TabLayoutMediator(
            tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = list[position].label
        }

        mediator.attach()

        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.rankFlowSource.collect { apiResponse ->
                val cols = (apiResponse.data as RingPageBean?)?.data?.cols
                list.clear()
                cols?.let {
                    list.addAll(it)
                }
                pagerAdapter.notifyDataSetChanged()
                if (list.isNotEmpty()) {
                    // The runnable is posted rather than run directly, so it runs later on the
                    // main thread than this change notification.
                    tabLayout.post(TabSelectRunnable(tabLayout))
                }
                apiResponse.msg?.let { ErrorReporter.report(it) }
            }
        }

    }

}
