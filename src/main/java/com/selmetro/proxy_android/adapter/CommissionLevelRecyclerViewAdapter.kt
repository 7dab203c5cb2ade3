/*
 * Lists commission tiers, each row showing a level label, the range of referral counts that tier
 * covers, and its commission rate with a percent sign. setList replaces the adapter's copy of the
 * tiers and redraws every row. The holder builds each text from the item at bind time, using
 * string resources for the level label and the count suffixes. Rows have no click handling.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.databinding.ItemCommissionLevelBinding

class CommissionLevelRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mCommissionLevelList: MutableList<CommissionLevelData>

    companion object {
        // Joins the minimum and maximum referral counts in a limited range.
        private const val SYMBOL_DASH = "-"
        private const val SYMBOL_PERCENT = "%"
    }

    init {
        mCommissionLevelList = mutableListOf()
    }

    fun setList(commissionLevelList: List<CommissionLevelData>) {
        mCommissionLevelList.clear()
        mCommissionLevelList.addAll(commissionLevelList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_commission_level, parent, false)
        return CommissionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommissionViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mCommissionLevelList.size
    }

    private inner class CommissionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemCommissionLevelBinding.bind(itemView)

        private val mLevelTextView = binding.levelTextView
        private val mAccountAmountTextView = binding.accountAmountTextView
        private val mRateTextView = binding.rateTextView

        fun onBindViewHolder(position: Int) {
            val commissionLevelData = mCommissionLevelList[position]

            // The level is formatted into the text_lv string resource.
            mLevelTextView.text =
                itemView.context.getString(R.string.text_lv, commissionLevelData.level)

            // A limited tier prints its range and an open tier prints only its lower bound. For
            // example, min 5 and max 10 give "5-10" followed by the text_count string, while an
            // open tier with min 50 gives "50" followed by text_count_above. Only maxReferrals
            // goes through toInt(); minReferrals is printed as it is.
            mAccountAmountTextView.text = commissionLevelData.run {
                if (isNumOfLevelLimited) {
                    "$minReferrals${SYMBOL_DASH}${maxReferrals.toInt()}${itemView.context.getString(R.string.text_count)}"
                } else {
                    "$minReferrals${itemView.context.getString(R.string.text_count_above)}"
                }
            }

            // The rate is printed as it is with "%" appended, so a rate of 12 shows as "12%".
            mRateTextView.text =
                "${commissionLevelData.commissionRate}${SYMBOL_PERCENT}"
        }
    }
}
