/*
 * Responds to phone-state broadcasts by showing or dismissing the shared floating window. A
 * ringing state shows the window with the incoming number. An off-hook or idle state stops the
 * shared player and removes the floating view if it is attached.
 */
package com.privatix.phonering.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.WindowManager
import floating.FloatingWindowHelper

class PhoneCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.PHONE_STATE") {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The state comes from TelephonyManager, not from the intent extras.
            val state = telephonyManager.callState

            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    // If the broadcast has no number, no window is shown.
                    val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    number?.let {
                        FloatingWindowHelper.show(context, number)
                    }
                }
                // Answering or hanging up both dismiss the window.
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE -> {
                    if (FloatingWindowHelper.windowManager == null) {
                        FloatingWindowHelper.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    }
                    try {
                        FloatingWindowHelper.player?.stop()
                        if (FloatingWindowHelper.floatingView?.windowToken != null && FloatingWindowHelper.windowManager != null) {
                            FloatingWindowHelper.windowManager?.removeView(FloatingWindowHelper.floatingView)
                        }
                    } catch (e: Exception) {
                        // Failures while stopping or removing are discarded.
                        e.message
                    }
                }
            }
        }
    }
}
