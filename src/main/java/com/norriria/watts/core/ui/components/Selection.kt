package com.norriria.watts.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * One option of a VelvoNexSelector: the label shown, the value reported when it is picked, an
 * optional icon and an optional test tag.
 */
@Immutable
data class Selection<T>(
    val name: String,
    val value: T,
    @DrawableRes val iconId: Int? = null,
    val testTag: String? = null,
)
