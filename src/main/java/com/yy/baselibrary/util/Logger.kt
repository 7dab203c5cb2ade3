/*
 * Thin wrappers over android.util.Log.d; the one-argument form logs under the tag "Logger".
 */
package com.yy.baselibrary.util

import android.util.Log

/** Debug logging to logcat. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
