package com.selmetro.proxy_android.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.aries.ui.view.tab.CommonTabLayout
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.TestSupport.findText
import com.selmetro.proxy_android.TestSupport.start
import com.selmetro.proxy_android.TestSupport.startStandIn
import com.selmetro.proxy_android.TestSupport.tap
import com.selmetro.proxy_android.TestSupport.tapText
import com.selmetro.proxy_android.TestSupport.waitForIntent
import com.selmetro.proxy_android.TestSupport.waitForStart
import com.selmetro.proxy_android.TestSupport.waitUntil
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.FindPasswordAnswerQuestionActivity
import com.selmetro.proxy_android.activity.login.FindPasswordCaptchaActivity
import com.selmetro.proxy_android.activity.login.FindPasswordFinalActivity
import com.selmetro.proxy_android.activity.login.FindPasswordStartActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.login.MobileLoginCaptchaActivity
import com.selmetro.proxy_android.activity.login.MobileQuickLoginActivity
import com.selmetro.proxy_android.activity.login.RegisterActivity
import com.selmetro.proxy_android.activity.login.RegisterRecommenderActivity
import com.selmetro.proxy_android.activity.login.RegisterSuccessActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.standin.StandInState
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.yy.baselibrary.util.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account jobs, each from the launcher's login screen against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * The login screen reached in setup; every test starts from it.
     */
    private lateinit var login: LoginActivity

    @Before
    fun startAtLogin() {
        startStandIn()
        // a new user: nothing stored from an earlier test in this JVM
        MmkvLoginScopeUtil.clearScope()
        // The shared HttpClient.instance can still hold a token from an earlier test, so it is
        // cleared as well.
        HttpClient.instance.setToken("")
        val app = RuntimeEnvironment.getApplication()
        // Only the launcher activity is started here; waitForStart then catches and starts the
        // login screen it goes on to.
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        login = waitForStart(LoginActivity::class.java)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))
    /**
     * The latest toast's text, read again on each access.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    private fun <T> standIn(read: StandInState.() -> T) = ApiStandIn.state.let { synchronized(it) { it.read() } }

    private fun logIn(account: String, password: String) {
        login.type(R.id.account_edit_text, account)
        login.type(R.id.password_edit_text, password)
        login.tap(R.id.login_text_view)
        // Returns only once MainActivity has been started and fails the test on timeout.
        waitForIntent(MainActivity::class.java)
    }

    /** In the SearchDialogFragment: searches for the country and taps its row. */
    private fun FragmentActivity.pickCountry(row: String) {
        // The country picker is the DialogFragment tagged country. Searching the row's first word
        // narrows the list before the row is tapped; for example, "Taiwan 中国台湾" searches for
        // Taiwan.
        val root = (supportFragmentManager.findFragmentByTag("country") as DialogFragment).requireView()
        root.findViewById<EditText>(R.id.search_edit_text).setText(row.substringBefore(' '))
        val list = root.findViewById<View>(R.id.filter_recycler_view)
        waitUntil { findText(list, row) != null }
        tapText(list, row)
    }

    /** Types the code the stand-in generated for target into the screen's code input. */
    private fun Activity.enterCode(inputId: Int, target: String) {
        // The code input is a container; the first EditText found depth-first inside it receives
        // the code.
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(findViewById(inputId))!!.setText(ApiStandIn.lastCode(target))
    }

    /** Back from a closed screen to the screen that started it, with its result. */
    private fun returnResult(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        // The child's own intent is passed as the one the parent started it with.
        TestSupport.returnResult(to, from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun logInWithAccountAndPassword() {
        // Refused attempts must fail locally with a toast and open no session on the server.
        val sessionCount = standIn { sessions.size }
        // demo is refused with the account hint, and a four-character password with the
        // password-length hint.
        logInRefused("demo", "demo123", R.string.hint_enter_account)
        logInRefused("demo_user", "demo", R.string.hint_password_hint_less_6_more_16)
        assertEquals(sessionCount, standIn { sessions.size })

        logIn("demo_user", "demo123")
        assertEquals("demo_user", MmkvLoginScopeUtil.getString("username"))
        assertTrue(MmkvLoginScopeUtil.getToken().isNotEmpty())
        val lineCount = standIn { lines.size }
        // Login also stores a ping for each group line; the test waits until the saved map has one
        // entry for every line on the server.
        waitUntil { SharedPreferencesHelper.getInstance().getHashMap(login, "saved_group_line_ping").size == lineCount }
    }

    private fun logInRefused(account: String, password: String, message: Int) {
        login.type(R.id.account_edit_text, account)
        login.type(R.id.password_edit_text, password)
        login.tap(R.id.login_text_view)
        assertEquals(login.getString(message), toast)
    }

    @Test
    fun anonymousLogin() {
        login.tap(R.id.anonymous_text_view)
        waitForIntent(MainActivity::class.java)
        // Anonymous login must save a username starting with guest_ and a non-empty token.
        assertTrue(MmkvLoginScopeUtil.getString("username").startsWith("guest_"))
        assertTrue(MmkvLoginScopeUtil.getToken().isNotEmpty())
    }

    @Test
    fun registerThenTheLoginFormIsFilled() {
        login.tap(R.id.register_now_layout)
        val register = waitForStart(RegisterActivity::class.java)
        register.type(R.id.account_edit_text, "new_member")
        register.type(R.id.password_edit_text, "secret12")
        register.type(R.id.password_confirm_edit_text, "secret12")
        register.tap(R.id.register_text_view)
        val recommender = waitForStart(RegisterRecommenderActivity::class.java)
        recommender.type(R.id.recommender_account_edit_text, "demo_user")
        recommender.tap(R.id.send_text_view)
        val success = waitForStart(RegisterSuccessActivity::class.java)
        success.tap(R.id.back_text_view)

        // Each finished screen hands its result to the screen below it, from the top down to
        // login.
        returnResult(success, recommender)
        returnResult(recommender, register)
        returnResult(register, login)
        // Register closes with result code 3, and login fills its form from that result.
        assertEquals(3, shadowOf(register).resultCode)
        assertEquals("new_member", login.findViewById<EditText>(R.id.account_edit_text).text.toString())
        assertEquals("secret12", login.findViewById<EditText>(R.id.password_edit_text).text.toString())
        assertEquals("demo_user", standIn { user("new_member")!!.recommender })
    }

    @Test
    fun phoneQuickLogin() {
        login.tap(R.id.phone_quick_login_text_view)
        val quick = waitForStart(MobileQuickLoginActivity::class.java)
        quick.tap(R.id.country_code_layout)
        // Picking the country sets the code label to the country's English name and dialling code.
        quick.pickCountry("Taiwan 中国台湾")
        assertEquals("Taiwan +886", quick.findViewById<TextView>(R.id.country_code_text_view).text.toString())
        quick.type(R.id.phone_number_edit_text, "912345678")
        quick.tap(R.id.next_step_text_view)

        val captcha = waitForStart(MobileLoginCaptchaActivity::class.java)
        // The code was sent to the full number: the dialling code followed by the typed digits.
        captcha.enterCode(R.id.vcivCaptcha, "+886912345678")
        captcha.tap(R.id.login_text_view)
        waitForIntent(MainActivity::class.java)
        // The number belongs to demo_user, so the quick login signs in as that user.
        assertEquals("demo_user", MmkvLoginScopeUtil.getString("username"))
    }

    @Test
    fun findPasswordByUsernamePhoneAndEmail() {
        // by username: the security questions
        login.tap(R.id.forget_account_password_text_view)
        val start = waitForStart(FindPasswordStartActivity::class.java)
        start.type(R.id.checked_data_edit_text, "demo_user")
        start.tap(R.id.next_step_radius_text_view)
        val question = waitForStart(FindPasswordAnswerQuestionActivity::class.java)
        // Answers the questions with a country from the picker and a member type from a popup
        // window's list.
        question.tap(R.id.country_radius_text_view)
        question.pickCountry("Taiwan 中国台湾")
        question.tap(R.id.member_type_radius_text_view)
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Common member")
        question.tap(R.id.next_step_radius_text_view)
        val final = setNewPassword("renewed1")
        // Results go back down the chain: final, question, start, then login.
        returnResult(final, question)
        returnResult(question, start)
        returnResult(start, login)

        // by phone and by e-mail: a code, then the new password
        for ((tab, target) in listOf(1 to "+886912345678", 2 to "demo@example.com")) {
            login.tap(R.id.forget_account_password_text_view)
            val byCode = waitForStart(FindPasswordStartActivity::class.java)
            // Tab 1 is phone and tab 2 is e-mail. Only the phone tab needs a country, and its
            // number is typed without the +886 prefix.
            tap(byCode.findViewById<CommonTabLayout>(R.id.common_tab_layout).getChildAt(tab))
            if (tab == 1) {
                byCode.tap(R.id.select_country_code_layout)
                byCode.pickCountry("Taiwan 中国台湾")
            }
            byCode.type(R.id.checked_data_edit_text, target.removePrefix("+886"))
            byCode.tap(R.id.next_step_radius_text_view)
            val captcha = waitForStart(FindPasswordCaptchaActivity::class.java)
            captcha.enterCode(R.id.verification_code_input_view, target)
            captcha.tap(R.id.next_step_text_view)
            // The final screen's result is not handed back here; the next round taps forget on
            // login again.
            setNewPassword("renewed$tab")
        }
        // renewed2, from the e-mail round, is the last password set, so logging in with it must
        // succeed.
        logIn("demo_user", "renewed2")
    }

    /** On the final screen: the new password twice; it closes with result 4. */
    private fun setNewPassword(password: String): FindPasswordFinalActivity {
        val final = waitForStart(FindPasswordFinalActivity::class.java)
        final.type(R.id.password_edit_text, password)
        final.type(R.id.password_confirm_edit_text, password)
        final.tap(R.id.finish_radius_text_view)
        // Waits for the screen to finish before checking its result code 4 and the success toast.
        waitUntil { final.isFinishing }
        assertEquals(4, shadowOf(final).resultCode)
        assertEquals(final.getString(R.string.toast_modify_password_success), toast)
        return final
    }
}
