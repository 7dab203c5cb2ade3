/*
 * Shows a read-only list of meal features, each row with a remotely loaded icon and a name.
 * setList copies the given items and stores the selection listener, then redraws everything. A tap
 * on a row passes the row's position to that listener. The adapter keeps no selection state of its
 * own.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.ProductFeaturesData
import com.selmetro.proxy_android.databinding.ItemMealIncludesBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class VipMealContentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the list, so later changes to the caller's list do not reach the adapter
     * until setList is called again.
     */
    private val mProductFeaturesDataList =
        mutableListOf<ProductFeaturesData>()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    fun setList(
        productFeaturesDataList: List<ProductFeaturesData>,
        onListSelectedListener: OnListSelectedListener
    ) {
        with(mProductFeaturesDataList) {
            clear()
            addAll(productFeaturesDataList)
        }
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    // Build ViewHolder when create
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_meal_includes, parent, false)
        return MealContentViewHolder(view)
    }

    // Bind ViewHolder when bind
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MealContentViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    // Get item count
    override fun getItemCount() = mProductFeaturesDataList.size

    private inner class MealContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemMealIncludesBinding.bind(itemView)
        private var mWholeLayout = binding.wholeLayout
        private var mIconImageView = binding.iconImageView
        private var mNameTextView = binding.nameTextView

        fun onBindViewHolder(position: Int) {
            val productFeaturesData = mProductFeaturesDataList[position]
            // The icon address is a fixed base path followed by the item's imgFile name.
            val fullImageUrl = "https://admin.vpnservice.example/upload/product-feature/" + productFeaturesData.imgFile
            // Glide is tied to the row's context, and it loads into the same view each time a
            // holder is rebound.
            Glide.with(itemView.context)
                .load(fullImageUrl)
                .into(mIconImageView)
            mNameTextView.text = productFeaturesData.name
            mWholeLayout.setOnClickListener(mOnClickListener)
        }

        /**
         * The listener is built once per holder and is only attached to mWholeLayout, so the when
         * branch matches every click it receives. The position is read at click time rather than
         * captured at bind time.
         */
        private val mOnClickListener = View.OnClickListener {
            // Without a listener from setList, taps are ignored.
            if (mOnListSelectedListener == null) return@OnClickListener
            when (it) {
                mWholeLayout -> mOnListSelectedListener?.onClick(adapterPosition)
            }
        }
    }

    companion object {
        private const val SYMBOL_SLASH = "/"
    }
}
