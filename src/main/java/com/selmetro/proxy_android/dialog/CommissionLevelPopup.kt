/*
 * Shows a centered popup that lists CommissionLevelData rows in a vertical RecyclerView, with a
 * text view that closes it. The list is copied in init. onCreate then finds the views, wires the
 * close click, sets up the RecyclerView and only after that hands the stored list to the adapter.
 */
package com.selmetro.proxy_android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.CommissionLevelRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.util.SpacingItemDecoration

@SuppressLint("ViewConstructor")
class CommissionLevelPopup(
    context: Context,
    commissionLevelList: List<CommissionLevelData>
) : CenterPopupView(context) {
    private lateinit var mCommissionRecyclerView: RecyclerView
    private lateinit var mCloseTextView: TextView

    private val mCommissionLevelList: MutableList<CommissionLevelData> = mutableListOf()
    private val mOnClickListener = View.OnClickListener { view -> onClickView(view) }
    /**
     * This stays null until initRecyclerView creates it during onCreate.
     */
    private var mCommissionLevelRecyclerViewAdapter: CommissionLevelRecyclerViewAdapter? = null

    init {
        mCommissionLevelList.clear()
        mCommissionLevelList.addAll(commissionLevelList)
    }


    override fun onCreate() {
        super.onCreate()
        initView()
        initRecyclerView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_commission_level
    }

    /**
     * Only the close text view is handled; any other view passed in is ignored.
     */
    private fun onClickView(view: View) {
        when (view) {
            mCloseTextView -> {
                dismiss()
            }

        }
    }

    private fun initView() {
        mCommissionRecyclerView = findViewById(R.id.commission_recycler_view)
        mCloseTextView = findViewById(R.id.close_text_view)

        mCloseTextView.setOnClickListener(mOnClickListener)
    }

    private fun initRecyclerView() {
        mCommissionLevelRecyclerViewAdapter = CommissionLevelRecyclerViewAdapter()
        // 避免插入itemDecoration
        if (mCommissionRecyclerView.itemDecorationCount == 0) {
            mCommissionRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0,
                    0,
                    0
                )
            )
        }
        // The manager is built with the popup dialog's context and does not reverse its layout.
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
            dialog.context, LinearLayoutManager.VERTICAL,
            false
        )
        mCommissionRecyclerView.layoutManager = linearLayoutManager
        mCommissionRecyclerView.adapter = mCommissionLevelRecyclerViewAdapter
        // The list is handed over after the adapter is attached, so the rows show as soon as the
        // RecyclerView lays out.
        mCommissionLevelRecyclerViewAdapter?.setList(mCommissionLevelList)
    }


    interface OnCloseListener {
        fun onClick(isSuccess: Boolean)
    }
}
