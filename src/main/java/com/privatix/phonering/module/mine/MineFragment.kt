/*
 * Drives the "mine" screen. On activity creation it binds click handlers for the downloads,
 * customer-service, VIP and feedback entries, optionally shows a native ad, and syncs the
 * parental-control switch with the stored preference. Each onResume re-reads the system's default
 * ringtone and alarm sounds and puts them on their rows, so changes made elsewhere show up on
 * return. Tapping a row plays its sound through one shared listener that stops any earlier
 * preview. onPause stops playback and clears row selection.
 */
package com.privatix.phonering.module.mine

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.OptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.privatix.phonering.R
import com.privatix.phonering.databinding.FragmentMineBinding
import com.privatix.phonering.module.home.ToolbarClickListener
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Kept as a lazy holder so that getViewModel and the binding's viewModel variable use the same
     * instance.
     */
    val viewModelLazy = viewModel<MineViewModel>()
    override fun getViewModel() = viewModelLazy.value

    override fun getVersionView(): TextView {
        return mViewBinding.root.findViewById(R.id.version)
    }

    /**
     * Remembers the last previewed Ringtone so it can be stopped when another row is tapped or the
     * fragment pauses.
     */
    val currentRingtone = MutableLiveData<Ringtone>()
    /**
     * Lazy because the binding's row views are only available after the view exists; the click
     * handler and onPause iterate over it.
     */
    val menuItems = lazy {
        arrayOf(
            mViewBinding.ringtone,
            mViewBinding.alarm,
        )
    }
    /**
     * Assumes the parental-control row's right view is a SwitchCompat; the cast throws if it is
     * not.
     */
    val parentalControlSwitch = lazy { (mViewBinding.parentalControl.rightView as SwitchCompat) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.run {
            lifecycleOwner = this@MineFragment
            // Exposes the fragment to data binding so layout click attributes can reach
            // onClickVip, onClickFeedback and parentalControlToggle.
            page = this@MineFragment
            viewModel = viewModelLazy.value
            myDownload.setOnClickListener {
                IntentStarter(this@MineFragment).start(DownloadActivity::class.java.name, FragmentAttachActivity::class.java, null)
            }
            customerService.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        CustomServiceActivity::class.java
                    )
                )
            }

        }

        if (OptionUtil.isSwitchOn("is_show_flow_ad_on_mine")) {
            NativeAdHelper2(requireActivity(), this).popup("YOUR_TOPON_PLACEMENT_ID", mViewBinding.aTNativeAdView)
        }

        val switch = parentalControlSwitch.value
        // If no preference is stored, the switch starts unchecked.
        switch.isChecked = SpHelper.isParentalControlOn(this) ?: false
        // The listener is attached after isChecked is set, so restoring the stored state does not
        // fire it.
        switch.setOnCheckedChangeListener(ParentalControlSwitchListener(this))

    }

    override fun onResume() {
        super.onResume()
        // This local currentRingtone shadows the LiveData field of the same name; the field is
        // reached through this.currentRingtone inside the listener.
        val currentRingtone =
            RingtoneManager.getRingtone(
                requireContext(),
                RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE)
            )
        val currentRingtoneForAlarm =
            RingtoneManager.getRingtone(
                requireContext(),
                RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM)
            )
        // Shared by both rows: each row's tag holds its Ringtone, so the same handler plays
        // whichever row was tapped.
        val onClickListener = View.OnClickListener {
            val ringtone = it.tag as Ringtone
            this.currentRingtone.value?.stop()
            this.currentRingtone.value = ringtone
            ringtone.play()
            // Give playback a moment to start before marking the playing item as selected
            lifecycleScope.launch {
                delay(100)
                // Only the row whose tag is the playing ringtone gets selected; for example,
                // tapping alarm after ringtone deselects the ringtone row. If playback has already
                // ended by then, no row is selected.
                menuItems.value.forEach { item ->
                    item.isSelected = item.tag == ringtone && ringtone.isPlaying
                }
            }
        }
        val ringtone = mViewBinding.ringtone
        // The tag is what the shared click listener reads back as the Ringtone to play.
        ringtone.tag = currentRingtone
        ringtone.findViewById<TextView>(R.id.title).text = currentRingtone.getTitle(requireContext())
        ringtone.setOnClickListener(onClickListener)

        ringtone.findViewById<View>(R.id.action).setOnClickListener {
            startActivity(Intent(requireContext(), RingtoneManagerActivity::class.java).apply {
                // The type string tells RingtoneManagerActivity which list to open; each row
                // passes its own value.
                putExtra("type", "1")
            })
        }

        val alarm = mViewBinding.alarm
        alarm.tag = currentRingtoneForAlarm
        alarm.findViewById<TextView>(R.id.title).text = currentRingtoneForAlarm.getTitle(requireContext())
        alarm.setOnClickListener(onClickListener)
        alarm.findViewById<View>(R.id.action).setOnClickListener {
            startActivity(Intent(requireContext(), RingtoneManagerActivity::class.java).apply {
                putExtra("type", "4")
            })
        }

        mViewBinding.colorfulRingtone.findViewById<View>(R.id.action).setOnClickListener {
            startActivity(Intent(requireContext(), RingtoneManagerActivity::class.java).apply {
                putExtra("type", "2")
            })
        }

    }

    fun onClickVip(view: View) {
        IntentStarter(this).start(BuyVipActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }

    fun onClickFeedback(view: View) = ToolbarClickListener(this, 1).onClick(view)

    /**
     * Toggling the switch fires its checked-change listener, so tapping the row and tapping the
     * switch are handled the same way.
     */
    fun parentalControlToggle(view: View) = parentalControlSwitch.value.toggle()

    override fun onPause() {
        super.onPause()
        // Stops any preview and clears highlights so no sound keeps playing and no row stays
        // marked when the screen returns.
        currentRingtone.value?.stop()
        menuItems.value.forEach {
            it.isSelected = false
        }
    }
}
