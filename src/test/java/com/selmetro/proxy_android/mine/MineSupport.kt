package com.selmetro.proxy_android.mine

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.fragment.MineFragment
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.standin.User
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The Mine tests' way in (the app's start, a login through the stand-in, the Mine tab) and their taps. */
object MineSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher and logs [user] in on the login screen; returns the MainActivity it opens. */
    fun loginToMain(user: String = "demo_user", password: String = "demo123"): MainActivity {
        freshStart()
        val login = TestSupport.follow(TestSupport.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        login.findViewById<EditText>(R.id.account_edit_text).setText(user)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        click(login.findViewById(R.id.login_text_view))
        return TestSupport.waitForStart(MainActivity::class.java)
    }

    /** A fresh stand-in and no stored login. */
    fun freshStart() {
        TestSupport.startStandIn()
        MmkvLoginScopeUtil.clearScope()
    }

    /** Taps the Mine tab of [main] and returns the tab's view. */
    fun mineTab(main: MainActivity): View {
        click(main.findViewById<ViewGroup>(R.id.navigation_controller).getChildAt(2))
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /** Logs in and taps the Mine tab's row [rowId]; returns the screen it opens. */
    fun <T : Activity> openFromMine(rowId: Int, type: Class<T>): T {
        click(mineTab(loginToMain()).findViewById(rowId))
        return opened(type)
    }

    /** A user's tap on a view that takes taps. */
    fun click(view: View) {
        check(view.isEnabled && view.isClickable) { "not clickable: $view" }
        TestSupport.tap(view)
    }

    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    /** The right-hand text of a SuperTextView row. */
    fun right(activity: Activity, id: Int) = (activity.findViewById<SuperTextView>(id).getChildAt(1) as TextView).text.toString()

    /** The rows a RecyclerView shows, laid out first if the window has not done it. */
    fun rows(rv: RecyclerView): List<View> {
        ShadowLooper.idleMainLooper()
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun rows(activity: Activity, id: Int) = rows(activity.findViewById<RecyclerView>(id))

    /** Lays out [view] as a screen of the emulated size would. */
    fun layOut(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
    }

    /** Waits until the app has its answers: no loading dialog shows. */
    fun settle() = TestSupport.waitUntil {
        ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(com.yy.baselibrary.R.id.loading_text_view) != null }
    }

    /** Waits until a popup with view [id] shows, and returns it. */
    fun waitPopup(id: Int): Dialog {
        var popup: Dialog? = null
        TestSupport.waitUntil {
            popup = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            popup != null
        }
        return popup!!
    }

    /** Types [code] into the screen's verification code boxes. */
    fun typeCode(activity: Activity, id: Int, code: String) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(activity.findViewById(id))!!.setText(code)
        ShadowLooper.idleMainLooper()
    }

    /** Asserts that the app has started an activity of [type], and starts it. */
    fun <T : Activity> opened(type: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return TestSupport.start(next)
    }

    /** Hands the result [child] finished with back to [parent], which started it for a result. */
    fun returnResult(child: Activity, parent: Activity) {
        check(child.isFinishing)
        TestSupport.returnResult(parent, child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** A stand-in user, read under its lock. */
    fun <R> standIn(name: String = "demo_user", read: (User) -> R): R =
        synchronized(ApiStandIn.state) { read(ApiStandIn.state.users.first { it.username == name }) }
}
