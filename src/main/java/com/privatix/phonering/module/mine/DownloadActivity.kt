/*
 * Lists the files from the view model's download folder in a RecyclerView and plays one at a time
 * with a MediaPlayer. The view model's inPlaying value drives playback. The row listener and every
 * bound row get that same LiveData, and each change to it releases the old player and starts the
 * new file. A null value only stops the sound. Completion, deleting the playing file and pausing
 * all set inPlaying to null.
 */
package com.privatix.phonering.module.mine

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.privatix.phonering.BR
import com.privatix.phonering.R
import com.privatix.phonering.databinding.ActivityDownloadBinding
import com.privatix.phonering.module.base.MYBaseFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import logging.ErrorReporter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/** The downloaded rings: play or stop one, delete it, or set it as ringtone or alarm. */
class DownloadActivity : MYBaseFragment<ActivityDownloadBinding, DownloadViewModel>() {

    val model by viewModel<DownloadViewModel>(state = { arguments ?: Bundle() })

    /**
     * At most one player exists at a time, because play() releases the old one before it makes
     * another.
     */
    private var player: MediaPlayer? = null

    override fun getViewModel() = model

    override fun shouldLoadLazily() = false

    /**
     * Two rows are the same file when the File objects are equal, that is, when they have the same
     * path. Their contents differ when the modified time differs, so a rewritten file rebinds its
     * row.
     */
    private val fileCallback = object : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem == newItem
        override fun areContentsTheSame(oldItem: File, newItem: File) = oldItem.lastModified() == newItem.lastModified()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = model
        val adapter = object : CommonAdapter<File>(
            BR.item, R.layout.item_download, fileCallback,
            PlayingToggleListener(model.inPlaying, DownloadItemClickListener(this))
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                // Binding the row to the view's lifecycle lets its inPlaying LiveData variable
                // update the row while it is shown.
                holder.binding.lifecycleOwner = viewLifecycleOwner
                holder.binding.setVariable(BR.inPlaying, model.inPlaying)
                super.onBindViewHolder(holder, position)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        model.files.observe(viewLifecycleOwner) { adapter.submitList(it) }
        model.inPlaying.observe(viewLifecycleOwner) { play(it) }
        model.loadData()
    }

    /**
     * This runs on every inPlaying change. Releasing first means a null file just stops the
     * current sound.
     */
    private fun play(file: File?) {
        player?.release()
        player = null
        file ?: return
        player = MediaPlayer().apply {
            setOnCompletionListener { model.inPlaying.value = null }
            try {
                setDataSource(file.absolutePath)
                prepare()
                start()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    fun deleteRingtone(file: File) {
        model.delete(file)
    }

    override fun onPause() {
        super.onPause()
        model.inPlaying.value = null
    }
}
