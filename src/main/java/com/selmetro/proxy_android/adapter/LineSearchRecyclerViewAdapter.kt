/*
 * Shows a searchable list of GroupLine rows and reports taps and search outcomes to one
 * OnLineSearchListener. setList stores the given lines twice: as the source list mGroupLineList
 * and as the shown list mFilterList. Call it before filtering, so the filter has lines to scan and
 * a listener to notify. Each query scans the source list, and publishResults replaces the shown
 * list and tells the listener whether anything matched. Rows bind from the shown list, and a tap
 * maps the row back to its index in the full list before calling the listener.
 */
package com.selmetro.proxy_android.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.databinding.ItemLineSearchBinding

class LineSearchRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Unfiltered source list that only setList changes; the filter scans it and the click handler
     * maps tapped rows back into it.
     */
    private val mGroupLineList = mutableListOf<GroupLine>()
    /**
     * Lines currently shown; getItemCount and row binding both read it, so every change is
     * followed by notifyDataSetChanged.
     */
    private val mFilterList = mutableListOf<GroupLine>()
    private var mOnLineSearchListener: OnLineSearchListener? = null

    fun setList(groupLineList: List<GroupLine>, onLineSearchListener: OnLineSearchListener) {
        mGroupLineList.clear()
        mGroupLineList.addAll(groupLineList)
        mFilterList.clear()
        mFilterList.addAll(groupLineList)
        mOnLineSearchListener = onLineSearchListener
        // A full refresh is used because both lists are replaced wholesale, with no per-item diff.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_line_search, parent, false)

        return LineSearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LineSearchViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, so a search with no matches shows zero rows.
        return mFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = if (TextUtils.isEmpty(constraint.toString())) "" else constraint.toString()

                // Each filter pass builds its own list. publishResults copies its contents
                // into mFilterList, so mFilterList does not keep the returned list itself.
                val tempList = mutableListOf<GroupLine>()

                // An empty query restores every line, so clearing the search box shows the whole
                // list again.
                if (TextUtils.isEmpty(charString)) {
                    tempList.addAll(mGroupLineList)
                } else {
                    mGroupLineList.forEach {
                        // Both checks are case-sensitive substring matches because ignoreCase is
                        // false; for example, a name "East 1" matches "East" but not "east".
                        if (it.areaCode!!.contains(charString, false) || it.name!!.contains(charString, false)) {
                            tempList.add(it)
                        }
                    }
                }

                return FilterResults().apply {
                    values = tempList
                    count = tempList.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                mFilterList.clear()
                // With a zero count mFilterList stays empty, so no rows are shown and the listener
                // gets false.
                if (filterResults.count > 0) {
                    mFilterList.addAll(filterResults.values as Collection<GroupLine>)
                    mOnLineSearchListener?.onResult(true)
                } else {
                    mOnLineSearchListener?.onResult(false)
                }
                notifyDataSetChanged()
            }
        }
    }

    private inner class LineSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemLineSearchBinding = ItemLineSearchBinding.bind(itemView)
        private var mWholeLayout: ConstraintLayout? = binding.wholeLayout
        private var mDetailLayout: LinearLayout? = binding.detailLayout
        private var mCountryImageButton: ImageButton? = binding.countryImageButton
        private var mLineNameTextView: TextView? = binding.lineNameTextView
        private var mIpTextView: TextView? = binding.ipTextView
        private var mPingTextView: TextView? = binding.pintTextView

        fun onBindViewHolder(position: Int) {
            // The position indexes the filtered list, not the full list.
            val line = mFilterList[position]

            mLineNameTextView?.text = line.name
            mIpTextView?.text = line.serverAddress
            mPingTextView?.text = "ms"

            mCountryImageButton?.let { countryImageButton ->
                Glide.with(itemView.context)
                    .load(line.getAreaFlag)
                    .into(countryImageButton)
            }

            // The same listener instance is reused on every bind, and setOnClickListener replaces
            // any earlier one, so rebinding adds no extra handlers.
            mWholeLayout?.setOnClickListener(mOnClickListener)
        }

        /**
         * The row's position is in the filtered list; the listener gets the line's position in the
         * full list given to setList, which is the list the screen indexes.
         */
        private val mOnClickListener = View.OnClickListener {
            // Taps are ignored until setList has supplied a listener.
            val listener = mOnLineSearchListener ?: return@OnClickListener
            when (it) {
                mWholeLayout -> {
                    val position = bindingAdapterPosition
                    // NO_POSITION occurs while the row is being removed or before layout catches
                    // up, and indexing mFilterList with it would be out of range.
                    if (position == RecyclerView.NO_POSITION) return@OnClickListener
                    // indexOf matches by equals and returns the first match; for example, filtered
                    // row 0 may map back to full-list index 5.
                    listener.onClick(mGroupLineList.indexOf(mFilterList[position]))
                }
            }
        }
    }

    /**
     * onClick receives indices into the full list, and onResult fires after every filter pass.
     */
    interface OnLineSearchListener {
        fun onClick(position: Int)
        fun onResult(hasResult: Boolean)
    }
}
