/*
 * Lets a subclass set each item's margins from its adapter position and the item count. For
 * example, it can give the last item a different bottom space.
 */
package com.selmetro.proxy_android.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space in pixels around each item, given per position by the overridden getters (0 by default). */
open class SpacesItemDecoration : RecyclerView.ItemDecoration() {
    open fun getSpaceLeft(position: Int, itemCount: Int): Int = 0

    open fun getSpaceRight(position: Int, itemCount: Int): Int = 0

    open fun getSpaceTop(position: Int, itemCount: Int): Int = 0

    open fun getSpaceBottom(position: Int, itemCount: Int): Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no spacing from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) return
        // The count comes from the current layout state, which can differ from the adapter's count
        // while changes animate.
        val itemCount = state.itemCount
        outRect.set(
            getSpaceLeft(position, itemCount), getSpaceTop(position, itemCount),
            getSpaceRight(position, itemCount), getSpaceBottom(position, itemCount)
        )
    }
}
