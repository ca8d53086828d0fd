package prefs

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Reads and writes the app's settings in the "configs" preferences, the same file that
 * app.di.PreferencesFactory hands out.
 */
object SpHelper {
    const val PARENTAL_CONTROL = "parental_control"

    private fun prefs(context: Context) = context.getSharedPreferences("configs", Context.MODE_PRIVATE)

    fun getLong(context: Context, key: String, defValue: Long): Long = prefs(context).getLong(key, defValue)

    /**
     * Null when the key is absent; a value saved under another type makes the read throw.
     */
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * Types other than Long, Int, Boolean and Float are saved as toString(), so they read back
     * only as strings.
     */
    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk later, but reads in this process see the value at once.
        editor.apply()
    }

    /** The parental-control (youth mode) flag; null when it was never saved. */
    fun isParentalControlOn(context: Context): Boolean? =
        prefs(context).takeIf { it.contains(PARENTAL_CONTROL) }?.getBoolean(PARENTAL_CONTROL, false)

    /**
     * Throws if the fragment is no longer attached.
     */
    fun isParentalControlOn(fragment: Fragment): Boolean? = isParentalControlOn(fragment.requireContext())
}
