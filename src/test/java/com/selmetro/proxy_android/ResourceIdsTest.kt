/*
 * Checks under Robolectric that the R ids of the app-name string and the AppTheme style resolve to
 * those entry names in the app's resources, and that the string reads as expected.
 */
package com.selmetro.proxy_android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun committedIdsNameTheApksResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals("Selmetro Proxy", res.getString(R.string.app_name))
        assertEquals("AppTheme", res.getResourceEntryName(R.style.AppTheme))
    }
}
