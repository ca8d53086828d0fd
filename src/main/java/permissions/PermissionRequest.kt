/*
 * Runs one request flow against the held activity. Permissions already granted are skipped, and
 * the missing run-time ones go into one system dialog. The missing special ones then open their
 * settings pages one at a time, each rechecked on return. Any denial ends the flow with onDenied.
 * Reaching the end calls onGranted with the whole list and all set to true. Results arrive through
 * requestActivityResult, which registers a one-shot launcher.
 */
package permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.modulecommon.util.requestActivityResult
import java.util.ArrayList

/**
 * Asks for [permissionList]: the run-time ones through the system dialog, then each special one
 * (write settings, overlay) on its settings page; the callback hears the outcome once.
 */
class PermissionRequest(private val activity: FragmentActivity?) {
    /**
     * The caller fills this before request. It is copied again when the flow finishes, so edits
     * made in between change what onGranted receives.
     */
    val permissionList = ArrayList<String>()

    fun request(callback: PermissionCallback) {
        // With a null activity, request does nothing and the callback is never called.
        val activity = activity ?: return
        val missing = permissionList.filterNot { PermissionChecker.isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onGranted(ArrayList(permissionList), true)
            return
        }
        val runtime = missing.filterNot { it in PermissionUtils.specialPermissions }
        if (runtime.isEmpty()) {
            requestSpecial(activity, missing, callback)
            return
        }
        activity.requestActivityResult(ActivityResultContracts.RequestMultiplePermissions(), runtime.toTypedArray()) { result ->
            val denied = runtime.filter { result[it] != true }
            if (denied.isNotEmpty()) {
                // never is true only when none of the denied permissions would show a rationale.
                val never = denied.none { activity.shouldShowRequestPermissionRationale(it) }
                callback.onDenied(ArrayList(denied), never)
            } else {
                // Removing the run-time entries from missing leaves the special ones still to
                // grant.
                requestSpecial(activity, missing - runtime.toSet(), callback)
            }
        }
    }

    private fun requestSpecial(activity: FragmentActivity, special: List<String>, callback: PermissionCallback) {
        val next = special.firstOrNull { !PermissionChecker.isGranted(activity, it) }
        if (next == null) {
            callback.onGranted(ArrayList(permissionList), true)
            return
        }
        activity.requestActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionUtils.getSettingsIntent(activity, listOf(next))) {
            if (PermissionChecker.isGranted(activity, next)) {
                requestSpecial(activity, special - next, callback)
            } else {
                callback.onDenied(arrayListOf(next), false)
            }
        }
    }

    companion object {
        fun startPermissionSettings(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(PermissionUtils.getSettingsIntent(fragment.requireContext(), permissions))
        }
    }
}
