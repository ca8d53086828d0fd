/*
 * Builds a plain list of the system sounds for one RingtoneManager type. Each title and its URI go
 * into two parallel lists, filled from the manager's cursor. A tap stops any preview, plays the
 * tapped sound, and then makes it the default for the type. That last step happens only when the
 * app may write system settings. Otherwise the tap opens that settings screen, and the user must
 * tap again.
 */
package com.privatix.phonering.module.mine

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.modulecommon.util.ToastUtil

/**
 * The system's sounds of the RingtoneManager type given as the "type" extra (1 ringtone, 4 alarm,
 * 2 notification): a tap previews one and makes it the default of that type.
 */
class RingtoneManagerActivity : AppCompatActivity() {
    private var playing: Ringtone? = null
    val titles = mutableListOf<String>()
    val uris = mutableListOf<Uri>()
    var type = RingtoneManager.TYPE_RINGTONE
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read as a string and then parsed. A missing or non-numeric value falls back
        // to the ringtone type.
        type = intent.getStringExtra("type")?.toIntOrNull() ?: RingtoneManager.TYPE_RINGTONE
        val manager = RingtoneManager(this).apply { setType(type) }
        manager.cursor.use { cursor ->
            while (cursor.moveToNext()) {
                // titles and uris grow together, so one position indexes both lists.
                titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))
                uris.add(manager.getRingtoneUri(cursor.position))
            }
        }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, titles)
        list.setOnItemClickListener { _, _, position, _ -> pick(position) }
        setContentView(list)
    }

    fun pick(position: Int) {
        playing?.stop()
        playing = RingtoneManager.getRingtone(this, uris[position])?.also { it.play() }
        if (!Settings.System.canWrite(this)) {
            startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
            return
        }
        RingtoneManager.setActualDefaultRingtoneUri(this, type, uris[position])
        ToastUtil.show(this, "已设为默认：${titles[position]}")
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview so it does not keep sounding after the page leaves the screen.
        playing?.stop()
    }
}
