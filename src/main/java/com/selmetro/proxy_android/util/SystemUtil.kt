package com.selmetro.proxy_android.util

import android.os.Build

/**
 * Device facts sent with every request.
 */
object SystemUtil {
    fun getSystemModel(): String = Build.MODEL

    fun getDeviceBrand(): String = Build.BRAND
}
