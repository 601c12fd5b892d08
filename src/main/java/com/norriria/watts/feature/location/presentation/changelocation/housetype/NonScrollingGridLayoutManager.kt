/*
 * Grid layout manager that refuses both vertical and horizontal scrolling, so the RecyclerView
 * only lays items out in spanCount columns.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
