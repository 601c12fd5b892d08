/*
 * Pairs the padding and text style for a title. Because it is @Immutable, Compose can treat equal
 * instances as stable.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
internal data class TitleSpecs(
    val titlePaddingValues: PaddingValues,
    val titleTextStyle: TextStyle
)
