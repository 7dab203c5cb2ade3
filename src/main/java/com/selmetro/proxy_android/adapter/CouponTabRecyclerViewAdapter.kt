/*
 * Draws a row of tabs in which a selected tab gets a highlighted background. The map keeps a
 * selected flag for each position plus a first-time entry, so row 0 is drawn selected on its first
 * bind after setList. A tap only reports its position to the listener. notifyChanged(position)
 * then sends that position as a payload to every row, and setStatus selects the matching row and
 * clears the rest. Full binds (empty payload) go through onBindViewHolder(position), and payload
 * binds go through setStatus.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.databinding.ItemVipTabBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class CouponTabRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Tab titles, one row each.
     */
    private val mTabList: MutableList<String>
    
    /**
     * Maps a row position to whether that row is drawn selected; the KEY_FIRST_TIME entry instead
     * tells whether row 0 still awaits its automatic selection since the last setList.
     */
    private val map: MutableMap<Int, Boolean>

    private var mOnListSelectedListener: OnListSelectedListener? = null

    companion object {
        /**
         * Adapter positions start at 0, so -1 does not collide with a row key.
         */
        private const val KEY_FIRST_TIME = -1
    }

    init {
        mTabList = mutableListOf()

        map = hashMapOf()
    }

    /**
     * Clears all selection state and sets the first-time flag again, so the next bind of row 0
     * selects it.
     */
    fun setList(tabList: List<String>, onListSelectedListener: OnListSelectedListener) {
        mTabList.clear()
        mTabList.addAll(tabList)
        mOnListSelectedListener = onListSelectedListener
        map.clear()
        map[KEY_FIRST_TIME] = true
        notifyDataSetChanged()
    }

    /**
     * Marks every row 0 until size-1 as changed with the position as payload, so rows are updated
     * through setStatus rather than fully rebound.
     */
    fun notifyChanged(position: Int) {
        notifyItemRangeChanged(0, mTabList.size, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_vip_tab, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    /**
     * An empty payload list, as after setList or for a new holder, leads to a full bind. Otherwise
     * only the first payload is used, read as the Int position sent by notifyChanged.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is TabViewHolder) {
                holder.setStatus(payloads[0] as Int)
            }
        }
    }

    override fun getItemCount(): Int {
        return mTabList.size
    }

    private inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemVipTabBinding.bind(itemView)

        private val mWholeLayout = binding.wholeLayout
        private val mTitleTextView = binding.titleTextView

        fun onBindViewHolder(position: Int) {
            // Each full bind first records the row as unselected, so unless the first-time branch
            // applies, the row is drawn unselected.
            map[position] = false
            val title = mTabList[position]
            mTitleTextView.text = title

            mWholeLayout.setOnClickListener(mOnClickListener)

            // For example, right after setList, binding row 0 finds the flag true, clears it and
            // selects row 0; later full binds of row 0 take the else branch.
            if (position == 0 && map[KEY_FIRST_TIME]!!) {
                map[KEY_FIRST_TIME] = false
                map[0] = true
                setView(true)
            } else {
                if (!map[position]!!) {
                    setView(false)
                }
            }
        }
        
        /**
         * The parameter is the tapped position from the payload, not this row's own position. With
         * row 1 selected, notifyChanged(2) selects row 2 and clears rows 0 and 1. Calling
         * notifyChanged(1) again, with row 1 already selected, clears every row, so a second tap
         * on a selected tab deselects it.
         */
        fun setStatus(position: Int) {
            val isChecked = map[adapterPosition]!!
            if (position == adapterPosition && !isChecked) {
                map[adapterPosition] = true
                setView(true)
            } else {
                map[adapterPosition] = false
                setView(false)
            }
        }

        /**
         * Only reports the position; the highlight does not change until notifyChanged is called.
         */
        private val mOnClickListener = View.OnClickListener {
            if (mOnListSelectedListener == null) {
                return@OnClickListener
            }

            mOnListSelectedListener?.onClick(adapterPosition)
        }

        /**
         * Switches between the selected and unselected rounded background drawables.
         */
        private fun setView(isChecked: Boolean) {
            mWholeLayout.setBackgroundResource(
                if (isChecked)
                    R.drawable.shape_corner_18_stroke_b74908_db5201_background
                else
                    R.drawable.shape_corner_18_stroke_311300_291000_background
            )
        }
    }
}
