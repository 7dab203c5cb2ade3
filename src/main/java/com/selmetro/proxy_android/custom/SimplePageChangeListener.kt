package com.selmetro.proxy_android.custom

import androidx.viewpager.widget.ViewPager

/** A page change listener whose callbacks do nothing until overridden. */
open class SimplePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
