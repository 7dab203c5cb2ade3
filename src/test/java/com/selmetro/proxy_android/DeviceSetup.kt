package com.selmetro.proxy_android

import android.provider.Settings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowApplication

/** The device's part that Robolectric leaves out, set before the application is created: a device has an ANDROID_ID. */
class DeviceSetup : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1f0a9c3b2d4e6f")
    }
}

/**
 * On a device the main thread runs the main loop; under Robolectric the test thread does, so the
 * endless nested Looper.loop() that YFApplication posts (its crash guard) would never return to the
 * test. Registered in robolectric.properties, this keeps the guard's other half: uncaught exceptions
 * still reach the application.
 */
@Implements(YFApplication::class)
class MainLoopGuardShadow : ShadowApplication() {
    @RealObject
    private lateinit var app: YFApplication

    @Implementation
    fun setupExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> app.uncaughtException(t, e) }
    }
}
