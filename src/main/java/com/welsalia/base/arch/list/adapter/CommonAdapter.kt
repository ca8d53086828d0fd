package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.privatix.phonering.BR
import listener.ItemClickListener

/**
 * A list of one data-bound row layout: each item goes into the binding variable [variableId],
 * a click on the row goes to [itemClickListener].
 */
open class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val layoutId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    var itemClickListener: ItemClickListener? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    open fun getLayoutId(): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        val onClick = View.OnClickListener { v ->
            itemClickListener?.onItemClick(holder.binding.root, v, item, holder.adapterPosition)
        }
        holder.binding.setVariable(BR.onClickListener, onClick)
        holder.binding.root.setOnClickListener(onClick)
        holder.binding.executePendingBindings()
    }
}
