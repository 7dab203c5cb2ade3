/*
 * Draws grouped section headers over a RecyclerView list, with the header of the topmost visible
 * group sticking to the top. A GroupInfoCallback maps each adapter position to a GroupInfo holding
 * the title and the item's place within its group. getItemOffsets uses it to leave a header-height
 * gap above each group's first item and a divider gap above the others, and onDrawOver paints
 * headers into those gaps. Heights, paints and font metrics are fixed once in init, and with no
 * callback set, neither offsets nor headers are produced.
 */
package com.selmetro.proxy_android.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R

class SectionDecoration(context: Context, callback: GroupInfoCallback) : RecyclerView.ItemDecoration() {
    private var mDividerHeight: Int
    private var mHeaderHeight: Int

    /**
     * Group组标题横向偏移量
     */
    private var mTextOffsetX = 0f

    /**
     * Group组标题字体大小
     */
    private var mTextSize = 0f

    /**
     * GroupHeader画笔
     */
    private var mPaint: Paint?

    /**
     * Group组标题画笔
     */
    private var mTextPaint: TextPaint?

    /**
     * Group组标题画笔字体度量
     */
    private var mFontMetrics: Paint.FontMetrics
    private var mCallback: GroupInfoCallback? = callback
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (mCallback != null) {
            val groupInfo = mCallback!!.getGroupInfo(position)
            // A group's first item gets room for a full header above it; every other item gets
            // only the divider gap.
            if (groupInfo?.isFirstViewInGroup == true) {
                outRect.top = mHeaderHeight
            } else {
                outRect.top = mDividerHeight
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (mCallback != null) {
                val groupInfo = mCallback!!.getGroupInfo(position)
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // Only the topmost visible child draws the sticky header, whatever its position in
                // its group.
                if (i == 0) {
                    var top = parent.paddingTop
                    // The last item of a group pushes the sticky header up as it scrolls out
                    if (!groupInfo.isLastViewInGroup || (child.bottom - mHeaderHeight).also { top = it } >= parent.paddingTop) {
                        top = parent.paddingTop
                    }
                    drawHeaderRect(canvas, groupInfo, left, top, right, top + mHeaderHeight)
                } else {
                    // Lower children draw a header only in the gap getItemOffsets reserved above a
                    // group's first item.
                    if (groupInfo.isFirstViewInGroup) {
                        drawHeaderRect(
                            canvas,
                            groupInfo,
                            left,
                            child.top - mHeaderHeight,
                            right,
                            child.top
                        )
                    }
                }
            }
        }
    }

    private fun drawHeaderRect(
        c: Canvas,
        groupinfo: GroupInfo,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        c.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            mPaint!!
        )
        val px = left + mTextOffsetX
        // Placing the baseline one descent above the bottom keeps descenders inside the rectangle.
        val py = bottom - mFontMetrics.descent
        c.drawText(groupinfo.title, px, py, mTextPaint!!)
    }

    fun getCallback(): GroupInfoCallback? {
        return mCallback
    }

    /**
     * Passing null turns off both the offsets and the header drawing.
     */
    fun setCallback(callback: GroupInfoCallback?) {
        mCallback = callback
    }

    interface GroupInfoCallback {
        fun getGroupInfo(position: Int): GroupInfo
    }

    class GroupInfo(var groupID: String, var title: String) {
        /**
         * Index of the item within its group, where 0 marks the first item.
         */
        private var position = 0
        private var mGroupLength = 0
        val isFirstViewInGroup: Boolean
            get() = position == 0
        val isLastViewInGroup: Boolean
            get() = position == mGroupLength - 1 && position >= 0

        fun setPosition(position: Int) {
            this.position = position
        }

        fun setGroupLength(groupLength: Int) {
            mGroupLength = groupLength
        }
    }

    init {
        mDividerHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_2)
        mHeaderHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_24)
        mTextSize = context.resources.getDimensionPixelOffset(R.dimen.sp_20).toFloat()
        // Raises the header height to at least the text size so a title line fits inside the
        // header.
        mHeaderHeight = mHeaderHeight.toFloat().coerceAtLeast(mTextSize).toInt()
        mTextPaint = TextPaint()
        mTextPaint!!.color = Color.WHITE
        mTextPaint!!.textSize = mTextSize
        // The metrics are read after the text size is set, so changing the size later would leave
        // the baseline in drawHeaderRect wrong.
        mFontMetrics = mTextPaint!!.fontMetrics
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.color = Color.DKGRAY
    }
}
