// Stand-in for UIWidget's TitleBarView (com.aries.ui.view.title): a bar with a back mark on the
// left, a centred title and a right text. In a layout, android:text gives the title and
// android:hint the right text; in code setTitleMainText / setRightText. setOnLeftTextClickListener
// and setOnRightTextClickListener hear taps on the left (back) and right items.
package com.aries.ui.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val leftText = item(Gravity.START or Gravity.CENTER_VERTICAL, "‹")
    private val titleText = item(Gravity.CENTER, null)
    private val rightText = item(Gravity.END or Gravity.CENTER_VERTICAL, null)

    init {
        leftText.textSize = 28f
        titleText.textSize = 18f
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint)).apply {
            titleText.text = getText(0)
            rightText.text = getText(1)
            recycle()
        }
    }

    private fun item(gravity: Int, text: CharSequence?) = TextView(context).also {
        it.text = text
        it.gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        it.setPadding(padding, 0, padding, 0)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
    }

    fun setTitleMainText(text: CharSequence?) = apply { titleText.text = text }

    fun setRightText(text: CharSequence?) = apply { rightText.text = text }

    fun setOnLeftTextClickListener(listener: OnClickListener?) = apply { leftText.setOnClickListener(listener) }

    fun setOnRightTextClickListener(listener: OnClickListener?) = apply { rightText.setOnClickListener(listener) }
}
