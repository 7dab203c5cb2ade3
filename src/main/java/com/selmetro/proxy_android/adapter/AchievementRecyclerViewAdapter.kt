/*
 * Shows sales achievement orders as rows with a 1-based rank, the username, the paid date and a
 * "+¥amount / rate%" commission line. setList replaces the whole backing list and redraws
 * everything. Each view holder reads the list by position at bind time, so the list changes only
 * through setList.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.SellAchievement
import com.selmetro.proxy_android.databinding.ItemAchievementBinding
import com.yy.baselibrary.util.DateFormatManager
import com.yy.baselibrary.util.FunctionUtil

class AchievementRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Pieces joined in bind to build the commission text.
         */
        private const val SYMBOL_PLUS = "+"
        private const val SYMBOL_MONEY = "¥"
        private const val SYMBOL_SLASH = " / "
        private const val SYMBOL_PERCENT = "%"
    }

    private val mSellAchievementList: MutableList<SellAchievement.SellAchievementOrders> = ArrayList()

    fun setList(sellAchievementList: List<SellAchievement.SellAchievementOrders>) {
        mSellAchievementList.clear()
        mSellAchievementList.addAll(sellAchievementList)
        // Full refresh, because the list is swapped wholesale with no per-item diff.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AchievementViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates AchievementViewHolder, so this check passes for
        // every holder made here.
        if (holder is AchievementViewHolder) holder.onBindViewHolder(position)
    }

    override fun getItemCount(): Int = mSellAchievementList.size

    /**
     * Inner so that it can read the adapter's mSellAchievementList directly.
     */
    private inner class AchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemAchievementBinding.bind(itemView)

        private val mPositionTextView = binding.positionTextView
        private val mUsernameTextView = binding.usernameTextView
        private val mDateTextView = binding.dateTextView
        private val mCommissionAndRateTextView = binding.commissionAndRateTextView

        fun onBindViewHolder(position: Int) {
            val orders = mSellAchievementList[position]
            // Rank is 1-based: position 0 shows "1".
            mPositionTextView.text = (position + 1).toString()
            mUsernameTextView.text = orders.username
            // paidAt is in seconds
            mDateTextView.text = DateFormatManager.getSimpleDateFormatSlashText(orders.paidAt * 1000)
            // Example: an amount that getTwoDigitFloat formats as 12.50 with rate 10 yields
            // "+¥12.50 / 10%".
            mCommissionAndRateTextView.text =
                    (SYMBOL_PLUS + SYMBOL_MONEY + FunctionUtil.getTwoDigitFloat(orders.amount) + SYMBOL_SLASH
                            + orders.rate + SYMBOL_PERCENT)
        }
    }
}
