/*
 * A single category page. It is built through newInstance with a TypeListBean under the key
 * "item", and its view model receives the fragment arguments as state. When the view is created,
 * it binds itself and the view model to the layout, adds vertical dividers, sets loading to true,
 * and calls loadData. Item clicks are cast and handed to onPlayItemClick, which does nothing here.
 */
package com.privatix.phonering.module.colorfulringtone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.databinding.FragmentColorfulRingtongListBinding
import com.privatix.phonering.module.home.RingtonePlayFragment
import com.privatix.phonering.util.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class ColorfulRingtoneListFragment : RingtonePlayFragment<FragmentColorfulRingtongListBinding, ColorfulRingtoneListViewModel>() {

    companion object {

        const val DEFAULT_PAGE_INDEX = 0

        fun newInstance(item: TypeListBean): ColorfulRingtoneListFragment {
            val args = bundleOf("item" to item)
            val fragment = ColorfulRingtoneListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments,
     * for example not through newInstance.
     */
    val mViewModel by viewModel<ColorfulRingtoneListViewModel>(state = { requireArguments() })

    override fun onItemClick(
        itemView: View, view: View, item: Any, position: Int
    ) {
        // The cast throws ClassCastException if an item is not a RingDataBean.
        onPlayItemClick(itemView, view, item as RingDataBean)
    }

    override fun onPlayItemClick(itemView: View, view: View, item: RingDataBean) {
        // Item clicks are ignored in this list
    }

    override fun shouldLoadLazily(): Boolean {
        return false
    }

    override fun getViewModel(): ColorfulRingtoneListViewModel {
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = mViewModel
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
        // Loading is set to true before loadData is called, so the flag is already on when loading
        // begins.
        mViewModel.loading.value = true
        mViewModel.loadData()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

}
