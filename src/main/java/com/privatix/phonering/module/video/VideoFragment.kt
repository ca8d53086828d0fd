/*
 * Shows video categories as tabs over a pager whose pages are per-category list screens. The tab
 * list starts empty, so the pager and tabs show nothing until the request fills it.
 */
package com.privatix.phonering.module.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.base.arch.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.data.net.request
import com.privatix.phonering.databinding.FragmentVideoBinding
import com.privatix.phonering.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import logging.ErrorReporter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

class VideoFragment : MYBaseFragment<FragmentVideoBinding, VideoViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModel<VideoViewModel>(state = emptyState())

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun shouldLoadLazily(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // The adapter's count and pages and the tab titles all read this list, so each change to
        // it must be followed by a notify call.
        val tabList = mutableListOf<TypeListBean>()

        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page is a new list screen built only from that category's id.
                return VideoListFragment.newInstance(tabList[position].id)
            }
        }
        mViewBinding.viewPager.adapter = pagerAdapter
        // attach() rebuilds the tabs whenever the adapter reports a change, so the titles follow
        // the refilled list.
        TabLayoutMediator(
            mViewBinding.tabLayout, mViewBinding.viewPager
        ) { tab, position -> tab.text = tabList[position].label }.attach()

        lifecycleScope.launch {
            // Refills the tabs with the loaded categories, then reports any error message
            viewModel.dataSource.request { response ->
                val typeList = response.data?.data?.cols
                // Clearing first makes a new response replace the tabs rather than append to them;
                // if cols is null, the list stays empty and the pager shows zero pages.
                tabList.clear()
                typeList?.let { cols -> tabList.addAll(cols) }
                // A full refresh is used because the whole list may have changed; without it the
                // pager keeps its old item count.
                pagerAdapter.notifyDataSetChanged()
                response.msg?.let { errorMsg ->
                    ErrorReporter.report(errorMsg)
                }
            }
        }

    }
}
