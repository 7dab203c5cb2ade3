/*
 * Pages through a fixed set of prepared ImageViews. Tapping page n opens the nth entry of
 * DisplayAdDialogFragment.mUrlList with an ACTION_VIEW intent. Each page's key object is its view,
 * so isViewFromObject is a plain identity check.
 */
package com.selmetro.proxy_android.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.selmetro.proxy_android.dialog.DisplayAdDialogFragment

class ViewPagerAdapter(private val viewList: ArrayList<ImageView>, var mContext: Context) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(viewList[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        viewList[position].setOnClickListener {
            // The URL is looked up when tapped, so mUrlList must then hold at least position + 1
            // entries.
            val uri = Uri.parse(DisplayAdDialogFragment.mUrlList[position])
            val intent = Intent(Intent.ACTION_VIEW, uri)
            mContext.startActivity(intent)
        }
        // Returning the view itself is what lets isViewFromObject match it by equality.
        return viewList[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return viewList.size
    }
}
