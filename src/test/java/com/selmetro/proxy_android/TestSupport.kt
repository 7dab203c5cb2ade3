package com.selmetro.proxy_android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmetro.proxy_android.standin.ApiStandIn
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Android's part for the tests and the start command: starting activities and waiting for the app. */
object TestSupport {

    /** Starts the API stand-in (before anything reads BuildConfig.SERVER_HOST) with fresh state. */
    fun startStandIn(): String = ApiStandIn.start().also { ApiStandIn.reset() }

    /** Idles the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "not reached in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    private val controllers = WeakHashMap<Activity, ActivityController<*>>()

    /** Creates, starts and resumes the activity [intent] names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent)
        return controller.setup().visible().get().also { controllers[it] = controller }
    }

    /**
     * Android's way back to [activity] from the screen it started with [started]: stopped while that
     * screen ran, then restarted, given the result and resumed.
     */
    fun returnResult(activity: Activity, started: Intent, resultCode: Int, data: Intent?) {
        val controller = controllers.getValue(activity)
        controller.pause().stop().restart().start()
        shadowOf(activity).receiveResult(started, resultCode, data)
        controller.resume()
    }

    /** The next activity the app started, if any, started in turn. */
    fun <T : Activity> startNext(): T? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Waits until the app starts an activity of [type], and starts it. */
    fun <T : Activity> waitForStart(type: Class<T>, timeoutMs: Long = 15_000): T {
        var intent: Intent? = null
        waitUntil(timeoutMs) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component?.className == type.name) intent = next
            intent != null
        }
        return start(intent!!)
    }

    /** Follows the activities the app starts from [first] until none is started for [settleMs]. */
    fun follow(first: Activity, settleMs: Long = 2_000, timeoutMs: Long = 30_000): Activity {
        var front = first
        val end = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < settleMs && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val next = startNext<Activity>()
            if (next != null) {
                front = next
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
        return front
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
