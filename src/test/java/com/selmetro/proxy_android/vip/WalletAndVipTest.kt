/*
 * Robolectric tests run the wallet screens and the membership purchases from the app's launcher,
 * logging in through VipTestSupport.logIn with accounts that ApiStandIn holds. Screens the app
 * starts for a result are created from their captured intents with opened, and their results are
 * passed back by hand with returnTo. Every purchase stops at the WebViewActivity payment page:
 * closePaymentPage finishes it without paying and returns each result up the chain of screens,
 * innermost first. After that the main screen is expected to report the order unpaid in a toast.
 * Totals are read from the settlement buttons' text and compared with formatted resource strings.
 */
package com.selmetro.proxy_android.vip

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport.waitUntil
import com.selmetro.proxy_android.vip.VipTestSupport.Screen
import com.selmetro.proxy_android.vip.VipTestSupport.latestToast
import com.selmetro.proxy_android.vip.VipTestSupport.logIn
import com.selmetro.proxy_android.vip.VipTestSupport.opened
import com.selmetro.proxy_android.vip.VipTestSupport.returnTo
import com.selmetro.proxy_android.vip.VipTestSupport.row
import com.selmetro.proxy_android.vip.VipTestSupport.tap
import com.selmetro.proxy_android.vip.VipTestSupport.tapRow
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.RegisterActivity
import com.selmetro.proxy_android.activity.mine.BalanceActivity
import com.selmetro.proxy_android.activity.mine.BalanceDepositActivity
import com.selmetro.proxy_android.activity.mine.MemberMethodDisplayActivity
import com.selmetro.proxy_android.activity.mine.TransactionRecordActivity
import com.selmetro.proxy_android.activity.mine.WalletCouponActivity
import com.selmetro.proxy_android.activity.vip.PaymentMethodSelectActivity
import com.selmetro.proxy_android.activity.vip.VipCouponActivity
import com.selmetro.proxy_android.activity.vip.VipExpiredCouponActivity
import com.selmetro.proxy_android.activity.vip.VipExtraServiceActivity
import com.selmetro.proxy_android.activity.vip.VipNormalFirstActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.activity.vip.VipPlanNormalActivity
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.standin.DAY
import com.selmetro.proxy_android.standin.UserCoupon
import com.selmetro.proxy_android.standin.now
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment

/** The wallet (balance, deposit, transactions, coupons) and the purchases, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class WalletAndVipTest {

    /**
     * Reads a TextView's text as a String so it can be compared with formatted resources.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /**
     * Counts the adapter's items rather than laid-out rows, so items off screen count too; a list
     * with no adapter yet counts as 0.
     */
    private fun count(a: Activity, id: Int) = list(a, id).adapter?.itemCount ?: 0

    /** The Mine tab of the main screen. */
    private fun mine(main: MainActivity): MainActivity {
        // Index 2 selects the third bottom tab, the Mine tab.
        main.findViewById<PageNavigationView>(R.id.navigation_controller).setSelect(2)
        // The tab's views appear after the selection, so the balance row is polled until it
        // exists.
        waitUntil { main.findViewById<View>(R.id.balance_radius_text_view) != null }
        return main
    }

    /** A text shown in one of the popups now on screen. */
    private fun popupShows(text: String) = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && d.findViewById<TextView>(R.id.content_text_view)?.text?.toString() == text
    }

    /** The payment page closes; its result goes back through every screen to the main screen. */
    private fun closePaymentPage(page: Activity, back: List<Pair<Activity, Screen<*>>>) {
        // The payment page is started by the last settle or confirm tap; it is finished here
        // without any payment.
        val web = opened(WebViewActivity::class.java)
        web.activity.finish()
        // The payment page's result goes first to the screen that opened it.
        returnTo(page, web)
        // Pairs are given innermost first, so each parent receives its child's result before its
        // own result is handed up to the next screen.
        back.forEach { (parent, screen) -> returnTo(parent, screen) }
    }

    /**
     * The main screen asks for the order's result and reports it unpaid: as string_unpaid, or as the
     * server's own answer, which the app's error handling shows.
     */
    private fun assertUnpaid(main: MainActivity) {
        // Either toast counts: the app's string_unpaid text, or the server's message as the app's
        // error handling shows it.
        val unpaid = setOf(main.getString(R.string.string_unpaid), "The order is not paid")
        // The toast is polled for, as the order's status is asked for only after the results reach
        // the main screen.
        waitUntil { latestToast() in unpaid }
    }

    @Test
    fun balanceIsShownMaskedAndWithdrawIsNotOpen() {
        val main = mine(logIn("demo_user", "demo123"))
        tap(main.findViewById(R.id.balance_radius_text_view))
        val balance = opened(BalanceActivity::class.java).activity

        val amount = balance.findViewById<TextView>(R.id.balance_text_view)
        // The balance is shown with two decimals.
        assertEquals("120.50", amount.text.toString())
        // The amount starts visible; one tap on the eye button hides it behind a
        // PasswordTransformationMethod.
        tap(balance.findViewById(R.id.balance_visible_click_image_view))
        assertTrue(amount.transformationMethod is PasswordTransformationMethod)
        tap(balance.findViewById(R.id.withdraw_text_view))
        // Withdraw shows a popup with the not-open message instead of starting a screen.
        assertTrue(popupShows(balance.getString(R.string.toast_function_not_open)))
    }

    @Test
    fun depositChecksTheChannelLimitsAndEndsUnpaid() {
        val main = mine(logIn("demo_user", "demo123"))
        tap(main.findViewById(R.id.balance_radius_text_view))
        val balance = opened(BalanceActivity::class.java)
        tap(balance.activity.findViewById(R.id.deposit_text_view))
        val deposit = opened(BalanceDepositActivity::class.java)
        val d = deposit.activity
        // Both channels must be loaded before the layouts are checked.
        waitUntil { count(d, R.id.payment_method_recycler_view) == 2 }

        // The first channel offers fixed amounts; the second takes a typed amount of 20 to 10000.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.deposit_spinner_layout).visibility)
        // Choosing the second channel swaps the fixed-amount spinner for a typed amount field.
        tapRow(list(d, R.id.payment_method_recycler_view), 1)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.deposit_edit_text_layout).visibility)
        d.findViewById<EditText>(R.id.deposit_edit_text).setText("5")
        tap(d.findViewById(R.id.confirm_text_view))
        // Worked: 5 is below 20, so the expected toast is the limit message formatted with the
        // Floats 20f and 10000f.
        assertEquals(d.getString(R.string.toast_deposit_amount_limit, 20f, 10000f), latestToast())
        d.findViewById<EditText>(R.id.deposit_edit_text).setText("30")
        // 30 lies within 20 to 10000, so this tap goes on to the payment page.
        tap(d.findViewById(R.id.confirm_text_view))

        // The deposit screen was opened by balance and balance by main, so results go deposit,
        // then balance.
        closePaymentPage(d, listOf(balance.activity to deposit, main to balance))
        assertUnpaid(main)
    }

    @Test
    fun transactionRecordsFilterIncomeAndOutcome() {
        val main = mine(logIn("demo_user", "demo123"))
        tap(main.findViewById(R.id.balance_radius_text_view))
        val balance = opened(BalanceActivity::class.java).activity
        tap(balance.findViewById(R.id.transaction_record_text_view))
        val records = opened(TransactionRecordActivity::class.java).activity

        // Worked: all three records show; income keeps 2, outcome keeps 1, and all returns to 2 +
        // 1 = 3.
        waitUntil { count(records, R.id.record_recycler_view) == 3 }
        tap(records.findViewById(R.id.income_layout))
        waitUntil { count(records, R.id.record_recycler_view) == 2 }
        tap(records.findViewById(R.id.outcome_layout))
        waitUntil { count(records, R.id.record_recycler_view) == 1 }
        tap(records.findViewById(R.id.all_layout))
        waitUntil { count(records, R.id.record_recycler_view) == 3 }
    }

    @Test
    fun walletCouponsTabsAddAndRedeem() {
        val main = mine(logIn("vip_member", "vip12345"))
        tap(main.findViewById(R.id.coupon_radius_text_view))
        val wallet = opened(WalletCouponActivity::class.java).activity
        // The empty-state layout shows while no code has been redeemed.
        waitUntil { wallet.findViewById<View>(R.id.no_coupon_layout).visibility == View.VISIBLE }

        // The screen's own redeem button, found before the coupon rows (which have one each) appear.
        val redeem = wallet.findViewById<View>(R.id.redeem_text_view)
        // Each redeemed code adds one row, so after code i the list holds i + 1 rows.
        listOf("WELCOME10", "VIP7DAYS").forEachIndexed { i, code ->
            wallet.findViewById<EditText>(R.id.redeem_code_edit_text).setText(code)
            tap(redeem)
            waitUntil { count(wallet, R.id.content_recycler_view) == i + 1 }
        }
        // Tab 2 lists neither coupon and tab 1 lists both; tab 0 is picked again before the rows
        // are used.
        tapRow(list(wallet, R.id.tab_recycler_view), 2)
        waitUntil { count(wallet, R.id.content_recycler_view) == 0 }
        tapRow(list(wallet, R.id.tab_recycler_view), 1)
        waitUntil { count(wallet, R.id.content_recycler_view) == 2 }
        tapRow(list(wallet, R.id.tab_recycler_view), 0)

        // The redeem coupon (the second) is opened and redeemed; only the discount coupon stays.
        tapRow(list(wallet, R.id.content_recycler_view), 1)
        // The redeem_text_view inside the second row is tapped; afterwards one row remains.
        tapRow(list(wallet, R.id.content_recycler_view), 1, R.id.redeem_text_view)
        waitUntil { count(wallet, R.id.content_recycler_view) == 1 }
    }

    /** From the home tab's line row: line select, its member-method icon, Buy; returns line select. */
    private fun buyFromLineSelect(main: MainActivity): Screen<LineSelectActivity> {
        // The node list is polled until it has rows; its first row opens line select.
        waitUntil { count(main, R.id.node_recycler_view) > 0 }
        tapRow(list(main, R.id.node_recycler_view), 0)
        val lines = opened(LineSelectActivity::class.java)
        tap(lines.activity.findViewById(R.id.member_method_image_view))
        val method = opened(MemberMethodDisplayActivity::class.java)
        tap(method.activity.findViewById(R.id.buy_radius_text_view))
        // Buy finishes the method screen; once its result reaches line select, callers wait for
        // VipNormalFirstActivity with opened.
        returnTo(lines.activity, method)
        return lines
    }

    @Test
    fun newMemberIsSentToRegister() {
        // With no username logIn goes in anonymously, and the first screen's button then reads
        // text_register_member and leads to RegisterActivity.
        buyFromLineSelect(logIn())
        val first = opened(VipNormalFirstActivity::class.java).activity
        assertEquals(first.getString(R.string.text_register_member), text(first, R.id.confirm_radius_text_view))
        tap(first.findViewById(R.id.confirm_radius_text_view))
        opened(RegisterActivity::class.java)
    }

    @Test
    fun buyingFromLineSelectReportsThePayment() {
        // With a named account the same button leads to VipPlanNormalActivity instead of
        // registering.
        val main = logIn("invited_01", "invite01")
        val lines = buyFromLineSelect(main)
        val first = opened(VipNormalFirstActivity::class.java)
        tap(first.activity.findViewById(R.id.confirm_radius_text_view))
        val normal = opened(VipPlanNormalActivity::class.java)
        val n = normal.activity
        waitUntil { count(n, R.id.member_period_recycler_view) > 0 }
        tapRow(list(n, R.id.member_period_recycler_view), 0)
        // The terms are agreed before settling; settling without them only shows
        // toast_please_agree_terms, as the company test checks.
        tap(n.findViewById(R.id.purchase_agreement_layout))
        tap(n.findViewById(R.id.settlement_radius_text_view))
        val coupon = opened(VipCouponActivity::class.java)
        tap(coupon.activity.findViewById(R.id.settlement_radius_text_view))
        val payment = opened(PaymentMethodSelectActivity::class.java)
        val p = payment.activity
        waitUntil { count(p, R.id.payment_type_recycler_view) == 3 }
        // Three payment types load and the second is picked.
        tapRow(list(p, R.id.payment_type_recycler_view), 1)
        tap(p.findViewById(R.id.settlement_radius_text_view))

        // Five screens sit between the payment page and main; they are unwound from the coupon
        // screen back through line select to main.
        closePaymentPage(p, listOf(coupon.activity to payment, n to coupon, first.activity to normal,
            lines.activity to first, main to lines))
        assertUnpaid(main)
    }

    @Test
    fun buyAPlanWithSubAccountsAndCouponsEndsUnpaid() {
        val main = mine(logIn("company_acct", "company1"))
        // The lock on ApiStandIn.state is held while the coupon list is changed.
        synchronized(ApiStandIn.state) {
            // The added coupon uses templates[3] and a time one DAY before now(); it is the single
            // entry the expired coupon list shows later.
            ApiStandIn.state.run { user("company_acct")!!.coupons += UserCoupon(id(), templates[3], now() - DAY) }
        }
        tap(main.findViewById(R.id.member_program_layout))
        val member = opened(VipPlanMemberActivity::class.java)
        val m = member.activity
        // company_acct is shown with the company account type, and its plan lists two included
        // items.
        assertEquals(m.getString(R.string.text_company_account), text(m, R.id.account_type_text_view))
        assertEquals(2, count(m, R.id.meal_includes_recycler_view))
        // Tapping the second included item shows a popup with its text.
        tapRow(list(m, R.id.meal_includes_recycler_view), 1)
        assertTrue(popupShows("Sub-accounts included"))

        tap(m.findViewById(R.id.upgrade_layout))
        val normal = opened(VipPlanNormalActivity::class.java)
        val n = normal.activity
        // Three tabs load; the third holds one period, which is chosen.
        waitUntil { count(n, R.id.tab_recycler_view) == 3 }
        tapRow(list(n, R.id.tab_recycler_view), 2)
        waitUntil { count(n, R.id.member_period_recycler_view) == 1 }
        tapRow(list(n, R.id.member_period_recycler_view), 0)
        // 29.99 for the company and each of its 5 sub-accounts; then 2 sub-accounts are picked.
        waitUntil { text(n, R.id.settlement_radius_text_view) == n.getString(R.string.text_total_price_go_settlement, "179.94") }
        tap(n.findViewById(R.id.quantity_select_layout))
        // The quantity picker is a PopupWindow, read as the latest one the application's shadow
        // recorded.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tapRow(picker.contentView.findViewById(R.id.select_list_recycler_view), 1, R.id.content_text_view)
        // Worked: the second picker row means 2 sub-accounts, so the company plus 2 gives 3 ×
        // 29.99 = 89.97.
        waitUntil { text(n, R.id.settlement_radius_text_view) == n.getString(R.string.text_total_price_go_settlement, "89.97") }
        tap(n.findViewById(R.id.settlement_radius_text_view))
        // Settling before agreeing only toasts; the coupon screen opens after the terms layout is
        // tapped.
        assertEquals(n.getString(R.string.toast_please_agree_terms), latestToast())
        tap(n.findViewById(R.id.purchase_agreement_layout))
        tap(n.findViewById(R.id.settlement_radius_text_view))

        val coupon = opened(VipCouponActivity::class.java)
        val c = coupon.activity
        // The coupon screen starts empty, so both codes are redeemed into it.
        waitUntil { c.findViewById<View>(R.id.no_coupon_layout).visibility == View.VISIBLE }
        listOf("SAVE5", "WELCOME10").forEachIndexed { i, code ->
            c.findViewById<EditText>(R.id.redeem_code_edit_text).setText(code)
            tap(c.findViewById(R.id.redeem_text_view))
            waitUntil { count(c, R.id.usable_content_recycler_view) == i + 1 }
        }
        // 10% off stacks; 5 off does not, so choosing it sets the 10% coupon aside as unusable.
        tapRow(list(c, R.id.usable_content_recycler_view), 1)
        // Worked: 10% off 89.97 is 80.973, shown as 80.97, so row 1 is the 10% coupon.
        waitUntil { text(c, R.id.settlement_radius_text_view) == c.getString(R.string.text_total_price_go_settlement, "80.97") }
        tapRow(list(c, R.id.usable_content_recycler_view), 0)
        // Worked: the 5-off coupon alone gives 89.97 - 5 = 84.97, and the 10% coupon moves to the
        // unusable list.
        waitUntil { text(c, R.id.settlement_radius_text_view) == c.getString(R.string.text_total_price_go_settlement, "84.97") }
        assertEquals(1, count(c, R.id.unusable_content_recycler_view))
        tap(c.findViewById(R.id.check_expired_layout))
        val expired = opened(VipExpiredCouponActivity::class.java).activity
        // Only the coupon added at the start, dated one DAY back, is listed.
        assertEquals(1, count(expired, R.id.expired_content_recycler_view))

        // The coupon screen is still tapped directly, as the expired screen was not finished.
        tap(c.findViewById(R.id.settlement_radius_text_view))
        val payment = opened(PaymentMethodSelectActivity::class.java)
        val p = payment.activity
        waitUntil { count(p, R.id.payment_type_recycler_view) == 3 }
        tapRow(list(p, R.id.payment_type_recycler_view), 1)
        tap(p.findViewById(R.id.settlement_radius_text_view))

        // Payment was opened by the coupon screen, coupon by normal, normal by member and member
        // by main.
        closePaymentPage(p, listOf(c to payment, n to coupon, m to normal, main to member))
        assertUnpaid(main)
    }

    @Test
    fun buyExtraServicesEndsUnpaid() {
        val main = mine(logIn("vip_member", "vip12345"))
        tap(main.findViewById(R.id.member_program_layout))
        val member = opened(VipPlanMemberActivity::class.java)
        val m = member.activity
        // vip_member already has one extra service listed.
        waitUntil { count(m, R.id.already_extra_recycler_view) == 1 }
        tap(m.findViewById(R.id.recharge_layout))

        val extra = opened(VipExtraServiceActivity::class.java)
        val e = extra.activity
        waitUntil { count(e, R.id.extra_service_recycler_view) == 3 }
        // Dedicated IP: checked with its second plan (29.9 + 20), then its first plan (2.99 + 2).
        tapRow(list(e, R.id.extra_service_recycler_view), 1, R.id.checked_layout)
        waitUntil { text(e, R.id.settlement_text_view) == e.getString(R.string.text_total_price_go_settlement, "49.90") }
        // NumberPicker.setValue does not call the change listener, so after moving the plan picker
        // to 0 the listener is called by hand with old value 1.
        val plans = row(list(e, R.id.extra_service_recycler_view), 1).findViewById<NumberPicker>(R.id.content_number_picker)
        plans.value = 0
        shadowOf(plans).onValueChangeListener.onValueChange(plans, 1, 0)
        // Worked: the first plan gives 2.99 + 2 = 4.99.
        waitUntil { text(e, R.id.settlement_text_view) == e.getString(R.string.text_total_price_go_settlement, "4.99") }
        tap(e.findViewById(R.id.settlement_text_view))

        val coupon = opened(VipCouponActivity::class.java)
        val c = coupon.activity
        c.findViewById<EditText>(R.id.redeem_code_edit_text).setText("WELCOME10")
        tap(c.findViewById(R.id.redeem_text_view))
        waitUntil { count(c, R.id.usable_content_recycler_view) == 1 }
        tapRow(list(c, R.id.usable_content_recycler_view), 0)
        // Worked: 10% off 4.99 is 4.491, shown as 4.49.
        waitUntil { text(c, R.id.settlement_radius_text_view) == c.getString(R.string.text_total_price_go_settlement, "4.49") }
        tap(c.findViewById(R.id.settlement_radius_text_view))

        val payment = opened(PaymentMethodSelectActivity::class.java)
        val p = payment.activity
        waitUntil { count(p, R.id.payment_type_recycler_view) == 3 }
        // No payment row is tapped here; settling goes ahead with the list as loaded.
        tap(p.findViewById(R.id.settlement_radius_text_view))

        closePaymentPage(p, listOf(c to payment, e to coupon, m to extra, main to member))
        assertUnpaid(main)
    }

    @Test
    fun extraServiceTypeWithOnePlanIsQuoted() {
        val main = mine(logIn("vip_member", "vip12345"))
        // A second Dedicated IP product that is sold with one plan only (4.99).
        synchronized(ApiStandIn.state) {
            // copy keeps product 102's other fields and takes only the first entry of its
            // productPlans, and run adds it while the lock is held.
            ApiStandIn.state.products.run { add(first { it.id == 102 }.let { it.copy(id = 105, name = "Dedicated IP x2", productPlans = it.productPlans!!.take(1)) }) }
        }
        tap(main.findViewById(R.id.member_program_layout))
        val m = opened(VipPlanMemberActivity::class.java).activity
        waitUntil { count(m, R.id.already_extra_recycler_view) == 1 }
        tap(m.findViewById(R.id.recharge_layout))
        val e = opened(VipExtraServiceActivity::class.java).activity
        waitUntil { count(e, R.id.extra_service_recycler_view) == 3 }

        // The type picker in row 1 is moved to index 2 and its listener called by hand, as
        // setValue alone does not notify it.
        val types = row(list(e, R.id.extra_service_recycler_view), 1).findViewById<NumberPicker>(R.id.type_number_picker)
        types.value = 2
        shadowOf(types).onValueChangeListener.onValueChange(types, 1, 2)
        tapRow(list(e, R.id.extra_service_recycler_view), 1, R.id.checked_layout)
        // Once the row is checked, the total quotes the single plan's 4.99.
        waitUntil { text(e, R.id.settlement_text_view) == e.getString(R.string.text_total_price_go_settlement, "4.99") }
    }
}
