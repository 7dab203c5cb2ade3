// Stand-in for AndroidAutoSize (me.jessyan.autosize): holds the design size, screen size and
// adapt listener that the app sets. Screen scaling itself is not rebuilt: no activity's density is
// changed, so layouts keep their plain dp sizes and the listener is never called.
package me.jessyan.autosize

import android.app.Activity

interface onAdaptListener {
    fun onAdaptBefore(target: Any, activity: Activity?)
    fun onAdaptAfter(target: Any, activity: Activity?)
}

class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    private var baseOnWidth = true
    private var designWidthInDp = 0
    private var designHeightInDp = 0
    private var adaptListener: onAdaptListener? = null

    fun setBaseOnWidth(baseOnWidth: Boolean) = apply { this.baseOnWidth = baseOnWidth }
    fun setDesignWidthInDp(width: Int) = apply { designWidthInDp = width }
    fun setDesignHeightInDp(height: Int) = apply { designHeightInDp = height }
    fun setOnAdaptListener(listener: onAdaptListener) = apply { adaptListener = listener }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
