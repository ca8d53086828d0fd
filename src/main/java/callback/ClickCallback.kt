package callback

import android.view.View

/** A binding's click listener that reports its source id back to the binding. */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?)
    }

    override fun onClick(v: View?) {
        // Hands the clicked view on as the callback argument; it may be null.
        listener._internalCallbackOnClick(sourceId, v)
    }
}
