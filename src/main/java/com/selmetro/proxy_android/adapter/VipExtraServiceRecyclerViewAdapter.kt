/*
 * Shows a list of selectable extra-service rows and remembers, for each adapter position, whether
 * that row is checked. setList replaces the data and the listener, and resets all check state. A
 * tap on a row only reports its position to the listener and changes no state. The state changes
 * when notifyChanged sends a payload rebind, which reaches ExtraViewHolder.setStatus. setStatus
 * flips the stored flag and redraws the row through setView, and isChecked reads the flag back.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.databinding.ItemVipExtraServiceBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

class VipExtraServiceRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * -1 can never be an adapter position, so this entry cannot clash with the flag of any
         * row.
         */
        private const val KEY_FIRST_TIME = -1
    }

    private val mExtraList = mutableListOf<ProductCategory>()
    private var mOnListSelectedListener: OnListSelectedListener? = null
    /**
     * Maps an adapter position to its checked flag. A row gets its entry the first time it is
     * bound, so positions that have never been shown have no entry.
     */
    private val map: MutableMap<Int, Boolean> = HashMap()

    fun setList(
        extraList: List<ProductCategory>,
        onListSelectedListener: OnListSelectedListener,
    ) {
        with(mExtraList) {
            clear()
            addAll(extraList)
        }
        mOnListSelectedListener = onListSelectedListener
        // Clearing the map on every new list keeps checks from the old data off rows at the same
        // positions in the new data.
        map.clear()
        map[KEY_FIRST_TIME] = true
        notifyDataSetChanged()
    }

    // This will call onBindViewHolder(RecyclerView.ViewHolder, int, List)
    fun notifyChanged(position: Int) {
        notifyItemChanged(position, position)
    }

    /**
     * Only positions that have been bound at least once have an entry, so asking about any other
     * position makes the !! throw.
     */
    fun isChecked(position: Int) = map[position]!!

    // Build ViewHolder when create
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_vip_extra_service, parent, false)
        return ExtraViewHolder(view)
    }

    // Bind ViewHolder when bind
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExtraViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    // Bind ViewHolder specifically when notifyItemChanged
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind, so the row is redrawn from the data and the
        // stored flag. A non-empty list only changes the check state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is ExtraViewHolder) {
                // The first payload is the Int that notifyChanged passed, which is the position of
                // the row being rebound.
                holder.setStatus(payloads[0] as Int)
            }
        }
    }

    // Get item count
    override fun getItemCount() = mExtraList.size

    private inner class ExtraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVipExtraServiceBinding.bind(itemView)
        private val mWholeLayout = binding.wholeLayout
        private val mCheckedImageButton = binding.checkedImageButton
        private val mExtraTitleTextView = binding.extraTitleTextView
        private val mExtraDetailTextView = binding.extraDetailTextView

        fun onBindViewHolder(position: Int) {
            // A row bound for the first time starts unchecked; a rebound row keeps its state.
            if (map[position] == null) map[position] = false
            val product = mExtraList[position]
            mExtraTitleTextView.text = product.name
            mWholeLayout.setOnClickListener(mOnClickListener)
            setView(map[position]!!)
        }

        fun setStatus(currentPosition: Int) {
            // Example: row 2 is unchecked and notifyChanged(2) arrives, so 2 equals the position
            // and the flag is false, and the row becomes checked. A second notifyChanged(2) finds
            // the flag true and takes the else branch, so the row is unchecked again.
            val status = map[bindingAdapterPosition]!!
            if (currentPosition == bindingAdapterPosition && !status) {
                map[bindingAdapterPosition] = true
                setView(true)
            } else {
                map[bindingAdapterPosition] = false
                setView(false)
            }
        }

        /**
         * The listener is built once per holder and reused on every bind. bindingAdapterPosition
         * is read at click time, so a recycled holder reports the row it currently shows.
         */
        private val mOnClickListener = View.OnClickListener {
            if (mOnListSelectedListener == null) return@OnClickListener
            mOnListSelectedListener?.onClick(bindingAdapterPosition)
        }

        /**
         * Draws the checked or unchecked look: the background, the icon and the title colour all
         * follow the flag.
         */
        private fun setView(enable: Boolean) {
            var backgroundId: Int
            var checkedId: Int
            var textViewColorId: Int
            if (enable) {
                backgroundId = R.drawable.shape_corner_8_6c2d07_background
                checkedId = R.mipmap.ic_checked
                textViewColorId = android.R.color.white

                // Removing the tint lets the checked icon show its own colours. The unchecked
                // branch tints the icon with the same colour resource it uses for the title.
                mCheckedImageButton.imageTintList = null
            } else {
                backgroundId = R.drawable.shape_corner_8_stroke_434343_4d4e54_background
                checkedId = R.mipmap.ic_unchecked
                textViewColorId = R.color.color7C7F87

                mCheckedImageButton.imageTintList = ContextCompat.getColorStateList(
                    itemView.context, R.color.color7C7F87
                )
            }

            mWholeLayout.setBackgroundResource(backgroundId)
            mCheckedImageButton.setImageResource(checkedId)
            mExtraTitleTextView.setTextColor(
                ContextCompat.getColor(itemView.context, textViewColorId)
            )
        }
    }
}
