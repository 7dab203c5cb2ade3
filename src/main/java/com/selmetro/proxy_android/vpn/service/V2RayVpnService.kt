package com.selmetro.proxy_android.vpn.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import com.selmetro.proxy_android.api.model.response.GroupLine.GroupLineNodesData
import timber.log.Timber
import java.lang.ref.SoftReference
import java.net.InetAddress

/**
 * The VPN: it establishes the tunnel, runs the V2Ray core on it for the nodes it was started with,
 * and stops on the "key" = 4 message. NetworkMonitorBroadcastReceiver puts it in the foreground
 * through its ServiceControl.
 */
class V2RayVpnService : VpnService(), ServiceControl {

    private var mInterface: ParcelFileDescriptor? = null

    private val mMsgReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getIntExtra(V2RayServiceManager.EXTRA_KEY, 0)) {
                V2RayServiceManager.MSG_REGISTER_CLIENT -> V2RayServiceManager.sendMsg2UI(
                    this@V2RayVpnService,
                    if (V2RayServiceManager.v2rayPoint.isRunning) V2RayServiceManager.MSG_STATE_RUNNING
                    else V2RayServiceManager.MSG_STATE_NOT_RUNNING
                )
                V2RayServiceManager.MSG_STATE_STOP -> stopV2Ray()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        V2RayServiceManager.serviceControl = SoftReference(this)
        val filter = IntentFilter(V2RayServiceManager.ACTION_SERVICE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMsgReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mMsgReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val nodes = intent?.getParcelableArrayListExtra<GroupLineNodesData>(V2RayServiceManager.EXTRA_NODES)
        if (nodes.isNullOrEmpty() || !startV2Ray(nodes)) {
            stopSelf()
            return START_NOT_STICKY
        }
        return START_STICKY
    }

    /** A new start replaces a running session. The timer counts from 0 for each connection. */
    private fun startV2Ray(nodes: List<GroupLineNodesData>): Boolean {
        if (V2RayServiceManager.v2rayPoint.isRunning) V2RayServiceManager.v2rayPoint.stopLoop()
        mInterface?.close()
        mInterface = establishTunnel()
        mTimerTimeMillis = 0L
        return V2RayServiceManager.startCoreLoop(this, nodes, mInterface?.fd ?: -1)
    }

    /**
     * All traffic but this app's own (the core's connections to the nodes) goes into the tunnel.
     * null when the device gives no tunnel (the permission was withdrawn, or no VPN backend).
     */
    private fun establishTunnel(): ParcelFileDescriptor? {
        return try {
            Builder()
                .setSession(packageName)
                .setMtu(1500)
                .addAddress(InetAddress.getByName("26.26.26.1"), 30)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName("1.1.1.1"))
                .addDisallowedApplication(packageName)
                .establish()
        } catch (e: Exception) {
            Timber.d("establishTunnel(), $e")
            null
        }
    }

    private fun stopV2Ray() {
        V2RayServiceManager.stopCoreLoop(this)
        mInterface?.close()
        mInterface = null
        stopSelf()
    }

    override fun onRevoke() {
        stopV2Ray()
    }

    override fun onDestroy() {
        unregisterReceiver(mMsgReceiver)
        if (V2RayServiceManager.v2rayPoint.isRunning) stopV2Ray()
        mInterface?.close()
        mInterface = null
        V2RayServiceManager.serviceControl = null
        super.onDestroy()
    }

    override fun getService(): Service = this

    companion object {
        /** The connection time HomeFragment shows; it counts up (or down for free users) there. */
        var mTimerTimeMillis: Long = 0L
    }
}
