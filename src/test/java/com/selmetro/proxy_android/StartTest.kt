package com.selmetro.proxy_android

import android.content.Intent
import android.widget.TextView
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.login.SplashActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch() = TestSupport.follow(
        TestSupport.start<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    )

    private fun launchAs(user: String): MainActivity {
        TestSupport.startStandIn()
        MmkvLoginScopeUtil.setToken(ApiStandIn.issueToken(ApiStandIn.state.user(user)!!, "device"))
        return launch() as MainActivity
    }

    @Test
    fun withoutTokenSplashLeadsToLogin() {
        TestSupport.startStandIn()
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun withValidTokenSplashLeadsToMainsHomeTab() {
        val main = launchAs("demo_user")
        val shown = main.supportFragmentManager.findFragmentById(R.id.replace_frame_layout)
        assertTrue(shown is HomeFragment)
        assertEquals("demo_user", MmkvLoginScopeUtil.getString("username"))
    }

    /** The LogoutPopups ("login expired") shown so far. */
    private fun expiredNotices() = ShadowDialog.getShownDialogs().count { d ->
        d.findViewById<TextView>(R.id.title_text_view)?.text == d.context.getString(R.string.text_login_failure)
    }

    @Test
    fun refusedTokenEndsTheSessionWithOneNotice() {
        TestSupport.startStandIn()
        MmkvLoginScopeUtil.setToken("no-such-token")
        assertTrue(launch() is LoginActivity)
        assertEquals("", MmkvLoginScopeUtil.getToken())
        assertEquals(1, expiredNotices())

        // A second launch, with the token already cleared, must lead to login again without
        // showing another expired notice, so the count stays at 1.
        assertTrue(launch() is LoginActivity)
        assertEquals(1, expiredNotices())
    }

    @Test
    fun lineSelectResultReachesHomeLineList() {
        val main = launchAs("demo_user")
        TestSupport.waitUntil { TestSupport.texts(main.window.decorView).isNotEmpty() }
        val lines = runBlocking { HttpClient.getInstance().getGroupLine().data }
        // Picks a group line whose name is not yet shown anywhere on the main screen, so its later
        // appearance can only come from the returned result.
        val chosen = lines.first { it.name !in TestSupport.texts(main.window.decorView) }

        HomeFragment.binding.nodeRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val select = shadowOf(main).nextStartedActivityForResult
        assertEquals(LineSelectActivity::class.java.name, select.intent.component!!.className)
        // Result code 9 with the current_group_line_list extra is handed back as
        // LineSelectActivity's answer; returnResult pauses, stops, restarts and resumes main
        // around the delivery.
        TestSupport.returnResult(
            main, select.intent, 9,
            Intent().putParcelableArrayListExtra("current_group_line_list", arrayListOf<GroupLine>(chosen))
        )

        TestSupport.waitUntil { chosen.name in TestSupport.texts(main.window.decorView) }
    }
}
