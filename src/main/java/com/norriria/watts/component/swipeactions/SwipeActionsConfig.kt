/*
 * Holds the settings for one swipe direction: its commit threshold as a fraction of width, the
 * revealed icon and colours, and its dismiss behaviour.
 */
package com.norriria.watts.component.swipeactions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class SwipeActionsConfig(
    val threshold: Float,
    val icon: ImageVector,
    val iconTint: Color,
    val background: Color,
    val stayDismissed: Boolean,
    val onDismiss: () -> Unit
)
