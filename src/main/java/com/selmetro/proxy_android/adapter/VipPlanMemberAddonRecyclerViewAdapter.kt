/*
 * Shows a list of add-on categories, each with a header that expands or collapses a detail area
 * holding a description, type, period, price and a horizontal nested list of features. setList
 * copies the products and currencies in and refreshes the list, and each bind reads them by
 * position. mCollapseMap is shared by all holders and is keyed by adapter position, so a row's
 * expanded state outlives holder recycling. The bind step creates the map entry that the header's
 * click handler later reads and flips.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.AddonProductData
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.custom.TitledHorizontalContent
import com.selmetro.proxy_android.databinding.ItemVipPlanMemberAddonBinding
import com.selmetro.proxy_android.util.SpacingItemDecoration

class VipPlanMemberAddonRecyclerViewAdapter : RecyclerView.Adapter<ViewHolder>() {
    private val mAddonProductList: MutableList<AddonProductData> = ArrayList()
    private val mCurrencyList: MutableList<Currency> = ArrayList()
    /**
     * Keyed by adapter position, where true means expanded. It is not cleared by setList, so a new
     * list inherits the old states at the same positions.
     */
    private val mCollapseMap: MutableMap<Int, Boolean> = HashMap()

    /**
     * A null or empty product list returns early, which leaves the previous rows and currencies in
     * place and skips the refresh.
     */
    fun setList(addonProductList: List<AddonProductData>?, currencyList: List<Currency>) {
        if (addonProductList.isNullOrEmpty()) {
            return
        }
        mAddonProductList.clear()
        mAddonProductList.addAll(addonProductList)
        mCurrencyList.clear()
        mCurrencyList.addAll(currencyList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vip_plan_member_addon, parent, false)
        return AddonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AddonViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int = mAddonProductList.size

    /**
     * It is inner so that it can read the outer product, currency and collapse collections
     * directly.
     */
    private inner class AddonViewHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: ItemVipPlanMemberAddonBinding = ItemVipPlanMemberAddonBinding.bind(itemView)

        private val mTitledHorizontalContent: TitledHorizontalContent = binding.titledHorizontalContent
        private val mContentLayout: LinearLayout = binding.contentLayout
        private val mProductRecyclerView: RecyclerView = binding.productRecyclerView
        private val mDescriptionTextView: TextView = binding.descriptionTextView
        private val mTypeTextView: TextView = binding.typeTextView
        private val mPeriodTextView: TextView = binding.periodTextView
        private val mPriceTextView: TextView = binding.priceTextView

        private var mAddonProductData: AddonProductData? = null
        private var mVipPlanMemberAddonProductRecyclerViewAdapter: VipPlanMemberAddonProductRecyclerViewAdapter? = null

        /**
         * Runs for every bind, including rebinding a recycled holder, so every view and listener
         * is reset here.
         */
        fun onBindViewHolder(position: Int) {
            // A row with no stored state starts collapsed; the content area follows the stored state.
            val expanded = mCollapseMap.getOrPut(position) { false }
            mContentLayout.visibility = if (expanded) View.VISIBLE else View.GONE
            // This has to be assigned before initRecyclerView runs, because that step reads
            // featureList from it.
            mAddonProductData = mAddonProductList[position]

            // 初始化 RecyclerView
            initRecyclerView()

            mTitledHorizontalContent.setTitle(mAddonProductData?.categoryName)
            mDescriptionTextView.text = mAddonProductData?.categoryDescription
            mTypeTextView.text = mAddonProductData?.name
            // For example, a period of 3 with no unit id falls back to the day string, giving "3"
            // followed by that text.
            mPeriodTextView.text = mAddonProductData?.period
                .toString() + itemView.context.getString(mAddonProductData?.getPeriodUnitId ?: R.string.text_day)
            // priceUnit must be non-null or the bind throws. An unknown unit adds no symbol, so
            // only the bare price is shown.
            mPriceTextView.text = getCurrencySymbol(mAddonProductData?.priceUnit!!) + mAddonProductData?.price

            // The listener resolves the row through bindingAdapterPosition when clicked, so it
            // stays correct after the holder is reused.
            mTitledHorizontalContent.setOnClickListener(mOnClickListener)
        }

        private fun initRecyclerView() {
            // A fresh feature adapter is created on each bind, so a row never keeps a previous
            // row's features.
            mVipPlanMemberAddonProductRecyclerViewAdapter = VipPlanMemberAddonProductRecyclerViewAdapter()
            mProductRecyclerView.onFlingListener = null
            // The nested RecyclerView survives recycling, so without this check each rebind would
            // stack another spacing decoration.
            if (mProductRecyclerView.itemDecorationCount == 0) {
                mProductRecyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.HORIZONTAL,
                        0,
                        0,
                        0,
                        0
                    )
                )
            }
            mProductRecyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            mProductRecyclerView.adapter = mVipPlanMemberAddonProductRecyclerViewAdapter

            // If there is no product or no featureList, the new adapter stays empty.
            if (mAddonProductData != null) {

                if (mAddonProductData!!.featureList != null) {

                    mVipPlanMemberAddonProductRecyclerViewAdapter?.setList(mAddonProductData!!.featureList!!)
                }
            }
        }

        /**
         * The !! relies on onBindViewHolder having already stored an entry for this position. The
         * visibility is changed in place, with no adapter notification.
         */
        private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
            when (v) {
                mTitledHorizontalContent -> {
                    if (mCollapseMap[bindingAdapterPosition]!!) {
                        mCollapseMap[bindingAdapterPosition] = false
                        mContentLayout.visibility = View.GONE
                    } else {
                        mCollapseMap[bindingAdapterPosition] = true
                        mContentLayout.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Returns the symbol of the first currency whose id matches, or an empty string when the
         * list is empty or nothing matches.
         */
        private fun getCurrencySymbol(priceUnit: Int): String {
            if (mCurrencyList.isEmpty()) {
                return ""
            }
            for (currency in mCurrencyList) {
                if (currency.id == priceUnit) {
                    return currency.symbol
                }
            }
            return ""
        }
    }
}
