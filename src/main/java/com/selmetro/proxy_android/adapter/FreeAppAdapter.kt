/*
 * Fills a grid with one cell per entry in model.items, each cell showing the item's image loaded
 * with Glide and its text.
 */
package com.selmetro.proxy_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel

class FreeAppAdapter(
    private val context: Context,
    private val model: DiscoveryGroupModel
) : BaseAdapter() {
    override fun getCount(): Int = model.items.size


    override fun getItem(position: Int): Any = model.items[position]

    /**
     * Item ids are the positions themselves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A recycled convertView is reused and a cell is inflated only when it is null; image and text
     * are set again on each call so a reused cell shows its new item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.grid_item_free_app, parent, false)

        val img = view.findViewById<ImageView>(R.id.imgFreeApp)
        val tv = view.findViewById<TextView>(R.id.tvFreeAppName)

        // The image address is a fixed upload path followed by the item's imgFile.
        Glide.with(context)
            .load("https://admin.images.example/upload/discover-item/${model.items[position].imgFile}")
            .into(img)

        tv.text = model.items[position].text
        return view
    }
}
