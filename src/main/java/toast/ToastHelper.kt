package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Does nothing once the fragment has left its activity. */
    fun showFragmentToast(fragment: Fragment, message: String) {
        fragment.context?.let { showToast(it, message) }
    }
}
