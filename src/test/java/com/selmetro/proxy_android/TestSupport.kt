package com.selmetro.proxy_android

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmetro.proxy_android.standin.ApiStandIn
import java.time.Duration
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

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
    fun <T : Activity> waitForStart(type: Class<T>, timeoutMs: Long = 15_000): T = start(waitForIntent(type, timeoutMs))

    /** Waits until the app starts an activity of [type]; the intent it started it with. */
    fun waitForIntent(type: Class<out Activity>, timeoutMs: Long = 15_000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMs) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component?.className == type.name) intent = next
            intent != null
        }
        return intent!!
    }

    private var lastTap = 0L

    /**
     * Taps [view] a second after the tap before, so the app's double-tap guard lets it through (the
     * guard remembers taps of earlier tests; the clock starts afresh in each).
     */
    fun tap(view: View) {
        val now = SystemClock.elapsedRealtime()
        lastTap = maxOf(now, lastTap) + 1000
        ShadowSystemClock.advanceBy(Duration.ofMillis(lastTap - now))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The TextView under [root] showing [text], with [root] laid out first so that list rows exist. */
    fun findText(root: View, text: String): View? {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)
    }

    /** Taps the row or button under [root] that shows [text] (the nearest view that hears taps). */
    fun tapText(root: View, text: String) {
        val view = checkNotNull(findText(root, text)) { "no view shows \"$text\"" }
        tap(generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() })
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
