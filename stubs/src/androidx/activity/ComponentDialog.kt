// Stand-in for androidx.activity.ComponentDialog (activity 1.5+). That release needs androidx.core
// 1.7+, whose resources Debian's aapt v1 cannot compile, so the build stays on activity 1.2.4:
// this is a Dialog that is a LifecycleOwner, started and stopped with the dialog.
package androidx.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * This keeps one registry after onStop; androidx drops it there, so a dialog shown again gets
     * a fresh lifecycle.
     */
    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onStop()
    }
}
