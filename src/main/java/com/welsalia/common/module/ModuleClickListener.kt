package com.welsalia.common.module

import android.view.View
import com.privatix.phonering.databinding.DialogParentalControlShowBinding
import com.privatix.phonering.module.main.ParentalControlInitializer
import com.rainy.dialog.buttom.CommonBottomDialog
import prefs.SpHelper

/**
 * Shared click listener of the youth-mode dialog; [action] 2 turns youth mode on or off, saves it
 * and closes the dialog.
 */
class ModuleClickListener(
    private val dialog: CommonBottomDialog<DialogParentalControlShowBinding>,
    private val binding: DialogParentalControlShowBinding,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other action does nothing.
        when (action) {
            2 -> {
                val context = dialog.requireContext()
                // An unset flag counts as off, so the first click turns youth mode on.
                SpHelper.put(context, SpHelper.PARENTAL_CONTROL, !(SpHelper.isParentalControlOn(context) ?: false))
                ParentalControlInitializer.bindCheckedState(binding, dialog)
                // Does not throw if the host has already saved its state.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
