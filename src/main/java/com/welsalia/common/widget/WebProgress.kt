package com.welsalia.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin bar across the top of a web page that fills as the page loads and hides when done. */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.parseColor("#2483D9") }
    var showing = false
    var currentProgress = 0f
    private var animator: ValueAnimator? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Creeps towards 80% while nothing is reported, so the bar moves from the start. */
    fun startAnim(fromCurrent: Boolean) {
        animator?.cancel()
        // Animates over 3 s up to 80, starting from the current value or from 0.
        animator = ValueAnimator.ofFloat(if (fromCurrent) currentProgress else 0f, 80f).apply {
            duration = 3000
            addUpdateListener { currentProgress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun setWebProgress(progress: Int) {
        // A report never moves the bar back; a higher one stops the creeping animation.
        if (progress > currentProgress) {
            animator?.cancel()
            currentProgress = progress.toFloat()
            invalidate()
        }
        // 100 or more hides the bar, even when the report did not move it.
        if (progress >= 100) {
            showing = false
            visibility = GONE
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fills width * progress / 100; e.g. 50 on a 1080 px view fills 540 px.
        canvas.drawRect(0f, 0f, width * currentProgress / 100f, height.toFloat(), paint)
    }
}
