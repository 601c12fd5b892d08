/*
 * Sizing and theme values for live card settings items: a fixed minimum height, plus a title
 * style, shape and background read from VelvoNexTheme. Those three are read through @Composable
 * getters, so they can only be read during composition.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

object ValtaNexCardSettingsScreenTokens {
    val minHeightItem = 120.dp

    val titleTextStyle: TextStyle
        @Composable get() = VelvoNexTheme.typography.subHeadline

    val shapeItem: Shape
        @Composable get() = VelvoNexTheme.shapes.radiusM

    val backgroundItem: Color
        @Composable get() = VelvoNexTheme.colors.surfaceBackgroundDeep
}
