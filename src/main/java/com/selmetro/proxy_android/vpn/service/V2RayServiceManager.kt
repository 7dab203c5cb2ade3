package com.selmetro.proxy_android.vpn.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import com.selmetro.proxy_android.api.model.response.GroupLine.GroupLineNodesData
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.receiver.NetworkMonitorBroadcastReceiver
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import libv2ray.V2RayPoint
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.lang.ref.SoftReference

/**
 * Starts and stops V2RayVpnService and the V2Ray core inside it. The service and the screens talk
 * through broadcasts limited to this app: ACTION_SERVICE carries the "key" messages to the service
 * (4 = stop, also sent by YFApplication and NetworkMonitorBroadcastReceiver), ACTION_ACTIVITY
 * carries its state back to VpnViewModel.
 */
object V2RayServiceManager {
    const val ACTION_SERVICE = "com.selmetro.proxy_android.action.service"
    const val ACTION_ACTIVITY = "com.selmetro.proxy_android.action.activity"
    const val EXTRA_KEY = "key"
    const val EXTRA_NODES = "nodes"

    const val MSG_REGISTER_CLIENT = 1
    const val MSG_STATE_STOP = 4
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_NOT_RUNNING = 12
    const val MSG_STATE_START_SUCCESS = 31
    const val MSG_STATE_START_FAILURE = 32
    const val MSG_STATE_STOP_SUCCESS = 41

    val v2rayPoint = V2RayPoint()

    /** Set by the service while it exists. */
    internal var serviceControl: SoftReference<ServiceControl>? = null

    fun getServiceControl(): SoftReference<ServiceControl>? = serviceControl

    /** Starts the service for the chosen nodes: one node, or one per line of a multi-hop chain. */
    fun startV2Ray(context: Context, nodes: List<GroupLineNodesData>) {
        val intent = Intent(context, V2RayVpnService::class.java)
            .putParcelableArrayListExtra(EXTRA_NODES, ArrayList(nodes))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    fun stopV2Ray(context: Context) {
        sendMsg2Service(context, MSG_STATE_STOP)
    }

    /**
     * Runs the core on the tunnel with a config built from the nodes, then reports the result and,
     * on success, has NetworkMonitorBroadcastReceiver watch the network and put up the notification.
     */
    fun startCoreLoop(service: Service, nodes: List<GroupLineNodesData>, tunFd: Int): Boolean {
        val started = try {
            v2rayPoint.configureFileContent = buildConfig(nodes)
            v2rayPoint.runLoop(tunFd)
            true
        } catch (e: Exception) {
            Timber.d("startCoreLoop(), failed: $e")
            false
        }
        sendMsg2UI(service, if (started) MSG_STATE_START_SUCCESS else MSG_STATE_START_FAILURE)
        if (started) {
            service.sendBroadcast(Intent(service, NetworkMonitorBroadcastReceiver::class.java))
        }
        return started
    }

    fun stopCoreLoop(service: Service) {
        if (v2rayPoint.isRunning) v2rayPoint.stopLoop()
        sendMsg2UI(service, MSG_STATE_STOP_SUCCESS)
    }

    fun sendMsg2Service(context: Context, what: Int) = sendMsg(context, ACTION_SERVICE, what)

    fun sendMsg2UI(context: Context, what: Int) = sendMsg(context, ACTION_ACTIVITY, what)

    private fun sendMsg(context: Context, action: String, what: Int) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra(EXTRA_KEY, what))
    }

    /**
     * One outbound per node. In a chain the traffic enters at the first node and leaves at the
     * last: each hop is dialled through the one before it (proxySettings), and the last is "proxy".
     * The signed-in user's uuid is the id (vless / vmess) or password (trojan / ss).
     */
    private fun buildConfig(nodes: List<GroupLineNodesData>): String {
        val uuid = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java)?.uuid.orEmpty()
        val outbounds = JSONArray()
        nodes.forEachIndexed { i, node ->
            val protocol = node.getProtocol()
            val server = JSONObject().put("address", node.host).put("port", node.port)
            val settings = if (protocol == "vless" || protocol == "vmess") {
                val user = JSONObject().put("id", uuid)
                if (protocol == "vless") user.put("encryption", "none")
                JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(user))))
            } else {
                if (protocol != "socks") server.put("password", uuid)
                JSONObject().put("servers", JSONArray().put(server))
            }
            val outbound = JSONObject()
                .put("tag", if (i == nodes.lastIndex) "proxy" else "hop$i")
                .put("protocol", protocol)
                .put("settings", settings)
            if (node.sni.isNotEmpty()) {
                outbound.put("streamSettings", JSONObject().put("network", "tcp").put("security", "tls")
                    .put("tlsSettings", JSONObject().put("serverName", node.sni)))
            }
            if (i > 0) outbound.put("proxySettings", JSONObject().put("tag", "hop${i - 1}"))
            outbounds.put(outbound)
        }
        outbounds.put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
        val inbound = JSONObject().put("tag", "socks").put("listen", "127.0.0.1").put("port", 10808)
            .put("protocol", "socks").put("settings", JSONObject().put("udp", true))
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(inbound))
            .put("outbounds", outbounds)
            .put("routing", JSONObject().put("rules", JSONArray().put(JSONObject().put("type", "field")
                .put("network", "tcp,udp").put("outboundTag", "proxy"))))
            .toString()
    }
}
