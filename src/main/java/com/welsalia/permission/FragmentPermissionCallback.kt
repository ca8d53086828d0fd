/*
 * Handles the permission result for a DownloadActivity. It closes the shared banner, runs
 * grantedAction only on a full grant, and otherwise runs the optional deniedAction and shows a
 * fixed message. On a permanent denial it opens the permission settings through
 * PermissionRequest.startPermissionSettings, unless skipSettingsCheck returns true. It carries no
 * request code here.
 */
package com.welsalia.permission

import com.privatix.phonering.module.mine.DownloadActivity

import permissions.PermissionCallback
import permissions.PermissionRequest
import toast.ToastHelper

import java.util.ArrayList

class FragmentPermissionCallback(
    private val deniedAction: (() -> Unit)?,
    private val fragment: DownloadActivity,
    private val grantedAction: () -> Unit,
    private val skipSettingsCheck: (() -> Boolean)?,
) : PermissionCallback {
    /**
     * Fixed text used for both partial grants and ordinary denials, since this callback takes no
     * message parameter.
     */
    private val message: String = "您拒绝了权限，相关功能将不可用"
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null

        if (never) {
            // When this returns true, the user is neither shown a toast nor sent to settings.
            if (skipSettingsCheck?.invoke() == true) {
                return
            }
            ToastHelper.showFragmentToast(fragment, "被永久拒绝授权，请手动授予权限")
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            PermissionRequest.startPermissionSettings(fragment, permissions)
        } else {
            deniedAction?.invoke()
            ToastHelper.showFragmentToast(fragment, message)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null

        if (all) {
            grantedAction.invoke()
        } else {
            deniedAction?.invoke()
            ToastHelper.showFragmentToast(fragment, message)
        }
    }

}
