/*
 * Lists transaction records and lets the caller show all of them, only income or only outcome, by
 * filtering with a numeric code string. setList fills both a master list and a displayed list. The
 * Filter rebuilds the displayed list from the master list using TransactionRecord.isIncome or
 * isOutcome, and binding and counting read only the displayed list. Each row shows its 1-based
 * place in the displayed list, a type label from a string resource, a formatted date and an amount
 * with a currency sign.
 */
package com.selmetro.proxy_android.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.TransactionRecord
import com.selmetro.proxy_android.databinding.ItemTransactionRecordBinding
import com.yy.baselibrary.util.DateFormatManager
import com.yy.baselibrary.util.FunctionUtil

class TransactionRecordRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val mTransactionRecordList: MutableList<TransactionRecord> = mutableListOf()
    private val mFilterList: MutableList<TransactionRecord> = mutableListOf()

    fun setList(transactionRecordList: MutableList<TransactionRecord>) {
        // An empty list returns early, so the previously loaded records and the current filter
        // stay on screen.
        if (transactionRecordList.isEmpty()) return
        mTransactionRecordList.clear()
        mTransactionRecordList.addAll(transactionRecordList)
        mFilterList.clear()
        mFilterList.addAll(transactionRecordList)
        notifyDataSetChanged()
    }

    /**
     * Creates a RecordViewHolder
     *
     * @param parent view group
     * @param viewType item view type
     *
     * @return RecordViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            RecordViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_transaction_record, parent, false))

    /**
     * Binds the data and the item view
     *
     * @param holder ViewHolder
     * @param position item position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecordViewHolder -> holder.onBindViewHolder(position)
        }
    }

    /**
     * Counts only the rows that passed the current filter.
     */
    override fun getItemCount(): Int = mFilterList.size

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A constraint with any non-digit character falls back to FILTER_ALL. A digit
                // string is parsed, so "1" selects income and "2" reaches the else branch.
                val filterCode = if (!constraint?.let { TextUtils.isDigitsOnly(it) }!!) FILTER_ALL else constraint.toString().toInt()
                val tempList: MutableList<TransactionRecord> = mutableListOf()
                when (filterCode) {
                    FILTER_ALL -> {
                        tempList.addAll(mTransactionRecordList)
                    }
                    FILTER_INCOME -> {
                        mTransactionRecordList.forEach {
                            if (it.isIncome()) {
                                tempList.add(it)
                            }
                        }
                    }
                    // any other code selects outcome records
                    else -> {
                        mTransactionRecordList.forEach {
                            if (it.isOutcome()) {
                                tempList.add(it)
                            }
                        }
                    }
                }
                // count is set here because publishResults checks it before copying values.
                return FilterResults().apply {
                    values = tempList
                    count = tempList.size
                }
            }

            /**
             * Runs on the UI thread after performFiltering. A count of zero leaves the displayed
             * list empty, and all rows are redrawn either way.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                mFilterList.clear()
                if (results!!.count > 0) {
                    mFilterList.addAll(results.values as Collection<TransactionRecord>)
                }
                notifyDataSetChanged()
            }
        }
    }

    private inner class RecordViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemTransactionRecordBinding.bind(itemView)
        private val mPositionTextView: TextView
        private val mTypeTextView: TextView
        private val mDateTextView: TextView
        private val mAmountTextView: TextView

        init {
            mPositionTextView = binding.positionTextView
            mTypeTextView = binding.typeTextView
            mDateTextView = binding.dateTextView
            mAmountTextView = binding.amountTextView
        }

        fun onBindViewHolder(position: Int) {
            // Reads the filtered list, matching what getItemCount reports.
            val transactionRecord = mFilterList[position]
            // Numbering follows the filtered list, so the same record can show a different number
            // under each filter.
            mPositionTextView.text = (position + 1).toString()
            // getTypeName holds a string resource id, which is resolved against the item view's
            // context.
            mTypeTextView.text = itemView.context.getString(transactionRecord.getTypeName)
            // processedAt is scaled by 1000 before formatting, so 86400 is passed as 86400000.
            mDateTextView.text = DateFormatManager.getDotDateWithoutTimeText(transactionRecord.processedAt * 1000L)
            // The amount is formatted by FunctionUtil.getTwoDigitFloat and prefixed with the
            // U+00A5 currency sign.
            mAmountTextView.text = "\u00A5${FunctionUtil.getTwoDigitFloat(transactionRecord.amount)}"
        }
    }

    companion object {

        /**
         * Codes that the filter reads from the constraint string.
         */
        private const val FILTER_ALL = 0
        private const val FILTER_INCOME = 1
        private const val FILTER_OUTCOME = 2
    }
}
