/*
 * Handles taps on buttons inside a row of downloaded ringtone files, choosing an action by the
 * tapped view's id. One id opens a confirm dialog that hands the file to the activity for
 * deletion. The other two ids go through requestRewardAd, then a write-settings permission
 * request, and only then pass the file to RingtoneSetter as the ringtone or the alarm sound.
 */
package com.privatix.phonering.module.mine

import listener.ItemClickListener
import android.view.View
import com.welsalia.modulecommon.base.CommonDialogBuilder
import com.welsalia.permission.requestWriteSettings
import com.privatix.phonering.R
import com.privatix.phonering.module.base.RingtoneSetter
import com.privatix.phonering.module.base.requestRewardAd
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File

class DownloadItemClickListener(private val activity: DownloadActivity) : ItemClickListener {
    override fun onItemClick(root: View, clicked: View, item: Any, position: Int) {
        // The cast makes item a File for the rest of the method; an item of any other type throws
        // ClassCastException here.
        item as File
        when (clicked.id) {
            R.id.iv_alarm -> {
                val builder = CommonDialogBuilder(activity.requireContext())
                builder.setTitle("确定删除该铃声吗？")
                // The positive action dismisses the dialog first and then asks the activity to
                // delete the file; the cancel action below only dismisses.
                builder.addAction(
                    QMUIDialogAction("确定")
                        .prop(QMUIDialogAction.ACTION_PROP_POSITIVE)
                        .onClick { dialog, _ ->
                            dialog.dismiss()
                            activity.deleteRingtone(item)
                        }
                )
                builder.addAction(
                    QMUIDialogAction("取消")
                        .prop(QMUIDialogAction.ACTION_PROP_NEGATIVE)
                        .onClick { dialog, _ -> dialog.dismiss() }
                )
                builder.create().show()
            }
            R.id.iv_set -> {
                // The lambda passed here holds the permission request, and that request's callback
                // sets the ringtone, so the steps run in the order reward step, permission,
                // setting; the alarm branch below uses the same chain with its own keys.
                requestRewardAd(
                    activity,
                    "is_show_dialog_on_set_ringtone",
                    "is_show_ad_on_set_ringtone"
                ) {
                    val permissionTip = "为了设置来电铃声，我们需要申请修改手机系统设置权限"
                    activity.requestWriteSettings(permissionTip) {
                        RingtoneSetter.setRingtone(activity.requireContext(), item)
                    }
                }
            }
            R.id.iv_set_alarm -> {
                requestRewardAd(
                    activity,
                    "is_show_dialog_on_set_alarm",
                    "is_show_ad_on_set_alarm"
                ) {
                    val permissionTip = "为了设置闹钟铃声，我们需要申请修改手机系统设置权限"
                    activity.requestWriteSettings(permissionTip) {
                        RingtoneSetter.setAlarm(activity.requireContext(), item)
                    }
                }
            }
        }
    }
}
