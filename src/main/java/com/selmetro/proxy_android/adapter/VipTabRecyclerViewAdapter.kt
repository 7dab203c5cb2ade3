/*
 * Shows a list of product names as tabs and highlights the selected row. setList loads the rows
 * and arms a first-time flag, so the first bind of row 0 draws it selected. A tap forwards the
 * row's position to the listener. notifyChanged resets every other row and sends the position as a
 * payload to all rows, and each row's setStatus then selects or clears itself. Selection lives in
 * mSelectedMap, keyed by adapter position and shared by the adapter and every holder, so payload
 * updates and later full binds agree.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.databinding.ItemVipTabBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class VipTabRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mProductList: MutableList<Product> = ArrayList()
    /**
     * Maps each bound position to its selection, with the first-time flag stored under
     * KEY_FIRST_TIME. Entries are added on full bind and read with !! afterwards.
     */
    private var mSelectedMap: MutableMap<Int, Boolean> = HashMap()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    companion object {
        /**
         * Lies below every real position, which starts at 0. While true, it makes the first bind
         * of row 0 selected.
         */
        private const val KEY_FIRST_TIME = -1
    }

    /**
     * Drops old selection along with the old rows, so only row 0 starts selected. The full refresh
     * rebinds rows with empty payloads.
     */
    fun setList(productList: List<Product>, onListSelectedListener: OnListSelectedListener) {
        mProductList.clear()
        mProductList.addAll(productList)
        mOnListSelectedListener = onListSelectedListener
        mSelectedMap.clear()
        mSelectedMap[KEY_FIRST_TIME] = true
        notifyDataSetChanged()
    }

    fun notifyChanged(position: Int) {
        // Rows off screen get no payload and are fully bound later, so their stored selection is
        // cleared here; the tapped row keeps its state for setStatus to toggle.
        for (key in mSelectedMap.keys.toList()) if (key != position) mSelectedMap[key] = false
        // Passes the tapped position as an Int payload. E.g. tapping row 1 while row 0 is selected
        // sets map[0] false and leaves map[1] false. The payload then makes row 1 selected and row
        // 0 cleared. The loop also sets the first-time key false, so row 0 is not forced selected
        // again.
        notifyItemRangeChanged(0, mProductList.size, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TabViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_vip_tab,
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads take the full bind. Otherwise only the first payload is cast to Int and
        // used.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is TabViewHolder) {
                holder.setStatus(payloads[0] as Int)
            }
        }
    }

    override fun getItemCount(): Int = mProductList.size

    private inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVipTabBinding.bind(itemView)

        private val mWholeLayout: ConstraintLayout =
            binding.wholeLayout
        private val mTitleTextView: TextView = binding.titleTextView

        fun onBindViewHolder(position: Int) {
            // Defaults this row to unselected on its first bind, so the else branch draws the
            // stored state.
            if (mSelectedMap[position] == null) mSelectedMap[position] = false
            mTitleTextView.text = mProductList[position].name
            mWholeLayout.setOnClickListener(mOnClickListener)

            // Row 0 is forced selected only once per setList, because the flag is switched off
            // here.
            if (position == 0 && mSelectedMap[KEY_FIRST_TIME]!!) {
                mSelectedMap[KEY_FIRST_TIME] = false
                mSelectedMap[0] = true
                setView(true)
            } else {
                setView(mSelectedMap[position]!!)
            }


        }

        fun setStatus(position: Int) {
            // Reads this holder's own current position and relies on a full bind having stored an
            // entry for it.
            val selected = mSelectedMap[bindingAdapterPosition]!!
            // Turns on only for the tapped row when it was off. All other cases turn the row off,
            // so a second tap on the same row unselects it.
            if (position == bindingAdapterPosition && !selected) {
                mSelectedMap[bindingAdapterPosition] = true
                setView(true)
            } else {
                mSelectedMap[bindingAdapterPosition] = false
                setView(false)
            }
        }

        private val mOnClickListener = View.OnClickListener {

            if (mOnListSelectedListener == null)
                return@OnClickListener
            // Gives the listener the position the holder has when clicked.
            mOnListSelectedListener?.onClick(bindingAdapterPosition)
        }

        private fun setView(isChecked: Boolean) {
            // Picks the selected or unselected background drawable, and nothing else in the row
            // changes.
            val selected: Int = if (isChecked)
                R.drawable.shape_corner_18_stroke_b74908_db5201_background
            else
                R.drawable.shape_corner_18_stroke_311300_291000_background

            mWholeLayout.setBackgroundResource(selected)
        }
    }
}
