package com.selmetro.proxy_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given spacing on every side except the outer edge of the first and last items along the
 * orientation.
 */
class SpacingItemDecoration(
    orientation: Orientation,
    topSpace: Int,
    bottomSpace: Int,
    leftSpace: Int,
    rightSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * RecyclerView显示的方向
     */
    enum class Orientation {
        VERTICAL, HORIZONTAL
    }

    private var mTopSpace // 距离上方的间隔
            = 0

    private var mBottomSpace // 距离下方的间隔
            = 0

    private var mLeftSpace // 距离左方的间隔
            = 0

    private var mRightSpace // 距离右方的间隔
            = 0

    private var mCanSetTop // 是否能设置上方的间隔
            = false
    private var mCanSetBottom // 是否能设置下方的间隔
            = false
    private var mCanSetLeft // 是否能设置左方的间隔
            = false
    private var mCanSetRight // 是否能设置右方的间隔
            = false
    private var mOrientation // RecyclerView显示的方向
            : Orientation? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        // The flags are shared by all items, so they are reset on each call.
        mCanSetTop = true
        mCanSetBottom = true
        mCanSetLeft = true
        mCanSetRight = true
        if (mOrientation == Orientation.VERTICAL) {
            // Example: VERTICAL with spacing 8 gives item 0 top 0 and bottom 8, and the last item
            // top 8 and bottom 0. A lone item only loses its leading edge, because of the else-if.
            if (position == 0) {
                mCanSetTop = false
            } else if (count > 0 && position == count - 1) {
                mCanSetBottom = false
            }
        } else {
            if (position == 0) {
                mCanSetLeft = false
            } else if (count > 0 && position == count - 1) {
                mCanSetRight = false
            }
        }
        outRect.top = if (mCanSetTop) mTopSpace else 0
        outRect.bottom = if (mCanSetBottom) mBottomSpace else 0
        outRect.left = if (mCanSetLeft) mLeftSpace else 0
        outRect.right = if (mCanSetRight) mRightSpace else 0
    }

    init {
        mOrientation = orientation
        mTopSpace = topSpace
        mBottomSpace = bottomSpace
        mLeftSpace = leftSpace
        mRightSpace = rightSpace
    }
}
