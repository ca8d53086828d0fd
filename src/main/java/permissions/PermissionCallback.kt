package permissions

import java.util.ArrayList

/** The outcome of a permission request. */
interface PermissionCallback {
    /** [all] is false when only some of the requested permissions were granted. */
    fun onGranted(permissions: ArrayList<String>, all: Boolean)

    /** [never] is true when the user asked not to be asked again. */
    fun onDenied(permissions: ArrayList<String>, never: Boolean)
}
