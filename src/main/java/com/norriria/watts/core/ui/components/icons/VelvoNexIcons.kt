/*
 * Gives Material outlined icons the names the components use, and draws any vector icon at a
 * square size, tinted by default with the surrounding content colour.
 */
package com.norriria.watts.core.ui.components.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The vector icons the VelvoNex components draw. */
object VelvoNexIcons {
    /**
     * Each property is a getter that forwards to a Material outlined icon. VisibilityOn maps to
     * Icons.Outlined.Visibility.
     */
    val Info: ImageVector get() = Icons.Outlined.Info
    val VisibilityOn: ImageVector get() = Icons.Outlined.Visibility
    val VisibilityOff: ImageVector get() = Icons.Outlined.VisibilityOff
}

/**
 * The size is applied on top of the caller's modifier and is 24 dp unless given. A null
 * contentDescription leaves the icon without an accessibility label.
 */
@Composable
fun VelvoNexIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    size: Dp = 24.dp,
) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        tint = tint,
    )
}
