/*
 * Draws one row of a notification type card in Compose: a leading icon, a title filling the
 * remaining width, and an info button only when a click action is given. Availability is shown
 * only by the row's opacity; nothing is disabled.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R

/**
 * Icon, title and an optional info button of a notification type card; a type that is not
 * available (selected = false) is shown faded.
 */
@Composable
fun DefaultNotificationKey(
    selected: Boolean,
    onInfoClickAction: (() -> Unit)?,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
) {
    // The alpha covers the whole row, so an unavailable type's icon, title and info button are all
    // drawn at 0.4 opacity, and an available one at 1.0.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (selected) 1f else 0.4f)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) gives the title all the width left after the icon and the optional button,
        // which pushes the button to the row's end.
        Text(
            text = stringResource(titleRes),
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        )
        // A null action leaves the button out entirely, and the title then takes that space as
        // well.
        if (onInfoClickAction != null) {
            IconButton(onClick = onInfoClickAction) {
                Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null)
            }
        }
    }
}
