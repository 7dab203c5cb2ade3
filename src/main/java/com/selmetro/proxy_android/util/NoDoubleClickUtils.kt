package com.selmetro.proxy_android.util

import android.os.SystemClock

/** Tells a tap that comes too soon after the previous one, anywhere in the app. */
object NoDoubleClickUtils {
    private const val MIN_CLICK_DELAY = 500L
    private var mLastClickTime = -MIN_CLICK_DELAY

    /** true when the last tap let through was less than MIN_CLICK_DELAY ms ago. */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime < MIN_CLICK_DELAY) return true
        mLastClickTime = now
        return false
    }
}
