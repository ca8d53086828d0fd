/*
 * Fills in the parental control dialog. The class is a function of binding and dialog and is set
 * as the CommonBottomDialog's inflater. When invoked, it shows the saved on/off state and attaches
 * click listeners built around the bottom dialog, not around the Dialog argument.
 */
package com.privatix.phonering.module.main

import android.app.Dialog
import com.welsalia.base.arch.ArchClickListener
import com.welsalia.common.module.ModuleClickListener
import com.privatix.phonering.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import prefs.SpHelper

class ParentalControlInitializer(private val bottomDialog: CommonBottomDialog<DialogParentalControlShowBinding>) :
    (DialogParentalControlShowBinding, Dialog) -> Unit {

    companion object {
        fun bindCheckedState(
            binding: DialogParentalControlShowBinding,
            dialog: CommonBottomDialog<DialogParentalControlShowBinding>
        ) {
            // A null stored state counts as off; the label then follows the checked state, with
            // one string for on and another for off.
            binding.checkedTextView.isChecked = SpHelper.isParentalControlOn(dialog) ?: false

            binding.checkedTextView.text =
                if (binding.checkedTextView.isChecked) "关闭青少年模式" else "开启青少年模式"
        }
    }

    override fun invoke(binding: DialogParentalControlShowBinding, dialog: Dialog) {
        bindCheckedState(binding, bottomDialog)

        // the shared listeners pick their action by the trailing index
        binding.checkedTextView.setOnClickListener(
            ModuleClickListener(
                bottomDialog,
                binding,
                2
            )
        )
        binding.close.setOnClickListener(
            ArchClickListener(
                bottomDialog,
                2
            )
        )
    }

}
