package com.selmetro.proxy_android

import android.graphics.Bitmap
import android.graphics.Canvas
import com.selmetro.proxy_android.standin.ApiStandIn
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app under Robolectric as Android would. Starts the API
 * stand-in, launches the manifest's MAIN/LAUNCHER activity, lets the app move on until it settles,
 * prints the texts of the screen in front and saves it as target/screens/<Activity>.png.
 * -Dstart.user=NAME puts a token of that stand-in user on the device first, as an earlier login would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class AppStart {
    @Test
    fun start() {
        TestSupport.startStandIn()
        System.getProperty("start.user")?.let { name ->
            MmkvLoginScopeUtil.setToken(ApiStandIn.issueToken(ApiStandIn.state.user(name)!!, "device"))
        }
        val app = RuntimeEnvironment.getApplication()
        val front = TestSupport.follow(TestSupport.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))

        val name = front.javaClass.simpleName
        println("== $name\n" + TestSupport.texts(front.window.decorView).joinToString("\n"))
        val root = front.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${out.path}")
    }
}
