/*
 * Lists purchasable plan periods, each showing a discount, a duration, a total price and a
 * headline price. setList replaces the plans, the currencies and the selection listener together
 * and refreshes the list. Plans measured in months or longer units show a price normalised to one
 * month, while shorter plans repeat the total. A tap on a row passes its adapter position to the
 * listener.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.ProductPlansData
import com.selmetro.proxy_android.databinding.ItemVipPlanPeriodBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class VipPlanPeriodRecyclerViewAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * These are the periodUnit codes of ProductPlansData, and their ordering matters: the bind
     * compares units with >= UNIT_MONTH.
     */
    companion object {
        private const val UNIT_DAY = 1
        private const val UNIT_WEEK = 2
        private const val UNIT_MONTH = 3
        private const val UNIT_SEASON = 4
        private const val UNIT_YEAR = 5
    }

    private var mOnListSelectedListener: OnListSelectedListener? = null

    private val mProductPlansDataList: MutableList<ProductPlansData> = ArrayList()

    private val mCurrencyList: MutableList<Currency> = ArrayList()

    /**
     * Unlike the add-on adapter, an empty list is accepted and clears the rows.
     */
    fun setList(
        productList: List<ProductPlansData>,
        currencyList: List<Currency>,
        onListSelectedListener: OnListSelectedListener
    ) {
        mProductPlansDataList.clear()
        mProductPlansDataList.addAll(productList)
        mCurrencyList.clear()
        mCurrencyList.addAll(currencyList)
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_vip_plan_period, parent, false)
        return VipPlanPeriodViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is VipPlanPeriodViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int = mProductPlansDataList.size

    private inner class VipPlanPeriodViewHolder(itemView: View) : ViewHolder(itemView) {

        private val binding: ItemVipPlanPeriodBinding = ItemVipPlanPeriodBinding.bind(itemView)

        private var mWholeLayout: ConstraintLayout = binding.wholeLayout
        private var mDiscountRateTextView: TextView = binding.discountRateTextView
        private var mPrice: TextView = binding.tvPrice
        private var mDurationTextView: TextView = binding.durationTextView
        private var mTotalPrice: RadiusTextView = binding.tvTotalPrice

        fun  onBindViewHolder(position: Int) {
            val data = mProductPlansDataList[position]
            val currencySymbol = getCurrencySymbol(data.priceUnit)
            // discountPercentage is filled into the savings string resource.
            mDiscountRateTextView.text = itemView.context.getString(R.string.text_save_percent_money, data.discountPercentage)
            mDurationTextView.text = data.period.toString() + itemView.context.getString(data.getPeriodUnitTextId)
            mTotalPrice.text = currencySymbol + data.price
            mWholeLayout.setOnClickListener(mOnClickListener)

            // Units from MONTH upward, including any code above YEAR, go through getMonthPrice.
            // DAY and WEEK plans show the plain price.
            if (data.periodUnit >= UNIT_MONTH) {
                mPrice.text = currencySymbol + getMonthPrice(data)
            } else {
                mPrice.text = currencySymbol + data.price
            }
        }


        /**
         * With no listener set, taps are ignored. Otherwise the listener gets the current
         * bindingAdapterPosition, not the position from the bind.
         */
        private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
            if (mOnListSelectedListener == null) {
                return@OnClickListener
            }
            when (v) {
                mWholeLayout -> {
                    mOnListSelectedListener?.onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * Takes the first currency whose id matches priceUnit. A null symbol or no match yields an
         * empty string.
         */
        private fun getCurrencySymbol(priceUnit: Int): String {
            var currencySymbol = ""
            if (mCurrencyList.isNotEmpty()) {
                for (currency in mCurrencyList) {
                    if (currency.id == priceUnit) {
                        currencySymbol = currency.symbol ?: ""
                        break
                    }
                }
            }
            return currencySymbol
        }

        /**
         * The price is divided by period to get the cost of one unit, which is then scaled to a
         * month. For example, price 120.0 over period 1 of UNIT_YEAR gives 120.0 / 12 = 10.0, and
         * price 90.0 over period 2 of UNIT_SEASON gives 45.0 / 3 = 15.0. The DAY and WEEK branches
         * are never reached from this bind, because it only calls this method for units of a month
         * or more.
         */
        private fun getMonthPrice(productPlansData: ProductPlansData): String {
            val period = productPlansData.period
            var price = productPlansData.price / period
            when (productPlansData.periodUnit) {
                UNIT_DAY -> price *= 30
                UNIT_WEEK -> price *= 4
                UNIT_MONTH -> {}
                UNIT_SEASON -> price /= 3
                else -> price /= 12
            }
            // The value is formatted to two decimals, so 10.0 becomes "10.00", and then placed
            // into the monthly-price string resource.
            val priceText = "%.2f".format(price)
            return itemView.context.getString(R.string.text_month_price, priceText)
        }
    }
}
