// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): no crash service is rebuilt;
// a recorded exception goes to the log (tag FirebaseCrashlytics) with its stack trace.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
