/*
 * Shows a list of products as tabs with a selected row highlighted, and marks with a check button
 * each product the user already has. setList loads the rows and arms a first-time flag so that the
 * first bind of row 0 selects it. A tap sends the row's position to the listener. notifyChanged
 * then resets the other rows and passes the tapped position as a payload to every row, whose
 * setStatus toggles the tapped row and clears the rest. mSelectedMap, keyed by adapter position,
 * is shared by the adapter and all holders, so full binds and payload binds draw the same state.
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
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.databinding.ItemVipTabBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class VipTabChangedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mProductList: MutableList<Product> = ArrayList()
    /**
     * Selection state per adapter position, plus the first-time flag under KEY_FIRST_TIME. The
     * holder's !! reads rely on a full bind having already added an entry for that position.
     */
    private var mSelectedMap: MutableMap<Int, Boolean> = HashMap()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    companion object {
        /**
         * Positions start at 0, so -1 cannot clash with a real row. While this entry is true, the
         * next full bind of row 0 selects that row.
         */
        private const val KEY_FIRST_TIME = -1
    }

    /**
     * Clears all stored selection, so with a new list only row 0 starts selected, on its first
     * bind. notifyDataSetChanged leads to full binds with empty payloads.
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
        // The Int position is the payload. E.g. with row 2 unselected, notifyChanged(2) leaves
        // map[2] false, then row 2's setStatus sets it true and rows 0 and 1 become false. A
        // second tap on row 2 finds it true and clears it. The loop also sets the first-time key
        // false, so row 0 is no longer forced on.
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
        // Empty payloads mean a full rebind. Otherwise only the first payload is read, and it must
        // be the Int sent by notifyChanged.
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
        private val mWholeLayout: ConstraintLayout = binding.wholeLayout
        private val mCheckedImageButton: ImageButton = binding.checkedImageButton
        private val mTitleTextView: TextView = binding.titleTextView
        /**
         * Refreshed from userHasProduct on each full bind, and it only decides whether the check
         * button shows.
         */
        private var mIsCurrentProduct: Boolean = false

        fun onBindViewHolder(position: Int) {
            // A full bind keeps any stored selection for this row and defaults a new row to
            // unselected.
            mSelectedMap.getOrPut(position) { false }
            val product: Product = mProductList[position]
            mIsCurrentProduct = product.userHasProduct

            mTitleTextView.text = product.name
            mWholeLayout.setOnClickListener(mOnClickListener)

            mCheckedImageButton.visibility =
                if (mIsCurrentProduct) View.VISIBLE else View.GONE

            // The flag is consumed here, so later rebinds of row 0 draw its stored state instead.
            if (position == 0 && mSelectedMap[KEY_FIRST_TIME]!!) {
                mSelectedMap[KEY_FIRST_TIME] = false
                mSelectedMap[0] = true
                setView(true)
            } else {
                setView(mSelectedMap[position]!!)
            }
        }

        fun setStatus(position: Int) {
            // Uses the holder's current position, not the payload, and needs the entry a full bind
            // created for it.
            val selected = mSelectedMap[bindingAdapterPosition]!!
            // Selects only when the payload names this row and the row was unselected. Every other
            // case clears it, so tapping the selected row unselects it.
            if (position == bindingAdapterPosition && !selected) {
                mSelectedMap[bindingAdapterPosition] = true
                setView(true)
            } else {
                mSelectedMap[bindingAdapterPosition] = false
                setView(false)
            }
        }

        private val mOnClickListener = View.OnClickListener {
            if (mOnListSelectedListener == null) return@OnClickListener
            // Reports the holder's position at click time rather than the position it was bound
            // at.
            mOnListSelectedListener?.onClick(bindingAdapterPosition)
        }

        private fun setView(isChecked: Boolean) {
            // Only the background changes between the selected and unselected drawables.
            val selected: Int = if (isChecked) R.drawable.shape_corner_18_stroke_b74908_db5201_background else R.drawable.shape_corner_18_stroke_311300_291000_background
            mWholeLayout.setBackgroundResource(selected)
        }
    }
}
