/*
 * Shows bookmark entries, each with a name and URL, as a plain list without selection state.
 * setList replaces the rows and the listener in one step, then redraws everything. A tap on a row
 * reports its position to the listener.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.databinding.ItemUrlContentBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

/**
 * [RecyclerView.Adapter] that can display a [BookmarkCategoryContentData].
 */
class UrlContentRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mBookmarkCategoryContentDataList = mutableListOf<BookmarkCategoryContentData>()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    /**
     * Holds its own copy of the rows, so later changes to the caller's list do not affect what is
     * displayed.
     */
    fun setList(
        bookmarkCategoryContentDataList: List<BookmarkCategoryContentData>,
        onListSelectedListener: OnListSelectedListener
    ) {
        mBookmarkCategoryContentDataList.clear()
        mBookmarkCategoryContentDataList.addAll(bookmarkCategoryContentDataList)
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,

        ): ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_url_content,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int = mBookmarkCategoryContentDataList.size

    private inner class ContentViewHolder(itemView: View) :
        ViewHolder(itemView) {
        private val binding = ItemUrlContentBinding.bind(itemView)
        private val mWholeLayout = binding.wholeLayout
        private val mTitleTextView = binding.titleTextView
        private val mUrlTextView = binding.urlTextView

        /**
         * Does nothing until setList has supplied a listener; only taps on the row's whole layout
         * are reported, with no repeat-tap guard.
         */
        private val mOnClickListener = View.OnClickListener {
            when {
                mOnListSelectedListener == null -> {
                    return@OnClickListener
                }

                it == mWholeLayout -> {
                    mOnListSelectedListener?.onClick(adapterPosition)
                }
            }
        }

        /**
         * Each bind sets all fields and the listener again, so a recycled view never keeps data
         * from its previous row.
         */
        fun onBindViewHolder(position: Int) {
            val data = mBookmarkCategoryContentDataList[position]
            mTitleTextView.text = data.name
            mUrlTextView.text = data.url

            mWholeLayout.setOnClickListener(mOnClickListener)
        }
    }
}
