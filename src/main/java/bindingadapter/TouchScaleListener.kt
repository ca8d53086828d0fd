package bindingadapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks a view to [factor] while it is pressed; the touch is not consumed. */
class TouchScaleListener(private val factor: Float) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { v.scaleX = factor; v.scaleY = factor }
            // Cancel restores the size too, so an interrupted press does not stay shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { v.scaleX = 1f; v.scaleY = 1f }
        }
        // False leaves the touch to the view's own click handling.
        return false
    }
}
