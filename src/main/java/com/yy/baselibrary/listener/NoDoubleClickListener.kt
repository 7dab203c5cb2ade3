package com.yy.baselibrary.listener

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming less than MIN_CLICK_DELAY ms after the last one it passed on. */
abstract class NoDoubleClickListener : View.OnClickListener {
    private var mLastClickTime = -MIN_CLICK_DELAY

    abstract fun onNoDoubleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime >= MIN_CLICK_DELAY) {
            mLastClickTime = now
            onNoDoubleClick(v)
        }
    }

    companion object {
        const val MIN_CLICK_DELAY = 1000L
    }
}
