package permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import logging.ErrorReporter

object ActivityLauncher {
    /** Falls back to the app's details page when no activity takes the intent. */
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e)
            // The same requestCode is used, so the caller's result handling sees either page.
            activity.startActivityForResult(PermissionUtils.getSettingsIntent(activity, emptyList()), requestCode)
        }
    }
}
