package util

import android.content.res.Resources
import android.util.TypedValue

object ThemeUtil {
    /** The colour the theme gives the attribute, or 0 when it has none. */
    fun getAttrColor(attr: Int, theme: Resources.Theme): Int {
        val value = TypedValue()
        // References are followed to the final value; 0 is also transparent, so a missing colour
        // reads as transparent.
        return if (theme.resolveAttribute(attr, value, true)) value.data else 0
    }
}
