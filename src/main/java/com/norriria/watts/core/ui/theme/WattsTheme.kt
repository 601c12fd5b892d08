/*
 * Gathers theme values behind one object. Each property is read at composition time and returns
 * either MaterialTheme's current colors, shapes or typography, or the current value of a
 * composition local, so it reflects the nearest enclosing provider.
 */
package com.norriria.watts.core.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

object WattsTheme {
    val colors: Colors
        @Composable get() = MaterialTheme.colors
    val elevations: Elevations
        @Composable get() = LocalElevations.current
    val images: Images
        @Composable get() = LocalImages.current
    val paddings: Paddings
        @Composable get() = LocalPaddings.current
    val shapes: Shapes
        @Composable get() = MaterialTheme.shapes
    val typography: Typography
        @Composable get() = MaterialTheme.typography
}
