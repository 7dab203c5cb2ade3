/*
 * Shows bookmark categories as a single-select list in which the first row starts highlighted
 * after each new list. mSelectedMap keeps each row's highlight by adapter position, and full binds
 * read it back. A row click only reports its position to the listener. Highlight changes come from
 * notifyChanged, which sends that position as a payload to every row, and each row then updates
 * its own entry.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.databinding.ItemUrlCategoryBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

/**
 * [RecyclerView.Adapter] that can display a [BookmarkCategoryData].
 */
class UrlCategoryRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Selection map key telling whether the first item still gets its initial selection
        private const val KEY_FIRST_TIME = -1
    }

    private val mBookmarkCategoryDataList = mutableListOf<BookmarkCategoryData>()
    /**
     * Keyed by adapter position, plus KEY_FIRST_TIME; a true value means the row is drawn
     * highlighted.
     */
    private val mSelectedMap = mutableMapOf<Int, Boolean>()
    private var mOnListSelectedListener: OnListSelectedListener? = null

    /**
     * Replaces the rows and listener and forgets all selections, so old positions never leak into
     * the new list.
     */
    fun setList(
        bookmarkCategoryDataList: List<BookmarkCategoryData>,
        onListSelectedListener: OnListSelectedListener
    ) {
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
        mOnListSelectedListener = onListSelectedListener
        mSelectedMap.clear()
        // Arms the one-time default so the next full bind of row 0 selects it.
        mSelectedMap[KEY_FIRST_TIME] = true
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row with the chosen position as payload, so each row can decide alone whether
     * it becomes selected or cleared.
     */
    fun notifyChanged(position: Int) {
        notifyItemRangeChanged(0, mBookmarkCategoryDataList.size, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_url_category,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read; with no payload the row gets a full bind from stored
        // state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is CategoryViewHolder) {
                holder.setStatus(payloads[0] as Int)
            }
        }
    }

    override fun getItemCount(): Int = mBookmarkCategoryDataList.size

    private inner class CategoryViewHolder(itemView: View) :
        ViewHolder(itemView) {
        private val binding = ItemUrlCategoryBinding.bind(itemView)
        private val mWholeLayout = binding.wholeLayout
        private val mCategoryTextView = binding.categoryTextView

        /**
         * Reports the row's current adapter position, ignoring rapid repeat taps; it does not
         * change the highlight itself.
         */
        private val mOnClickListener = View.OnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick() && mOnListSelectedListener != null) {
                mOnListSelectedListener?.onClick(adapterPosition)
            }
        }

        fun onBindViewHolder(position: Int) {
            // Writing the entry first keeps the !! lookups below from throwing. A full bind
            // keeps a stored state and only defaults a row without one to unselected.
            mSelectedMap.getOrPut(position) { false }
            mCategoryTextView.text = mBookmarkCategoryDataList[position].name
            mWholeLayout.setOnClickListener(mOnClickListener)
            // Runs once per setList: the flag is cleared here, so later binds of row 0 use its
            // stored state.
            if (position == 0 && mSelectedMap[KEY_FIRST_TIME]!!) {
                mSelectedMap[KEY_FIRST_TIME] = false
                mSelectedMap[0] = true
                setView(true)
            } else {
                setView(mSelectedMap[position]!!)
            }
        }

        /**
         * Selects this row only if it matches the payload and is not already selected; every other
         * case clears it, so selection toggles. Example: with row 0 selected, notifyChanged(2)
         * selects row 2 and clears 0; a second notifyChanged(2) clears row 2 too.
         */
        fun setStatus(position: Int) {
            val isSelected = mSelectedMap[adapterPosition]!!
            if (position == adapterPosition && !isSelected) {
                mSelectedMap[adapterPosition] = true
                setView(true)
            } else {
                mSelectedMap[adapterPosition] = false
                setView(false)
            }
        }

        /**
         * Selection is shown only through the row background drawable.
         */
        private fun setView(isChecked: Boolean) {
            mWholeLayout.setBackgroundResource(
                if (isChecked) R.drawable.shape_corner_8_db5201_background else R.drawable.shape_corner_8_transparent_background
            )
        }
    }
}
