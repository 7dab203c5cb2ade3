/*
 * Shows a list of plain strings in which one row at a time is highlighted and taps are reported by
 * position. setList replaces the rows. notifyChanged then sends the chosen position as a payload
 * to every row, and the payload bind recolors each row instead of rebinding it: the matching row
 * gets colorDB5201 and the rest turn white.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.databinding.ItemSelectListBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class SelectListRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mSelectList: MutableList<String> = mutableListOf()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list do
     * not reach the adapter.
     */
    fun setList(selectList: MutableList<String>, onListSelectedListener: OnListSelectedListener) {
        mSelectList.clear()
        mSelectList.addAll(selectList)
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    /**
     * Marks every row changed, with the selected position as payload. For 5 rows and position 2,
     * rows 0 to 4 go through changeSelectedItem and only row 2 takes the highlight color.
     */
    fun notifyChanged(position: Int) = notifyItemRangeChanged(0, mSelectList.size, position)

    /**
     * Creates a ListViewHolder
     *
     * @param parent view group
     * @param viewType item view type
     *
     * @return ListViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ListViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_list, parent, false))

    /**
     * Binds the data and the item view
     *
     * @param holder ViewHolder
     * @param position item position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).onBindViewHolder(position)
    }

    /**
     * Binds the holder and the view
     *
     * @param holder ViewHolder
     * @param position item position
     * @param payloads item selected position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is ListViewHolder -> {
                // An empty payload list means a normal full bind. Otherwise only the first payload
                // is read, as the selected position.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    (holder).changeSelectedItem(payloads[0] as Int)
                }
            }
        }
    }

    /**
     * @return select item count
     */
    override fun getItemCount(): Int = mSelectList.size

    private inner class ListViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSelectListBinding.bind(itemView)
        private var mContentTextView: TextView? = null
        private val mOnClickListener: View.OnClickListener

        init {
            with(binding) {
                mContentTextView = contentTextView
            }
            // Reports adapterPosition at click time, so the value reflects the row's current place
            // rather than the position it was bound at.
            mOnClickListener = View.OnClickListener {
                if (mOnListSelectedListener == null) return@OnClickListener
                mOnListSelectedListener?.onClick(adapterPosition)
            }
        }

        fun onBindViewHolder(position: Int) {
            mContentTextView?.text = mSelectList[position]
            mContentTextView?.setOnClickListener(mOnClickListener)
        }

        /**
         * Compares against this holder's live adapter position, so every row decides its own color
         * from the same payload value.
         */
        fun changeSelectedItem(changePosition: Int) {
            mContentTextView?.setTextColor(ContextCompat.getColor(itemView.context,
                    if (changePosition == adapterPosition) R.color.colorDB5201 else android.R.color.white))
        }
    }
}
