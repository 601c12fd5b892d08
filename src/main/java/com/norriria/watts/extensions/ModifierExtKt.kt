/*
 * Reserves a fixed height only when visible; otherwise it appends an empty Modifier, leaving the
 * chain unchanged.
 */
package com.norriria.watts.extensions

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.placeholderHeight(isVisible: Boolean, height: Dp): Modifier {
    return then(
        if (isVisible) Modifier.height(height) else Modifier
    )
}
