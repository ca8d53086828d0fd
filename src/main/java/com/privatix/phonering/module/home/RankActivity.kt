/*
 * Shows the fixed categories of RankViewModel in a vertical list, where each row is an
 * item_rank_list bound through BR.item and a tap goes to RankItemClickListener. The toolbar gets
 * the title, a back button that finishes the host activity and a search button that is handled by
 * ToolbarClickListener with index 0.
 */
package com.privatix.phonering.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.databinding.ActivityRankBinding
import com.privatix.phonering.util.itemCallbackWithData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rank lists; a list opens its rings, the search button opens search. */
class RankActivity : BaseVMFragment<ActivityRankBinding, RankViewModel>() {

    val model by viewModel<RankViewModel>()

    override fun getViewModel() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        binding.appToolbar.setTitle("排行榜")
        binding.appToolbar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        // generateViewId gives the search button a fresh id that clashes with no id in the layout.
        binding.appToolbar.addRightTextButton("搜索", View.generateViewId()).setOnClickListener(ToolbarClickListener(this, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list never changes, so it is submitted once and not observed.
        binding.recyclerView.adapter = CommonAdapter<TypeListBean>(
            BR.item, R.layout.item_rank_list, itemCallbackWithData(), RankItemClickListener(this)
        ).apply { submitList(model.typeList) }
    }
}
