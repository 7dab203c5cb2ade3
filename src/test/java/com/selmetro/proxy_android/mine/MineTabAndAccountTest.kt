/*
 * Robolectric tests drive the Mine tab and the account screens through the MineSupport helpers,
 * checking both what the views show and what ApiStandIn records. Each test starts the app through
 * MineSupport (freshStart, loginToMain or openFromMine), opens screens by clicking rows and
 * follows the intents the app starts. Screens started for a result are picked up with opened or
 * TestSupport.waitForStart. Their results are handed back with returnResult from the innermost
 * screen outwards, so each parent has its child's result before its own result goes up. Popups are
 * found with waitPopup and closed through their buttons before a flow goes on.
 */
package com.selmetro.proxy_android.mine

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.mine.AboutUsActivity
import com.selmetro.proxy_android.activity.mine.AccountBindAndSecurityActivity
import com.selmetro.proxy_android.activity.mine.BalanceActivity
import com.selmetro.proxy_android.activity.mine.BindDeviceActivity
import com.selmetro.proxy_android.activity.mine.BindEmailActivity
import com.selmetro.proxy_android.activity.mine.BindEmailVerifyActivity
import com.selmetro.proxy_android.activity.mine.BindPhoneActivity
import com.selmetro.proxy_android.activity.mine.BindPhoneVerifyActivity
import com.selmetro.proxy_android.activity.mine.ChangePasswordActivity
import com.selmetro.proxy_android.activity.mine.MessageActivity
import com.selmetro.proxy_android.activity.mine.SettingActivity
import com.selmetro.proxy_android.activity.mine.ShareToEarnActivity
import com.selmetro.proxy_android.activity.mine.UrlDirectionActivity
import com.selmetro.proxy_android.activity.mine.WalletCouponActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.fragment.MineFragment
import com.selmetro.proxy_android.mine.MineSupport.app
import com.selmetro.proxy_android.mine.MineSupport.click
import com.selmetro.proxy_android.mine.MineSupport.opened
import com.selmetro.proxy_android.mine.MineSupport.returnResult
import com.selmetro.proxy_android.mine.MineSupport.right
import com.selmetro.proxy_android.mine.MineSupport.rows
import com.selmetro.proxy_android.mine.MineSupport.standIn
import com.selmetro.proxy_android.mine.MineSupport.text
import com.selmetro.proxy_android.mine.MineSupport.type
import com.selmetro.proxy_android.mine.MineSupport.typeCode
import com.selmetro.proxy_android.mine.MineSupport.waitPopup
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * RobolectricTestRunner simulates activities, fragments, popups and the application's
 * started-intent and broadcast queues in the JVM; the tests read these back through shadowOf(app).
 */
@RunWith(RobolectricTestRunner::class)
class MineTabAndAccountTest {

    @Test
    fun mineTabLoggedOutOffersLoginAndDisablesTheRows() {
        // Logged out the app shows the login screen rather than MainActivity, so the tab is hosted on its own.
        MineSupport.freshStart()
        // A bare AppCompatActivity gives the fragment a FragmentManager and a content view without
        // going through MainActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's view exists on the next line;
        // a plain commit would leave it pending.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow()
        // single() fails the test unless the host holds exactly one fragment, so the view read is
        // MineFragment's.
        val mine = host.supportFragmentManager.fragments.single().requireView()
        assertEquals(app.getString(R.string.text_login_or_register), text(mine, R.id.username_text_view))
        // These six rows must be disabled with no login; the coupon, member, share and about rows
        // are not in this list and are not checked here.
        listOf(R.id.balance_radius_text_view, R.id.mail_radius_text_view, R.id.setting_radius_text_view,
            R.id.bind_device_count_super_text_view, R.id.account_bind_and_secure_super_text_view, R.id.url_direction_super_text_view)
            .forEach { assertFalse(mine.findViewById<android.view.View>(it).isEnabled) }
        // While logged out, the username label is the entry to the login screen.
        click(mine.findViewById(R.id.username_text_view))
        opened(LoginActivity::class.java)
    }

    @Test
    fun mineTabLoggedInShowsTheUserAndOpensEachRow() {
        val mine = MineSupport.mineTab(MineSupport.loginToMain())
        assertEquals("demo_user", text(mine, R.id.username_text_view))
        // The info line is two strings joined with no separator: the member-level label, then the
        // level-one name.
        assertEquals(app.getString(R.string.text_member_level_with_colon) + app.getString(R.string.text_vip_level_one),
            text(mine, R.id.user_info_text_view))
        // Each row is clicked and its started intent checked before the next click, so a row that
        // starts nothing or the wrong screen fails at that row.
        mapOf(
            R.id.member_program_layout to VipPlanMemberActivity::class.java, R.id.balance_radius_text_view to BalanceActivity::class.java,
            R.id.coupon_radius_text_view to WalletCouponActivity::class.java, R.id.mail_radius_text_view to MessageActivity::class.java,
            R.id.setting_radius_text_view to SettingActivity::class.java, R.id.bind_device_count_super_text_view to BindDeviceActivity::class.java,
            R.id.share_to_earn_super_text_view to ShareToEarnActivity::class.java,
            R.id.account_bind_and_secure_super_text_view to AccountBindAndSecurityActivity::class.java,
            R.id.url_direction_super_text_view to UrlDirectionActivity::class.java, R.id.about_us_super_text_view to AboutUsActivity::class.java
        ).forEach { (row, screen) ->
            click(mine.findViewById(row))
            // nextStartedActivity removes the intent it returns from the queue, so each check sees
            // only the intent from that row's click; component!! fails if the intent has no
            // component.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // This row shows a popup instead of starting a screen; the popup's tvWatchMoreAd view
        // closes it.
        click(mine.findViewById(R.id.network_security_check_super_text_view))
        val notOpen = waitPopup(R.id.tvWatchMoreAd)
        click(notOpen.findViewById(R.id.tvWatchMoreAd))
        assertFalse(notOpen.isShowing)
    }

    @Test
    fun accountAndSecurityBindsPhoneAndEmailAndLogsOutAfterAPasswordChange() {
        val account = MineSupport.openFromMine(R.id.account_bind_and_secure_super_text_view, AccountBindAndSecurityActivity::class.java)
        assertEquals("demo_user", text(account, R.id.username_text_view))
        // Only the right-hand text of the row is read, and it is expected in masked form with
        // asterisks.
        assertEquals("+8869***345678", right(account, R.id.phone_number_super_text_view))
        assertEquals("demo@example.com", right(account, R.id.email_super_text_view))

        // phone: country picked in the search dialog, the stand-in's SMS code typed, result 5
        click(account.findViewById(R.id.phone_number_super_text_view))
        val bindPhone = opened(BindPhoneActivity::class.java)
        click(bindPhone, R.id.country_code_text_view)
        // The country picker is a DialogFragment tagged "country"; requireView throws if it has no
        // view yet.
        val countries = (bindPhone.supportFragmentManager.findFragmentByTag("country") as DialogFragment).requireView()
        countries.findViewById<EditText>(R.id.search_edit_text).setText("Taiwan")
        // Typing "Taiwan" filters the list and the first filtered row is chosen, which supplies
        // the 886 prefix of the lastCode key below.
        click(rows(countries.findViewById<RecyclerView>(R.id.filter_recycler_view)).first().findViewById(R.id.item_layout))
        type(bindPhone, R.id.phone_number_edit_text, "987654321")
        click(bindPhone, R.id.get_verify_code_text_view)
        val phoneVerify = TestSupport.waitForStart(BindPhoneVerifyActivity::class.java)
        // lastCode is keyed by country code plus number, here 886 and 987654321; !! fails the test
        // if no code was recorded under that key.
        typeCode(phoneVerify, R.id.vcivCaptcha, ApiStandIn.lastCode("886987654321")!!)
        click(phoneVerify, R.id.send_text_view)
        click(waitPopup(R.id.close_text_view).findViewById(R.id.close_text_view))
        // Results go back innermost first: the verify screen to BindPhoneActivity, then
        // BindPhoneActivity to the account screen, which then shows the new number.
        returnResult(phoneVerify, bindPhone)
        returnResult(bindPhone, account)
        // Worked: the full number 886987654321 is shown as its first five digits 88698, three
        // asterisks and its last five digits 54321.
        assertEquals("88698***54321", right(account, R.id.phone_number_super_text_view))
        // ApiStandIn keeps the number without the country code.
        assertEquals("987654321", standIn { it.mobileNumber })

        // e-mail: result 6
        click(account.findViewById(R.id.email_super_text_view))
        val bindEmail = opened(BindEmailActivity::class.java)
        type(bindEmail, R.id.email_edit_text, "new.mail@example.com")
        click(bindEmail, R.id.next_step_text_view)
        val emailVerify = TestSupport.waitForStart(BindEmailVerifyActivity::class.java)
        // The e-mail code is looked up by the address alone.
        typeCode(emailVerify, R.id.vcivCaptcha, ApiStandIn.lastCode("new.mail@example.com")!!)
        click(emailVerify, R.id.send_text_view)
        click(waitPopup(R.id.close_text_view).findViewById(R.id.close_text_view))
        returnResult(emailVerify, bindEmail)
        returnResult(bindEmail, account)
        assertEquals("new.mail@example.com", right(account, R.id.email_super_text_view))
        assertEquals("new.mail@example.com", standIn { it.email })

        // password: result 7 logs out (login cleared, VPN stopped, back to the login screen)
        click(account.findViewById(R.id.modify_password_super_text_view))
        val password = opened(ChangePasswordActivity::class.java)
        type(password, R.id.old_password_edit_text, "demo123")
        type(password, R.id.new_password_edit_text, "secret88")
        type(password, R.id.confirm_new_password_edit_text, "secret88")
        click(password, R.id.finish_text_view)
        click(waitPopup(R.id.close_text_view).findViewById(R.id.close_text_view))
        // Broadcasts sent before this point are dropped, so the check below sees only what follows
        // the password result.
        shadowOf(app).clearBroadcastIntents()
        returnResult(password, account)
        // The account screen finishes itself after result 7; waiting for that makes the next
        // started intent the one the logout started.
        TestSupport.waitUntil { account.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("secret88", standIn { it.password })
        assertFalse(MmkvLoginScopeUtil.isLogin())
        assertTrue(MmkvLoginScopeUtil.getToken().isNullOrEmpty())
        // The stop request is a broadcast with ACTION_SERVICE and MSG_STATE_STOP under EXTRA_KEY;
        // 0 is the default returned when the extra is missing.
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == V2RayServiceManager.ACTION_SERVICE && it.getIntExtra(V2RayServiceManager.EXTRA_KEY, 0) == V2RayServiceManager.MSG_STATE_STOP
        })
    }

    @Test
    fun boundDevicesListsAndDeletesOne() {
        val devices = MineSupport.openFromMine(R.id.bind_device_count_super_text_view, BindDeviceActivity::class.java)
        // The rows are polled until three show, as they are not there when the screen opens.
        TestSupport.waitUntil { rows(devices, R.id.device_recycler_view).size == 3 }
        // Worked: text_my_device takes the shown row count and then 3; after one delete it reads
        // (2, 3), so only the first number follows the rows.
        assertEquals(app.getString(R.string.text_my_device, 3, 3), text(devices, R.id.amount_text_view))
        // The middle row's id text is kept before deleting, so ApiStandIn can be checked for it
        // afterwards.
        val gone = text(rows(devices, R.id.device_recycler_view)[1], R.id.device_id_text_view)
        click(rows(devices, R.id.device_recycler_view)[1].findViewById(R.id.delete_text_view))
        // The delete button only opens a confirm popup; the row goes once confirm_text_view is
        // tapped.
        click(waitPopup(R.id.confirm_text_view).findViewById(R.id.confirm_text_view))
        TestSupport.waitUntil { rows(devices, R.id.device_recycler_view).size == 2 }
        assertEquals(app.getString(R.string.text_my_device, 2, 3), text(devices, R.id.amount_text_view))
        // contains is used, so the id only has to appear within the row's shown text.
        assertFalse(standIn { u -> u.devices.any { gone.contains(it.id) } })
    }

    @Test
    fun deletingTheLastBoundDeviceEmptiesTheList() {
        // vip_member starts with two bound devices, as the wait below expects.
        click(MineSupport.mineTab(MineSupport.loginToMain("vip_member", "vip12345")).findViewById(R.id.bind_device_count_super_text_view))
        val devices = opened(BindDeviceActivity::class.java)
        TestSupport.waitUntil { rows(devices, R.id.device_recycler_view).size == 2 }
        // Row 0 is deleted on each pass and left is how many remain, so the label goes to (1, 3)
        // and then (0, 3).
        for (left in listOf(1, 0)) {
            click(rows(devices, R.id.device_recycler_view)[0].findViewById(R.id.delete_text_view))
            click(waitPopup(R.id.confirm_text_view).findViewById(R.id.confirm_text_view))
            TestSupport.waitUntil { text(devices, R.id.amount_text_view) == app.getString(R.string.text_my_device, left, 3) }
        }
        // After the last delete the list holds no rows at all.
        assertTrue(rows(devices, R.id.device_recycler_view).isEmpty())
    }
}
