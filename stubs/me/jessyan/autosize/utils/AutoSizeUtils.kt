// Stand-in for AndroidAutoSize's utilities (me.jessyan.autosize.utils): its log and the screen size.
package me.jessyan.autosize.utils

import android.content.Context
import android.content.res.Resources
import android.util.Log

object AutoSizeLog {
    fun d(message: String) {
        Log.d("AndroidAutoSize", message)
    }
}

object ScreenUtils {
    /** [width, height] in pixels of the context's display (the system's when context is null). */
    fun getScreenSize(context: Context?): IntArray {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
