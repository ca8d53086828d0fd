/*
 * Configures the home page's VIP dialog when invoked with it: it sets the dialog_vip layout and,
 * once the binding is inflated, wires the close button to dismiss and the buy button to open
 * BuyVipActivity inside FragmentAttachActivity.
 */
package com.privatix.phonering.module.base

import com.privatix.phonering.R
import com.privatix.phonering.databinding.DialogVipBinding
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.mine.BuyVipActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

/** The VIP offer on home: its button opens the buy screen, the cross closes it. */
class VipDialogSetup(private val fragment: HomeFragment) : (CommonBindDialog<DialogVipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipBinding>) {
        dialog.layoutId = R.layout.dialog_vip
        dialog.inflater = { binding, _ ->
            binding.close.setOnClickListener { dialog.dismissAllowingStateLoss() }
            binding.buy.setOnClickListener {
                IntentStarter(fragment).start(BuyVipActivity::class.java.name, FragmentAttachActivity::class.java, null)
                // Dismissing with state loss allowed does not throw if the host's state is already
                // saved.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
