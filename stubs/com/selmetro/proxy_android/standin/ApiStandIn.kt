// Stand-in for the app's backend API, which cannot be had: a small HTTP/1.1 server on a loopback port
// that serves every ApiService path from in-memory state (StandInState, routes in StandInRoutes).
// It is a plain socket server rather than the JDK's HttpServer because that one rewrites header names
// ("Authorization-expires-in"), and HttpClient looks for "Authorization-Expires-In" verbatim.
package com.selmetro.proxy_android.standin

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selmetro.proxy_android.api.DataHandler
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class Part(val filename: String?, val bytes: ByteArray)

class Req(val path: List<String>, val vars: Map<String, String>, val query: Map<String, String>, val body: JsonObject,
          val parts: Map<String, Part>, val token: String) {
    var user: User? = null
    val me: User get() = user!!
    fun s(k: String) = body.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.trim() ?: ""
    fun i(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
    fun f(k: String) = s(k).toFloatOrNull() ?: 0f
    fun b(k: String) = s(k).toBoolean()
    fun ints(k: String) = body.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
    fun objs(k: String) = body.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    fun v(k: String) = vars[k] ?: ""
    fun vi(k: String) = v(k).toIntOrNull() ?: fail("bad id")
}

/** auth: 0 none, 1 a valid token is required (else 401), 2 the user is taken when the token is valid. */
class Route(val method: String, pattern: String, val auth: Int, val handle: (Req) -> Any?) {
    val segments = pattern.split("/")
}

class Html(val text: String)

object ApiStandIn {
    private const val TAG = "ApiStandIn"
    private val gson = Gson()
    private val random = SecureRandom()
    private var url: String? = null

    /** The state it serves; tests may read it (under synchronized(state)). */
    @Volatile var state = StandInState()
        private set

    /** Digits of a generated SMS / e-mail code. */
    var codeDigits = 4

    /** The last SMS or e-mail code sent, by target: mobile code + number ("+886912345678") or the e-mail address. */
    val sentCodes = HashMap<String, String>()

    /** A token older than half this lifetime is rotated; tests may shorten it. */
    @Volatile var tokenLifetimeMillis = 7 * DAY * 1000

    fun lastCode(target: String): String? = synchronized(sentCodes) { sentCodes[target.replace(" ", "").lowercase()] }

    /** Marks an order paid (tests only: the stand-in's own payment never pays). */
    fun setOrderPaid(orderId: Int) = synchronized(state) { state.markPaid(orderId) }

    /** Drops everything done so far (users, tokens, orders ...) and seeds afresh; the port stays. */
    @Synchronized
    fun reset() {
        val host = url ?: return
        state = StandInState().apply { seed(host.substringAfterLast(':').toInt(), host) }
        synchronized(sentCodes) { sentCodes.clear() }
    }

    @Synchronized
    fun start(): String {
        url?.let { return it }
        val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        val host = "http://127.0.0.1:${server.localPort}"
        synchronized(state) { state.seed(server.localPort, host) }
        val pool = Executors.newCachedThreadPool { r -> Thread(r, TAG).apply { isDaemon = true } }
        thread(isDaemon = true, name = TAG) { while (true) server.accept().let { s -> pool.execute { serve(s) } } }
        System.setProperty("server.host", host)
        log("serving on $host")
        url = host
        return host
    }

    fun log(message: String) {
        println("$TAG: $message")
        try { Log.i(TAG, message) } catch (_: Throwable) { }
    }

    /** Generates a code for a target, keeps it for tests and logs it, since nothing is sent. */
    fun newCode(target: String, via: String): Pending {
        val code = (1..codeDigits).joinToString("") { random.nextInt(10).toString() }
        val key = target.replace(" ", "").lowercase()
        synchronized(sentCodes) { sentCodes[key] = code }
        log("$via code for $key: $code")
        return Pending(code, now() + 300, key)
    }

    fun issueToken(u: User, deviceId: String): String {
        val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        state.sessions[token] = Session(u.id, deviceId, System.currentTimeMillis())
        return token
    }

    /**
     * Each connection carries one request: it is read, answered and then closed, and every reply
     * says "Connection: close". An HTTP/1.1 server keeps connections open by default, so here
     * every call from the client opens a new connection.
     */
    private fun serve(socket: Socket) = socket.use { s ->
        try {
            val input = s.getInputStream().buffered()
            val (method, target) = (readLine(input) ?: return).split(" ")
            val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            while (true) {
                val line = readLine(input) ?: break
                if (line.isEmpty()) break
                headers[line.substringBefore(':').trim()] = line.substringAfter(':').trim()
            }
            val body = if (headers["Transfer-Encoding"]?.contains("chunked", true) == true) {
                val out = java.io.ByteArrayOutputStream()
                while (true) {
                    // The size line is read as hex, and any chunk extension after ';' is dropped.
                    // After the zero-size chunk the loop stops without reading trailer lines,
                    // which HTTP allows to carry header fields.
                    val n = readLine(input)!!.substringBefore(';').trim().toInt(16)
                    if (n == 0) break
                    out.write(readN(input, n)); readLine(input)
                }
                out.toByteArray()
            } else readN(input, headers["Content-Length"]?.toInt() ?: 0)
            respond(s, handle(method, target, headers, body))
        } catch (e: Exception) {
            log("request failed: $e")
        }
    }

    private class Reply(val status: Int, val body: String, val type: String = "application/json; charset=utf-8",
                        val headers: Map<String, String> = emptyMap())

    private fun handle(method: String, target: String, headers: Map<String, String>, raw: ByteArray): Reply = synchronized(state) {
        val path = target.substringBefore('?').trim('/').split("/").map { URLDecoder.decode(it, "UTF-8") }
        val query = target.substringAfter('?', "").split("&").filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val candidates = routes.filter { r -> r.segments.size == path.size && r.segments.indices.all { r.segments[it].startsWith("{") || r.segments[it] == path[it] } }
        val route = candidates.firstOrNull { it.method == method }
            ?: return Reply(if (candidates.isEmpty()) 404 else 405, envelope(if (candidates.isEmpty()) 404 else 405, "no such path", null))
        val vars = route.segments.indices.filter { route.segments[it].startsWith("{") }.associate { route.segments[it].trim('{', '}') to path[it] }
        val type = headers["Content-Type"] ?: ""
        val parts = if (type.startsWith("multipart/")) multipart(raw, type.substringAfter("boundary=").trim('"')) else emptyMap()
        val text = String(raw, Charsets.UTF_8)
        var body = if (parts.isEmpty() && text.isNotBlank()) JsonParser.parseString(text).asJsonObject else JsonObject()
        if (body.size() == 1 && body.get("data")?.isJsonPrimitive == true) body = JsonParser.parseString(DataHandler.decryptParams(body.get("data").asString)).asJsonObject
        val token = headers["Authorization"] ?: ""
        val req = Req(path, vars, query, body, parts, token)
        val session = state.sessions[token]?.takeIf { System.currentTimeMillis() - it.issuedMillis < tokenLifetimeMillis }
        req.user = session?.let { se -> state.users.firstOrNull { it.id == se.userId } }
        if (route.auth == 1 && req.user == null) return Reply(401, envelope(401, "Unauthorized: log in again", null))
        val extra = HashMap<String, String>()
        if (session != null && req.user != null && !session.rotated && System.currentTimeMillis() - session.issuedMillis > tokenLifetimeMillis / 2) {
            session.rotated = true
            extra["Authorization"] = issueToken(req.user!!, session.deviceId)
            extra["Authorization-Expires-In"] = (tokenLifetimeMillis / 1000).toString()
        }
        return try {
            when (val data = route.handle(req)) {
                is Html -> Reply(200, data.text, "text/html; charset=utf-8")
                else -> Reply(200, envelope(0, "success", data), headers = extra)
            }
        } catch (e: ApiError) {
            Reply(200, envelope(e.code, e.message ?: "error", null), headers = extra)
        }
    }

    private fun envelope(code: Int, message: String, data: Any?) = gson.toJson(mapOf("code" to code, "message" to message, "data" to data))

    private fun respond(s: Socket, r: Reply) {
        val bytes = r.body.toByteArray(Charsets.UTF_8)
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
        // The reason phrase is "OK" for 200 and "Error" for every other status, where HTTP gives
        // each status its own phrase ("404 Not Found"). The status code itself is sent as given.
        val head = StringBuilder("HTTP/1.1 ${r.status} ${if (r.status == 200) "OK" else "Error"}\r\n")
            .append("Content-Type: ${r.type}\r\nContent-Length: ${bytes.size}\r\nDate: $date\r\nConnection: close\r\n")
        r.headers.forEach { (k, v) -> head.append("$k: $v\r\n") }
        s.getOutputStream().apply { write(head.append("\r\n").toString().toByteArray(Charsets.ISO_8859_1)); write(bytes); flush() }
    }

    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }

    private fun readN(input: InputStream, n: Int): ByteArray {
        val b = ByteArray(n)
        var off = 0
        while (off < n) { val k = input.read(b, off, n - off); if (k < 0) break; off += k }
        return b
    }

    /** Parts of a multipart/form-data body by name; the bytes are kept as they came. */
    private fun multipart(raw: ByteArray, boundary: String): Map<String, Part> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to Part(Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1), content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }
}
