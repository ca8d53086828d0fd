/*
 * Handles the result of an activity permission request. It first closes the shared explanation
 * banner, then runs grantedAction only when every permission was granted. A partial grant or an
 * ordinary denial runs the optional deniedAction and shows message. A permanent denial opens the
 * app's permission settings page unless skipSettingsCheck returns true.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity

import permissions.ActivityLauncher
import permissions.PermissionCallback
import permissions.PermissionUtils
import toast.ToastHelper

import java.util.ArrayList

class ActivityPermissionCallback(
    private val deniedAction: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val message: String,
    private val grantedAction: () -> Unit,
    private val skipSettingsCheck: (() -> Boolean)?,
) : PermissionCallback {
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        // Clearing the shared slot keeps a later request from dismissing a banner that is already
        // gone.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null

        if (never) {
            // A null skipSettingsCheck counts as false, so the settings page is opened.
            if (skipSettingsCheck?.invoke() == true) {
                return
            }
            // Request code 1025 is used when the settings page is started for a result.
            ToastHelper.showToast(activity, "被永久拒绝授权，请手动授予权限")
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            ActivityLauncher.startActivityForResult(activity, PermissionUtils.getSettingsIntent(activity, permissions), 1025)
        } else {
            deniedAction?.invoke()
            ToastHelper.showToast(activity, message)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null

        if (all) {
            grantedAction.invoke()
        } else {
            deniedAction?.invoke()
            ToastHelper.showToast(activity, message)
        }
    }

}
