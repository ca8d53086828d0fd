package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.privatix.phonering.R

/**
 * A row of the mine page: a title (R.id.title), an action text (R.id.action) and, when the
 * layout gives the row a child view, that child at the end as [rightView].
 */
class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { id = R.id.title }
    private val actionView = TextView(context).apply { id = R.id.action }

    var rightView: View = actionView
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp in pixels; e.g. density 3 gives 48 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        titleView.text = array.getString(R.styleable.MenuItemView_menuTitle)
        actionView.text = array.getString(R.styleable.MenuItemView_menuAction)
        // The TypedArray has to be recycled once read.
        array.recycle()
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The two own views are added in init before the XML children, so a count above 2 means
        // the layout gave a child, and the last child becomes rightView.
        if (childCount > 2) rightView = getChildAt(childCount - 1)
    }
}
