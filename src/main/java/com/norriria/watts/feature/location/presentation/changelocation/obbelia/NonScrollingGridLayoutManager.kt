/*
 * A GridLayoutManager that reports it can scroll in neither direction, so its grid never scrolls.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false
}
