/*
 * Draws the shared rounded panel behind the Wi-Fi list states: a Column that fills its space,
 * paints the secondary surface with 12dp corners and can scroll vertically. The caller's content
 * runs in ColumnScope, so it can use column modifiers such as weight. By default it is centered on
 * both axes and has no padding.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun ListContainer(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    scrollable: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // One shape is used for both the background and the clip, so the painted surface and any
    // clipped or scrolled content share the same rounded corners.
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters: the caller's modifier goes first, then fillMaxSize, background and
    // clip. Scrolling is added before padding, so the padding moves with the content instead of
    // staying fixed. When scrollable is false, an empty Modifier is chained and the chain stays as
    // it was.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = VelvoNexTheme.colors.surfaceSecondary,
                shape = shape,
            )
            .clip(shape)
            .then(
                if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier,
            )
            .padding(contentPadding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}
