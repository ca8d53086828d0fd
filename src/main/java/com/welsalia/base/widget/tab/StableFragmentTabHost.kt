package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose pages are fragments that stay added once created: switching tabs hides the
 * old page and shows the new one, so a page keeps its views and state. Each fragment's tag is its
 * tab's tag.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class TabInfo(val tag: String, val clazz: Class<out Fragment>)

    private val tabs = mutableListOf<TabInfo>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private var current: Fragment? = null
    private var onTabChangeListener: OnTabChangeListener? = null

    fun setup(fragmentManager: FragmentManager, containerId: Int) {
        setup()
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    fun addTab(spec: TabSpec, clazz: Class<out Fragment>) {
        spec.setContent { View(context) }
        tabs.add(TabInfo(spec.tag, clazz))
        addTab(spec)
        if (tabs.size == 1) onTabChanged(spec.tag)
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        onTabChangeListener = listener
    }

    override fun onTabChanged(tabId: String) {
        val info = tabs.firstOrNull { it.tag == tabId } ?: return
        val transaction = fragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        val fragment = fragmentManager.findFragmentByTag(tabId)
        if (fragment == null) {
            val created = fragmentManager.fragmentFactory.instantiate(context.classLoader, info.clazz.name)
            transaction.add(containerId, created, tabId)
            current = created
        } else {
            transaction.show(fragment)
            current = fragment
        }
        transaction.commitNowAllowingStateLoss()
        onTabChangeListener?.onTabChanged(tabId)
    }
}
