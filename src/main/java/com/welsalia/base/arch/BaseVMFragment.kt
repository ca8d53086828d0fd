package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import java.lang.reflect.ParameterizedType

/**
 * A page whose layout is the data binding named by its first type argument; the binding is
 * inflated through that class's static inflate. With [needToolbar] the page sits under a top bar
 * whose back button closes the activity.
 */
abstract class BaseVMFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: B

    val binding: B
        @JvmName("requireBinding") get() = mViewBinding

    var topBar: QMUITopBar? = null

    private var loaded = false

    fun getBinding(): B = mViewBinding

    abstract fun getViewModel(): BaseViewModel

    open fun needToolbar(): Boolean = false

    /** When true the view model's first load waits for the page's first resume. */
    open fun shouldLoadLazily(): Boolean = true

    /** True when the page handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as B
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        if (!needToolbar()) return mViewBinding.root
        val bar = QMUITopBar(requireContext())
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().onBackPressed() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, (56 * resources.displayMetrics.density).toInt())
            addView(mViewBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && shouldLoadLazily()) {
            loaded = true
            getViewModel().loadData()
        }
    }

    private fun bindingClass(): Class<*> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }?.let { return it }
            }
            type = type.superclass
        }
        error("${javaClass.name} names no binding class")
    }
}
