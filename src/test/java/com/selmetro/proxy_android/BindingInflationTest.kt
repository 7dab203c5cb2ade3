/*
 * Checks that every generated view binding class inflates under Robolectric. It finds the classes
 * by listing the binding package's folder on the test classpath and calls each one's static
 * inflate. It collects the errors so that all failing bindings are reported in one assertion
 * instead of stopping at the first.
 */
package com.selmetro.proxy_android

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.selmetro.proxy_android.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every class of the databinding package from its layout. bind() throws when a view it
 * looks up is missing, and its casts throw when a view has another type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {
    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), since an AppCompatActivity without an AppCompat theme
        // fails there.
        controller.get().setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(controller.create().get())

        val pkg = ActivityMainBinding::class.java.`package`.name
        // This works only while the classes are loaded from a directory rather than a jar, because
        // it lists the folder's files.
        val dir = File(ActivityMainBinding::class.java.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
        // This sets a floor on the count, so a lookup that finds few or no classes fails instead
        // of passing with nothing checked.
        assertTrue(classes.size >= 121)

        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                }?.invoke(null, inflater)
                // item_tab_icon is a <merge> layout, inflated only into a parent.
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
                (binding as ViewBinding).root
                // Only errors thrown inside inflate or bind, which come wrapped in
                // InvocationTargetException, are collected; any other reflection error fails the
                // test at once.
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
