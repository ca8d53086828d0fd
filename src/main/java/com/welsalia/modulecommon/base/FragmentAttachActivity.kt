/*
 * An activity that builds a bare FrameLayout container, creates the fragment named in the intent
 * through the fragment factory, and commits it synchronously. After recreation the fragment
 * manager restores the page instead. A back press is offered to the first fragment when it is a
 * BaseVMFragment, and falls through to the default when that returns false.
 */
package com.welsalia.modulecommon.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.BaseVMFragment

/**
 * Hosts one page that is a fragment: the intent names its class and carries its arguments.
 * A back press goes to the page first.
 */
class FragmentAttachActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        const val EXTRA_ARGUMENTS = "fragment_arguments"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            // Without a class name, the activity closes at once.
            val className = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.fragments.firstOrNull()
        if (page is BaseVMFragment<*, *> && page.onBackPressed()) return
        super.onBackPressed()
    }
}
