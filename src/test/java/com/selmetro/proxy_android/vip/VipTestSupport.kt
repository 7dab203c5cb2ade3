package com.selmetro.proxy_android.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Screens opened for a result and handed their results back, on top of TestSupport. */
object VipTestSupport {

    /** A screen the app opened, with the intent that opened it (to hand its result back). */
    class Screen<T : Activity>(val activity: T, val intent: Intent)

    /** A user's tap on a view that hears taps, past the app's double-tap guard. */
    fun tap(view: View) {
        assertTrue(view.hasOnClickListeners())
        TestSupport.tap(view)
    }

    /** Lays out a list and returns its row at position. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a list's row at position: its view childId, else its whole_layout. */
    fun tapRow(list: RecyclerView, position: Int, childId: Int = 0) {
        val row = row(list, position)
        tap(if (childId != 0) row.findViewById(childId) else row.findViewById(R.id.whole_layout) ?: row)
    }

    /** Waits until the app opens a screen of type (other starts are passed over), and creates it. */
    fun <T : Activity> opened(type: Class<T>): Screen<T> {
        val intent = TestSupport.waitForIntent(type)
        return Screen(TestSupport.start(intent), intent)
    }

    /** Hands the result the finished screen set back to the screen that opened it. */
    fun returnTo(parent: Activity, screen: Screen<*>) {
        assertTrue(screen.activity.isFinishing)
        val child = shadowOf(screen.activity)
        shadowOf(parent).receiveResult(screen.intent, child.resultCode, child.resultIntent)
        ShadowLooper.idleMainLooper()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Starts the app from its launcher with fresh stand-in data and logs in (anonymously without a
     * username); returns the main screen.
     */
    fun logIn(username: String? = null, password: String = ""): MainActivity {
        TestSupport.startStandIn()
        MmkvLoginScopeUtil.clearScope()
        MmkvSystemScopeUtil.clearScope()
        val app = RuntimeEnvironment.getApplication()
        TestSupport.start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = opened(LoginActivity::class.java).activity
        if (username == null) {
            tap(login.findViewById(R.id.anonymous_text_view))
        } else {
            login.findViewById<EditText>(R.id.account_edit_text).setText(username)
            login.findViewById<EditText>(R.id.password_edit_text).setText(password)
            tap(login.findViewById(R.id.login_text_view))
        }
        return opened(MainActivity::class.java).activity
    }
}
