/*
 * Answers whether permissions are held. The two special ones are read from their Settings queries,
 * and every other one through checkSelfPermission. The list form is true only when each entry is
 * granted, so it is true for an empty list.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

object PermissionChecker {
    /** Special permissions are granted in settings pages, the others at run time. */
    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
        Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
        else -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }
}
