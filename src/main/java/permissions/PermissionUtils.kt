/*
 * Permission lookups shared by the request flow: which permissions are granted on settings pages,
 * and which settings screen to open for a permission, scoped to this package.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionUtils {
    val specialPermissions = setOf(Manifest.permission.WRITE_SETTINGS, Manifest.permission.SYSTEM_ALERT_WINDOW)

    fun containsPermission(permission: String, permissions: List<String>) = permissions.contains(permission)

    /** The settings page where the first of [permissions] is granted by hand. */
    fun getSettingsIntent(context: Context, permissions: List<String>): Intent {
        val uri = Uri.parse("package:${context.packageName}")
        // Only the first entry is read; an empty list or any other permission gives the app
        // details page.
        return when (permissions.firstOrNull()) {
            Manifest.permission.WRITE_SETTINGS -> Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri)
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        }
    }
}
