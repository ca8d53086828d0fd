package bindingadapter

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/** The binding adapters the layouts' bindings call for images, visibility and clicks. */
object ImageBindingAdapter {
    /**
     * One worker, so downloads run one at a time in request order.
     */
    private val loader = Executors.newSingleThreadExecutor()

    /**
     * A number is a drawable resource; anything else is fetched as a URL on a worker thread and
     * shown unless the view has been given another image since.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // The tag marks the latest request, so a late answer for an older one is dropped.
        view.tag = url
        // A decimal string is taken as a drawable resource id.
        val resId = url?.toIntOrNull()
        when {
            resId != null -> view.setImageResource(resId)
            url.isNullOrEmpty() -> view.setImageDrawable(error ?: placeholder)
            else -> {
                view.setImageDrawable(placeholder)
                loader.execute {
                    // Any failure to open or decode leaves null, which shows the error drawable.
                    val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    view.post {
                        if (view.tag == url) {
                            if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageDrawable(error)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
