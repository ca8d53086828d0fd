/*
 * Callable action that asks for the permission to modify system settings and, once it is granted,
 * downloads the item through the adapter listener and sets the file as the incoming-call ringtone.
 */
package com.privatix.phonering.module.base

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.modulecommon.util.ToastUtil
import com.welsalia.permission.requestPermission
import com.privatix.phonering.data.bean.ring.RingDataBean

/**
 * 获得修改系统设置权限后将铃声设置为来电铃声
 * @see RingtoneListAdapter.RingtoneItemClickListener
 */
class RequestWriteSettingsAction(
    private val view: View,
    private val item: RingDataBean,
    private val listener: RingtoneListAdapter.RingtoneItemClickListener,
) : () -> Unit {

    /**
     * The view must live in a FragmentActivity; any other context makes this cast throw.
     */
    override fun invoke() {
        // 请求修改系统设置权限
        (view.context as FragmentActivity).requestPermission(
            Manifest.permission.WRITE_SETTINGS, "为了设置来电铃声，我们需要申请修改手机系统设置权限",
            "您拒绝了权限，相关功能将不可用"
        ) {
            // Runs only inside the grant callback; the download callback supplies the file that
            // RingtoneSetter applies before the toast confirms.
            listener.requestPermissionThenDownload(view.context, item) { file ->
                RingtoneSetter.setRingtone(view.context, file)
                ToastUtil.show(view.context, "已将${item.title}设置为来电铃声")
            }
        }
    }
}
