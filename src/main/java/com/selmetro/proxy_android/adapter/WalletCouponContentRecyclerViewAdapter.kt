/*
 * Feeds a RecyclerView with coupon rows. Each row shows a 1-based index, name, expiry date and
 * description, and can switch between a one-line collapsed view and a fully expanded one. setList
 * replaces the data, clears the per-position collapse map and stores the listener. Binding then
 * marks the row collapsed, applies the type-specific ticket text, and styles the row as expired or
 * normal. Tapping the row flips its entry in the shared collapse map, and tapping the redeem text
 * passes that coupon to the listener.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.databinding.ItemWalletCouponContentBinding
import com.selmetro.proxy_android.listener.OnCouponListener
import com.yy.baselibrary.util.DateFormatManager
import java.util.Calendar
import java.util.Date

class WalletCouponContentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mCouponsDataList: MutableList<Coupon.CouponsData> = mutableListOf()

    /**
     * Values of Coupon.CouponsData.type that setView recognises; any other type leaves the ticket
     * text and redeem visibility as the recycled view last had them.
     */
    companion object {
        private const val TYPE_DISCOUNT = 1
        private const val TYPE_REDUCE = 2
        private const val TYPE_REDEEM = 3
    }

    private var mOnCouponListener: OnCouponListener? = null

    /**
     * Collapsed state per adapter position, where true means collapsed; entries are written on
     * bind, flipped by row taps, and emptied whenever setList swaps the data.
     */
    private val mCollapseMap: MutableMap<Int, Boolean> = HashMap()

    fun setList(couponsDataList: List<Coupon.CouponsData>, onCouponListener: OnCouponListener) {
        mCouponsDataList.clear()
        mCouponsDataList.addAll(couponsDataList)
        // 初始化折疊的狀態記錄
        mCollapseMap.clear()

        mOnCouponListener = onCouponListener
        // Full refresh, since the whole list and every collapse entry may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CouponContentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallet_coupon_content, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is CouponContentViewHolder -> {
                holder.onBindViewHolder(position)
            }
        }
    }


    override fun getItemCount(): Int = mCouponsDataList.size

    private inner class CouponContentViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemWalletCouponContentBinding.bind(itemView)
        private val mWholeLayout = binding.wholeLayout
        private val mPositionTextView = binding.positionTextView
        private val mTitleTextView = binding.titleTextView
        private val mValidPeriodTextView = binding.validPeriodTextView
        private val mArrowImageButton = binding.arrowImageButton
        private val mTicketTextView = binding.ticketTextView
        private val mContentTextView = binding.contentTextView
        private val mRedeemTextView = binding.redeemTextView
        private val mTicketLayout = binding.ticketLayout
        /**
         * These defaults are captured right after inflation, before any expired styling is
         * applied, so setExpiredLayout can restore them when a recycled holder that showed an
         * expired coupon is bound to a valid one.
         */
        private val mDefaultBackground = mWholeLayout.background
        private val mDefaultPositionColors = mPositionTextView.textColors
        private val mDefaultTitleColors = mTitleTextView.textColors
        private val mDefaultValidPeriodColors = mValidPeriodTextView.textColors
        private val mDefaultTicketBackground = mTicketTextView.background

        /**
         * One listener serves both views. The position is read at click time from
         * bindingAdapterPosition rather than taken from the bind call, so it follows the row if
         * items shift.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            when (view) {
                mWholeLayout -> {
                    setStatus(bindingAdapterPosition)
                }
                mRedeemTextView -> {
                    mOnCouponListener?.onClick(mCouponsDataList[bindingAdapterPosition])
                }
            }
        }

        fun onBindViewHolder(
            position: Int
        ) {
            val data = mCouponsDataList[position]
            // The displayed index is 1-based, so position 0 shows "1".
            mPositionTextView.text = "${position + 1}"
            mTitleTextView.text = data.name
            mValidPeriodTextView.text = itemView.context.getString(
                R.string.text_valid_time_to,
                DateFormatManager.getSimpleDateFormatDashText(data.abortTimeMillis)
            )
            mContentTextView.text = data.desc

            // Each bind resets the row to collapsed, so an expanded row that scrolls off and back
            // returns collapsed; this entry must also exist before setStatus reads it with !!.
            mCollapseMap[position] = true
            // setView runs first to set the ticket text, then setCollapsedView forces single-line
            // content, the right arrow and a hidden redeem text.
            setView(mCollapseMap[position] == true, data)
            if (mCollapseMap[position]!!) {
                setCollapsedView(true)
            }
            // Runs on every bind because expiry depends on the current time and recycled styling
            // must be reset.
            setExpiredLayout(data.abortTimeMillis)
            mWholeLayout.setOnClickListener(mOnClickListener)
            mRedeemTextView.setOnClickListener(mOnClickListener)
        }


        private fun setStatus(
            position: Int
        ) {
            // Relies on onBindViewHolder having stored this position's entry.
            val isCollapsed = mCollapseMap[bindingAdapterPosition]!!
            // The only caller passes bindingAdapterPosition, so the first test is false and
            // isCollapsed alone decides: a collapsed row expands and an expanded row collapses.
            if (position != bindingAdapterPosition || isCollapsed) {
                mCollapseMap[bindingAdapterPosition] = false
                setCollapsedView(false)
            } else {
                mCollapseMap[bindingAdapterPosition] = true
                setCollapsedView(true)
            }
        }

        private fun setView(
            isCollapsed: Boolean,
            couponData: Coupon.CouponsData
        ) {
            when (couponData.type) {
                TYPE_DISCOUNT -> {
                    mTicketTextView.setText(R.string.text_coupon_discount)
                    mRedeemTextView.visibility = View.GONE
                }
                TYPE_REDUCE -> {
                    mTicketTextView.setText(R.string.text_coupon_reduce)
                    mRedeemTextView.visibility = View.GONE
                }
                TYPE_REDEEM -> {
                    mTicketTextView.setText(R.string.text_redeem_ticket)
                    // When called from onBindViewHolder, isCollapsed is true, so the redeem text
                    // stays hidden here until a tap expands the row.
                    if (isCollapsed) {
                        mRedeemTextView.visibility = View.GONE
                    } else {
                        mRedeemTextView.visibility = View.VISIBLE
                    }
                }
            }
        }

        private fun setCollapsedView(
            isCollapsed: Boolean
        ) {
            if (isCollapsed) {
                mContentTextView.setSingleLine(true)
                mContentTextView.maxLines = 1
                mArrowImageButton.setImageResource(R.mipmap.ic_arrow_right)
                mRedeemTextView.visibility = View.GONE
            } else {
                mContentTextView.setSingleLine(false)
                mContentTextView.maxLines = Integer.MAX_VALUE
                mArrowImageButton.setImageResource(R.mipmap.ic_down_arrow)
                // Only redeemable coupons get the redeem text shown; for others it keeps the GONE
                // set by setView or by the collapsed branch.
                if (mCouponsDataList[bindingAdapterPosition].isRedeemableCoupon()) {
                    mRedeemTextView.visibility = View.VISIBLE
                }
            }
        }

        private fun setExpiredLayout(
            abortTime: Long
        ) {
            val originTime: Date = Calendar.getInstance().time
            // A coupon counts as expired once the current epoch milliseconds pass abortTime; an
            // exactly equal time still counts as valid.
            if (originTime.time > abortTime) {
                mWholeLayout.setBackgroundResource(R.mipmap.bg_coupon_expired)
                mPositionTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorCCFFFFFF
                    )
                )
                mTitleTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorCCFFFFFF
                    )
                )
                mValidPeriodTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorCCFFFFFF
                    )
                )
                mTicketTextView.setBackgroundResource(R.drawable.shape_corner_15_666666_background)
            } else {
                // Restores the captured defaults so a recycled holder loses any expired styling.
                mWholeLayout.background = mDefaultBackground
                mPositionTextView.setTextColor(mDefaultPositionColors)
                mTitleTextView.setTextColor(mDefaultTitleColors)
                mValidPeriodTextView.setTextColor(mDefaultValidPeriodColors)
                mTicketTextView.background = mDefaultTicketBackground
            }
        }
    }
}
