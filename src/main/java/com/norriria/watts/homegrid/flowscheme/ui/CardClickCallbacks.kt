/*
 * Optional click handlers for the center and four edge cards; @Immutable marks instances stable
 * for Compose.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.runtime.Immutable

@Immutable
data class CardClickCallbacks(
    val center: (() -> Unit)?,
    val top: (() -> Unit)?,
    val right: (() -> Unit)?,
    val left: (() -> Unit)?,
    val bottom: (() -> Unit)?,
)
