/*
 * Grid layout manager that reports it can scroll in neither direction, so the RecyclerView lays
 * out items but never scrolls them.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false
}
