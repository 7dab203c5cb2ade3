// Stand-in for the line type of the app maker's VPN SDK (com.selmetro.vpn_sdk), which cannot be
// had: one proxy line as util/Tool.kt builds it; latency (ms, 65535 = not measured) is reassigned.
package com.selmetro.vpn_sdk

data class Line(
    val id: Int,
    val name: String,
    val ip: String,
    var latency: Int,
    val port: Int,
    val domain_name: String,
)
