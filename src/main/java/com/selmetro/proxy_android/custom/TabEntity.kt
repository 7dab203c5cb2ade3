package com.selmetro.proxy_android.custom

import com.aries.ui.view.tab.listener.CustomTabEntity

/** A tab that shows title. */
class TabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title
}
