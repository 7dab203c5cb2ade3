/*
 * Shows bookmark category names as a list in which one name can be marked by text colour. A tap
 * reports the row position to the listener. notifyChanged sends a chosen position as a payload to
 * all rows. Each row then colours itself orange if it matches that position and white if it does
 * not. No selection is stored, so the colour exists only in the views.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.databinding.ItemSelectListBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

/**
 * [RecyclerView.Adapter] that can display a [BookmarkCategoryData].
 */
class UrlSelectCategoryRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mBookmarkCategoryDataList = mutableListOf<BookmarkCategoryData>()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    fun setList(
        bookmarkCategoryDataList: List<BookmarkCategoryData>,
        onListSelectedListener: OnListSelectedListener
    ) {
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    /**
     * Covers every row, so the previously marked row is reset to white along with the new one
     * being marked.
     */
    fun notifyChanged(position: Int) {
        notifyItemRangeChanged(0, mBookmarkCategoryDataList.size, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_list,
                parent,
                false
            )
        )
    }

    /**
     * The cast is valid because onCreateViewHolder only ever creates ListViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListViewHolder).onBindViewHolder(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds only recolour the row; an empty payload list falls back to a full bind.
        if (holder is ListViewHolder) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.changeSelectedItem(payloads[0] as Int)
            }
        }
    }

    override fun getItemCount(): Int = mBookmarkCategoryDataList.size

    private inner class ListViewHolder(itemView: View) :
        ViewHolder(itemView) {
        private val binding = ItemSelectListBinding.bind(itemView)
        private val mContentTextView = binding.contentTextView

        private val mOnClickListener = View.OnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick() && mOnListSelectedListener != null) {
                mOnListSelectedListener?.onClick(adapterPosition)
            }
        }

        /**
         * A full bind sets the text and tap listener but leaves the text colour as it was.
         */
        fun onBindViewHolder(position: Int) {
            val data = mBookmarkCategoryDataList[position]
            mContentTextView.text = data?.name
            mContentTextView.setOnClickListener(mOnClickListener)
        }

        /**
         * Example: with payload 3, row 3 turns colorDB5201 and rows 0, 1, 2 and 4 turn white.
         */
        fun changeSelectedItem(changePosition: Int) {
            mContentTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (changePosition == adapterPosition) R.color.colorDB5201 else android.R.color.white
                )
            )
        }
    }
}
