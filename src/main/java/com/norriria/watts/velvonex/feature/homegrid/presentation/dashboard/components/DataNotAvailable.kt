/*
 * Fills its slot with a centered placeholder card saying that data is missing. A warning icon, a
 * fixed title from string resources and a subtitle supplied by the caller are stacked in a Column.
 * The background defaults to the theme's card surface and can be overridden by the caller, for
 * example to match another container.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun DataNotAvailable(
    subtitle: String,
    modifier: Modifier = Modifier,
    color: Color = VelvoNexTheme.colors.surfaceCard
) {
    // The caller's modifier is applied first, so its size or padding constraints wrap the fill,
    // the rounded background and the 12dp inner padding that follow.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color, VelvoNexTheme.shapes.radiusM)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon is decorative: with a null contentDescription, accessibility services skip it,
        // and the two texts carry the message.
        Icon(
            painter = painterResource(id = R.drawable.velvonex_pluggedin_icon_ind_warning),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = VelvoNexTheme.colors.iconSecondary
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.velvonex_home_overview_tile_data_not_available_title),
            modifier = Modifier.fillMaxWidth(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Both texts span the full width, so TextAlign.Center centers wrapped lines within the
        // card instead of centering a narrow text box.
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
