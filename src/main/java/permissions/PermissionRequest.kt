package permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for [permissionList]: the run-time ones through the system dialog, then each special one
 * (write settings, overlay) on its settings page; the callback hears the outcome once.
 */
class PermissionRequest(private val activity: FragmentActivity?) {
    val permissionList = ArrayList<String>()

    fun request(callback: PermissionCallback) {
        val activity = activity ?: return
        val missing = permissionList.filterNot { PermissionChecker.isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onGranted(ArrayList(permissionList), true)
            return
        }
        val runtime = missing.filterNot { it in PermissionUtils.specialPermissions }
        val registry = activity.activityResultRegistry
        if (runtime.isEmpty()) {
            requestSpecial(activity, missing, callback)
            return
        }
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = registry.register(nextKey(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = runtime.filter { result[it] != true }
            if (denied.isNotEmpty()) {
                val never = denied.none { activity.shouldShowRequestPermissionRationale(it) }
                callback.onDenied(ArrayList(denied), never)
            } else {
                requestSpecial(activity, missing - runtime.toSet(), callback)
            }
        }
        launcher.launch(runtime.toTypedArray())
    }

    private fun requestSpecial(activity: FragmentActivity, special: List<String>, callback: PermissionCallback) {
        val next = special.firstOrNull { !PermissionChecker.isGranted(activity, it) }
        if (next == null) {
            callback.onGranted(ArrayList(permissionList), true)
            return
        }
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>
        launcher = activity.activityResultRegistry.register(nextKey(), ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            if (PermissionChecker.isGranted(activity, next)) {
                requestSpecial(activity, special - next, callback)
            } else {
                callback.onDenied(arrayListOf(next), false)
            }
        }
        launcher.launch(PermissionUtils.getSettingsIntent(activity, listOf(next)))
    }

    companion object {
        private val keys = AtomicInteger()

        private fun nextKey() = "permission_request_${keys.incrementAndGet()}"

        fun startPermissionSettings(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(PermissionUtils.getSettingsIntent(fragment.requireContext(), permissions))
        }
    }
}
