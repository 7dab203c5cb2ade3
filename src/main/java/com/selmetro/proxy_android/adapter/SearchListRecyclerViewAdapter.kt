/*
 * Shows a searchable list of country entries and reports the tapped one to a listener. Each entry
 * is a single dash-separated string holding a code and two names. setDataList loads entries into
 * both a master list and a displayed list. The Filter narrows the displayed list by a
 * case-insensitive substring match against the master list, and every bind and count reads only
 * the displayed list. Each view holder splits its entry when bound and keeps the pieces, so a
 * later click can hand them to the listener and toast the FIELD_ZH_NAME part.
 */
package com.selmetro.proxy_android.adapter

import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.selmetro.proxy_android.R
import java.util.Locale

class SearchListRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full set of entries; the filter always searches this list, never the displayed one.
     */
    private val mDataList: MutableList<String> = mutableListOf()
    /**
     * Entries currently shown; getItemCount and binding read from here, and publishResults
     * replaces its contents.
     */
    private val mFilterList: MutableList<String> = mutableListOf()
    private var mOnCountryItemSelectedListener: OnCountryItemSelectedListener? = null
    private var mDialog: Dialog? = null

    /**
     * Appends to whatever both lists already hold, so the displayed list starts out showing every
     * loaded entry. The listener may be null, in which case taps only show a toast.
     */
    fun setDataList(dataList: List<String>, onCountryItemSelectedListener: OnCountryItemSelectedListener?) {
        mDataList.addAll(dataList)
        mFilterList.addAll(dataList)
        mOnCountryItemSelectedListener = onCountryItemSelectedListener
        notifyDataSetChanged()
    }

    /**
     * Creates a SearchViewHolder
     *
     * @param parent view group
     * @param viewType item view type
     *
     * @return SearchViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_list, parent, false))
    }

    /**
     * Binds the data and the item view
     *
     * @param holder ViewHolder
     * @param position item position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchViewHolder -> holder.onBindViewHolder(position)
        }
    }

    /**
     * @return filter item count
     */
    override fun getItemCount(): Int {
        return mFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on Filter's background thread. Both sides are lowercased with the default
             * locale, so searching "an" matches "Canada" and "JAPAN". An empty constraint copies
             * the whole master list back.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val searchString: String = constraint.toString()
                val tempList: MutableList<String> = mutableListOf()
                if (TextUtils.isEmpty(searchString)) {
                    tempList.addAll(mDataList)
                } else {
                    for (item in mDataList) {
                        if (item.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))) {
                            tempList.add(item)
                        }
                    }
                }
                val filterResults = FilterResults()
                // Each run builds its own list. publishResults copies its contents into
                // mFilterList, so the two lists never share storage.
                filterResults.values = tempList
                return filterResults
            }

            /**
             * Runs on the UI thread after performFiltering, replacing the displayed rows and
             * redrawing all of them.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                mFilterList.clear()
                mFilterList.addAll(results.values as Collection<String>)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * @param position item position
     * @return item id
     */
    override fun getItemId(position: Int): Long {
        // Ids are just positions, so the id of an entry changes whenever the filter moves it to
        // another row.
        return position.toLong()
    }

    /**
     * @param position item position
     * @return item view type is position
     */
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position index.
        return position
    }

    private inner class SearchViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var mItemLayout: RelativeLayout
        private lateinit var mCountryTextView: TextView
        private lateinit var mCountryCodeTextView: TextView

        /**
         * Set on every bind and read by the click listener, so a tap reports the entry most
         * recently bound to this holder.
         */
        private lateinit var mDictNationArray: Array<String>
        private val mOnClickListener: View.OnClickListener

        init {
            mItemLayout = itemView.findViewById(R.id.item_layout)
            mCountryTextView = itemView.findViewById(R.id.country_text_view)
            mCountryCodeTextView = itemView.findViewById(R.id.country_code_text_view)
            mOnClickListener = View.OnClickListener {
                if (it == mItemLayout) {
                    // The toast below is shown whether or not a listener is set.
                    if (mOnCountryItemSelectedListener != null) {
                        mOnCountryItemSelectedListener!!.onClick(mDictNationArray[FIELD_CODE],
                                mDictNationArray[FIELD_ENG_NAME], mDictNationArray[FIELD_ZH_NAME])
                    }
                    ToastUtils.showShort(mDictNationArray[FIELD_ZH_NAME])
                }
            }
        }

        fun onBindViewHolder(position: Int) {
            // An entry needs at least three dash-separated parts or the indexing below throws, and
            // parts after the third are ignored. For "44-Name-Other", the row shows "Name Other"
            // and "(+44)".
            mDictNationArray = mFilterList[position].split(SYMBOL_DASH).toTypedArray()
            mCountryTextView.text = StringBuilder().append(mDictNationArray[FIELD_ENG_NAME])
                    .append(SYMBOL_EMPTY).append(mDictNationArray[FIELD_ZH_NAME]).toString()
            mCountryCodeTextView.text = StringBuilder().append(SYMBOL_LEFT_BRACKET).append(SYMBOL_PLUS)
                    .append(mDictNationArray[FIELD_CODE]).append(SYMBOL_RIGHT_BRACKET).toString()
            mItemLayout.setOnClickListener(mOnClickListener)
        }
    }

    /**
     * Being Parcelable lets the listener travel in a Bundle or Intent. The default writeToParcel
     * stores only the flags int, and implementers still supply describeContents.
     */
    interface OnCountryItemSelectedListener : Parcelable {

        fun onClick(code: String, engName: String, zhName: String)

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(flags)
    }

    companion object {
        private const val SYMBOL_DASH: String = "-"
        private const val SYMBOL_EMPTY: String = " "
        private const val SYMBOL_LEFT_BRACKET: String = "("
        private const val SYMBOL_RIGHT_BRACKET: String = ")"
        private const val SYMBOL_PLUS: String = "+"
        private const val FIELD_CODE: Int = 0
        private const val FIELD_ENG_NAME: Int = 1
        private const val FIELD_ZH_NAME: Int = 2
    }
}
