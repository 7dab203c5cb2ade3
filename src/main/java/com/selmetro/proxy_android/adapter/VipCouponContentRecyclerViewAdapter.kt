/*
 * A RecyclerView adapter that lists VIP coupons, with a check state and an expand or collapse
 * state for each row, and can narrow the list by coupon type. setList fills both the master list
 * and the visible list and clears all per-row state. getFilter rebuilds the visible list from the
 * master list, and that visible list drives item count, binding and clicks. The view holder seeds
 * mCollapseMap by position and mCheckMap by coupon as rows are bound, and changes them on taps.
 * The checked getters read mCheckMap in master-list order, so they include checked coupons that
 * the filter hides.
 */
package com.selmetro.proxy_android.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.Coupon.CouponsData
import com.selmetro.proxy_android.databinding.ItemVipCouponContentBinding
import com.yy.baselibrary.util.DateFormatManager
import java.util.Calendar

class VipCouponContentRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * When false, rows get grey styling and a tap on the whole row does not change the check state
     * or call the listener.
     */
    private var mIsUsable = false
    /**
     * The unfiltered coupons from the last setList; the checked getters and the filter read from
     * here.
     */
    private val mCouponsDataList: MutableList<CouponsData> = ArrayList()
    /**
     * The visible subset; item count, binding and click lookups all index into this list.
     */
    private val mFilterList: MutableList<CouponsData> = ArrayList()
    private val mUnusableList: MutableList<CouponsData> = ArrayList()
    /**
     * Keyed by adapter position rather than by coupon; setList clears it but filtering does not,
     * so a position keeps its state when a different coupon moves into it.
     */
    private val mCollapseMap: MutableMap<Int, Boolean> = HashMap()
    /**
     * Keyed by the CouponsData object, so lookups depend on its equals and hashCode. Entries are
     * added on bind, by notifyCheckedChanged and by uncheckUnusable.
     */
    private val mCheckMap: MutableMap<CouponsData, Boolean> = HashMap()
    private var mOnCouponClickListener: OnCouponClickListener? = null

    /**
     * With no listener, the shared click handler returns early, so rows can be neither checked nor
     * expanded by tapping.
     */
    fun setList(couponsDataList: List<CouponsData>?, isUsable: Boolean) {
        setList(couponsDataList, isUsable, null)
    }

    /**
     * A null list throws at the !! after both lists have already been cleared. Check and collapse
     * state are dropped, so every row starts unchecked and collapsed.
     */
    fun setList(couponsDataList: List<CouponsData>?, isUsable: Boolean,
                onCouponClickListener: OnCouponClickListener?) {
        mCouponsDataList.clear()
        mFilterList.clear()
        mCouponsDataList.addAll(couponsDataList!!)
        mFilterList.addAll(couponsDataList)
        mCollapseMap.clear()
        mCheckMap.clear()
        mIsUsable = isUsable
        mOnCouponClickListener = onCouponClickListener
        notifyDataSetChanged()
    }

    /**
     * Both arguments must be non-null. Every visible row is rebound so initCheckedStatus redraws
     * each check icon from the map.
     */
    fun notifyCheckedChanged(oldCouponsData: CouponsData?, newCouponsData: CouponsData?) {
        mCheckMap[oldCouponsData!!] = false
        mCheckMap[newCouponsData!!] = true
        notifyItemRangeChanged(0, mFilterList.size)
    }

    /**
     * Throws if the coupon has no map entry, meaning it has not been bound or passed to
     * notifyCheckedChanged or uncheckUnusable since the last setList.
     */
    fun isChecked(couponsData: CouponsData?): Boolean {
        return mCheckMap[couponsData]!!
    }

    /**
     * Counts every map entry, including coupons the current filter hides.
     */
    fun hasPreviousChecked(): Boolean {
        var checkedCount = 0
        for (check in mCheckMap.values) {
            if (check) {
                checkedCount++
            }
        }
        return checkedCount > 0
    }

    /**
     * Walks the master list, so checked coupons hidden by the filter are still returned, in
     * setList order.
     */
    val checkedList: List<CouponsData>
        get() {
            val checkedList: MutableList<CouponsData> = ArrayList()
            for (couponsData in mCouponsDataList) {
                if (mCheckMap.containsKey(couponsData) && mCheckMap[couponsData]!!) {
                    checkedList.add(couponsData)
                }
            }
            return checkedList
        }

    /**
     * Same selection as checkedList, mapped to couponId.
     */
    fun getCheckedId(): List<Int> {
            val checkedIdList: MutableList<Int> = ArrayList()
            for (couponsData in mCouponsDataList) {
                if (mCheckMap.containsKey(couponsData) && mCheckMap[couponsData]!!) {
                    checkedIdList.add(couponsData.couponId)
                }
            }
            return checkedIdList
        }

    /**
     * Updates only the map and does not notify, so visible check icons keep their old image until
     * the rows are rebound. A null element throws.
     */
    fun uncheckUnusable(unusableList: List<CouponsData?>) {
        for (couponsData in unusableList) {
            mCheckMap[couponsData!!] = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_coupon_content,
            parent, false)
        return CouponContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CouponContentViewHolder, so this check always
        // passes.
        if (holder is CouponContentViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint carries a numeric type as text, and text that is not a number throws
             * here. For example, "1" keeps coupons of type 1 plus every type 3 redeem coupon,
             * while an empty constraint keeps all coupons.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val type = if (TextUtils.isEmpty(constraint)) 0 else constraint.toString().toInt()
                val tempList: MutableList<CouponsData> = ArrayList()
                mUnusableList.clear()
                if (TextUtils.isEmpty(constraint)) {
                    tempList.addAll(mCouponsDataList)
                } else {
                    for (couponsData in mCouponsDataList) {
                        // Redeem coupons pass every non-empty type filter.
                        if (couponsData.type == type || couponsData.type == TYPE_COUPON_REDEEM) {
                            tempList.add(couponsData)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = tempList
                filterResults.count = tempList.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                mFilterList.clear()
                // With zero matches the visible list stays empty.
                if (results.count > 0) {
                    // results.values is the filtering pass's own list, so it is copied into
                    // mFilterList here rather than kept.
                    mFilterList.addAll(results.values as Collection<CouponsData>)
                }
                notifyDataSetChanged()
            }
        }
    }

    private inner class CouponContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var mCouponsData: CouponsData? = null
        private val binding: ItemVipCouponContentBinding = ItemVipCouponContentBinding.bind(itemView)
        private var mWholeLayout: ConstraintLayout = binding.wholeLayout
        private var mPositionTextView: TextView = binding.positionTextView
        private var mTitleTextView: TextView = binding.titleTextView
        private var mValidPeriodTextView: TextView = binding.validPeriodTextView
        private var mCheckImageButton: ImageButton = binding.checkImageButton
        private var mArrowImageButton: ImageButton = binding.arrowImageButton
        private var mTicketTextView: TextView = binding.ticketTextView
        private var mContentTextView: TextView = binding.contentTextView
        private var mTicketLayout: RelativeLayout = binding.ticketLayout
        /**
         * Captured once from the freshly inflated layout so resetStyle can undo unusable or
         * expired styling when this holder is recycled for another coupon.
         */
        private val mDefaultWholeBackground = mWholeLayout.background
        private val mDefaultTicketBackground = mTicketTextView.background
        private val mDefaultPositionColors = mPositionTextView.textColors
        private val mDefaultTitleColors = mTitleTextView.textColors
        private val mDefaultValidPeriodColors = mValidPeriodTextView.textColors
        private val mDefaultTicketColors = mTicketTextView.textColors
        /**
         * One listener serves all three views, and bindingAdapterPosition is read at tap time. A
         * tap on the ticket or the content toggles expansion even when the list is not usable, but
         * only while a listener is set, because of the early return.
         */
        private val mOnClickListener = View.OnClickListener { v: View? ->
            if (mOnCouponClickListener == null) {
                return@OnClickListener
            }
            if (v == mWholeLayout) {
                if (mIsUsable) {
                    setCheckedStatus(mFilterList[bindingAdapterPosition])
                    if (mOnCouponClickListener != null) {
                        mOnCouponClickListener!!.onClick(mFilterList[bindingAdapterPosition])
                    }
                }
            } else if (v == mTicketLayout || v == mContentTextView) {
                setContentStatus(bindingAdapterPosition)
            }
        }

        /**
         * Style order matters: resetStyle clears leftovers from a recycled row, checkUnusableStyle
         * greys it, and setExpiredLayout runs last so its colours win. The shown number is
         * 1-based, so position 0 displays "1".
         */
        fun onBindViewHolder(position: Int) {
            resetStyle()
            checkUnusableStyle()
            mCouponsData = mFilterList[position]
            mPositionTextView.text = (position + 1).toString()
            mTitleTextView.text = mCouponsData!!.name
            mValidPeriodTextView.text = itemView.context.getString(R.string.text_valid_time_to,
                DateFormatManager.getSimpleDateFormatDashText(mCouponsData!!.abortTimeMillis))
            mContentTextView.text = mCouponsData!!.desc
            // A position seen for the first time starts collapsed, and existing entries are kept.
            if (!mCollapseMap.containsKey(position)) {
                mCollapseMap[position] = true
            }
            // Seeding false here makes the !! in initCheckedStatus and isChecked succeed for every
            // bound coupon.
            if (!mCheckMap.containsKey(mCouponsData)) {
                mCheckMap[mCouponsData!!] = false
            }
            setContentView(mCollapseMap[position]!!)
            initCheckedStatus(mCouponsData!!)
            setExpiredLayout(mCouponsData!!.abortTimeMillis)
            //设置ItemView监听
            mWholeLayout.setOnClickListener(mOnClickListener)
            mTicketLayout.setOnClickListener(mOnClickListener)
            mContentTextView.setOnClickListener(mOnClickListener)
        }

        private fun resetStyle() {
            mWholeLayout.background = mDefaultWholeBackground
            mTicketTextView.background = mDefaultTicketBackground
            mPositionTextView.setTextColor(mDefaultPositionColors)
            mTitleTextView.setTextColor(mDefaultTitleColors)
            mValidPeriodTextView.setTextColor(mDefaultValidPeriodColors)
            mTicketTextView.setTextColor(mDefaultTicketColors)
        }

        private fun checkUnusableStyle() {
            if (mIsUsable) {
                return
            }
            mPositionTextView.setTextColor(ContextCompat.getColor(itemView.context,
                R.color.color666666))
            mTitleTextView.setTextColor(ContextCompat.getColor(itemView.context,
                R.color.color666666))
            mValidPeriodTextView.setTextColor(ContextCompat.getColor(itemView.context,
                R.color.color666666))
            mTicketTextView.setTextColor(ContextCompat.getColor(itemView.context,
                R.color.color666666))
            mTicketTextView.setBackgroundResource(R.drawable.shape_corner_15_333333_background)
        }

        /**
         * Callers pass bindingAdapterPosition, so the test reduces to a toggle: a collapsed row
         * expands and an expanded row collapses.
         */
        private fun setContentStatus(position: Int) {
            val isCollapse = mCollapseMap[bindingAdapterPosition]!!
            if (position == bindingAdapterPosition && !isCollapse) {
                mCollapseMap[bindingAdapterPosition] = true
                setContentView(true)
            } else {
                mCollapseMap[bindingAdapterPosition] = false
                setContentView(false)
            }
        }

        /**
         * Collapsed shows one line with a right arrow, and expanded allows unlimited lines with a
         * down arrow.
         */
        private fun setContentView(isCollapsed: Boolean) {
            if (isCollapsed) {
                mContentTextView.isSingleLine = true
                mContentTextView.maxLines = 1
                mArrowImageButton.setImageResource(R.mipmap.ic_arrow_right)
            } else {
                mContentTextView.isSingleLine = false
                mContentTextView.maxLines = Int.MAX_VALUE
                mArrowImageButton.setImageResource(R.mipmap.ic_down_arrow)
            }
        }

        /**
         * Writes back the value it just read, so its only effect is choosing the icon.
         */
        private fun initCheckedStatus(couponsData: CouponsData) {
            if (mCheckMap[couponsData]!!) {
                mCheckMap[couponsData] = true
                mCheckImageButton.setImageResource(R.mipmap.ic_checked)
            } else {
                mCheckMap[couponsData] = false
                mCheckImageButton.setImageResource(R.mipmap.ic_unchecked)
            }
        }

        /**
         * Flips the map entry and the icon directly without notifying the adapter. Taps do not
         * clear other entries, so several coupons can end up checked.
         */
        private fun setCheckedStatus(couponsData: CouponsData) {
            if (mCheckMap[couponsData]!!) {
                mCheckMap[couponsData] = false
                mCheckImageButton.setImageResource(R.mipmap.ic_unchecked)
            } else {
                mCheckMap[couponsData] = true
                mCheckImageButton.setImageResource(R.mipmap.ic_checked)
            }
        }

        /**
         * Compares wall-clock milliseconds with the coupon's end time, so a coupon whose end time
         * equals the current time is not yet expired. The ticket text colour is left as set by the
         * previous steps.
         */
        private fun setExpiredLayout(abortTime: Long) {
            val current = Calendar.getInstance().time
            if (current.time > abortTime) {
                mWholeLayout.setBackgroundResource(R.mipmap.bg_coupon_expired)
                mPositionTextView.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.colorCCFFFFFF))
                mTitleTextView.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.colorCCFFFFFF))
                mValidPeriodTextView.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.colorCCFFFFFF))
                mTicketTextView.setBackgroundResource(R.drawable.shape_corner_15_666666_background)
            }
        }
    }

    /**
     * Called after the tapped coupon's check state has been flipped.
     */
    interface OnCouponClickListener {
        fun onClick(couponsData: CouponsData?)
    }

    companion object {
        /**
         * Coupons of this type match any non-empty filter constraint.
         */
        private const val TYPE_COUPON_REDEEM = 3
    }
}
