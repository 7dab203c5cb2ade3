/*
 * Shows a list of strings in a focusable popup that closes on outside touches. The init block
 * sizes the window, inflates its content and wires a SelectListRecyclerViewAdapter to a vertical
 * list. When a row is tapped, the adapter's listener first marks that row through notifyChanged.
 * It then reports the position to the caller's listener and dismisses the popup.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SelectListRecyclerViewAdapter
import com.selmetro.proxy_android.databinding.PopupListSelectBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener

/** A popup listing strings; a tap marks the row, reports its position and closes the popup. */
class ListSelectPopupWindow(
    context: Context,
    selectList: MutableList<String>,
    private val onListItemSelectedListener: OnListItemSelectedListener
) : PopupWindow(context) {

    private val mAdapter = SelectListRecyclerViewAdapter()

    init {
        width = context.resources.getDimensionPixelOffset(R.dimen.dp_250)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Color 0 is fully transparent, so only the inflated content is visible.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        isFocusable = true

        val binding = PopupListSelectBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        binding.selectListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.selectListRecyclerView.adapter = mAdapter
        // The position passed on is an index into selectList.
        mAdapter.setList(selectList, object : OnListSelectedListener {
            override fun onClick(position: Int) {
                mAdapter.notifyChanged(position)
                onListItemSelectedListener.onClick(position)
                dismiss()
            }
        })
    }

    /**
     * Called with the tapped index after the row is marked and just before the popup dismisses
     * itself.
     */
    interface OnListItemSelectedListener {
        fun onClick(position: Int)
    }
}
