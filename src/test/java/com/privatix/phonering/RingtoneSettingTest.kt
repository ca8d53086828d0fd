/*
 * Drives the home list and the downloads page through Robolectric to check how a downloaded ring
 * becomes the ringtone or the alarm. Most tests set server switches, grant or refuse permissions,
 * open MainActivity and click row buttons. They then wait until the default ringtone or alarm URI
 * equals the media store row of the downloaded .wav file. DeviceMediaStore is registered under the
 * media store authority, so rows the app inserts can be looked up by file path, and the Koin
 * download directory is where the file must appear. The reward-ad tests count
 * ATRewardVideoAutoAd.shownPlacements, so they clear that list first.
 */
package com.privatix.phonering

import android.Manifest
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentDialog
import app.di.VideoCacheModules
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.privatix.phonering.databinding.ItemRingtoneBinding
import com.privatix.phonering.module.base.requestRewardAd
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.DownloadActivity
import com.privatix.phonering.module.mine.MineFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RingtoneSettingTest : AppTestBase() {

    /**
     * Set by grantAll or directly by a test; being lateinit, ringUri throws if it runs before
     * either of them.
     */
    private lateinit var mediaStore: DeviceMediaStore

    private fun grantAll() {
        // Granting both permissions before the activity starts lets clicks skip the permission
        // request that the refused-storage test drives by hand.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The provider must be registered before openHome, so that the app's inserts and the uriOf
        // lookups reach this same instance.
        mediaStore = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /** The media store row of the downloaded ring, as a string; null before it is inserted. */
    private fun ringUri() = mediaStore.uriOf(File(downloads, "孤勇者.wav").absolutePath)?.toString()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached by the time the tag lookup runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab's fragment sits under tag "0"; the mine tab is later found under "3".
        val home = activity.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        val list = home.getBinding().recyclerView
        // Waits for a first page of 20 rings; callers use rows 0 and 1, which exist only after
        // this.
        waitUntil { list.adapter!!.itemCount == 20 }
        // Measuring and laying out by hand at 1080 by 2000 creates the child views that homeRow
        // reads with getChildAt; before this the list may hold none.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return activity to home
    }

    /**
     * Takes a child index, not an adapter position, and depends on openHome's layout having
     * created that row; the !! fails the test if the child has no binding.
     */
    private fun homeRow(home: HomeFragment, position: Int = 0): ItemRingtoneBinding =
        androidx.databinding.DataBindingUtil.getBinding(home.getBinding().recyclerView.getChildAt(position))!!

    /**
     * Read from Koin on every access, under the video download qualifier; every test looks for the
     * downloaded file here.
     */
    private val downloads get() = KoinJavaComponent.get<File>(File::class.java, VideoCacheModules.videoDownloadDirQualifier)

    /**
     * Null when no default of that type is set; it returns a string so that it compares directly
     * with ringUri.
     */
    private fun default(type: Int) = RingtoneManager.getActualDefaultRingtoneUri(app, type)?.toString()

    @Test
    fun setAsRingtoneDownloadsAndSetsAtOnceWhileTheAdSwitchIsOff() {
        // With both switches off, the click sets the ringtone with no ad or offer dialog in
        // between.
        switches("main_switch" to false, "is_show_ad_on_set_ringtone" to false)
        grantAll()
        val (_, home) = openHome()
        homeRow(home).settingRingtone.performClick()
        // The default starts as a non-null internal row and ringUri is null until the row is
        // inserted, so the wait ends only once the default points at the new row.
        waitUntil { default(RingtoneManager.TYPE_RINGTONE) == ringUri() }
        assertEquals("已将孤勇者设置为来电铃声", ShadowToast.getTextOfLatestToast())
        // More than 1000 bytes shows that an audio body was written, not an empty file.
        assertTrue(File(downloads, "孤勇者.wav").length() > 1000)
    }

    @Test
    fun aMediaStoreThatRefusesTheRowLeavesTheRingtoneAlone() {
        switches("main_switch" to false, "is_show_ad_on_set_ringtone" to false)
        grantAll()
        // From here on the media store turns down the new row, so the app gets no URI to set.
        mediaStore.refusesInserts = true
        val (_, home) = openHome()
        homeRow(home).settingRingtone.performClick()
        // The toast marks the end of the click's work; the check after it expects the earlier
        // default to remain.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已将孤勇者设置为来电铃声" }
        assertEquals("content://media/internal/audio/media/1", default(RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun refusedStorageLeavesTheRingtoneAloneAndAPermanentRefusalOpensTheAppSettings() {
        switches("main_switch" to false, "is_show_ad_on_set_ringtone" to false)
        // Only WRITE_SETTINGS is granted, so the click has to ask for storage; this replaces
        // grantAll without the storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        mediaStore = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val (activity, home) = openHome()
        val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // One refusal round. Robolectric records the permission request instead of showing a
        // prompt, so the denial is fed back by calling onRequestPermissionsResult with the
        // recorded request code.
        fun refuse(askAgain: Boolean) {
            // When askAgain is false, no rationale would be shown after the denial; the second
            // round expects the app to treat this as a permanent refusal.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(storage, askAgain)
            homeRow(home).settingRingtone.performClick()
            waitUntil { true }
            val asked = shadowOf(activity).lastRequestedPermission
            // Storage is the only permission asked for, since WRITE_SETTINGS is already held.
            assertEquals(listOf(storage), asked.requestedPermissions.toList())
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            waitUntil { true }
        }

        refuse(askAgain = true)
        assertEquals("您拒绝了权限，相关功能将不可用", ShadowToast.getTextOfLatestToast())
        // A refused round neither downloads the file nor changes the ringtone.
        assertFalse(File(downloads, "孤勇者.wav").exists())
        assertEquals("content://media/internal/audio/media/1", default(RingtoneManager.TYPE_RINGTONE))

        refuse(askAgain = false)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        // After a permanent refusal, the app is expected to open its own details page in the
        // system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun withTheAdSwitchOnTheRewardOfTheWatchedAdSetsTheAlarm() {
        // The alarm path is gated here: with the ad and dialog switches on, an offer dialog comes
        // before any setting.
        switches("main_switch" to false, "is_show_ad_on_set_alarm" to true, "is_show_dialog_on_set_alarm" to true)
        // The list is reached through the class rather than an instance, so without this clear,
        // entries from earlier tests would break the count of 1 below.
        ATRewardVideoAutoAd.shownPlacements.clear()
        grantAll()
        val (_, home) = openHome()
        homeRow(home).settingAlarm.performClick()
        // The offer is a CommonBindDialog fragment held in the home fragment's child manager.
        waitUntil { home.childFragmentManager.fragments.any { it is CommonBindDialog<*> } }
        // No ad is shown until the watch button in the dialog is clicked.
        assertTrue(ATRewardVideoAutoAd.shownPlacements.isEmpty())
        val dialog = (home.childFragmentManager.fragments.single { it is CommonBindDialog<*> } as CommonBindDialog<*>).dialog!!
        dialog.findViewById<TextView>(R.id.watch_ad).performClick()
        // ringUri must be non-null first; otherwise a missing alarm default and a missing row
        // would both be null and match too early.
        waitUntil { ringUri() != null && default(RingtoneManager.TYPE_ALARM) == ringUri() }
        assertEquals(1, ATRewardVideoAutoAd.shownPlacements.size)
        // Setting the alarm leaves the ringtone default at its initial row.
        assertEquals("content://media/internal/audio/media/1", default(RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun aDialogAsOwnerShowsTheWatchAdDialogOnItsActivityAndTheRewardRunsTheAction() {
        switches("main_switch" to false, "is_show_ad_on_set_alarm" to true, "is_show_dialog_on_set_alarm" to true)
        ATRewardVideoAutoAd.shownPlacements.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A plain ComponentDialog is passed as the owner, so requestRewardAd has to reach the
        // activity behind it to host its offer.
        val owner = ComponentDialog(activity).apply { show() }
        var ran = false
        requestRewardAd(owner, "is_show_dialog_on_set_alarm", "is_show_ad_on_set_alarm") { ran = true }
        // Unlike the home case, the offer lands in the activity's own fragment manager.
        waitUntil { activity.supportFragmentManager.fragments.any { it is CommonBindDialog<*> } }
        val dialog = (activity.supportFragmentManager.fragments.single { it is CommonBindDialog<*> } as CommonBindDialog<*>).dialog!!
        dialog.findViewById<TextView>(R.id.watch_ad).performClick()
        // ran turns true only when the reward runs the action passed in.
        waitUntil { ran }
        assertEquals(1, ATRewardVideoAutoAd.shownPlacements.size)
    }

    @Test
    fun downloadsAreListedPlayedSetAndDeletedAfterConfirming() {
        switches("main_switch" to false, "is_show_ad_on_set_ringtone" to false)
        grantAll()
        val (activity, home) = openHome()
        // Starts downloads from the first two home rows; the wait below needs both files in the
        // directory.
        homeRow(home).settingDownload.performClick()
        homeRow(home, 1).settingDownload.performClick()
        // Only the first row's file name is known here, so the count of 2 stands for the second
        // row's file.
        waitUntil { File(downloads, "孤勇者.wav").exists() && (downloads.listFiles()?.size ?: 0) == 2 }

        // Switching the tab host to index 3 brings up the mine fragment under tag "3".
        activity.getBinding().tabhost.currentTab = 3
        val mine = activity.supportFragmentManager.findFragmentByTag("3") as MineFragment
        mine.mViewBinding.myDownload.performClick()
        // The click only records an intent; building FragmentAttachActivity from it hosts
        // DownloadActivity as its single fragment.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val downloadsPage = page.supportFragmentManager.fragments.single() as DownloadActivity
        val list = downloadsPage.binding.recyclerView
        waitUntil { list.adapter!!.itemCount == 2 }
        // Lays the list out again on every call, so that visibility and binding reflect the latest
        // adapter state before rows are read.
        fun rows(): List<View> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        // Child order need not follow file order, so the row is found by mapping its adapter
        // position into the view model's file list.
        val row = rows().single { downloadsPage.getViewModel().files.value!![list.getChildAdapterPosition(it)].name == "孤勇者.wav" }
        // One Boolean per child, telling whether its download_actions view is visible on screen.
        fun actionsShown() = rows().map { it.findViewById<View>(R.id.download_actions).isShown }

        assertEquals(listOf(false, false), actionsShown())
        row.findViewById<View>(R.id.play_state).performClick()
        assertEquals("孤勇者.wav", downloadsPage.getViewModel().inPlaying.value?.name)
        waitUntil { true }
        // After play starts, only the playing row shows its actions: the expected list is true for
        // that row and false for the other.
        assertEquals(rows().map { it == row }, actionsShown())

        row.findViewById<View>(R.id.iv_set).performClick()
        // Setting from the downloads page is checked the same way as from the home list.
        waitUntil { ringUri() != null && default(RingtoneManager.TYPE_RINGTONE) == ringUri() }
        row.findViewById<View>(R.id.play_state).performClick()
        // A second click on the playing row stops it and clears inPlaying.
        assertNull(downloadsPage.getViewModel().inPlaying.value)
        waitUntil { true }
        assertEquals(listOf(false, false), actionsShown())

        // Playing again before the delete lets the later null check show that deleting also clears
        // inPlaying.
        row.findViewById<View>(R.id.play_state).performClick()
        row.findViewById<View>(R.id.iv_alarm).performClick()
        // The click only opens a confirmation; the file stays until that is confirmed.
        assertTrue(File(downloads, "孤勇者.wav").exists())
        val confirm = ShadowDialog.getLatestDialog()
        val buttons = mutableListOf<TextView>()
        // Walks the dialog's view tree depth-first and collects every TextView whose text equals
        // the confirm label.
        fun collect(view: View) {
            if (view is TextView && view.text == "确定") buttons.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(confirm.window!!.decorView)
        (buttons.single().parent as? View)?.takeIf { it.hasOnClickListeners() }?.performClick() ?: buttons.single().performClick()
        // The list dropping to one entry marks the delete as done.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertFalse(File(downloads, "孤勇者.wav").exists())
        assertNull(downloadsPage.getViewModel().inPlaying.value)
        assertFalse(confirm.isShowing)
        assertEquals(Settings.System.getString(app.contentResolver, Settings.System.RINGTONE), default(RingtoneManager.TYPE_RINGTONE))
    }
}
