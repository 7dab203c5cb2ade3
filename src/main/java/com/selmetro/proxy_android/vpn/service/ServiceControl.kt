package com.selmetro.proxy_android.vpn.service

import android.app.Service

/**
 * What the running VPN service hands out through V2RayServiceManager.getServiceControl(): the
 * service itself, on which the notification is put up and taken down.
 */
interface ServiceControl {
    fun getService(): Service
}
