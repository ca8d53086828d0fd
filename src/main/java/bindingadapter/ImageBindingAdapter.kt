package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide

/** The binding adapters the layouts' bindings call for images, visibility and clicks. */
object ImageBindingAdapter {
    /** A number is a drawable resource; anything else is loaded as a URL. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        val resId = url?.toIntOrNull()
        if (resId != null) {
            view.setImageResource(resId)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setGroupVisible(group: Group, visible: Boolean) = setVisible(group, visible)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = setClickListener(view, listener)
}
