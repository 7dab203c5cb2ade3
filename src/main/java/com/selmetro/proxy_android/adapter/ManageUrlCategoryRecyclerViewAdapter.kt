/*
 * Lists bookmark categories as editable rows and collects the edited names by category id. Binding
 * a row seeds mCategoryMap with that category's stored name, and the row's TextWatcher overwrites
 * the entry as the user types. getCategories builds fresh BookmarkCategoryData objects from the
 * map. It therefore holds only categories whose rows have been bound since the last setList, which
 * clears the map along with the list.
 */
package com.selmetro.proxy_android.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.databinding.ItemManageUrlCategoryBinding

class ManageUrlCategoryRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val SYMBOL_SLASH = "/"
    }

    val mBookmarkCategoryDataList = mutableListOf<BookmarkCategoryData>()
    /**
     * Keyed by category id, so categories with the same id share one entry; a HashMap keeps no
     * order, so getCategories need not follow list order.
     */
    val mCategoryMap = hashMapOf<Int, String>()

    fun setList(bookmarkCategoryDataList: List<BookmarkCategoryData>) {
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)

        mCategoryMap.clear()

        notifyDataSetChanged()
    }

    /**
     * Each returned item carries only the id and name taken from the map; its other fields keep
     * BookmarkCategoryData's defaults.
     */
    fun getCategories(): List<BookmarkCategoryData> {
        return mutableListOf<BookmarkCategoryData>().apply {
            mCategoryMap.forEach { (t, u) ->
                val bookmarkCategoryData = BookmarkCategoryData()
                bookmarkCategoryData.id = t
                bookmarkCategoryData.name = u
                add(bookmarkCategoryData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_manage_url_category, parent, false)

        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mBookmarkCategoryDataList.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemManageUrlCategoryBinding.bind(itemView)
        private val mPositionTextView = binding.positionTextView
        private val mContentEditText = binding.contentEditText

        private val mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // adapterPosition is read when the text changes, so the edit is stored under the
                // category currently shown in this row.
                val bookmarkCategoryData = mBookmarkCategoryDataList[adapterPosition]
                mCategoryMap[bookmarkCategoryData.id] = s.toString()
            }
        }

        fun onBindViewHolder(position: Int) {
            val bookmarkCategoryData = mBookmarkCategoryDataList[position]
            // Seeding on bind keeps an unedited row in getCategories; a null name is stored as an
            // empty string.
            mCategoryMap[bookmarkCategoryData.id] = bookmarkCategoryData.name ?: ""

            // Shows a one-based position over the total; for example, index 2 of 5 reads "3/5".
            mPositionTextView.text = buildString {
                append(position + 1)
                append(SYMBOL_SLASH)
                append(mBookmarkCategoryDataList.size)
            }

            mContentEditText.setText(bookmarkCategoryData.name)
            mContentEditText.addTextChangedListener(mTextWatcher)
        }
    }
}
