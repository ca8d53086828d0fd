/*
 * Binds ring rows and carries out the setting actions behind their buttons. Every row gets the
 * shared inPlaying LiveData along with its item and labels. The ringtone and alarm actions first
 * go through requestRewardAd with their remote switch keys, then ask for a permission. Downloads
 * run on the IO dispatcher in the fragment's lifecycle scope and write into the injected download
 * folder through a temporary file before the finished file goes to a callback.
 */
package com.privatix.phonering.module.base

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.di.VideoCacheModules
import com.privatix.phonering.R
import com.privatix.phonering.data.bean.ring.RingDataBean
import com.privatix.phonering.databinding.ItemRingtoneBinding
import com.privatix.phonering.util.itemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.modulecommon.base.AdFlowAdapter
import com.welsalia.modulecommon.util.ToastUtil
import com.welsalia.permission.requestPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ItemClickListener
import logging.ErrorReporter
import org.koin.java.KoinJavaComponent
import java.io.File
import java.net.URL

/**
 * The ring rows: a click on a row goes to [itemClickListener], the play button to [playListener],
 * the setting buttons to [settingListener]. Only colorful lists show the colorful ringtone button.
 */
class RingtoneListAdapter(private val inPlaying: LiveData<RingDataBean?>, private val showColorful: Boolean) :
    AdFlowAdapter<RingDataBean, BaseViewHolder<ViewDataBinding>>(itemCallbackWithData()) {

    /**
     * The listeners are read at click time, so a host can clear them when its view is destroyed
     * and later clicks do nothing.
     */
    var itemClickListener: ItemClickListener? = null
    var playListener: ((RingDataBean) -> Unit)? = null
    var settingListener: RingtoneItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(ItemRingtoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // Only one view type is ever created, so this cast holds for every holder.
        val binding = holder.binding as ItemRingtoneBinding
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        binding.inPlaying = inPlaying as LiveData<RingDataBean>
        binding.item = item
        binding.labels = item.labels
        // showColorful is fixed per adapter, so every row of a list shows or hides the colorful
        // ringtone button in the same way.
        binding.settingColorfulRingtone.visibility = if (showColorful) View.VISIBLE else View.GONE
        binding.onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.item_play_pause -> playListener?.invoke(item)
                else -> settingListener?.onItemClick(binding.root, v, item, holder.adapterPosition)
            }
        }
        // A tap on the row itself passes the root as both the row and the clicked view;
        // adapterPosition is read at click time, so it follows any moves made after binding.
        binding.root.setOnClickListener { itemClickListener?.onItemClick(it, it, item, holder.adapterPosition) }
        // Runs the bindings now, so a recycled row shows its new item before it is drawn.
        binding.executePendingBindings()
    }

    /** The setting buttons of a ring row: set as ringtone or alarm, and download. */
    class RingtoneItemClickListener(private val fragment: Fragment) : ItemClickListener {

        /**
         * The cast throws ClassCastException for anything that is not a RingDataBean.
         */
        override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
            item as RingDataBean
            when (view.id) {
                // The first key decides whether a dialog comes before the action and the second
                // whether an ad does; the ringtone action is a RequestWriteSettingsAction, which
                // gets this listener.
                R.id.setting_ringtone -> requestRewardAd(
                    fragment, "is_show_dialog_on_set_ringtone", "is_show_ad_on_set_ringtone",
                    RequestWriteSettingsAction(view, item, this)
                )
                // Asks for the write-settings permission, then storage, downloads the ring, makes
                // the file the default alarm and shows the ring's title in a toast.
                R.id.setting_alarm -> requestRewardAd(fragment, "is_show_dialog_on_set_alarm", "is_show_ad_on_set_alarm") {
                    fragment.requireActivity().requestPermission(
                        Manifest.permission.WRITE_SETTINGS, "为了设置闹钟铃声，我们需要申请修改手机系统设置权限",
                        "您拒绝了权限，相关功能将不可用"
                    ) {
                        requestPermissionThenDownload(view.context, item) { file ->
                            RingtoneSetter.setAlarm(view.context, file)
                            ToastUtil.show(view.context, "已将${item.title}设置为闹钟铃声")
                        }
                    }
                }
                // Only shows a notice; nothing is set.
                R.id.setting_colorful_ringtone -> ToastUtil.show(view.context, "设置彩铃需先开通运营商彩铃业务")
                // Download only; the toast names the folder that holds the file.
                R.id.setting_download -> requestPermissionThenDownload(view.context, item) {
                    ToastUtil.show(view.context, "已下载到${it.parent}")
                }
            }
        }

        /**
         * Asks for storage access, downloads the ring into the downloads folder (a file already
         * there is reused) and hands the file on.
         */
        fun requestPermissionThenDownload(context: Context, item: RingDataBean, onFile: (File) -> Unit) {
            (context as FragmentActivity).requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "为了保存铃声，我们需要申请存储权限", "您拒绝了权限，相关功能将不可用"
            ) {
                // Tied to the fragment's lifecycle, so the job is cancelled once the fragment is
                // destroyed.
                fragment.lifecycleScope.launch {
                    // Any exception from the download is reported and shown as a failure toast,
                    // and onFile is not called.
                    val file = try {
                        withContext(Dispatchers.IO) { download(item) }
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                        ToastUtil.show(context, "下载失败")
                        return@launch
                    }
                    // Back on the lifecycle scope's main dispatcher, since withContext returns to
                    // it, so onFile can touch views.
                    onFile(file)
                }
            }
        }

        private fun download(item: RingDataBean): File {
            val dir = KoinJavaComponent.get<File>(File::class.java, VideoCacheModules.videoDownloadDirQualifier)
            dir.mkdirs()
            // Takes the text after the last dot with the query cut off, and mp3 when there is no
            // dot: song.m4a?id=1 gives m4a?id=1, then m4a.
            val extension = item.url.substringAfterLast('.', "mp3").substringBefore('?')
            // Slashes in the title become underscores so the name stays inside the folder: a title
            // a/b gives a_b.mp3.
            val file = File(dir, "${item.title.replace('/', '_')}.$extension")
            // A non-empty file of that name counts as already downloaded and is returned without
            // fetching; a missing file has length 0.
            if (file.length() > 0) return file
            // The data goes to a .part file that is renamed only when complete, so an interrupted
            // download never leaves a non-empty final file for the check above to reuse.
            val partial = File(dir, file.name + ".part")
            URL(item.url).openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
            // A failed rename surfaces as an IOException, which the caller shows as a failed
            // download.
            if (!partial.renameTo(file)) throw java.io.IOException("cannot save ${file.name}")
            return file
        }
    }
}
