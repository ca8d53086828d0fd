package tabs

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Builds a bottom tab bar from the subclass's arrays: tab i shows fragmentsArray[i] under the tag
 * "i", with icon img[i] (imgPress[i] while selected) and label strText[i].
 */
abstract class TabHostController(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    private val activity: FragmentActivity,
) {
    /**
     * The arrays run together by index, so img, imgPress and strText need at least as many entries
     * as fragmentsArray.
     */
    abstract val fragmentsArray: Array<out Class<out Fragment>>
    abstract val containerId: Int
    abstract val indicatorColor: Int
    abstract val img: Array<Int>
    abstract val imgPress: Array<Int>
    abstract val strText: Array<Int>

    private var tabSwitchListener: TabHost.OnTabChangeListener? = null

    /** Each tab's indicator: its icon and its label. */
    val indicators = mutableListOf<LinearLayout>()

    fun setTabSwitchListener(listener: TabHost.OnTabChangeListener) {
        tabSwitchListener = listener
    }

    /** Adds the tabs once the subclass's arrays exist; the first tab is shown at once. */
    fun initComplete() {
        // setup must come before any addTab.
        tabHost.setup(fragmentManager, containerId)
        fragmentsArray.forEachIndexed { index, clazz ->
            val indicator = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(activity))
                // The icon is child 0 and the label child 1; updateIndicators and the tests read
                // them at these positions.
                addView(TextView(activity).apply { setText(strText[index]); gravity = Gravity.CENTER })
            }
            indicators.add(indicator)
            // The tag is the index as text, which the change listener turns back into an int;
            // fragments are found by "0", "1" and so on.
            tabHost.addTab(tabHost.newTabSpec(index.toString()).setIndicator(indicator), clazz)
        }
        // Set by hand, since the listener is only added afterwards and never hears the first tab.
        updateIndicators(0)
        tabHost.setOnTabChangedListener { tabId ->
            updateIndicators(tabId.toInt())
            // The listener is read at each change, so one set after initComplete still hears every
            // switch.
            tabSwitchListener?.onTabChanged(tabId)
        }
    }

    private fun updateIndicators(selected: Int) {
        indicators.forEachIndexed { i, indicator ->
            (indicator.getChildAt(0) as ImageView).setImageResource(if (i == selected) imgPress[i] else img[i])
            (indicator.getChildAt(1) as TextView).setTextColor(if (i == selected) indicatorColor else 0xFF757575.toInt())
        }
    }
}
