// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip): a
// bottom tab bar of equal icon items. API (used by MainActivity):
//   addItem(drawable, checkedDrawable)  appends an item showing drawable, or checkedDrawable when selected;
//   setOnItemSelectedListener { index -> }  hears each change of the selected item (taps and setSelect);
//   setSelect(index)  selects an item in code.
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

class PageNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val icons = mutableListOf<Pair<Int, Int>>()
    private var listener: OnItemSelectedListener? = null
    private var selected = -1

    fun addItem(@DrawableRes drawable: Int, @DrawableRes checkedDrawable: Int) {
        val index = icons.size
        icons += drawable to checkedDrawable
        val item = ImageView(context)
        item.setImageResource(drawable)
        item.setOnClickListener { setSelect(index) }
        addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /** Does nothing when index is already selected. */
    fun setSelect(index: Int) {
        if (index == selected) return
        selected = index
        icons.forEachIndexed { i, (drawable, checked) ->
            val item = getChildAt(i) as ImageView
            item.setImageResource(if (i == index) checked else drawable)
            item.isSelected = i == index
        }
        listener?.onSelected(index)
    }

    fun interface OnItemSelectedListener {
        fun onSelected(index: Int)
    }
}
