/*
 * Provides two entry points that request a single permission, with a top banner explaining it
 * shown only when the permission is not yet granted. The banner is kept in the file-level
 * loadingDialog, and whichever callback receives the result dismisses it and clears it. The JVM
 * name exposes these functions and the field to Java as PermissionHelper.
 */
@file:JvmName("PermissionHelper")

package com.welsalia.permission

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.welsalia.common.UpdateConfigHolder
import com.privatix.phonering.module.mine.DownloadActivity
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog

import permissions.PermissionChecker
import permissions.PermissionRequest
import permissions.PermissionUtils

/**
 * This is a single shared slot exposed as a static field; a second request made before the first
 * one finishes overwrites it.
 */
@JvmField
var loadingDialog: CommonDialog? = null

fun FragmentActivity.requestPermission(
    permission: String,
    description: String,
    failMsg: String,
    success: () -> Unit
) {
    // If the permission is already granted, no banner is shown, but the request still runs, so the
    // callback's grant path runs success.
    if (!PermissionChecker.isGranted(this, listOf(permission))) {
        // The config holder is notified only when a banner is about to appear.
        UpdateConfigHolder.onPermissionRequest()
        commonDialog(ActivityDialogConfigurator(this, description))
            .also { loadingDialog = it }
            .showOnActivity(this)
    }
    PermissionRequest(this).apply {
        // The check keeps the permission from being added twice to the request list.
        if (!PermissionUtils.containsPermission(permission, permissionList)) {
            permissionList.add(permission)
        }
    }.request(
        ActivityPermissionCallback(
            null,
            this,
            failMsg,
            success,
            null
        )
    )
}

fun DownloadActivity.requestWriteSettings(
    description: String,
    success: () -> Unit
) {
    // Same flow for WRITE_SETTINGS, with the banner shown on the fragment and the result handled
    // by FragmentPermissionCallback.
    if (!PermissionChecker.isGranted(requireContext(), listOf(Manifest.permission.WRITE_SETTINGS))) {
        UpdateConfigHolder.onPermissionRequest()
        commonDialog(FragmentDialogConfigurator(this, description))
            .also { loadingDialog = it }
            .showOnFragment(this)
    }
    PermissionRequest(this.activity).apply {
        if (!PermissionUtils.containsPermission(Manifest.permission.WRITE_SETTINGS, permissionList)) {
            permissionList.add(Manifest.permission.WRITE_SETTINGS)
        }
    }.request(
        FragmentPermissionCallback(
            null,
            this,
            success,
            null
        )
    )
}
