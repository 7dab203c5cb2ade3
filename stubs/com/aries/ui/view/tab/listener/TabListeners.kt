// Stand-ins for UIWidget's tab listeners (com.aries.ui.view.tab.listener): a tab's data, read by
// CommonTabLayout, and the tab selection listener.
package com.aries.ui.view.tab.listener

interface CustomTabEntity {
    /** The text the tab shows. */
    fun getTabTitle(): String
}

interface OnTabSelectListener {
    /** A tap on a tab that was not selected. */
    fun onTabSelect(position: Int)

    /** A tap on the selected tab. */
    fun onTabReselect(position: Int)
}
