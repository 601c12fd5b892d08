/*
 * Draws header views above RecyclerView items. getItemOffsets asks the adapter for a header at
 * each adapter position, measures and lays it out, caches it in headerViews by position, and
 * reserves its height above the item. onDraw then reads that cache for each attached child and
 * paints the header just above it. The two methods share headerViews, so drawing only shows
 * headers that an earlier offset pass has stored.
 */
package com.norriria.watts.common

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class RecyclerHeadersDecoration(val adapter: HeaderAdapter): RecyclerView.ItemDecoration() {

    private val headerViews: SparseArray<View> = SparseArray()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewPosition = parent.getChildAdapterPosition(view)

        if (viewPosition != RecyclerView.NO_POSITION && adapter.hasHeader(viewPosition)) {
            // An override of hasHeader must return true only where getHeaderView gives a view, or
            // this throws.
            val header = adapter.getHeaderView(viewPosition)!!

            headerViews.put(viewPosition, header)

            if (header.layoutParams == null) {
                header.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val displayMetrics = parent.context.resources.displayMetrics

            val widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            // Headers are measured against the screen size, not the RecyclerView's own size.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY)

            // With MATCH_PARENT on a 1080 px screen and 16 px padding on each side, the width
            // becomes exactly 1048 px. WRAP_CONTENT height is capped at the screen height minus
            // the vertical padding.
            val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
            val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)

            header.measure(childWidth, childHeight)

            // Layout sets header.height, which both the offset below and onDraw read.
            header.layout(0, 0, header.measuredWidth, header.measuredHeight)

            outRect.top = header.height
        } else {
            // Removes any cached header left from an earlier item at this position.
            headerViews.remove(viewPosition)
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { view ->
            val headerView = headerViews.get(parent.getChildAdapterPosition(view))
            if (headerView != null) {
                canvas.save()
                // Moves the canvas so the header's bottom edge meets the top of the child.
                canvas.translate(0f, view.y - headerView.height)
                headerView.draw(canvas)
                canvas.restore()
            }
        }
    }

    abstract class HeaderAdapter {

        abstract fun getHeaderView(position: Int): View?

        open fun hasHeader(position: Int): Boolean = getHeaderView(position) != null

    }

}
