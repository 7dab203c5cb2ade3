/*
 * Lists payment channels as selectable rows, hides any channel paid by balance, and keeps each
 * row's checked state in mSelectedMap keyed by position. setList clears the map and raises the
 * KEY_FIRST_TIME flag, so the first full bind of position 0 shows it checked. A row tap only
 * reports its position to the OnListSelectedListener. notifyChanged(position) rebinds every row
 * with that position as the payload, and each holder's setStatus then toggles its own row if it
 * matches and unchecks it otherwise. getSelectedCount counts true values, including the flag entry
 * while it is still true.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.databinding.ItemBalanceDepositBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class BalanceDepositRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Marks that the first item still has to be selected by default
        private const val KEY_FIRST_TIME = -1
    }

    private var mOnListSelectedListener: OnListSelectedListener? = null

    private val mPayChannelList: MutableList<PayChannelData> = ArrayList()
    private val mSelectedMap: MutableMap<Int, Boolean?> = HashMap()

    fun setList(payChannelList: List<PayChannelData>, onListSelectedListener: OnListSelectedListener) {
        mPayChannelList.clear()
        mPayChannelList.addAll(payChannelList)
        mOnListSelectedListener = onListSelectedListener
        mSelectedMap.clear()
        mSelectedMap[KEY_FIRST_TIME] = true
        notifyDataSetChanged()
    }

    fun notifyChanged(position: Int) {
        // Passes the chosen position as the payload, so rows update through setStatus instead of a
        // full rebind.
        notifyItemRangeChanged(0, mPayChannelList.size, position)
    }

    fun getSelectedCount(): Int {
        var count = 0
        // Values are never null here: only true or false are ever stored.
        for (selected in mSelectedMap.values) if (selected!!) count++
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            DepositViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_balance_deposit, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DepositViewHolder) holder.onBindViewHolder(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind; otherwise the first payload is the position given to
        // notifyChanged.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else if (holder is DepositViewHolder) holder.setStatus(payloads[0] as Int)
    }

    override fun getItemCount(): Int = mPayChannelList.size

    private inner class DepositViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBalanceDepositBinding.bind(itemView)

        private val mWholeLayout: ConstraintLayout = binding.wholeLayout
        private val mIconImageButton: ImageButton = binding.iconImageButton
        private val mNameTextView: TextView = binding.nameTextView
        private val mCheckImageButton: ImageButton = binding.checkImageButton

        fun onBindViewHolder(position: Int) {
            val data = mPayChannelList[position]
            if (data.isByBalancePay) {
                // Balance-pay channels are hidden and get no map entry, so setStatus returns early
                // for them.
                mWholeLayout.visibility = View.GONE
                return
            }
            mWholeLayout.visibility = View.VISIBLE
            // A full bind resets the row to unchecked; only the first bind of position 0 after
            // setList checks it.
            mSelectedMap[position] = false
            mNameTextView.text = data.name
            if (position == 0 && mSelectedMap[KEY_FIRST_TIME]!!) {
                mSelectedMap[KEY_FIRST_TIME] = false
                mSelectedMap[position] = true
                setView(true)
                mWholeLayout.setOnClickListener(mOnClickListener)
            } else {
                val status = mSelectedMap[position]
                if (!status!!) setView(false)
                mWholeLayout.setOnClickListener(mOnClickListener)
            }
        }

        fun setStatus(position: Int) {
            // Rows without a map entry are skipped. Example: row 0 checked and notifyChanged(2)
            // sets row 0 false and row 2 true; a second notifyChanged(2) sets row 2 back to false.
            val status = mSelectedMap[bindingAdapterPosition] ?: return
            val isSelected =
                    if (position == bindingAdapterPosition && !status) true else false
            mSelectedMap[bindingAdapterPosition] = isSelected
            setView(isSelected)
        }

        private val mOnClickListener = View.OnClickListener { v ->
            if (!NoDoubleClickUtils.isDoubleClick() && null != mOnListSelectedListener && v == mWholeLayout)
                mOnListSelectedListener?.onClick(bindingAdapterPosition)
        }

        /**
         * Switches both the row background and the check icon, so the two always show the same
         * state.
         */
        private fun setView(isChecked: Boolean) {
            if (isChecked) {
                mWholeLayout.setBackgroundResource(
                        R.drawable.shape_corner_20_69371a_stroke_1d0b00_background)
                mCheckImageButton.setImageResource(R.mipmap.ic_checked)
            } else {
                mWholeLayout.setBackgroundResource(
                        R.drawable.shape_corner_20_1a1a1a_stroke_black_background)
                mCheckImageButton.setImageResource(R.mipmap.ic_unchecked_white)
            }
        }
    }
}
