/*
 * Shows a list of messages as rows that can be checked for batch selection and expanded to show
 * the full text and an attached image. setList replaces the data and resets both per-row state
 * maps. Each bind then seeds any missing entries: collapse state keyed by adapter position, and
 * check state keyed by the MessageData object itself. Tapping the row toggles its check mark.
 * Tapping the content area toggles expansion and, for an unread message, marks it read and reports
 * the position to the listener. Callers read checkedId to collect the ids of checked messages.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.MessageData
import com.selmetro.proxy_android.databinding.ItemMessageListBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.yy.baselibrary.util.DateFormatManager

class MessageDataRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_COUPON_REDEEM = 3
    }

    private var mIsUsable = false

    private var mOnListSelectedListener: OnListSelectedListener? = null
    private val mMessageDataList = arrayListOf<MessageData>()
    /**
     * Collapse state per adapter position, where true means collapsed; a position gets true the
     * first time it is bound.
     */
    private val mCollapseMap = hashMapOf<Int, Boolean>()
    /**
     * Check state per message object, so lookups follow how MessageData behaves as a map key
     * rather than row position; an entry appears only once its row has been bound.
     */
    private val mCheckMap = hashMapOf<MessageData, Boolean>()

    /**
     * Replaces the whole list; clearing both maps here means no check or expansion state carries
     * over to the new data.
     */
    fun setList(
        messageData: List<MessageData>,
        onListSelectedListener: OnListSelectedListener
    ) {
        mMessageDataList.clear()
        mMessageDataList.addAll(messageData)
        mCollapseMap.clear()
        mCheckMap.clear()
        mOnListSelectedListener = onListSelectedListener
        notifyDataSetChanged()
    }

    fun isChecked(messageData: MessageData): Boolean {
        // A message whose row was never bound has no entry and reports false.
        return mCheckMap[messageData] ?: return false
    }

    /**
     * Collects the messageId of each entry set to true, in HashMap order rather than list order;
     * messages never bound are not included.
     */
    val checkedId: List<Int> get() {
        val idList = arrayListOf<Int>()

        mCheckMap.keys.forEach { messageData ->
            if (mCheckMap[messageData] == true) {
                idList.add(messageData.messageId)
            }
        }
        return idList
    }

    fun setAllChecked() {
        setCheckStatus(true)
    }

    fun setAllUnchecked() {
        setCheckStatus(false)
    }

    /**
     * Changes only entries that already exist, so messages whose rows have not yet been bound stay
     * absent; it then rebinds all rows so the icons are redrawn.
     */
    private fun setCheckStatus(isChecked: Boolean) {
        mCheckMap.keys.forEach { messageData ->
            mCheckMap[messageData] = isChecked
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message_list, parent, false)
        return MessageContentViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is MessageContentViewHolder -> {
                holder.onBindViewHolder(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mMessageDataList.size
    }

    private inner class MessageContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemMessageListBinding.bind(itemView)
        private val mWholeLayout: ConstraintLayout = binding.wholeLayout
        private val mContentLayout: RelativeLayout = binding.contentLayout
        private val mPositionTextView: TextView = binding.positionTextView
        private val mTitleTextView: TextView = binding.titleTextView
        private val mValidPeriodTextView: TextView = binding.validPeriodTextView
        private val mCheckImageButton: ImageButton = binding.checkImageButton
        private val mArrowImageButton: ImageButton = binding.arrowImageButton
        private val mTicketTextView: TextView = binding.ticketTextView
        private val mContentTextView: TextView = binding.contentTextView
        private val mPhotoImageView: ImageView = binding.photoImageView
        private var mMessageData: MessageData? = null

        fun onBindViewHolder(position: Int) {
            mMessageData = mMessageDataList[position]
            // Seeds an unchecked entry before initCheckedStatus reads it with !!, which would
            // throw on a missing key.
            if (!mCheckMap.containsKey(mMessageData!!)) {
                mCheckMap[mMessageData!!] = false
            }

            // Shows a 1-based index; for example, position 0 shows 1.
            mPositionTextView.text = "${(position + 1)}"
            mTitleTextView.text = mMessageData?.title
            mValidPeriodTextView.text = DateFormatManager.getSimpleDateFormatDashText(
                mMessageData?.getSendTime ?: 0L
            )
            mContentTextView.text = mMessageData?.remark
            // The ticket marker is visible only for unread messages; isRead must be non-null here
            // or !! throws.
            mTicketTextView.visibility = if (mMessageData?.isRead!!) View.GONE else View.VISIBLE
            // When there is no image, the load is cleared so a recycled view does not keep the
            // previous row's picture.
            if (!mMessageData?.imgFile.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load("https://files.example/upload/message/${mMessageData?.imgFile}")
                    .into(mPhotoImageView)
            } else {
                Glide.with(itemView.context).clear(mPhotoImageView)
            }

            // New rows start collapsed; an existing entry keeps the user's choice when the row is
            // rebound.
            if (!mCollapseMap.containsKey(position)) {
                mCollapseMap[position] = true
            }

            setContentView(mCollapseMap[position]!!)

            initCheckedStatus(mMessageData)

            mWholeLayout.setOnClickListener(mOnClickListener)
            mContentLayout.setOnClickListener(mOnClickListener)
        }

        /**
         * Shared by the whole row and the content area, with the clicked view deciding which
         * action runs; rapid repeat taps and a missing listener both make it do nothing.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@OnClickListener
            }

            if (mOnListSelectedListener == null) {
                return@OnClickListener
            }

            when (view) {
                mWholeLayout -> {
                    // Looks the message up by the current adapter position, so the toggle applies
                    // to the item now shown at that row.
                    setCheckedStatus(mMessageDataList[bindingAdapterPosition])
                }
                mContentLayout -> {
                    // The position passed is always bindingAdapterPosition, so this flips the row
                    // between collapsed and expanded.
                    setContentStatus(bindingAdapterPosition)

                    // An already-read message only toggles expansion; the listener is told only
                    // the first time an unread message is opened.
                    if (mMessageData?.isRead!!) {
                        return@OnClickListener
                    }

                    // Marks the item read in place; the list holds this same object, so a later
                    // rebind also keeps the ticket hidden.
                    mMessageData?.isRead = true
                    mTicketTextView?.visibility = if (mMessageData?.isRead!!) View.GONE else View.VISIBLE
                    mOnListSelectedListener?.onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * An expanded row (collapseStatus false) becomes collapsed, and any other case becomes
         * expanded; the map is written before the views, so a later rebind restores the same
         * state.
         */
        private fun setContentStatus(position: Int) {
            // if true, TextView will be collapsed
            val collapseStatus = mCollapseMap[bindingAdapterPosition]!!

            if (position == bindingAdapterPosition && !collapseStatus) {
                mCollapseMap[bindingAdapterPosition] = true
                setContentView(true)
            } else {
                mCollapseMap[bindingAdapterPosition] = false
                setContentView(false)
            }
        }

        /**
         * Collapsed shows one line of text and a right arrow and hides the image; expanded lifts
         * the line limit, shows a down arrow and shows the image.
         */
        private fun setContentView(isCollapsed: Boolean) {
            if (isCollapsed) {
                mContentTextView.isSingleLine = true
                mContentTextView.maxLines = 1
                mArrowImageButton.setImageResource(R.mipmap.ic_arrow_right)
                mPhotoImageView.visibility = View.GONE
            } else {
                mContentTextView.isSingleLine = false
                mContentTextView.maxLines = Integer.MAX_VALUE
                mArrowImageButton.setImageResource(R.mipmap.ic_down_arrow)
                mPhotoImageView.visibility = View.VISIBLE
            }
        }

        /**
         * Draws the check icon from the stored state and writes back the same value it read, so
         * only the icon changes; it relies on the entry seeded in onBindViewHolder.
         */
        private fun initCheckedStatus(messageData: MessageData?) {
            val status = mCheckMap[messageData]!!

            if (status) {
                mCheckMap[messageData ?: return] = true
                mCheckImageButton.setImageResource(R.mipmap.ic_checked)
            } else {
                mCheckMap[messageData ?: return] = false
                mCheckImageButton.setImageResource(R.mipmap.ic_unchecked)
            }
        }

        /**
         * Flips the stored state and the icon together; a missing entry counts as unchecked and
         * becomes checked.
         */
        private fun setCheckedStatus(messageData: MessageData) {
            if (mCheckMap[messageData] == true) {
                mCheckMap[messageData] = false
                mCheckImageButton.setImageResource(R.mipmap.ic_unchecked)
            } else {
                mCheckMap[messageData] = true
                mCheckImageButton.setImageResource(R.mipmap.ic_checked)
            }
        }
    }
}
