/*
 * Robolectric tests that drive a VPN connection through V2RayServiceManager and V2RayVpnService
 * while a VpnViewModel listens for broadcasts, and check that its isRunning follows the service.
 * setUp takes the first line from ApiStandIn, initialises MmkvLoginScopeUtil and then builds the
 * view model and starts its listening. Every step ends by idling the main looper, so posted work
 * and broadcasts land before the asserts. connect() and loseNetwork() are the shared helpers, and
 * the kill-switch test reads the "is_kill_switch_open" preference through SharedPreferencesHelper.
 */
package com.selmetro.proxy_android.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.viewmodel.vpn.VpnViewModel
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager
import com.selmetro.proxy_android.vpn.service.V2RayVpnService
import com.yy.baselibrary.util.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var line: GroupLine
    private lateinit var vm: VpnViewModel

    @Before
    fun setUp() {
        ApiStandIn.start()
        // The lines are read under the lock on ApiStandIn.state, and first() throws if the list is
        // empty.
        line = synchronized(ApiStandIn.state) { ApiStandIn.state.lines.first() }
        MmkvLoginScopeUtil.init(app)
        vm = VpnViewModel(app)
        vm.startListenBroadcast()
        idle()
    }

    /**
     * Runs every task queued on the main looper, so broadcasts and Handler posts reach the view
     * model and service before the next assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Connects the way MainActivity does, then runs the service Android would start. */
    private fun connect(): ServiceController<V2RayVpnService> {
        // Only the first node is used, and the !! throws if the line has no node list.
        V2RayServiceManager.startV2Ray(app, listOf(line.nodeList!![0]))
        // Robolectric only records the intent that startV2Ray asked the system to start, so the
        // test takes it from here and builds the service itself.
        val intent = shadowOf(app).nextStartedService
        // Runs create() and then onStartCommand with flags 0 and startId 1, the order Android
        // would use.
        val controller = Robolectric.buildService(V2RayVpnService::class.java, intent).create().startCommand(0, 1)
        idle()
        return controller
    }

    /** The default network goes through the VPN, then is lost. */
    private fun loseNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Every registered network callback hears the loss of the active network, which must exist
        // because of the !!.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        idle()
    }

    @Test
    fun connectThenDisconnect() {
        assertFalse(vm.isRunning.value!!)
        // A nonzero value is set first so that the later assert shows connecting reset it to 0.
        V2RayVpnService.mTimerTimeMillis = 5000
        val service = connect().get()

        assertTrue(vm.isRunning.value!!)
        val node = line.nodeList!![0]
        val config = V2RayServiceManager.v2rayPoint.configureFileContent
        // The generated JSON config must hold the node's host and port; on failure the message is
        // the whole config.
        assertTrue(config, config.contains("\"address\":\"${node.host}\"") && config.contains("\"port\":${node.port}"))
        assertTrue(V2RayServiceManager.v2rayPoint.isRunning)
        assertEquals(0L, V2RayVpnService.mTimerTimeMillis)
        // NetworkMonitorBroadcastReceiver put the service in the foreground.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        V2RayServiceManager.stopV2Ray(app)
        idle()
        assertFalse(vm.isRunning.value!!)
        assertFalse(V2RayServiceManager.v2rayPoint.isRunning)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun lostNetworkStopsUnlessKillSwitchIsOn() {
        SharedPreferencesHelper.getInstance().save(app, "is_kill_switch_open", true)
        val service = connect().get()
        loseNetwork()
        // With the kill switch on, losing the network leaves both the view model and the service
        // running.
        assertTrue(vm.isRunning.value!!)
        assertFalse(shadowOf(service).isStoppedBySelf)

        SharedPreferencesHelper.getInstance().save(app, "is_kill_switch_open", false)
        // The same service hears a second loss after the switch is turned off, and this time it
        // stops itself.
        loseNetwork()
        assertFalse(vm.isRunning.value!!)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
