/*
 * Shows the error state for a failed Wi-Fi list load: an icon above a centered message built from
 * the throwable. FailedGettingWifiList wraps ErrorContent in ListContainer, so the icon, spacer
 * and text become children of that panel's Column and use its default horizontal and vertical
 * centering.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

@Composable
internal fun FailedGettingWifiList(
    error: Throwable,
    modifier: Modifier = Modifier,
) {
    // Unlike the empty state, this panel is scrollable, so a long error message can scroll inside
    // the rounded panel; the 24dp padding scrolls with the content.
    ListContainer(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        scrollable = true,
        content = { ErrorContent(error) },
    )
}

@Composable
private fun ErrorContent(error: Throwable) {
    // No content description: the message below carries the meaning.
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier.size(34.dp),
        tint = VelvoNexTheme.colors.iconPrimary,
    )
    // Fixed 14dp gap between the 34dp icon and the message, since the Column adds no spacing
    // itself.
    Spacer(Modifier.height(14.dp))
    // The shown string comes from homegridErrorMessage for the given throwable, so the wording
    // depends on that mapping.
    Text(
        text = homegridErrorMessage(error),
        color = VelvoNexTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = VelvoNexTheme.typography.body,
        overflow = TextOverflow.Ellipsis,
    )
}
