/*
 * Robolectric tests of app start-up, of the title bar's back item and of PingUtil. Robolectric
 * creates YFApplication and runs its onCreate before each test, so the first test only inspects
 * what start-up left behind. The ping test starts a one-shot HTTP server on loopback that answers
 * after a fixed delay. It then checks the measured time against that delay, the 65535 result for a
 * refused connection and the range of a plain getRTT.
 */
package com.yy.baselibrary

import android.content.Context
import android.net.ConnectivityManager
import com.selmetro.proxy_android.YFApplication
import com.selmetro.proxy_android.activity.mine.SettingActivity
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.util.PingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    @Test
    fun applicationOnCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is YFApplication)
        // Its last steps: the network detector registered after NetworkMonitoringUtil's
        // callback, and the device id kept.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Exactly two callbacks are expected, so any further registration during start-up breaks
        // this count.
        assertEquals(2, shadowOf(cm).networkCallbacks.size)
        assertTrue(YFApplication.g_deviceId.isNotEmpty())
        assertEquals(YFApplication.g_deviceId, MmkvSystemScopeUtil.getDeviceId())
    }

    @Test
    fun titleBarBackClosesTheScreen() {
        // setup() takes the activity through create, start and resume and makes it visible.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        // The bar's first item is its back mark.
        activity.getTitleBar()!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun httpPingMeasuresALoopbackServer() {
        // Port 0 lets the system pick a free port, and the socket listens only on loopback with a
        // backlog of 1.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            // Answers one request 150 ms after reading it.
            val answer = thread {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Reads header lines until the blank line that ends the request, or until the
                    // stream ends.
                    while (!reader.readLine().isNullOrEmpty()) Unit
                    Thread.sleep(150)
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
            val rtt = PingUtil.httpPing("127.0.0.1:${server.localPort}")
            answer.join()
            // The server waits 150 ms, so the measured time must be at least that and under 3000.
            assertTrue("rtt = $rtt", rtt in 150 until 3000)
        }
        // The port is bound and then released at once, so no server listens there.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals(65535, PingUtil.httpPing("127.0.0.1:$closedPort"))
        assertTrue(PingUtil.getRTT("127.0.0.1") in 1 until 65535)
    }
}
