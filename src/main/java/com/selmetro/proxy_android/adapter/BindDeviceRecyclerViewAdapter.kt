/*
 * Shows a list of bound devices, with a brand and an id on each row, and reports taps on a row's
 * delete text or delete button to a listener as the row position. setList replaces the adapter's
 * own copy of the list and the listener, then redraws every row. Each view holder reads its item
 * from that list at bind time. It also filters rapid repeat taps through NoDoubleClickUtils before
 * passing the position on.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BindDevice
import com.selmetro.proxy_android.databinding.ItemBindDeviceBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class BindDeviceRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; setList copies the caller's entries into it, so later changes to the
     * caller's list are not shown until setList runs again.
     */
    private val mBindDeviceList: MutableList<BindDevice>

    /**
     * Stays null until the first non-empty setList, and while it is null taps on the delete views
     * do nothing.
     */
    private var mOnListSelectedListener: OnListSelectedListener? = null

    init {
        mBindDeviceList = mutableListOf()
    }

    /**
     * An empty list clears the previous items and returns, so the previous listener stays in
     * place.
     */
    fun setList(bindDeviceList: List<BindDevice>, onListSelectedListener: OnListSelectedListener) {
        if (bindDeviceList.isEmpty()) {
            mBindDeviceList.clear()
            notifyDataSetChanged()
            return
        }

        // Clearing before addAll replaces the rows rather than appending to them.
        mBindDeviceList.clear()
        mBindDeviceList.addAll(bindDeviceList)
        mOnListSelectedListener = onListSelectedListener
        // With no per-item diff, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bind_device, parent, false)
        return BindDeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindDeviceViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mBindDeviceList.size
    }

    /**
     * Inner so that binding and clicks read the adapter's current list and listener directly.
     */
    private inner class BindDeviceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemBindDeviceBinding.bind(itemView)

        private val mBrandTextView = binding.brandTextView
        private val mDeviceIdTextView = binding.deviceIdTextView
        private val mDeleteTextView = binding.deleteTextView
        private val mDeleteImageButton = binding.deleteImageButton

        /**
         * The same listener instance is attached to both delete views on each bind, so a recycled
         * holder keeps working for its new row.
         */
        fun onBindViewHolder(position: Int) {
            val bindDevice = mBindDeviceList[position]
            mBrandTextView.text = bindDevice.deviceBrand
            mDeviceIdTextView.text = bindDevice.deviceId
            mDeleteTextView.setOnClickListener(mOnClickListener)
            mDeleteImageButton.setOnClickListener(mOnClickListener)
        }

        /**
         * One instance per holder, shared by both delete views; it compares the clicked view to
         * tell them apart.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@OnClickListener
            }

            if (mOnListSelectedListener != null) {
                if (view == mDeleteTextView || view == mDeleteImageButton) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows the row's current place in the adapter.
                    mOnListSelectedListener?.onClick(bindingAdapterPosition)
                }
            }
        }
    }
}
