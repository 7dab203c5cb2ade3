package com.selmetro.proxy_android.util

import android.content.Context
import android.widget.GridView

/** A GridView as tall as all its rows, for lists inside a scrolling parent. */
class MyGridView(context: Context) : GridView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
