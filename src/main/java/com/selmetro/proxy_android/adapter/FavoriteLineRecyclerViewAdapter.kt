/*
 * Shows lines as rows in a RecyclerView and lets the user pick up to a set number of hops from
 * them. setList fills the adapter's lists, stores the hop count and listener, then redraws
 * everything. Each bind fills one row from mGroupLineList, reads its ping from the shared
 * sortPingsMap and its pick order from the shared mSelectedLineList. Clicking a row edits
 * mSelectedLineList and redraws all rows so that every row's order number is refreshed. Clicking
 * the favourite button hands the row position to the listener, and rows whose line does not allow
 * connection are masked and leave the selection unchanged.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.LineSelectActivity.Companion.mSelectedLineList
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.databinding.ItemFavoriteLineBinding
import com.selmetro.proxy_android.fragment.FavoriteLineFragment.Companion.sortPingsMap
import com.selmetro.proxy_android.listener.OnLineSelectedListener
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.util.Tool
import com.yy.baselibrary.util.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class FavoriteLineRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnLineSelectedListener: OnLineSelectedListener? = null
    private val mGroupLineList = mutableListOf<GroupLine>()
    private val mCurrentGroupLineList = mutableListOf<GroupLine>()
    private val mSelectedMap = mutableMapOf<Int, Int>()
    /**
     * Upper limit on how many lines mSelectedLineList may hold; stays 1 until setList gives
     * another value.
     */
    private var mNumOfHops = 1

    fun setList(
        groupLineList: List<GroupLine>,
        numOfHops: Int,
        currentGroupLineList: List<GroupLine>,
        onLineSelectedListener: OnLineSelectedListener
    ) {
        // The lists are vals, so they are cleared and refilled from the caller's lists rather than
        // replaced.
        mGroupLineList.clear()
        mGroupLineList.addAll(groupLineList)
        mNumOfHops = numOfHops
        mCurrentGroupLineList.clear()
        mCurrentGroupLineList.addAll(currentGroupLineList)
        mOnLineSelectedListener = onLineSelectedListener
        initMap(currentGroupLineList)
        // A full redraw is needed because the row count and any row's number, ping or mask may
        // change.
        notifyDataSetChanged()
    }

    private fun initMap(currentGroupLineList: List<GroupLine>) {
        for ((i, line) in currentGroupLineList.withIndex()) mSelectedMap[i] = line.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_line, parent, false)
        return FavouriteViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes only FavouriteViewHolder, so every row is bound here.
        if (holder is FavouriteViewHolder) holder.onBindViewHolder(position)
    }

    override fun getItemCount(): Int {
        return mGroupLineList.size
    }

    inner class FavouriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemFavoriteLineBinding.bind(itemView)
        private val mWholeLayout: ConstraintLayout = binding.wholeLayout
        private val mDetailLayout: LinearLayout = binding.detailLayout
        private val mCurrentLineMaskLayout: LinearLayout = binding.currentLineMaskLayout
        private val mDisableLineMaskLayout: LinearLayout = binding.disableLineMaskLayout
        private val mFavouriteImageButton: ImageButton = binding.favoriteImageButton
        private val mCountryImageButton: ImageButton = binding.countryImageButton
        private val mLineNameTextView: TextView = binding.lineNameTextView
        private val mIpTextView: TextView = binding.ipTextView
        private val mPingTextView: TextView = binding.pintTextView
        private val mSelectedLineNumberTextView: TextView = binding.selectedLineNumberTextView

        fun onBindViewHolder(position: Int) {
            // position indexes mGroupLineList, the same list getItemCount counts.
            val mGroupLine = mGroupLineList[position]
            mLineNameTextView.text = mGroupLine.name
            mIpTextView.text = mGroupLine.serverAddress
            // The ping text is set inside a Main-dispatcher block because views may only be
            // touched on the main thread; any exception there is only logged.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    withContext(Dispatchers.Main) {
                        // With no sortPingsMap or no entry for this id, the text is left empty.
                        val ping = sortPingsMap?.get(mGroupLine.id)
                        // For example a ping of 42 is shown as 42 followed by the text_ms string.
                        mPingTextView.text = if (ping == null) "" else "${ping}${
                            itemView.context.getString(
                                R.string.text_ms
                            )
                        }"
                    }
                } catch (e: Exception) {
                    Timber.d("onBindViewHolder(), Exception = ${e.message}")
                }
            }

            // The holder may be recycled from another row, so its number and mask are reset before
            // the selection is checked.
            mSelectedLineNumberTextView.text = ""
            mSelectedLineNumberTextView.visibility = View.INVISIBLE
            mCurrentLineMaskLayout.visibility = View.GONE
            // The number shown is the line's 1-based place in mSelectedLineList, so a line at
            // index 1 shows 2.
            for ((i, line) in mSelectedLineList.withIndex()) {
                if (line.id == mGroupLine.id) {
                    mSelectedLineNumberTextView.text = (i + 1).toString()
                    mSelectedLineNumberTextView.visibility = View.VISIBLE
                    mCurrentLineMaskLayout.visibility = View.VISIBLE
                }
            }

            Glide.with(itemView.context).load(mGroupLine.getAreaFlag).into(mCountryImageButton)
            mWholeLayout.setOnClickListener(mOnClickListener)
            mFavouriteImageButton.setOnClickListener(mOnClickListener)
            // Called last so that a line which does not allow connection hides the pick number set
            // above, even when it is in mSelectedLineList.
            setBackground(mGroupLine.isAllowConnection)
        }

        /**
         * Shared by the whole row and the favourite button; the clicked view decides which action
         * runs, and nothing happens until setList has supplied a listener.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            if (mOnLineSelectedListener == null) return@OnClickListener

            if (view == mWholeLayout) {
                // bindingAdapterPosition is read at click time, so it gives the row's current
                // place in mGroupLineList.
                val groupLine = mGroupLineList[bindingAdapterPosition]
                if (groupLine.isAllowConnection) {
                    // While the list has room, a click adds the line or removes it if already
                    // picked; with mNumOfHops 2 and picks [A, B], clicking C gives [A, C] and
                    // clicking A gives [B].
                    if (mSelectedLineList.size < mNumOfHops) {
                        if (!mSelectedLineList.contains(groupLine))
                            mSelectedLineList.add(groupLine)
                        else
                            mSelectedLineList.removeIf { it.id == groupLine.id }
                    } else {
                        // Replace the last selected hop with the new line
                        if (!mSelectedLineList.contains(groupLine)) {
                            mSelectedLineList.removeAt(mSelectedLineList.size - 1)
                            mSelectedLineList.add(groupLine)
                        } else
                            mSelectedLineList.removeIf { it.id == groupLine.id }
                    }
                    Tool.printLinesName(
                        mSelectedLineList,
                        "FavoriteLineRecyclerViewAdapter, View.OnClickListener()"
                    )
                    // Every row is redrawn because removing one pick shifts the numbers shown on
                    // the others.
                    notifyDataSetChanged()
                }
                // A line that does not allow connection never changes the selection; the click
                // only shows this toast.
                if (!groupLine.isAllowConnection) {
                    ToastUtil.showLongToast(
                        itemView.context,
                        R.string.toast_buy_higher_plan_to_use
                    )
                }
            } else if (view == mFavouriteImageButton) {
                // Only the position is passed; what a favourite click does is up to the listener.
                mOnLineSelectedListener?.onFavouriteClick(bindingAdapterPosition)
            }
        }

        private fun getFixedPing(groupLine: GroupLine): String {
            return groupLine.serverAddress?.let { PingUtil.getRTT2(it) }.toString()
        }

        /**
         * Shows the favourite button and ping for a usable line, and for any other line hides them
         * and the pick number and shows the disabled mask.
         */
        private fun setBackground(isAllowConnection: Boolean) {
            if (isAllowConnection) {
                mFavouriteImageButton.visibility = View.VISIBLE
                mPingTextView.visibility = View.VISIBLE
                mDisableLineMaskLayout.visibility = View.GONE
            } else {
                mSelectedLineNumberTextView.visibility = View.INVISIBLE
                mFavouriteImageButton.visibility = View.GONE
                mPingTextView.visibility = View.GONE
                mDisableLineMaskLayout.visibility = View.VISIBLE
            }
        }
    }
}
