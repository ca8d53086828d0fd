/*
 * Handles the keyboard's search action on the search screen. It takes the typed text as the
 * keyword, or the hot word when nothing is typed, and shows a toast if no keyword results.
 * Otherwise it sets loading, reloads results and hides the soft keyboard.
 */
package com.privatix.phonering.module.home

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.welsalia.modulecommon.util.ToastUtil

class SearchEditorActionListener(
    private val activity: SearchActivity,
    private val searchInput: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty input falls back to the hot word
            val keyword = activity.viewModel.inputWord.value?.ifEmpty { activity.viewModel.hotWord.value }
            // The keyword is null when inputWord has no value, or when the input is empty and the
            // hot word is unset. It is empty when both are empty strings.
            if (keyword.isNullOrEmpty()) {
                ToastUtil.show(activity, "请输入关键字搜索")
            } else {
                activity.viewModel.loading.value = true
                activity.viewModel.reload()
                // The keyboard is hidden only after a search starts, so an empty keyword leaves it
                // open for typing.
                searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE).apply {
                    (this as InputMethodManager).hideSoftInputFromWindow(searchInput.windowToken, 0)
                }
            }
        }
        // Only the search action is consumed. Other actions return false, so their default
        // handling still runs.
        return actionId == EditorInfo.IME_ACTION_SEARCH
    }
}
