package com.selmetro.proxy_android.util

import com.selmetro.proxy_android.api.model.response.GroupLine
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.math.ceil

/**
 * Round-trip times to a host in whole milliseconds, rounded up so that any answer counts at least
 * 1 ms. Each call blocks for up to TIMEOUT_MS, so call it off the main thread.
 */
object PingUtil {
    private const val TIMEOUT_MS = 3000

    /** No answer: the latency Tool gives a line that has none, so such lines sort last. */
    private const val NO_RTT = 65535

    private fun elapsedMs(startNanos: Long) = ceil((System.nanoTime() - startNanos) / 1_000_000.0).toInt()

    /**
     * An ICMP echo round trip (InetAddress.isReachable; where the process may not send ICMP it
     * times a TCP probe to the echo port, which a refusal also answers), or null with no answer.
     * The name is looked up before the clock starts.
     */
    fun getRTT2(host: String): Int? = try {
        val address = InetAddress.getByName(host)
        val start = System.nanoTime()
        if (address.isReachable(TIMEOUT_MS)) elapsedMs(start) else null
    } catch (e: IOException) {
        null
    }

    /** getRTT2, or 65535 with no answer. */
    fun getRTT(host: String): Int = getRTT2(host) ?: NO_RTT

    /** getRTT2, or -1 with no answer (so a result below 1 means none). */
    fun getPing(host: String): Int = getRTT2(host) ?: -1

    /**
     * The time an HTTP HEAD request to http://host/ ("host" or "host:port") takes to get its
     * status line, any status; 65535 with no answer.
     */
    fun httpPing(host: String): Int = try {
        val url = URL("http://$host/")
        InetAddress.getByName(url.host)
        val start = System.nanoTime()
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.requestMethod = "HEAD"
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.responseCode
            elapsedMs(start)
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        NO_RTT
    }

    /**
     * httpPing of each line's first node domain, measured in parallel, keyed by line id; lines
     * without a domain are left out.
     */
    fun getHttpPingsMap(listGroupLine: List<GroupLine>): MutableMap<Int, Int>? {
        val hosts = listGroupLine.mapNotNull { line ->
            line.nodeList?.firstOrNull()?.hostDomainName?.takeIf { it.isNotEmpty() }?.let { line.id to it }
        }
        if (hosts.isEmpty()) return mutableMapOf()
        val pool = Executors.newFixedThreadPool(minOf(hosts.size, 8))
        try {
            val futures = hosts.map { (id, host) -> id to pool.submit(Callable { httpPing(host) }) }
            return futures.associateTo(LinkedHashMap()) { (id, future) -> id to future.get() }
        } finally {
            pool.shutdown()
        }
    }
}
