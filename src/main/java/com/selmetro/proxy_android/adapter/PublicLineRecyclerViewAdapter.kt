/*
 * Shows group lines in a RecyclerView and lets the user build an ordered chain of selected lines,
 * up to a hop count, kept in the shared LineSelectActivity.mSelectedLineList. setList replaces the
 * shown lines, stores the hop limit and listener, and redraws. Each bound row reads the shared
 * selection list to show its 1-based place in the chain, and reads HomeFragment.g_listLine for its
 * latency. Row clicks change the shared selection and redraw every row, while star clicks flip the
 * icon and hand the position to the listener.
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
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.databinding.ItemPublicLineBinding
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.listener.OnLineSelectedListener
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.util.Tool
import com.selmetro.proxy_android.viewmodel.home.PublicLineApiViewModel
import com.yy.baselibrary.util.ToastUtil

import java.util.ArrayList
import java.util.HashMap

import timber.log.Timber

class PublicLineRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mGroupLineList: MutableList<GroupLine> = ArrayList()
    /**
     * Keyed by adapter position and written only through setFavoriteStatus.
     */
    private var mCollectedMap: MutableMap<Int, Boolean> = HashMap()
    /**
     * Maps an index in the list passed to setList to that line's id; initMap overwrites keys by
     * index and does not remove keys from a longer earlier list.
     */
    private var mSelectedMap: MutableMap<Int, Int> = HashMap()
    /**
     * Maximum number of lines the selection may hold; stays 1 until setList supplies a value.
     */
    private var mNumOfHops: Int = 1
    /**
     * Stays null until setList, and the click handler does nothing while it is null.
     */
    private var mOnLineSelectedListener: OnLineSelectedListener? = null

    fun setList(
        groupLineList: List<GroupLine>,
        numOfHops: Int,
        currentGroupLineList: List<GroupLine>,
        onLineSelectedListener: OnLineSelectedListener
    ) {
        Timber.d("setList(), groupLineList = $groupLineList, currentGroupLineList = $currentGroupLineList ")
        Tool.printLinesName(
            listLine = LineSelectActivity.mSelectedLineList,
            tag = "PublicLineRecyclerViewAdapter, setList()"
        )
        mGroupLineList.clear()
        mGroupLineList.addAll(groupLineList)
        mNumOfHops = numOfHops
        mOnLineSelectedListener = onLineSelectedListener
        initMap(currentGroupLineList)
        // The whole list is redrawn because both the rows and the selection marks may have
        // changed.
        notifyDataSetChanged()
    }

    fun setFavoriteStatus(position: Int, isFavorite: Boolean) {
        mCollectedMap[position] = isFavorite
    }

    /**
     * Example: current lines with ids 7 and 3 give {0=7, 1=3}.
     */
    private fun initMap(currentGroupLineList: List<GroupLine>) {
        var index = 0
        for (line in currentGroupLineList) {
            mSelectedMap[index] = line.id
            index++
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_public_line, parent, false)
        return PublicLineViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PublicLineViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mGroupLineList.size
    }

    private inner class PublicLineViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPublicLineBinding.bind(itemView)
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
        private var mPublicLineApiViewModel: PublicLineApiViewModel? = null


        fun onBindViewHolder(position: Int) {
            Timber.d("onBindViewHolder(), position = $position")
            val line = mGroupLineList[position]
            mLineNameTextView.text = line.name
            mIpTextView.text = line.serverAddress
            // Rows are recycled, so the number and mask are reset before the selection loop sets
            // them again.
            mSelectedLineNumberTextView.text = ""
            mSelectedLineNumberTextView.visibility = View.INVISIBLE
            mCurrentLineMaskLayout.visibility = View.GONE

            // Example: a selection of ids [5, 9] gives the row for id 9 the number "2"; the loop
            // has no break, so if an id appears twice, its last place is shown.
            var index = 0
            for (myLine in LineSelectActivity.mSelectedLineList) {
                if (myLine.id == line.id) {
                    mSelectedLineNumberTextView.text = (index + 1).toString()
                    mSelectedLineNumberTextView.visibility = View.VISIBLE
                    mCurrentLineMaskLayout.visibility = View.VISIBLE
                }
                index++
            }


            Glide.with(itemView.context)
                .load(line.getAreaFlag)
                .into(mCountryImageButton)


            // Both views share one listener, which tells them apart by reference.
            mWholeLayout.setOnClickListener(mOnClickListener)
            mFavouriteImageButton.setOnClickListener(mOnClickListener)

            setFavorite(line.isFavourite)
            // This runs after the selection loop, so a line that does not allow connection has its
            // selection number hidden again.
            setBackground(line.isAllowConnection)


            // The `!!` throws if HomeFragment.g_listLine is null; the latency is taken from the
            // first entry whose id matches this row.
            for (g_line in HomeFragment.g_listLine!!) {
                if (g_line.id == mGroupLineList[position].id) {
                    mPingTextView.text =
                        g_line.latency.toString() + itemView.context.getString(R.string.text_ms)
                    break
                }
            }
        }

        /**
         * With no listener, clicks neither change the selection nor the star.
         */
        private val mOnClickListener = View.OnClickListener { v ->
            if (mOnLineSelectedListener == null)
                return@OnClickListener

            if (v === mWholeLayout) {
                // bindingAdapterPosition is read at click time, so it names the row's current
                // position, not the one it was bound at.
                val groupLine = mGroupLineList[bindingAdapterPosition]
                if (groupLine.isAllowConnection) {
                    // Example with numOfHops = 2: [A] plus B gives [A, B]; [A, B] plus C gives [A,
                    // C]; tapping A on [A, C] gives [C].
                    if (LineSelectActivity.mSelectedLineList.size < mNumOfHops) {
                        // contains compares GroupLine objects with equals, while removal matches
                        // on id only.
                        if (!LineSelectActivity.mSelectedLineList.contains(groupLine))
                            LineSelectActivity.mSelectedLineList.add(groupLine)
                        else
                            LineSelectActivity.mSelectedLineList.removeIf { groupLine.id == it.id }
                    } else {
                        // Hop limit reached: the last selected line is replaced by the new one
                        if (!LineSelectActivity.mSelectedLineList.contains(groupLine)) {
                            LineSelectActivity.mSelectedLineList.removeAt(
                                LineSelectActivity.mSelectedLineList.size - 1
                            )
                            LineSelectActivity.mSelectedLineList.add(groupLine)
                        } else
                            LineSelectActivity.mSelectedLineList.removeIf { groupLine.id == it.id }
                    }
                    Tool.printLinesName(
                        listLine = LineSelectActivity.mSelectedLineList,
                        tag = "PublicLineRecyclerViewAdapter, View.OnClickListener()"
                    )
                    // Removing a line moves the numbers on other rows, so every row is rebound.
                    notifyDataSetChanged()
                } else {
                    ToastUtil.showBigToast(
                        itemView.context,
                        itemView.context.getString(R.string.toast_buy_higher_plan_to_use)
                    )
                }
            } else if (v === mFavouriteImageButton) {
                // Only the icon is flipped here; the model's isFavourite is left unchanged, and
                // the listener receives just the position.
                val isFavourite = !mGroupLineList[bindingAdapterPosition].isFavourite
                setFavorite(isFavourite)
                mOnLineSelectedListener?.onFavouriteClick(
                    position = bindingAdapterPosition
                )
            }

        }


        private fun setFavorite(isFavorite: Boolean) {
            mFavouriteImageButton.setImageResource(if (isFavorite) R.mipmap.ic_star_fill else R.mipmap.ic_star_empty)
        }

        private fun getFixedPing(groupLine: GroupLine): String {
            // When serverAddress is null, the safe call yields null, so the result is the text
            // "null".
            return groupLine.serverAddress?.let { PingUtil.getRTT2(it) }.toString()
        }

        /**
         * A line that does not allow connection hides its star and latency and shows the disabled
         * mask, so a row can look either selectable or blocked, not both.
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
