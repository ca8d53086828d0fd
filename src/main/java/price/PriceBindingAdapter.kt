package price

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo
import java.util.Locale

object PriceBindingAdapter {
    /** The offer's price in yuan with two decimals; empty while no offer is chosen. */
    @JvmStatic
    fun setPrice(view: TextView, good: GoodInfo?) {
        // Locale.US keeps a dot as the decimal mark; 9.9 shows as "9.90".
        view.text = good?.let { String.format(Locale.US, "%.2f", it.price) } ?: ""
    }
}
