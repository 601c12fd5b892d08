/*
 * Sets horizontal offsets on RecyclerView items: the first item gets the left margin, the last
 * gets the right margin, and every other item has a gap on its right.
 */
package com.norriria.watts.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstAndLastElementMarginDecorator(
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0,
    private val between: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no adapter attached, the offsets left by super are kept unchanged.
        val itemCount = parent.adapter?.itemCount ?: return
        val itemPosition = parent.getChildAdapterPosition(view)

        // For three items: position 0 gets left=marginLeft and right=between, position 1 gets 0
        // and between, and position 2 gets 0 and marginRight. A single item gets both outer
        // margins.
        when {
            itemCount == 1 -> {
                outRect.left = marginLeft
                outRect.right = marginRight
            }
            itemPosition == 0 -> {
                outRect.left = marginLeft
                outRect.right = between
            }
            itemPosition == itemCount - 1 -> {
                outRect.left = 0
                outRect.right = marginRight
            }
            else -> {
                outRect.left = 0
                outRect.right = between
            }
        }
    }
}
