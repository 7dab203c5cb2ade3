package com.selmetro.proxy_android

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.provider.Settings
import kotlin.concurrent.thread
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's part that Robolectric leaves out, set before the application is created: a device
 * has an ANDROID_ID, and its main thread runs the main loop. Under Robolectric the test thread runs
 * that loop, so the endless nested Looper.loop() that YFApplication posts (its crash guard) could
 * never return to the test; it is taken off the queue before it runs.
 */
class DeviceSetup : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1f0a9c3b2d4e6f")
        // The main looper and the application come after this hook: a watcher takes the guard off the
        // queue as soon as the application's onCreate has posted it, before the test can idle.
        thread(isDaemon = true) {
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end && !dropMainLoopGuard()) Thread.sleep(1)
        }
    }

    private fun dropMainLoopGuard(): Boolean {
        val queue = Looper.getMainLooper()?.queue ?: return false
        val first = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        val guard = synchronized(queue) {
            generateSequence(first.get(queue) as Message?) { next.get(it) as Message? }
                .firstOrNull { it.callback?.javaClass?.name?.startsWith(YFApplication::class.java.name) == true }
                ?.let { it.target to it.callback }
        } ?: return false
        guard.first.removeCallbacks(guard.second)
        return true
    }
}
