/*
 * Tests the home tab of MainActivity against the test server: the ring list's paging in steps of
 * twenty, what a failed loadMore or refresh leaves in the list, and pull-to-refresh gated by the
 * app bar's offset. It also covers the banner, type and rank entries that open ring lists, and
 * search with its hot-word fallback. openHome turns main_switch and show_buy_vip_on_open off,
 * builds the activity and waits for the first 20 rings. openStarted builds the page that the last
 * started intent names inside FragmentAttachActivity. Every setFailing(true) is undone in a
 * finally block, so a failed assertion leaves no endpoint failing.
 */
package com.privatix.phonering

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.privatix.phonering.data.bean.ring.TypeListBean
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.home.HomeViewModel
import com.privatix.phonering.module.home.RankActivity
import com.privatix.phonering.module.home.RankDetailActivity
import com.privatix.phonering.module.home.SearchActivity
import com.privatix.phonering.module.main.MainActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestBase() {

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        switches("main_switch" to false, "show_buy_vip_on_open" to false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        // Twenty rings make a full first page, so this waits for the first load to finish.
        waitUntil { home.getBinding().recyclerView.adapter!!.itemCount == 20 }
        return activity to home
    }

    private fun titles(list: RecyclerView): List<String> {
        val adapter = list.adapter as com.privatix.phonering.module.base.RingtoneListAdapter
        return adapter.currentList.map { it.title }
    }

    /** Opens the page that the last started intent names, hosted as the app hosts it. */
    private fun openStarted(from: android.app.Activity): FragmentAttachActivity {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    @Test
    fun ringListPagesByTwentyAndPreviewsARing() {
        val (_, home) = openHome()
        val model = home.getViewModel() as HomeViewModel
        val list = home.getBinding().recyclerView
        assertEquals("孤勇者", titles(list).first())
        model.loadMore()
        // Pages arrive asynchronously, so each step waits on the count: 20, then 40, then 45 when
        // the last page holds only five.
        waitUntil { list.adapter!!.itemCount == 40 }
        model.loadMore()
        waitUntil { list.adapter!!.itemCount == 45 }
        // Past the end the count does not change, so the wait is on loading turning false; the 45
        // distinct titles then show that no page was appended twice.
        model.loadMore()
        waitUntil { model.loading.value == false }
        assertEquals(45, list.adapter!!.itemCount)
        assertEquals(45, titles(list).toSet().size)

        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val row = list.getChildAt(0)
        row.performClick()
        assertEquals("孤勇者", model.inPlaying.value?.title)
        // A second click on the row that is playing stops it and clears inPlaying.
        row.performClick()
        assertNull(model.inPlaying.value)
    }

    @Test
    fun aFailedLoadMoreKeepsThePageSoTheNextTryLoadsIt() {
        val (_, home) = openHome()
        val model = home.getViewModel() as HomeViewModel
        val list = home.getBinding().recyclerView
        server.setFailing("/ring/home", true)
        try {
            model.loadMore()
            waitUntil { model.loading.value == false }
            // The page counter stays at 1 after the failure, so the next loadMore asks again for
            // page 2 instead of skipping it.
            assertEquals(1, model.page)
            assertEquals(20, list.adapter!!.itemCount)
        } finally {
            server.setFailing("/ring/home", false)
        }
        model.loadMore()
        waitUntil { list.adapter!!.itemCount == 40 }
        assertEquals(2, model.page)
        // Index 12 lies in the first 20 rows, so this checks that the retry appended after them
        // and left them in place.
        assertEquals("老板来电话了", titles(list)[12])
    }

    @Test
    fun pullToRefreshOnlyWhileTheAppBarIsExpandedAndAFailedRefreshKeepsThePage() {
        val (_, home) = openHome()
        val model = home.getViewModel() as HomeViewModel
        val list = home.getBinding().recyclerView
        val refresh = home.swipeRefreshLayout!!
        // The app bar's behavior reports each offset to the listeners the page added through this method.
        val offsetChanged = AppBarLayout::class.java.getDeclaredMethod("onOffsetChanged", Int::class.java).apply { isAccessible = true }
        // An offset of -40 means the bar has scrolled partly away, which disables refresh; 0,
        // fully expanded, enables it again.
        offsetChanged.invoke(home.getBinding().appBarLayout, -40)
        assertFalse(refresh.isEnabled)
        offsetChanged.invoke(home.getBinding().appBarLayout, 0)
        assertTrue(refresh.isEnabled)

        model.loadMore()
        waitUntil { list.adapter!!.itemCount == 40 }
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and onRefresh is called as a swipe would.
        val onRefresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener
        server.setFailing("/ring/home", true)
        try {
            onRefresh.onRefresh()
            waitUntil { model.loading.value == false }
        } finally {
            server.setFailing("/ring/home", false)
        }
        // After the failed refresh both loaded pages stay: page remains 2 with 40 distinct titles,
        // and the next loadMore continues to 45 with no duplicates.
        assertEquals(2, model.page)
        assertEquals(40, titles(list).toSet().size)
        model.loadMore()
        waitUntil { list.adapter!!.itemCount == 45 }
        assertEquals(45, titles(list).toSet().size)
    }

    @Test
    fun bannerTypeAndRankEntriesOpenTheirRingLists() {
        val (activity, home) = openHome()
        // The banner's pager holds its pages in a RecyclerView as its first child; laying that out
        // creates the first banner page to click.
        val pages = home.getBinding().banner.viewPager.getChildAt(0) as RecyclerView
        pages.measure(0, 0)
        pages.layout(0, 0, 1080, 300)
        pages.getChildAt(0).performClick()
        val detail = openStarted(activity)
        val rankDetail = detail.supportFragmentManager.fragments.single() as RankDetailActivity
        // The first banner item passes its TypeListBean under the "item" argument, and the page it
        // opens shows six rings.
        assertEquals("317153", (rankDetail.requireArguments().getSerializable("item") as TypeListBean).id)
        val rings = rankDetail.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rings.adapter!!.itemCount == 6 }
        assertEquals("青花瓷", titles(rings).first())

        // The type entries are found as the third child of the search box's parent.
        val types = (home.getBinding().search.parent as android.view.ViewGroup).getChildAt(2) as RecyclerView
        types.measure(0, 0)
        types.layout(0, 0, 1080, 300)
        types.getChildAt(0).performClick()
        val rank = openStarted(activity).supportFragmentManager.fragments.single() as RankActivity
        val rankList = rank.binding.recyclerView
        rankList.measure(0, 0)
        rankList.layout(0, 0, 1080, 2000)
        assertEquals(6, rankList.adapter!!.itemCount)
        rankList.getChildAt(1).performClick()
        val funny = openStarted(rank.requireActivity()).supportFragmentManager.fragments.single() as RankDetailActivity
        val funnyRings = funny.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { funnyRings.adapter!!.itemCount == 8 }
        assertEquals("老板来电话了", titles(funnyRings).first())
    }

    @Test
    fun searchFindsTheTypedWordOrTheHotWordAndAsksForOneWhenThereIsNone() {
        val (activity, home) = openHome()
        home.getBinding().search.performClick()
        val search = openStarted(activity).supportFragmentManager.fragments.single() as SearchActivity
        val model = search.viewModel
        waitUntil { !model.hotWord.value.isNullOrEmpty() }
        val input = search.binding.inputEdit
        val results = search.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        input.setText("卡")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { model.loading.value == false && results.adapter!!.itemCount > 0 }
        assertEquals(listOf("卡农"), titles(results))

        input.setText("")
        // With empty input the hot word is searched instead; it is set directly to a word with one
        // known result.
        model.hotWord.value = "雨"
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // loading may already be false from the first search, so the wait also requires the
        // results to differ from it.
        waitUntil { model.loading.value == false && titles(results) != listOf("卡农") }
        assertEquals(listOf("雨的印记"), titles(results))

        model.hotWord.value = ""
        // With both input and hot word empty, no search runs and a toast asks for a keyword; the
        // check follows with no wait.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedHotWordAnswerReachesTheCollectorsErrorBranch() {
        // The hot-word endpoint fails before MainActivity is built, so the home tab's first
        // hot-word request gets the error.
        server.setFailing("/ring/hotwords", true)
        try {
            val (_, home) = openHome()
            val model = home.getViewModel() as HomeViewModel
            // The failure is expected in the log under tag PhoneRing with the server's message for
            // the path, and keyword stays the empty string rather than null.
            waitUntil { ShadowLog.getLogsForTag("PhoneRing").any { it.msg.contains("service unavailable: /ring/hotwords") } }
            assertEquals("", model.keyword.value)
        } finally {
            server.setFailing("/ring/hotwords", false)
        }
    }
}
