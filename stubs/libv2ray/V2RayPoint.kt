// Stand-in for the V2Ray core (libv2ray), a native library shipped by its own project that no
// registry here serves. It takes the JSON config the app builds, checks that every proxy outbound
// names a node (address and port), and reports running until stopped. It carries no traffic.
package libv2ray

import org.json.JSONObject

class V2RayPoint {
    var configureFileContent: String = ""
    var isRunning: Boolean = false
        private set

    /** Starts on the tunnel's file descriptor (-1 when the device gave none). */
    fun runLoop(tunFd: Int) {
        val outbounds = JSONObject(configureFileContent).getJSONArray("outbounds")
        for (i in 0 until outbounds.length()) {
            val outbound = outbounds.getJSONObject(i)
            if (outbound.getString("protocol") == "freedom") continue
            val settings = outbound.getJSONObject("settings")
            val server = (settings.optJSONArray("vnext") ?: settings.getJSONArray("servers")).getJSONObject(0)
            require(server.getString("address").isNotEmpty() && server.getInt("port") > 0) {
                "outbound ${outbound.optString("tag")} names no node"
            }
        }
        isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }
}
