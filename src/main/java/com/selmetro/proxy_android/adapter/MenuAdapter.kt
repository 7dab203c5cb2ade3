/*
 * Shows a row of preview images for one discovery group. Each image is sized to a fixed share of
 * the screen width and opens its item's link when tapped. Each bind loads the item's image file
 * from a fixed upload path with Glide and wires a click that passes the item's url to
 * DiscoveryFragment.browseWeb. Loading and clicking both need a non-null context, and the click
 * also needs that context to be an Activity.
 */
package com.selmetro.proxy_android.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel
import com.selmetro.proxy_android.api.model.response.Items
import com.selmetro.proxy_android.fragment.DiscoveryFragment
import timber.log.Timber

class MenuAdapter(private val dataSet: DiscoveryGroupModel, private val context: Context?,
                  // 预览图展示按钮个数
                  var number:Int = 3)  : RecyclerView.Adapter<MenuAdapter.ViewHolder>()
{
    private val inflater =  context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    class ViewHolder(view: View) : FlexBoxViewHolder(view) {
        val preview: ShapeableImageView = view.findViewById(R.id.preview)
        val list_item_layout: View = view.findViewById(R.id.list_item_layout)
    }
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val items: ArrayList<Items> = dataSet.items
        val screenWidth = context?.resources?.displayMetrics?.widthPixels

        screenWidth?.let {
            // Uses integer division of the screen width; for example, 1080 px with number 3 gives
            // 360 px per item.
            viewHolder.list_item_layout.layoutParams.width = it / number
        }

        // Only imgFile varies between items; the rest of the path is fixed.
        val picUrl =  "https://admin.app.example/upload/discover-item/${items[position].imgFile}"

        Timber.d("onBindViewHolder(), picUrl = $picUrl")
        context?.let {
            Glide.with(it)
                .load(picUrl)
                .into(viewHolder.preview)
        }
        viewHolder.preview.setOnClickListener {
            context?.let {
                // 此处是Activity的引用
                context.let { it as? Activity}?.let { activity ->
                    items[position].url?.let {
                        DiscoveryFragment.browseWeb(it, activity)
                    }
                }
            }
        }
    }

    override  fun getItemCount(): Int {
        // One cell per item in the group, read from the same items list that binding indexes.
        return dataSet.items.size
    }

}
