package com.selmetro.proxy_android.vpn.util

import android.content.Context
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager

object V2RayUtils {

    /** Stops the VPN service, if it runs (after logout). */
    fun stopVService(context: Context) {
        V2RayServiceManager.stopV2Ray(context)
    }

    /** The private folder the core reads geosite.dat and geoip.dat from; created when missing. */
    fun userAssetPath(context: Context): String {
        return context.getDir("assets", Context.MODE_PRIVATE).absolutePath
    }
}
