/*
 * Shows toasts: short or long ones from a string resource, a short one from text that is skipped
 * when the context is null, and a centred long toast whose view is built in code.
 */
package com.yy.baselibrary.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    /** Does nothing without a context. */
    @JvmStatic
    fun showToast(context: Context?, message: String) {
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the text overload, this one takes no null context.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLongToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }

    /** A long toast in the middle of the screen, in large text. */
    @JvmStatic
    fun showBigToast(context: Context, message: String) {
        // Padding and corner radius are given in dp and scaled by density, so 16 dp is 32 px on a
        // 2x screen.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val textView = TextView(context).apply {
            text = message
            textSize = 18f
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                // Black at alpha 0xCC, about 80% opaque, behind the white text.
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
        }
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = textView
            duration = Toast.LENGTH_LONG
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
