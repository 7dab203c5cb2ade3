/*
 * On each broadcast, swaps the previously registered default-network callback for a new one, then
 * puts the service from V2RayServiceManager into the foreground with an ongoing notification. The
 * callback logs connects and records in the shared isUseVpn flag whether the default network is a
 * VPN. When the network is lost, it may broadcast a stop command to the service and removes the
 * foreground notification. Every notification helper reaches the service through
 * V2RayServiceManager and returns early when no service is available.
 */
package com.selmetro.proxy_android.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.app.NotificationCompat

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.util.NetworkMonitoringUtil
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager
import com.yy.baselibrary.util.Logger
import com.yy.baselibrary.util.SharedPreferencesHelper

import rx.Subscription

import timber.log.Timber

class NetworkMonitorBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
            // A null context throws here, before any callback is registered.
            val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            // networkCallback lives in the companion object, so the previous callback is
            // unregistered even if a different receiver instance registered it. At most one
            // callback from this class stays active across repeated broadcasts.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            // Follows only the system default network, so events fire for whichever network
            // currently carries default traffic, a VPN included.
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Logger.d("Network Connected")
                    Timber.d("NetworkCallback(), Network Connected")
                }

                // The stop check runs before the notification is removed. stopVPNService still
                // sees the VPN state at the moment of loss.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    Logger.d("Network Lost")
                    Timber.d("NetworkCallback(), Network Lost")
                    stopVPNService(context)
                    cancelNotification()
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // 网络不具备 NOT_VPN 能力时，表示当前走的是 VPN
                    isUseVpn = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    println("NetworkMonitorBroadcastReceiver, onCapabilitiesChanged(), isUseVpn = $isUseVpn")
                    Timber.d("onCapabilitiesChanged(), isUseVpn = $isUseVpn")
                    val isCurrentVPN = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    println("NetworkMonitorBroadcastReceiver, onCapabilitiesChanged(),isCurrentVPN = $isCurrentVPN")
                    if (NetworkMonitoringUtil.isVPNNetworkConnected(context)) {
                        println("NetworkMonitorBroadcastReceiver, Network Connected,isVPNNetworkConnected = true")
                    } else {
                        println("NetworkMonitorBroadcastReceiver, Network Connected,isVPNNetworkConnected = false")
                    }
                }
            }.also { networkCallback = it })
        // Runs on every broadcast. The fixed NOTIFICATION_ID means repeated calls update one
        // notification instead of stacking.
        showNotification()
    }


    /**
     * Sends a stop only when a VPN is still reported connected and the kill-switch preference is
     * off. With the kill switch on, the service keeps running.
     */
    private fun stopVPNService(context: Context) {
        if (NetworkMonitoringUtil.isVPNNetworkConnected(context)) {
            // VPN 隧道连接断开时，如果应用断网开关没有打开,会停止服务,否则不停止服务
            if (!SharedPreferencesHelper.getInstance().getSPBoolean(context, "is_kill_switch_open")) {
                // The explicit package limits delivery to this app. Request code 1 keeps this
                // PendingIntent apart from the content intent's code 0. FLAG_UPDATE_CURRENT
                // refreshes the extras of a matching existing PendingIntent, and send() fires it
                // at once.
                val killSwitchIntent = Intent("com.selmetro.proxy_android.action.service").apply {
                    `package` = "com.selmetro.proxy_android"
                    putExtra("key", V2RayServiceManager.MSG_STATE_STOP)
                }
                //noinspection UnspecifiedImmutableFlag
                PendingIntent.getBroadcast(context, NOTIFICATION_PENDING_INTENT_STOP_V2RAY, killSwitchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()
            }
        }
    }


    /**
     * Instance fields, so each receiver instance fetches its own manager and builder.
     * mNotificationManager is filled lazily by getNotificationManager.
     */
    private var mNotificationManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    private var mSubscription: Subscription? = null

    private fun showNotification() {
        // With no service control or no service, no notification is shown.
        val serviceControl = V2RayServiceManager.getServiceControl()?.get() ?: return
        val service = serviceControl.getService() ?: return
        // Tapping the notification opens MainActivity.
        val startMainIntent = Intent(service, MainActivity::class.java)
        //noinspection UnspecifiedImmutableFlag
        val contentPendingIntent =
            PendingIntent.getActivity(service, NOTIFICATION_PENDING_INTENT_CONTENT, startMainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = createNotificationChannel()

        // Ongoing keeps the user from swiping the notification away. setOnlyAlertOnce stops
        // updates to the same ID from alerting again.
        mBuilder = NotificationCompat.Builder(service, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentPendingIntent)

        service.run {
            startForeground(NOTIFICATION_ID, mBuilder?.build())
        }
    }

    private fun createNotificationChannel(): String {
        val channelId = "ray_ng_m_ch_id"
        val channelName = "V2rayNG Background Service"
        // Built with IMPORTANCE_HIGH, but importance is lowered to IMPORTANCE_NONE before
        // registration, so the lower value is what gets registered. Registering an id that already
        // exists leaves that channel's importance unchanged.
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.DKGRAY
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // If no service is available the channel is not created, but the id is still returned.
        // showNotification calls this only after it has found a service.
        getNotificationManager()?.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Cancel the notification.
     */
    fun cancelNotification() {
        // With no service there is nothing in the foreground, so nothing is cleared.
        val service = V2RayServiceManager.getServiceControl()?.get()?.getService() ?: return
        // The true argument also removes the notification itself.
        service.stopForeground(true)
        mBuilder = null
        mSubscription?.unsubscribe()
        mSubscription = null
    }

    /**
     * get the NotificationManager.
     */
    private fun getNotificationManager(): NotificationManager? {
        // Looked up once and then reused. While no service exists it stays null, and the lookup is
        // retried on the next call.
        if (mNotificationManager == null) {
            val serviceControl = V2RayServiceManager.getServiceControl()?.get() ?: return null
            val service = serviceControl.getService() ?: return null
            mNotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mNotificationManager
    }

    companion object {
        /**
         * Shared by startForeground on every call, so all shows update the same notification.
         */
        private const val NOTIFICATION_ID = 2
        private const val NOTIFICATION_PENDING_INTENT_CONTENT = 0
        private const val NOTIFICATION_PENDING_INTENT_STOP_V2RAY = 1

        /**
         * Process-wide and overwritten by each onCapabilitiesChanged. It keeps the last value
         * seen, false until the first call.
         */
        var isUseVpn: Boolean = false

        private var networkCallback: ConnectivityManager.NetworkCallback? = null
    }

}
