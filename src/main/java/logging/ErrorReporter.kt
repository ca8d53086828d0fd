package logging

import android.util.Log

/** Logs errors and messages under one tag. */
object ErrorReporter {
    private const val TAG = "PhoneRing"

    fun report(error: Throwable) {
        // A null message is allowed; the stack trace is logged with it.
        Log.e(TAG, error.message, error)
    }

    fun report(message: String) {
        Log.e(TAG, message)
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
