/*
 * Shows a display-only list of add-on product features, each row with an icon fetched by Glide and
 * the feature's name. setList copies the given features into the adapter's own list and redraws
 * the whole list. The rows have no click handling and no selection state.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.ProductFeaturesData
import com.selmetro.proxy_android.databinding.ItemVipPlanMemberAddonProductBinding

class VipPlanMemberAddonProductRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only through setList. The items are copied, so the adapter does not share the
     * caller's list.
     */
    private val mFeatureList = mutableListOf<ProductFeaturesData>()

    fun setList(
        featureList: MutableList<ProductFeaturesData>
    ) {
        with(mFeatureList) {
            clear()
            addAll(featureList)
        }
        // A full refresh, so every visible row is rebound from the new list.
        notifyDataSetChanged()
    }

    private inner class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemVipPlanMemberAddonProductBinding.bind(itemView)
        /**
         * The icon view is an image button, and Glide loads the remote image straight into it.
         */
        private val mIconImageButton = binding.iconImageButton
        private val mNameTextView = binding.nameTextView

        fun onBindViewHolder(position: Int) {
            val data = mFeatureList[position]
            // The URL is a fixed base path joined to the item's imgFile, so an empty file name
            // loads the bare base path.
            val imageUrl = "https://admin.vpnservice.example/upload/product-feature/"+data.imgFile
            Glide.with(itemView.context)
                .load(imageUrl)
                .into(mIconImageButton)
            mNameTextView.text = data.name
        }
    }

    // Build ViewHolder when create
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_vip_plan_member_addon_product, parent, false)
        return ProductViewHolder(view)
    }

    // Bind ViewHolder when bind
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    // Get item count
    override fun getItemCount() = mFeatureList.size
}
