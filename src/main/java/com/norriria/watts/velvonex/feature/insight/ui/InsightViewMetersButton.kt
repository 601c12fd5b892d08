/*
 * Shows a 46 dp secondary-styled icon button in the bottom-start corner of an enclosing Box and
 * passes its clicks to the caller's callback.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults

/**
 * The BoxScope receiver supplies align, so this can only be called inside a Box.
 */
@Composable
fun BoxScope.InsightViewMetersButton(
    onViewMetersClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The start padding insets the button 8 dp from the Box's start edge.
    VelvoNexIconButton(
        onClick = onViewMetersClick,
        iconRes = R.drawable.ic_featured_by_you_meters,
        modifier = modifier
            .padding(start = 8.dp)
            .align(Alignment.BottomStart),
        colors = VelvoNexIconButtonDefaults.secondaryColors(),
        buttonSize = 46.dp,
        iconSize = 26.dp
    )
}
