/*
 * Shows a list of lines in a RecyclerView, one row per line up to a count the caller sets. Each
 * row has its ordinal, a flag image loaded with Glide, a name and a latency text. The caller fills
 * the list through setList, which also stores the selection listener, or replaces it through
 * notifyListItem, and both trigger a full rebind. Row latency is looked up by line id in
 * HomeFragment.g_listLine, so that list must be set before rows bind. A payload bind swaps a row's
 * name and flag for a given GroupLine and records it in mSelectedMap by row position, and a tap on
 * a row reports its adapter position to the listener.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.databinding.ItemHomeLineBinding
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.PingUtil
import com.yy.baselibrary.util.SharedPreferencesHelper

import java.util.Locale

import timber.log.Timber

class HomeLineRecyclerViewAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SYMBOL_DASH: String = "-"
    }

    // Row count reported by getItemCount, which may differ from the list size (see setList).
    private var mItemSize = 0

    private val mGroupLineList: MutableList<GroupLine> = mutableListOf()

    // Written by updateNodeInfo and keyed by the row's adapter position, so a later update for the
    // same position replaces the earlier entry.
    private val mSelectedMap: MutableMap<Int, GroupLine> = mutableMapOf()

    private var mOnListSelectedListener: OnListSelectedListener? = null

    fun setList(
        itemSize: Int,
        groupLineList: List<GroupLine>,
        onListSelectedListener: OnListSelectedListener
    ) {
        Timber.d("setList(), itemSize = $itemSize, groupLineList = $groupLineList")

        // Clamps the count to the list size: itemSize 5 with three lines gives 3, while itemSize 2
        // gives 2.
        mItemSize = if (itemSize > groupLineList.size) groupLineList.size else itemSize
        // An empty list or a non-positive itemSize ends up here. The single row then binds
        // nothing, because the holder's onBindViewHolder checks the list size first.
        if (mItemSize <= 0) {
            Timber.d("setList(), Error, itemSize = $itemSize ")
            // Always show at least one item
            mItemSize = 1
        }

        mGroupLineList.clear()
        mGroupLineList.addAll(
            groupLineList
        )
        mOnListSelectedListener = onListSelectedListener
        // Full rebind, since both the count and the content may have changed.
        notifyDataSetChanged()
    }

    // Unlike setList, the count becomes exactly the list size, so an empty list shows no rows, and
    // the stored listener is left unchanged.
    fun notifyListItem(groupLineList: List<GroupLine>) {
        mItemSize = groupLineList.size
        mGroupLineList.clear()
        mGroupLineList.addAll(
            groupLineList
        )
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_line,
                parent,
                false
            )
        return LineViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LineViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is LineViewHolder) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                // Only the first payload is used, and it must be a GroupLine or the cast throws.
                // The row keeps its ordinal and latency text.
                holder.updateNodeInfo(payloads[0] as GroupLine)
            }
        }
    }

    override fun getItemCount(): Int {
        return mItemSize
    }

    // Inner class, so it reads the adapter's list, count, map and listener directly. Each holder
    // keeps its own country lookup cache.
    private inner class LineViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var mCountryMap: MutableMap<String, String?>? = null

        private val binding: ItemHomeLineBinding = ItemHomeLineBinding.bind(itemView)

        private val mWholeLayout: ConstraintLayout = binding.wholeLayout
        private val mLineCountTextView: TextView = binding.lineCountTextView
        private val mFlagImageView: ImageView = binding.flagImageView
        private val mNodeTitleTextView: TextView = binding.nodeTitleTextView
        private val mSpeedTextView: TextView = binding.speedTextView
        private val mPingStatusImageButton: ImageButton = binding.pingStatusImageButton

        fun onBindViewHolder(position: Int) {
            Timber.d("onBindViewHolder(), position = $position")
            if (mGroupLineList.size > 0) {
                // A position past the last line falls back to the last line instead of throwing.
                val line =
                    if (mGroupLineList.size - 1 < position) mGroupLineList[mGroupLineList.size - 1]
                    else mGroupLineList[position]

                mLineCountTextView.text = (position + 1).toString()
                // The ordinal is hidden when only one row is shown.
                mLineCountTextView.visibility =
                    if (mItemSize == 1) View.GONE else View.VISIBLE
                mNodeTitleTextView.text = line.name
                // For a line with that literal name the flag is cleared instead of loaded.
                if (line.name != "未使用") {
                    Glide.with(itemView.context).load(line.getAreaFlag).into(mFlagImageView)
                } else {
                    Glide.with(itemView.context).clear(mFlagImageView)
                }
                Timber.d("g_listLine = ${HomeFragment.g_listLine}")
                // HomeFragment.g_listLine must be non-null here or this throws. The speed text is
                // cleared, then set when an id matches, and the last match wins.
                mSpeedTextView.text = ""
                for (sdkLine in HomeFragment.g_listLine!!) {
                    if (sdkLine.id == line.id) {
                        mSpeedTextView.text = "${sdkLine.latency}ms"
                    }
                }
                // Set on every bind. The listener reads bindingAdapterPosition at click time, so
                // the reported position stays current after rows move.
                mWholeLayout.setOnClickListener(mOnClickListener)
            }
        }

        fun updateNodeInfo(groupLine: GroupLine) {
            Timber.d("updateNodeInfo(), groupLine = $groupLine")
            mSelectedMap[this.bindingAdapterPosition] = groupLine
            // The title becomes the country name for the area code, or null (blank text) when the
            // code is missing or not found.
            mNodeTitleTextView.text = getCountry(groupLine.areaCode.orEmpty())
            Glide.with(itemView.context).load(groupLine.getAreaFlag).into(mFlagImageView)
        }

        /**
         * Builds the lookup once per holder from the country_info array. Each entry is split on
         * dashes, and its upper-cased fourth part becomes the key while its third part becomes the
         * value, so an entry "a-b-c-d" maps "D" to "c". Every entry needs at least four parts or
         * the indexing throws. Lookup ignores case because both sides are upper-cased with
         * Locale.ROOT.
         */
        private fun getCountry(areaCode: String): String? {
            val countryArr = itemView.context.resources.getStringArray(R.array.country_info)
            val countryList = countryArr.toList()
            if (mCountryMap == null) {
                mCountryMap = HashMap()
                for (country in countryList) {
                    val item = country.split(SYMBOL_DASH)
                    mCountryMap!![item[3].uppercase(Locale.ROOT)] = item[2]
                }
            }
            return mCountryMap!![areaCode.uppercase(Locale.ROOT)]
        }

        private val mOnClickListener = View.OnClickListener { view: View ->
            if (mOnListSelectedListener == null) return@OnClickListener
            when (view) {
                mWholeLayout -> {
                    mOnListSelectedListener?.onClick(this.bindingAdapterPosition)
                }
                else -> Unit
            }
        }

        /**
         * Returns the measured ping as text when it is 1 or more. Otherwise it falls back to the
         * value saved under the line id in the saved_group_line_ping preference map, which becomes
         * the text "null" when there is no entry.
         */
        private fun getFixedPing(groupLine: GroupLine): String {
            Timber.d("getFixedPing(), groupLine = $groupLine")
            val ping: Int? =
                groupLine.serverAddress?.let { serverAddress -> PingUtil.getPing(serverAddress) }

            val pingMap = SharedPreferencesHelper.getInstance().getHashMap(
                itemView.context,
                "saved_group_line_ping"
            ) as Map<Int, String>

            val fixedPing: String
            if (ping!! < 1) {
                Timber.d("getFixedPing(), ping = ${pingMap[groupLine.id]}")
                fixedPing = pingMap[groupLine.id].toString()
            } else {
                Timber.d("getFixedPing(), ping = $ping")
                fixedPing = ping.toString()
            }
            return fixedPing
        }
    }

}
