/*
 * Shortcuts that attach the margin and divider decorators to a RecyclerView. Each call adds a new
 * decoration, so repeated calls stack.
 */
package com.norriria.watts.extensions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setFirstAndLastElementsMargins(
    marginLeft: Int = 0,
    marginRight: Int = 0,
    between: Int = 0
) {
    addItemDecoration(
        FirstAndLastElementMarginDecorator(marginLeft, marginRight, between)
    )
}

fun RecyclerView.setMiddleItemDivider(
    @DrawableRes drawableRes: Int,
    additionalPaddingLeft: Int = 0,
    additionalPaddingRight: Int = 0
) {
    // When the drawable resolves to null, no decoration is added.
    ContextCompat.getDrawable(context, drawableRes)?.let { divider ->
        val decorator = MiddleItemDividerDecorator(divider, additionalPaddingLeft, additionalPaddingRight)
        addItemDecoration(decorator)
    }
}
