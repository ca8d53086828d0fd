/*
 * Wraps another item listener: taps on the row itself or on its play_state view toggle which file
 * the inPlaying LiveData holds, and any other tap is passed unchanged to the wrapped listener.
 */
package com.privatix.phonering.module.mine

import listener.ItemClickListener
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.privatix.phonering.R
import java.io.File

class PlayingToggleListener(
    private val inPlaying: MutableLiveData<File?>,
    private val itemClickListener: ItemClickListener
) : ItemClickListener {
    override fun onItemClick(root: View, clicked: View, item: Any, position: Int) {
        item as File
        if (clicked == root || clicked.id == R.id.play_state) {
            // Tapping the file already held sets null; tapping file B while A is held switches the
            // value to B.
            if (inPlaying.value == item) {
                inPlaying.value = null
            } else {
                inPlaying.value = item
            }
        } else {
            itemClickListener.onItemClick(root, clicked, item, position)
        }
    }
}
