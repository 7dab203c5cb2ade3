// Stand-in for SuperTextView (com.allen.library): a settings row with a left text, a right text and
// an optional switch at the end. In a layout, android:text gives the left text, android:hint the
// right text, and android:checkable="true" shows the switch. A tap on the row goes to the
// OnSuperTextViewClickListener; a switch change to the OnSwitchCheckedChangeListener.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val leftText = TextView(context)
    private val rightText = TextView(context)
    val switch = Switch(context)

    val switchIsChecked: Boolean
        get() = switch.isChecked

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        addView(leftText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText)
        addView(switch)
        context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.text, android.R.attr.hint, android.R.attr.checkable)
        ).apply {
            leftText.text = getText(0)
            rightText.text = getText(1)
            switch.visibility = if (getBoolean(2, false)) VISIBLE else GONE
            recycle()
        }
    }

    fun setRightString(text: CharSequence?) = apply { rightText.text = text }

    fun setOnSuperTextViewClickListener(listener: OnSuperTextViewClickListener) = apply {
        setOnClickListener { listener.onClickListener(this) }
    }

    fun setSwitchCheckedChangeListener(listener: OnSwitchCheckedChangeListener) = apply {
        switch.setOnCheckedChangeListener { button, isChecked -> listener.onCheckedChanged(button, isChecked) }
    }

    fun interface OnSuperTextViewClickListener {
        fun onClickListener(superTextView: SuperTextView)
    }

    fun interface OnSwitchCheckedChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }
}
