/*
 * Shows invite records as rows holding the ordinal, account name, contact and account type.
 * setList replaces the whole list and triggers a full rebind. Because getItemCount follows the
 * list size, each bound position indexes the list directly.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.InviteRecord
import com.selmetro.proxy_android.databinding.ItemInviteRecordBinding

class InviteRecordRecyclerViewAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Separator placed between the industry label and the sub-account count.
         */
        private const val SYMBOL_VERTICAL = " | "
    }

    private val mInviteRecordUserList: MutableList<InviteRecord.InviteRecordUser> = mutableListOf()

    fun setList(inviteRecordUserList: List<InviteRecord.InviteRecordUser>) {
        mInviteRecordUserList.clear()
        mInviteRecordUserList.addAll(inviteRecordUserList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invite_record, parent, false)
        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mInviteRecordUserList.size
    }

    // Inner class, so rows read the adapter's list directly.
    private inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemInviteRecordBinding.bind(itemView)

        private val mPositionTextView = binding.positionTextView
        private val mAccountTextView = binding.accountTextView
        private val mPhoneTextView = binding.phoneTextView
        private val mTypeTextView = binding.typeTextView

        fun onBindViewHolder(position: Int) {
            val inviteRecordUser = mInviteRecordUserList[position]
            // The ordinal is one-based: position 0 shows "1".
            mPositionTextView.text = (position + 1).toString()
            mAccountTextView.text = inviteRecordUser.username
            // Mobile is preferred, and a null or empty mobile shows the email instead.
            mPhoneTextView.text = if (inviteRecordUser.mobile.isNullOrEmpty()) {
                inviteRecordUser.email
            } else {
                inviteRecordUser.mobile
            }

            // Industry accounts show the label, the separator and the sub-account count, for
            // example the label followed by " | 3". Personal accounts show only the personal
            // label.
            mTypeTextView.text = if (inviteRecordUser.isIndustry) {
                "${itemView.context.getString(R.string.text_industry)}$SYMBOL_VERTICAL${inviteRecordUser.numOfSubAccount}"
            } else {
                itemView.context.getString(R.string.text_personal)
            }
        }
    }
}
