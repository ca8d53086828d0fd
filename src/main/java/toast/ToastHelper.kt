package toast

import android.content.Context
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.util.ToastUtil

/** The permission callbacks' name for the app's toast. */
object ToastHelper {
    /**
     * Passes the message on to ToastUtil unchanged.
     */
    fun showToast(context: Context, message: String) = ToastUtil.show(context, message)

    /** Does nothing once the fragment has left its activity. */
    fun showFragmentToast(fragment: Fragment, message: String) = ToastUtil.show(fragment, message)
}
