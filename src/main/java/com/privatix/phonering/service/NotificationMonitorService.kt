/*
 * Watches posted notifications and drives the shared FloatingWindowHelper state from them. WeChat
 * messages open the floating window, and in-call notifications whose text marks an incoming call
 * also open it, showing the title. WeChat voice-call notifications and missed-call notifications
 * from the telecom, contacts or phone packages stop the helper's player and detach its floating
 * view. SMS and QQ notifications are ignored. The window manager, player and view are shared with
 * PhoneCallReceiver, so whichever class runs first may set the window manager.
 */
package com.privatix.phonering.service

import android.content.Context
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import floating.FloatingWindowHelper
import logging.ErrorReporter
import java.util.Locale

class NotificationMonitorService : NotificationListenerService() {

    /**
     * Read once per service instance and lowercased so the substring checks in getPhoneType can be
     * made in lower case.
     */
    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())

    val qqPackage = "com.tencent.mobileqq"
    val wechatPackage = "com.tencent.mm"
    val mmsPackage = "com.android.mms"
    val honorMmsPackage = "com.hihonor.mms"
    val googleMessagesPackage = "com.google.android.apps.messaging"
    val incallUiPackage = "com.android.incallui"
    val telecomPackage = "com.android.server.telecom"
    val contactsPackage = "com.android.contacts"
    val phonePackage = "com.android.phone"

    private val isAccessibilityEnabled = MutableLiveData<Boolean>(false)

    /**
     * Checks run in order on substrings of the manufacturer, for example "xiaomi" gives 2, and any
     * unmatched manufacturer gives 0.
     */
    fun getPhoneType() = when {
        manufacturer.contains("huawei") -> 1
        manufacturer.contains("xiaomi") -> 2
        manufacturer.contains("oppo") -> 3
        manufacturer.contains("vivo") -> 4
        else -> 0
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        // Stops early for notifications without extras, so no branch below runs.
        sbn.notification.extras ?: return
        val extras = sbn.notification.extras
        val packageName = sbn.packageName
        val title = extras?.getString("android.title")
        val text = extras?.getString("android.text")
        // Only the first matching branch runs, and package names are compared exactly.
        if (packageName == googleMessagesPackage || packageName == mmsPackage || packageName == honorMmsPackage) {
            // 短信通知不处理
        } else if (packageName == qqPackage) {
            // QQ 消息不处理
        } else if (packageName == wechatPackage) {
            // The == true turns null text into false, so a WeChat notification with no text still
            // opens the window.
            val isVoiceCall = text?.contains("[语音通话]") == true
            if (!isVoiceCall) {
                FloatingWindowHelper.show(baseContext, "微信消息")
            } else {
                // 停止铃声并关闭悬浮窗
                if (FloatingWindowHelper.windowManager == null) {
                    // Fetched here when nothing has set it yet, so removeView below has a manager
                    // to call.
                    FloatingWindowHelper.windowManager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }
                try {
                    FloatingWindowHelper.player?.stop()
                    // A view is attached only when it has a window token, and removing a view that
                    // is not attached would throw.
                    if (FloatingWindowHelper.floatingView?.windowToken != null && FloatingWindowHelper.windowManager != null) {
                        FloatingWindowHelper.windowManager?.removeView(FloatingWindowHelper.floatingView)
                    }
                } catch (e: Exception) {
                    // Any exception from stopping or removing is dropped, so the handler goes on
                    // without error.
                    e.message
                }
            }
        } else if (packageName == incallUiPackage) {
            // Both title and text must be present, and the title becomes the text shown in the
            // floating window.
            if (title != null && text != null && text.contains("来电")) {
                ErrorReporter.log("phoneType:${getPhoneType()}")
                // This check controls only the second log line, and the window below is shown for
                // every phone type.
                if (getPhoneType() != 2) {
                    ErrorReporter.log("展示悬浮窗")
                }
                FloatingWindowHelper.show(baseContext, title)
            }
        } else if ((packageName == telecomPackage || packageName == contactsPackage || packageName == phonePackage) && title != null && text != null && text.contains("未接")) {
            if (FloatingWindowHelper.windowManager == null) {
                FloatingWindowHelper.windowManager = baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            try {
                FloatingWindowHelper.player?.stop()
                if (FloatingWindowHelper.floatingView?.windowToken != null && FloatingWindowHelper.windowManager != null) {
                    FloatingWindowHelper.windowManager?.removeView(FloatingWindowHelper.floatingView)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
    }
}
