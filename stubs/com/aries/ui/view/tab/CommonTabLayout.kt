// Stand-in for UIWidget's CommonTabLayout (com.aries.ui.view.tab): a row of equal text tabs from
// setTabData; the selected one is bold and marked selected. A tap selects its tab and tells the
// OnTabSelectListener; setting currentTab in code selects without telling it.
package com.aries.ui.view.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.aries.ui.view.tab.listener.CustomTabEntity
import com.aries.ui.view.tab.listener.OnTabSelectListener

class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: OnTabSelectListener? = null

    var currentTab = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val tab = getChildAt(i) as TextView
                tab.isSelected = i == value
                tab.setTypeface(null, if (i == value) Typeface.BOLD else Typeface.NORMAL)
            }
        }

    fun setTabData(tabEntities: ArrayList<CustomTabEntity>) {
        removeAllViews()
        tabEntities.forEachIndexed { index, entity ->
            val tab = TextView(context)
            tab.text = entity.getTabTitle()
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                if (index == currentTab) listener?.onTabReselect(index)
                else {
                    currentTab = index
                    listener?.onTabSelect(index)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        currentTab = currentTab.coerceIn(0, maxOf(0, tabEntities.size - 1))
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }
}
