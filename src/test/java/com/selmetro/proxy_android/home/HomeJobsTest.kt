/*
 * Runs the home screen's flows end to end under Robolectric, from the launcher intent against
 * ApiStandIn: the free tier's timer and ad rewards, choosing, searching and starring lines in
 * LineSelectActivity and LineSearchActivity, and the Discovery tab's link groups. Each test logs a
 * stored user in by token through startAs, then acts through TestSupport taps and reads screens as
 * lists of visible texts. Child screens are started by hand from the intents their parent asked
 * for, and their results are handed back with back(). allowVpn plays the user's consent and the
 * service start. tearDown restores the default ProxySelector and stops any running V2Ray loop.
 */
package com.selmetro.proxy_android.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.TestSupport.tap
import com.selmetro.proxy_android.TestSupport.tapText
import com.selmetro.proxy_android.TestSupport.texts
import com.selmetro.proxy_android.activity.home.LineSearchActivity
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.mine.MemberMethodDisplayActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.standin.User
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager
import com.selmetro.proxy_android.vpn.service.V2RayVpnService
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab, line choice and the Discovery tab, from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The JVM-wide selector is saved so that publicIp's override can delegate to it and tearDown
     * can put it back.
     */
    private val proxySelector = ProxySelector.getDefault()

    @After
    fun tearDown() {
        ProxySelector.setDefault(proxySelector)
        // v2rayPoint is shared static state, so a connection left running would carry into the
        // next test.
        if (V2RayServiceManager.v2rayPoint.isRunning) V2RayServiceManager.v2rayPoint.stopLoop()
    }

    /** The launcher's start on a device holding [name]'s login; the main screen once home shows a line. */
    private fun startAs(name: String, change: User.() -> Unit = {}): MainActivity {
        TestSupport.startStandIn()
        MmkvLoginScopeUtil.clearScope()
        // Both storage scopes are cleared so that no token, line choice or counter from an earlier
        // test survives.
        MmkvSystemScopeUtil.clearScope()
        // [change] edits the stored user under the state lock before its token is issued, so the
        // server sees the changed fields from the first call.
        val user = synchronized(ApiStandIn.state) { ApiStandIn.state.user(name)!!.apply(change) }
        MmkvLoginScopeUtil.setToken(ApiStandIn.issueToken(user, "device"))
        val main = TestSupport.follow(TestSupport.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // Each read of nextStartedActivityForResult consumes one entry, so this loop drains every
        // request made during launch; later opened() calls then see only what the test itself
        // triggers.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        // A row on the home list means the line data has loaded.
        TestSupport.waitUntil { homeLines(main).isNotEmpty() }
        return main as MainActivity
    }

    /** The names of the lines on the home tab (the screen laid out first, so that every row is there). */
    private fun homeLines(main: Activity): List<String> {
        // findText is called with an empty text only to measure and lay out the window, which
        // makes the RecyclerView create its rows before they are read; its result is ignored.
        TestSupport.findText(main.window.decorView, "")
        val list = main.findViewById<RecyclerView>(R.id.node_recycler_view)
        // Only attached children are read, so rows beyond the laid-out height, at most 1920 px,
        // would not be listed.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.node_title_text_view).text.toString() }
    }

    /**
     * Advances the main looper's clock by [millis] and runs everything that falls due, so
     * countdowns and delayed popups happen without real waiting.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The screen [parent] started for a result, started as Android would; with its intent. */
    private fun <T : Activity> opened(parent: Activity, type: Class<T>): Pair<T, Intent> {
        // Consumes the next for-result intent, so each call must match one start the app made, in
        // order.
        val intent = shadowOf(parent).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component?.className)
        return TestSupport.start<T>(intent) to intent
    }

    /** Hands the result [child] finished with back to [parent]. */
    private fun back(parent: Activity, opened: Pair<Activity, Intent>) {
        val child = opened.first
        assertTrue(child.isFinishing)
        // Passes on exactly the result code and intent the child set before finishing.
        TestSupport.returnResult(parent, opened.second, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Android's part of connecting: the user allows the VPN, then the service runs. */
    private fun allowVpn(main: MainActivity) {
        // Gives the app time to ask for VPN consent; if it started that screen for a result, the
        // request is answered with RESULT_OK.
        idle(600)
        shadowOf(main).nextStartedActivityForResult?.let { TestSupport.returnResult(main, it.intent, Activity.RESULT_OK, null) }
        // Builds V2RayVpnService from the next service intent the app started and runs its create
        // and start command with start id 1, then waits for the loop to report running.
        Robolectric.buildService(V2RayVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        TestSupport.waitUntil { V2RayServiceManager.v2rayPoint.isRunning }
    }

    /** The texts of the popup in front. */
    private fun popup() = texts(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)

    /**
     * Taps inside the topmost dialog that is still showing, since dismissed dialogs stay in the
     * shown-dialog list.
     */
    private fun tapInPopup(text: String) = tapText(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, text)

    /** The row of a line list showing [name]. */
    private fun row(root: View, name: String): View =
        generateSequence(TestSupport.findText(root, name)) { it.parent as? View }.first { it.id == R.id.whole_layout }

    /** The network's part: a public-IP service answering the app's look-up with [ip]. */
    private fun publicIp(ip: String) {
        // Port 0 lets the system pick a free port; the socket listens on loopback only, with a
        // backlog of 5.
        val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            // Every connection is answered the same way: up to 4096 request bytes are read
            // unparsed, then a minimal HTTP 200 is written with [ip] as its body and a
            // Content-Length so the client knows where the body ends.
            while (true) server.accept().use {
                it.getInputStream().read(ByteArray(4096))
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${ip.length}\r\n\r\n$ip".toByteArray())
            }
        }
        // Routes only the public-IP host through the local socket as an HTTP proxy, so the app's
        // request for it reaches that server; every other URI goes to the saved selector.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = if (uri.host == "checkip.amazonaws.com")
                listOf(Proxy(Proxy.Type.HTTP, server.localSocketAddress)) else proxySelector.select(uri)
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
    }

    @Test
    fun homeShowsLineIpAndTheFreeTiersMinutesAndAds() {
        publicIp("203.0.113.7")
        // Sets the network country code that the app can read when it labels the location line.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("tw")
        // The user gets exactly one free minute a day, which the 61-second idle below uses up.
        val main = startAs("invited_01") { dailyFreeMinutes = 1 }
        val home = main.window.decorView
        // The expected strings, including the trailing space, must match exactly as the app
        // renders them.
        TestSupport.waitUntil { "中国台湾 203.0.113.7" in texts(home) && "增加免费体验时间 0/3 次 " in texts(home) }
        assertEquals(listOf("Experience - Tokyo"), homeLines(main))
        assertTrue("00:01:00" in texts(home))
        // The copy button must put the location label on the clipboard as its first item.
        tap(main.findViewById(R.id.copy_image_button))
        assertEquals("中国台湾 203.0.113.7", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The free minute counts down while connected; when it is used up the VPN stops.
        tap(main.findViewById(R.id.connect_layout))
        allowVpn(main)
        TestSupport.waitUntil { "日本 127.0.0.1" in texts(home) }
        // Advances the clock past the single free minute, 60 s plus a 1 s margin, so the countdown
        // reaches zero before the running state is checked.
        idle(61_000)
        assertFalse(V2RayServiceManager.v2rayPoint.isRunning)
        assertTrue(popup().contains("Become payment member"))
        tapInPopup("Get free usable time")

        // With no time left, connecting offers an ad; the ad adds 30 minutes.
        tap(main.findViewById(R.id.connect_layout))
        assertTrue(popup().contains("今日剩余可用免费时长还有 0 分钟"))
        tapInPopup("观看更多广告 0/3 次")
        // Lets the ad run its course on the looper clock before the reward popup is checked.
        idle(4_500)
        assertTrue(popup().containsAll(listOf("获得30 分钟免费时长", "今日剩余可用免费时长还有 30 分钟")))
        // After the tap on the reward popup's watched-times view, home must show 30 minutes and
        // the ad counter at 1 of 3.
        tap(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tvTimesWatched))
        assertTrue(texts(home).containsAll(listOf("00:30:00", "增加免费体验时间 1/3 次 ")))

        // Connected, the ad button asks to disconnect first.
        tap(main.findViewById(R.id.connect_layout))
        allowVpn(main)
        idle(2_000)
        // After 2 s connected, the time has counted down from 00:30:00, so the display starts with
        // 00:29:5; the exact second depends on timing.
        assertTrue(texts(home).any { it.startsWith("00:29:5") })
        tapText(home, "增加免费体验时间 1/3 次 ")
        // While connected, the ad button offers Disconnect, and choosing it must stop the loop.
        tapInPopup("Disconnect")
        TestSupport.waitUntil { !V2RayServiceManager.v2rayPoint.isRunning }
    }

    @Test
    fun chosenLinesReachHomeAndTheConnectionMovesToThem() {
        // A paid member starts on the same experience line, but the timer counts up instead of
        // down.
        val main = startAs("vip_member")
        assertEquals(listOf("Experience - Tokyo"), homeLines(main))
        tap(main.findViewById(R.id.connect_layout))
        allowVpn(main)
        // A paid member's connection time counts up.
        TestSupport.waitUntil { "00:00:02" in texts(main.window.decorView) }

        // Tapping the current line opens LineSelectActivity for a result.
        tapText(main.window.decorView, "Experience - Tokyo")
        val select = opened(main, LineSelectActivity::class.java)
        val screen = select.first.window.decorView
        // Waits for the public tab's list to load.
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Los Angeles") != null }
        // Public lines by level, and the specific lines' not-yet-open purchase.
        tapText(screen, "High speed line")
        TestSupport.waitUntil { TestSupport.findText(screen, "High-speed - London") != null }
        tapText(screen, "Specific line")
        // The purchase tap only brings up a popup offering an upgrade, which is dismissed directly
        // so the test can go back to the tabs.
        tapText(screen, "Get to buy")
        assertTrue(popup().contains("Upgrade member"))
        ShadowDialog.getShownDialogs().last { it.isShowing }.dismiss()
        tapText(screen, "Public line")
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Los Angeles") != null }
        // The member-method screen's buy leads to the plan screens.
        tap(select.first.findViewById(R.id.member_method_image_view))
        val method = opened(select.first, MemberMethodDisplayActivity::class.java)
        tapText(method.first.window.decorView, "Buy")
        // Buy closes the method screen; once its result reaches LineSelectActivity, that screen
        // must start VipPlanMemberActivity next.
        back(select.first, method)
        assertEquals(VipPlanMemberActivity::class.java.name, shadowOf(select.first).nextStartedActivityForResult.intent.component!!.className)

        // The selected row shows 2, its place after the current line; home later lists the two in
        // that order.
        tap(row(screen, "Normal - Los Angeles"))
        assertTrue("2" in texts(row(screen, "Normal - Los Angeles")))
        tapText(screen, "Confirm")
        // Confirm finishes the select screen, and its result goes to main while the VPN is still
        // running.
        back(main, select)

        // The running connection stops and comes back on the two lines, one through the other.
        allowVpn(main)
        // The new config text must contain an outbound tagged hop0.
        assertTrue(V2RayServiceManager.v2rayPoint.configureFileContent.contains("\"tag\":\"hop0\""))
        TestSupport.waitUntil { homeLines(main) == listOf("Experience - Tokyo", "Normal - Los Angeles") }

        // Disconnecting stops the timer.
        tap(main.findViewById(R.id.connect_layout))
        TestSupport.waitUntil { !V2RayServiceManager.v2rayPoint.isRunning }
    }

    @Test
    fun aSearchedLineBecomesTheCurrentLine() {
        val main = startAs("demo_user")
        tapText(main.window.decorView, "Experience - Tokyo")
        val select = opened(main, LineSelectActivity::class.java)
        tapText(select.first.window.decorView, "Search")
        val search = opened(select.first, LineSearchActivity::class.java)
        // The unfiltered search list includes Los Angeles; typing Hong must filter it out before
        // Hong Kong is picked.
        TestSupport.waitUntil { TestSupport.findText(search.first.window.decorView, "Normal - Los Angeles") != null }

        search.first.findViewById<EditText>(R.id.search_edit_text).setText("Hong")
        TestSupport.waitUntil { TestSupport.findText(search.first.window.decorView, "Normal - Los Angeles") == null }
        tapText(search.first.window.decorView, "Normal - Hong Kong")
        // Results are handed back innermost first: search to select, then select to main.
        back(select.first, search)
        back(main, select)
        TestSupport.waitUntil { homeLines(main).contains("Normal - Hong Kong") }
        // The picked line replaces the experience line rather than being added to it.
        assertFalse(homeLines(main).contains("Experience - Tokyo"))
    }

    @Test
    fun aLineWithoutNodesLeavesTheLinesAfterItListed() {
        val main = startAs("demo_user")
        HomeFragment.g_listLine = listOf()  // as at a fresh start: the line list pings all lines again
        // Line id 3, which the favourites test shows to be Los Angeles, loses its nodes while the
        // other lines keep theirs.
        synchronized(ApiStandIn.state) { ApiStandIn.state.lines.replaceAll { if (it.id == 3) it.copy(nodeList = listOf()) else it } }
        tapText(main.window.decorView, "Experience - Tokyo")
        val screen = opened(main, LineSelectActivity::class.java).first.window.decorView
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Hong Kong") != null }
        // The node-less line must be missing, while Hong Kong, listed after it, still appears.
        assertTrue(TestSupport.findText(screen, "Normal - Los Angeles") == null)
    }

    @Test
    fun starsAddAndRemoveFavouriteLines() {
        val main = startAs("demo_user")
        tapText(main.window.decorView, "Experience - Tokyo")
        val screen = opened(main, LineSelectActivity::class.java).first.window.decorView
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Hong Kong") != null }
        // demo_user already has id 3 as a favourite, so starring Hong Kong must make the server's
        // set exactly {3, 4}.
        tap(row(screen, "Normal - Hong Kong").findViewById(R.id.favorite_image_button))
        TestSupport.waitUntil { synchronized(ApiStandIn.state) { ApiStandIn.state.user("demo_user")!!.favourites == setOf(3, 4) } }

        // The favourites tab lists both, fastest first.
        tapText(screen, "Favorite line")
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Hong Kong") != null }
        val list = screen.findViewById<RecyclerView>(R.id.favourite_recycler_view)
        val names = texts(list).filter { it.startsWith("Normal") }
        assertEquals(setOf("Normal - Los Angeles", "Normal - Hong Kong"), names.toSet())
        // Waits until both rows show a ping in ms, then checks that the values are in ascending
        // order.
        TestSupport.waitUntil { texts(list).count { it.endsWith("ms") } == 2 }
        val pings = texts(list).filter { it.endsWith("ms") }.map { it.removeSuffix("ms").trim().toInt() }
        assertEquals(pings.sorted(), pings)

        tap(row(screen, "Normal - Los Angeles").findViewById(R.id.favorite_image_button))
        TestSupport.waitUntil { TestSupport.findText(screen, "Normal - Los Angeles") == null }
        // Unstarring Los Angeles removes id 3 and leaves only Hong Kong's id 4; its row must also
        // disappear from the favourites tab.
        assertEquals(setOf(4), synchronized(ApiStandIn.state) { ApiStandIn.state.user("demo_user")!!.favourites })
        assertTrue(TestSupport.findText(screen, "Normal - Hong Kong") != null)
    }

    @Test
    fun cancelOnAnotherTabGoesBackToPublicLinesAndTheTabStillOpens() {
        val main = startAs("demo_user")
        tapText(main.window.decorView, "Experience - Tokyo")
        val select = opened(main, LineSelectActivity::class.java).first
        tapText(select.window.decorView, "Favorite line")
        // The favourites list view exists only while that tab is shown, so its presence tells
        // which tab is open.
        TestSupport.waitUntil { select.findViewById<View>(R.id.favourite_recycler_view) != null }
        tapText(select.window.decorView, "Cancel")
        TestSupport.waitUntil { select.findViewById<View>(R.id.favourite_recycler_view) == null }
        tapText(select.window.decorView, "Favorite line")
        TestSupport.waitUntil { select.findViewById<View>(R.id.favourite_recycler_view) != null }
    }

    @Test
    fun discoveryShowsTheLinkGroupsAndOpensTheirLinks() {
        val main = startAs("demo_user")
        // The second child of the bottom navigation is taken as the Discovery tab.
        tap(main.findViewById<ViewGroup>(R.id.navigation_controller).getChildAt(1))
        val screen = main.window.decorView
        TestSupport.waitUntil { TestSupport.findText(screen, "Drive") != null }
        // The visible texts in layout order are each group title followed by its entries' labels;
        // the Popular previews contribute no text.
        assertEquals(listOf("Popular", "Tools", "Speedtest", "Whois", "Free apps", "Notes", "Maps", "Mail", "Drive"), texts(screen))

        // Each group's list follows its title: a flex row of previews, a two-column and a four-column grid.
        fun group(title: String): View = TestSupport.findText(screen, title)!!.let { t ->
            (t.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(t) + 1) }
        }
        // Popular's list holds three items laid out by a FlexboxLayoutManager, and tapping the
        // first preview must fire an ACTION_VIEW intent for its link.
        val menu = group("Popular") as RecyclerView
        assertTrue(menu.layoutManager is FlexboxLayoutManager)
        assertEquals(3, menu.adapter!!.itemCount)
        tap(menu.getChildAt(0).findViewById(R.id.preview))
        val news = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, news.action)
        assertEquals("https://news.example.com", news.data.toString())

        val tools = group("Tools") as GridView
        assertEquals(2, tools.numColumns)
        // Clicking position 1 picks the second entry, Whois in Tools and Maps in Free apps, and
        // each must open its own link.
        tools.performItemClick(tools.getChildAt(1), 1, 1)
        assertEquals("https://whois.example.com", shadowOf(app).nextStartedActivity.data.toString())
        val apps = group("Free apps") as GridView
        assertEquals(4, apps.numColumns)
        apps.performItemClick(apps.getChildAt(1), 1, 1)
        assertEquals("https://maps.example.com", shadowOf(app).nextStartedActivity.data.toString())
    }
}
