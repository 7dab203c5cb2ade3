/*
 * Robolectric tests of the share-to-earn screens and of the network security check with company
 * VIP management. The first test moves the month shown on share-to-earn and compares its counts
 * with ApiStandIn.state users created in that month. It then opens the commission levels popup,
 * the QR share, the invite records and the achievement screen, each reached from the share screen
 * and taken off the started-intent queue in order by opened(). The second test logs in as
 * company_acct, checks how the security score changes, and walks the VIP management tabs and the
 * sub-account lists.
 */
package com.selmetro.proxy_android.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allen.library.SuperTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.mine.AchievementActivity
import com.selmetro.proxy_android.activity.mine.CompanyVipManageActivity
import com.selmetro.proxy_android.activity.mine.InviteRecordActivity
import com.selmetro.proxy_android.activity.mine.NetworkSecurityCheckActivity
import com.selmetro.proxy_android.activity.mine.ShareQRCodeActivity
import com.selmetro.proxy_android.activity.mine.ShareToEarnActivity
import com.selmetro.proxy_android.activity.mine.VipSubAccountListActivity
import com.selmetro.proxy_android.fragment.PersonalVipManageExclusiveIpFragment
import com.selmetro.proxy_android.fragment.VipSubAccountStateFragment
import com.selmetro.proxy_android.mine.MineSupport.app
import com.selmetro.proxy_android.mine.MineSupport.click
import com.selmetro.proxy_android.mine.MineSupport.opened
import com.selmetro.proxy_android.mine.MineSupport.rows
import com.selmetro.proxy_android.mine.MineSupport.text
import com.selmetro.proxy_android.mine.MineSupport.waitPopup
import com.selmetro.proxy_android.standin.ApiStandIn
import com.yy.baselibrary.util.DateFormatManager
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineShareAndVipManageTest {

    @Test
    fun shareToEarnShowsTheMonthAndLeadsToLevelsQrCodeInvitesAndAchievement() {
        val share = MineSupport.openFromMine(R.id.share_to_earn_super_text_view, ShareToEarnActivity::class.java)
        val month = Calendar.getInstance()
        // The steps apply cumulatively to one Calendar, giving this month, then the previous
        // month, then this month again.
        for (step in listOf(0, -1, 1)) {
            if (step != 0) click(share, if (step < 0) R.id.left_image_button else R.id.right_image_button)
            month.add(Calendar.MONTH, step)
            // Calendar.MONTH counts from 0, hence the +1 for YearMonth.
            val ym = YearMonth.of(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)
            assertEquals(DateFormatManager.getYearAndMonthWithSlash(month.timeInMillis), text(share, R.id.date_text_view))
            // The invite count loads asynchronously, so the test waits until it matches the users
            // created in that month.
            TestSupport.waitUntil { text(share, R.id.already_invite_text_view) == invited(ym).size.toString() }
            // The personal account amount counts only invitees of type 1.
            assertEquals(app.getString(R.string.text_personal_account_amount, invited(ym).count { it == 1 }), text(share, R.id.personal_account_amount_text_view))
        }

        click(share, R.id.commission_level_text_view)
        val levels = waitPopup(R.id.commission_recycler_view)
        assertEquals(3, rows(levels.findViewById<RecyclerView>(R.id.commission_recycler_view)).size)
        click(levels.findViewById(R.id.close_text_view))

        // QR code: share the text with the link
        click(share, R.id.share_text_view)
        val qr = opened(ShareQRCodeActivity::class.java)
        MineSupport.settle()
        click(qr, R.id.share_post_text_view)
        TestSupport.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Sharing starts a chooser, whose target intent is carried in EXTRA_INTENT, and the shared
        // text ends with a link naming demo_user as recommender.
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/register?recommender=demo_user"))

        // invite records: one invitee per tab
        click(share, R.id.invite_record_text_view)
        val invites = opened(InviteRecordActivity::class.java)
        // Each tab must show exactly one account, so a list holding any extra row fails the wait.
        for ((tab, name) in listOf(R.id.processing_layout to "invited_01", R.id.finished_layout to "company_acct", R.id.expired_layout to "invited_02")) {
            click(invites, tab)
            TestSupport.waitUntil { rows(invites, R.id.record_recycler_view).map { text(it, R.id.account_text_view) } == listOf(name) }
        }

        // achievement: the company's order in the total, on the all and industry tabs
        click(share, R.id.sell_achievement_text_view)
        val achievement = opened(AchievementActivity::class.java)
        click(achievement, R.id.switch_month_total_text_view)
        // Switching to the total view is confirmed by the title before the tabs are read.
        TestSupport.waitUntil { text(achievement, R.id.title_text_view) == app.getString(R.string.title_total_achievement) }
        for ((tab, names) in listOf(R.id.industry_layout to listOf("company_acct"), R.id.total_layout to listOf("company_acct"))) {
            click(achievement, tab)
            TestSupport.waitUntil { rows(achievement, R.id.achievement_recycler_view).map { text(it, R.id.username_text_view) } == names }
        }
    }

    @Test
    fun networkSecurityCheckScoresTheAccountAndCompanyVipManageShowsItsTabs() {
        // loginToMain starts fresh, so this test uses company_acct's data and not demo_user's.
        MineSupport.loginToMain("company_acct", "company1")
        val check = TestSupport.start<NetworkSecurityCheckActivity>(Intent(app, NetworkSecurityCheckActivity::class.java))
        // logged in 10 + base plan 30 + hops 40
        assertEquals("80", text(check, R.id.score_text_view))
        // Turning the kill switch on adds 10, which moves the score from 80 to 90.
        click(check.findViewById<SuperTextView>(R.id.kill_switch_super_text_view).switch)
        assertEquals("90", text(check, R.id.score_text_view))
        assertEquals(View.GONE, check.findViewById<View>(R.id.register_super_text_view).visibility)

        val manage = TestSupport.start<CompanyVipManageActivity>(CompanyVipManageActivity.newIntent(app))
        val tabs = manage.findViewById<ViewGroup>(R.id.ctlRouterTypeTab)
        assertEquals(4, tabs.childCount)
        click(tabs.getChildAt(1))
        // Tapping the second tab must move the ViewPager to index 1.
        assertEquals(1, manage.findViewById<ViewPager>(R.id.ntvpRouterTypePager).currentItem)
        // The match on the exact class excludes subclasses, and single() fails unless exactly one
        // such fragment exists.
        val ip = manage.supportFragmentManager.fragments.single { it.javaClass == PersonalVipManageExclusiveIpFragment::class.java }.requireView()
        click(ip.findViewById(R.id.ivFailedIcon))
        // After the tap on ivFailedIcon, the router list must show three rows.
        assertEquals(3, rows(ip.findViewById<RecyclerView>(R.id.rvRouterList)).size)
        click(ip.findViewById(R.id.rtvActionSubmit))
        click(waitPopup(R.id.tvWatchMoreAd).findViewById(R.id.tvWatchMoreAd))

        click(manage, R.id.tvSubAccountManage)
        val accounts = opened(VipSubAccountListActivity::class.java)
        assertEquals(3, accounts.findViewById<ViewGroup>(R.id.ctlTypeTab).childCount)
        // The pages are assumed to sit in the fragment manager in tab order, so index 0, 1 and 2
        // map to all, enabled and pending.
        val pages = accounts.supportFragmentManager.fragments.filterIsInstance<VipSubAccountStateFragment>()
        assertEquals(3, pages.size)
        // company_acct's 5 sub-accounts, none in use yet: all and pending list them, enabled is empty
        for ((page, states) in listOf(0 to List(5) { "待兑换" }, 1 to emptyList(), 2 to List(5) { "待兑换" })) {
            val subAccounts = rows(pages[page].requireView().findViewById<RecyclerView>(R.id.rvAccountList))
            assertEquals(states, subAccounts.map { text(it, R.id.tvItemState) })
        }
    }

    /** The types of the stand-in users demo_user invited in [month]. */
    private fun invited(month: YearMonth) = synchronized(ApiStandIn.state) {
        ApiStandIn.state.users.filter {
            // createdAt is in epoch seconds and is read in the system default zone, the same zone
            // the Calendar in the test uses, so both sides agree on the month.
            it.recommender == "demo_user" && YearMonth.from(Instant.ofEpochSecond(it.createdAt).atZone(ZoneId.systemDefault())) == month
        }.map { it.type }
    }
}
