/*
 * Lists the membership offers, lets the user choose one and pays for it. The view model's goods
 * LiveData feeds a CommonAdapter of item_vip rows, and a row tap calls selectGood with that row's
 * offer. Pay results are shown as a toast with their message. The layout gets this fragment as
 * page, and onClickPay takes a View, the form of a layout click handler.
 */
package com.privatix.phonering.module.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.databinding.ActivityBuyVipBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.modulecommon.util.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The membership offers with their prices, the pay channel, and paying for the chosen offer. */
class BuyVipActivity : BaseVMFragment<ActivityBuyVipBinding, BuyVipViewModel>() {

    val model by viewModel<BuyVipViewModel>()

    override fun getViewModel() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        binding.page = this
        binding.appToolbar.setTitle("开通会员")
        binding.appToolbar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        binding.agreePolicy.setOnClickListener { binding.agreePolicy.toggle() }
        val adapter = CommonAdapter(BR.item, R.layout.item_vip, object : DiffUtil.ItemCallback<GoodInfoWrap>() {
            // Offers with the same goodInfo id are the same row, and equal wrappers count as
            // unchanged, so only changed offers are rebound.
            override fun areItemsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo.id == newItem.goodInfo.id
            override fun areContentsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem == newItem
        }, listener.ItemClickListener { _, _, item, _ -> model.selectGood(item as GoodInfoWrap) })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        model.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A null result is skipped, so clearing the value shows nothing.
        model.payResult.observe(viewLifecycleOwner) { result -> result?.let { ToastUtil.show(requireContext(), it.message) } }
    }

    /** Pays only after the member agreement is accepted. */
    fun onClickPay(view: View) {
        // The pay call is never made while the agreement box is unchecked; a toast asks the user
        // to accept the agreement first.
        if (!binding.agreePolicy.isChecked) {
            ToastUtil.show(requireContext(), "请先阅读并同意会员服务协议")
            return
        }
        model.pay()
    }
}
