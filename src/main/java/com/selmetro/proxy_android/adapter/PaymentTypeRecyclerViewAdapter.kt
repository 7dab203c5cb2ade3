/*
 * Shows payment channels as a single-choice list of radio buttons, appending the balance to any
 * channel that pays by balance. setList resets the selection state and sets a flag stored under
 * key -1, so the first time row 0 is bound it is selected by default. A row tap only reports its
 * position to the listener. Selection changes when notifyChanged is called with that position,
 * which rebinds every row with the position as a payload so each row recomputes whether it is the
 * chosen one.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.databinding.ItemPaymentTypeBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class PaymentTypeRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Key in mSelectedMap for the default-selection flag; -1 is never a row position, so it
         * cannot clash with a row entry.
         */
        private const val KEY_FIRST_TIME = -1

        private const val SYMBOL_COLON = "："
        private const val SYMBOL_LEFT_BRACKET = "("
        private const val SYMBOL_RIGHT_BRACKET = ")"
    }

    private var mOnListSelectedListener: OnListSelectedListener? = null
    private var mBalance: Float = 0f

    private val mPayChannelDataList = arrayListOf<PayChannelData>()
    /**
     * Selection per row position, plus the flag entry under KEY_FIRST_TIME.
     */
    private val mSelectedMap = hashMapOf<Int, Boolean>()


    fun setList(
        payChannelDataList: List<PayChannelData>,
        balance: Float,
        onListSelectedListener: OnListSelectedListener
    ) {
        mPayChannelDataList.clear()
        mPayChannelDataList.addAll(payChannelDataList)
        mSelectedMap.clear()
        // Arms the default selection of row 0 for the next full bind.
        mSelectedMap[KEY_FIRST_TIME] = true
        mBalance = balance
        mOnListSelectedListener = onListSelectedListener

        notifyDataSetChanged()
    }

    fun notifyChanged(position: Int) {
        // The position travels as a payload, so rows take the partial bind path and update only
        // the radio button instead of rebinding the text.
        notifyItemRangeChanged(0, mPayChannelDataList.size, position)
    }

    /**
     * Counts every true value, including the flag entry while row 0 has not yet been bound after
     * setList.
     */
    fun getSelectedCount(): Int {
        var count = 0

        mSelectedMap.values.forEach { isSelected ->
            if (isSelected) {
                count++
            }
        }
        return count
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_type, parent, false)
        return PaymentTypeViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is PaymentTypeViewHolder -> {
                holder.onBindViewHolder(position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this is a full bind; otherwise the first payload is read as the chosen
        // position, as sent by notifyChanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is PaymentTypeViewHolder -> {
                    holder.setStatus(position = payloads[0] as Int)
                }
            }
        }
    }

    override fun getItemCount(): Int = mPayChannelDataList.size

    private inner class PaymentTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemPaymentTypeBinding.bind(itemView)
        private val mWholeLayout: LinearLayout = binding.wholeLayout
        private val mPaymentTypeRadioButton: RadioButton = binding.paymentTypeRadioButton

        fun onBindViewHolder(position: Int) {
            // A row bound for the first time starts as unselected.
            if (mSelectedMap[position] == null) {
                mSelectedMap[position] = false
            }

            val payChannelData = mPayChannelDataList[position]

            with(mPaymentTypeRadioButton) {
                text = payChannelData.name
                // A balance channel gets the balance appended to its name, for example the name
                // followed by "(" plus the balance string plus "：12.5)" for a balance of 12.5f.
                if (payChannelData.isByBalancePay) {
                    append(
                        SYMBOL_LEFT_BRACKET + itemView.context.getString(R.string.string_balance) +
                                SYMBOL_COLON + mBalance + SYMBOL_RIGHT_BRACKET
                    )
                }
            }

            // refresh to choose the first item by default when page is entering first time
            when {
                // Only the first full bind of row 0 after setList takes this branch; clearing the
                // flag makes later binds follow the stored map.
                position == 0 && mSelectedMap[KEY_FIRST_TIME]!! -> {
                    mSelectedMap[KEY_FIRST_TIME] = false
                    mSelectedMap[0] = true
                    setView(isChecked = true)
                }
                mSelectedMap[position]!! -> {
                    setView(isChecked = true)
                }
                else -> {
                    setView(false)
                }
            }

            mWholeLayout.setOnClickListener(mOnClickListener)
        }

        /**
         * Only reports the tapped position; the radio state changes only when the caller then runs
         * notifyChanged.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            // if mOnListSelectedListener is null, the list will not be processing click event.
            if (mOnListSelectedListener == null) {
                return@OnClickListener
            }

            when (view) {
                mWholeLayout -> {
                    mOnListSelectedListener?.onClick(position = bindingAdapterPosition)
                }
                else -> {
                    // do nothing
                }
            }
        }

        /**
         * Example with rows 0 to 2 and row 0 selected: notifyChanged(2) sets row 2 to true and
         * rows 0 and 1 to false, and calling it again with 2 turns row 2 false, because a selected
         * row is deselected. A prior full bind must have created this row's map entry, or !!
         * throws.
         */
        fun setStatus(position: Int) {
            // If it is current choice of user, set to true; otherwise, it has to be false
            val isSelected = position == bindingAdapterPosition && !mSelectedMap[bindingAdapterPosition]!!
            mSelectedMap[bindingAdapterPosition] = isSelected
            setView(isChecked = isSelected)
        }

        private fun setView(isChecked: Boolean) {
            mPaymentTypeRadioButton.isChecked = isChecked
        }
    }
}
