/*
 * Draws a divider drawable under each child currently attached to the RecyclerView except the
 * last. The divider spans the parent's width minus its padding and the extra padding.
 */
package com.norriria.watts.extensions

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class MiddleItemDividerDecorator(
    private val divider: Drawable?,
    private val additionalPaddingLeft: Int = 0,
    private val additionalPaddingRight: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + additionalPaddingLeft
        val right = parent.width - parent.paddingRight - additionalPaddingRight
        val childCount = parent.childCount
        // With 3 attached children, dividers go under children 0 and 1. With 0 or 1 child the
        // range is empty and nothing is drawn.
        val lastDividerView = childCount - 2
        for (i in 0..lastDividerView) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            // The divider's height is its intrinsic height, or 0 when there is no drawable.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
