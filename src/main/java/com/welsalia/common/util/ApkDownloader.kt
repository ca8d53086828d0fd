/*
 * Two independent update helpers. One sends a view intent for the app's market page, optionally
 * pinned to a vendor store. The other copies a downloaded response body to disk through a
 * temporary file, reporting progress and the outcome on the main thread.
 */
package com.welsalia.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welsalia.common.module.update.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File

object ApkDownloader {
    /**
     * Maps channel names to market packages; a channel outside these keys makes openMarket return
     * false before any intent is built.
     */
    private val marketPackages = mapOf(
        "xiaomi" to "com.xiaomi.market",
        "huawei" to "com.huawei.appmarket",
        "oppo" to "com.heytap.market",
        "vivo" to "com.bbk.appstore",
        "honor" to "com.hihonor.appmarket",
    )

    /**
     * Opens this app's page in the market of [channel], or in any market when it is null;
     * false when no market takes the intent.
     */
    fun openMarket(context: Context, channel: String?, packageName: String?, newTask: Boolean): Boolean {
        if (channel != null && channel !in marketPackages) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName ?: context.packageName}"))
        // getValue cannot throw here, because an unknown channel has already returned.
        channel?.let { intent.setPackage(marketPackages.getValue(it)) }
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null result means no installed app handles the market link, for example when the
        // channel's store is absent.
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Writes the body to [apkPath], reporting progress, then hands the file to [callback]. */
    suspend fun download(context: Context, body: ResponseBody, apkPath: String, callback: DownloadCallback) {
        val target = File(apkPath)
        // Bytes go to a sibling file with ".part" appended, so apkPath receives the file only
        // after the whole body has been written.
        val partial = File("$apkPath.part")
        try {
            // contentLength is -1 when the size is unknown, and then no progress is reported.
            val total = body.contentLength()
            body.byteStream().use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // The percentage is computed in Long before toInt. With total 2,000,000
                        // and written 1,000,000 it gives 50. Each buffer read switches to the main
                        // thread for the callback.
                        if (total > 0) withContext(Dispatchers.Main) { callback.onProgress((written * 100 / total).toInt()) }
                    }
                }
            }
            // renameTo reports failure only by returning false, so that result is turned into an
            // exception to reach the failure path.
            if (!partial.renameTo(target)) throw java.io.IOException("cannot move ${partial.name}")
            withContext(Dispatchers.Main) { callback.onSuccess(context, apkPath) }
        } catch (e: Exception) {
            // Drops the incomplete copy before the error is reported.
            partial.delete()
            withContext(Dispatchers.Main) { callback.onFailure(e) }
        }
    }
}
