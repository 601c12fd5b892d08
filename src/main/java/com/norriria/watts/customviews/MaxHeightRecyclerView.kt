/*
 * A RecyclerView whose height is capped by a pixel limit taken from android:maxHeight or from
 * setMaxHeight. When the limit is positive, onMeasure replaces the parent's height spec with an
 * AT_MOST spec of that limit, so the list can be shorter than the cap but never taller. When the
 * limit is zero or negative, the parent's spec passes through unchanged.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.R

class MaxHeightRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributeArray = context.obtainStyledAttributes(
            attrs, R.styleable.MaxHeightRecyclerView
        )
        // The current maxHeight, 0, is the fallback, so a missing attribute leaves the cap off.
        // match_parent and wrap_content come back as negative values and also leave it off.
        maxHeight = attributeArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_android_maxHeight, maxHeight
        )
        attributeArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val attributeArray = context.obtainStyledAttributes(
            attrs, R.styleable.MaxHeightRecyclerView,
        )
        maxHeight = attributeArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_android_maxHeight, maxHeight
        )
        attributeArray.recycle()
    }

    /**
     * This initializer runs after the super call but before each constructor body, so the
     * attribute value read there is not overwritten.
     */
    private var maxHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            if (maxHeight > 0) {
                // Example: with maxHeight 600 and the parent offering 1000 exactly, the spec
                // becomes AT_MOST 600 and the list measures at 600 or less.
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }

    /**
     * Takes pixels. The new cap applies at the next measure pass, which this setter does not
     * request.
     */
    fun setMaxHeight(height: Int) {
        maxHeight = height
    }
}
