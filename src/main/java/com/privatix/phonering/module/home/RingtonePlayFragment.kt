/*
 * Wires a page's list and optional refresh layout to its RingtoneListViewModel and keeps one
 * MediaPlayer for previews. The adapter and its inPlaying value live in the view model, while the
 * player lives here, and stopPlaying clears both so they stay in step. Every change of inPlaying
 * redraws all rows, and the loading flag drives the refresh spinner.
 */
package com.privatix.phonering.module.home

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.module.base.MYBaseFragment
import com.privatix.phonering.module.base.RingtoneListAdapter
import com.privatix.phonering.util.WrapContentLinearLayoutManager
import listener.ItemClickListener
import logging.ErrorReporter

/**
 * A page of a ring list: pull to refresh, load more at the end, and a preview of one ring at a
 * time; a second tap on the playing ring stops it.
 */
abstract class RingtonePlayFragment<B : ViewDataBinding, VM : RingtoneListViewModel> : MYBaseFragment<B, VM>(), ItemClickListener {

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var player: MediaPlayer? = null

    /**
     * VM is bounded by RingtoneListViewModel, so this cast always holds.
     */
    private val listViewModel get() = getViewModel() as RingtoneListViewModel

    /** Whether the page does without the bar that shows the playing ring. */
    open fun shouldHideBottomPlayer() = true

    open fun createLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = listViewModel
        // Layouts name the list either recyclerView or recycler_view.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView) ?: view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = model.adFlowAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that cannot go further asks for more; loadMore itself
                // ignores calls while loading or once no pages remain.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) model.loadMore()
            }
        })
        // The refresh layout is optional; when neither id is present, the refresh hooks do
        // nothing.
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout_view) ?: view.findViewById(R.id.refresh_layout_view)
        swipeRefreshLayout?.setOnRefreshListener { model.reload() }
        model.loading.observe(viewLifecycleOwner) { swipeRefreshLayout?.isRefreshing = it }
        // All rows are rebound because any row may have started or stopped being the playing one.
        model.inPlaying.observe(viewLifecycleOwner) { model.adFlowAdapter.notifyDataSetChanged() }
        model.adFlowAdapter.itemClickListener = this
        model.adFlowAdapter.playListener = { togglePlay(it) }
        // Set again on each view creation because onDestroyView clears them.
        model.adFlowAdapter.settingListener = RingtoneListAdapter.RingtoneItemClickListener(this)
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        onPlayItemClick(itemView, view, item as RingDataBean)
    }

    open fun onPlayItemClick(itemView: View, view: View, item: RingDataBean) {
        togglePlay(item)
    }

    /** Plays the ring's preview, or stops it when it is the one playing. */
    fun togglePlay(item: RingDataBean) {
        val playing = listViewModel.inPlaying
        // Compared before stopPlaying clears inPlaying, so a tap on the playing ring only stops
        // it.
        val wasPlaying = playing.value == item
        stopPlaying()
        if (wasPlaying) return
        // Marked before preparing, so the row shows it as playing while the source loads.
        playing.value = item
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            setOnPreparedListener { it.start() }
            setOnCompletionListener { stopPlaying() }
            // Returning true marks the error as handled, so the completion listener is not called
            // after it.
            setOnErrorListener { _, what, _ ->
                ErrorReporter.log("preview of ${item.url} failed: $what")
                stopPlaying()
                true
            }
            // A bad url or state makes these throw; the preview is then cleared like any other
            // failure.
            try {
                setDataSource(item.url)
                prepareAsync()
            } catch (e: Exception) {
                ErrorReporter.report(e)
                stopPlaying()
            }
        }
    }

    fun stopPlaying() {
        player?.release()
        player = null
        listViewModel.inPlaying.value = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page stops the preview, so no sound goes on in the background.
        stopPlaying()
    }

    override fun onDestroyView() {
        // The adapter outlives this view and its listeners point back at this fragment, so they
        // are dropped here.
        val adapter = listViewModel.adFlowAdapter
        adapter.itemClickListener = null
        adapter.playListener = null
        adapter.settingListener = null
        super.onDestroyView()
    }
}
