package com.welsalia.common

import logging.ErrorReporter

/** The app's settings for the web pages, the update dialog and permission requests. */
object UpdateConfigHolder {

    class PageConfig(var statusBarColor: Int? = null, var statusBarLightMode: Boolean = true)

    /** Null fields keep the dialog's own layout, image and button background. */
    class UpdateDialogConfig(var layoutId: Int? = null, var topImageRes: Int? = null, var confirmBackgroundRes: Int? = null)

    val config = PageConfig()

    val updateDialogConfig = UpdateDialogConfig()

    /** Called before the app explains and asks for a permission. */
    fun onPermissionRequest() {
        ErrorReporter.log("permission request")
    }
}
