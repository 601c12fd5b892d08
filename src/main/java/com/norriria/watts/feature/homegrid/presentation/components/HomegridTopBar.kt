/*
 * Lays out a full-width top bar row with an optional back button, an optional one-line title and
 * an optional group of actions aligned to the end. Both public `HomegridTopBar` overloads hand off
 * to `BaseHomegridTopBar`, which does the layout. The first overload passes a back handler and an
 * enabled flag. The second passes no handler, so no back button is drawn. The previews render the
 * bar in light and dark mode, with and without a title and actions.
 */
package com.norriria.watts.feature.homegrid.presentation.components

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theme.WattsAppTheme

/**
 * Shows a back button that is enabled unless the caller passes `enabled = false`.
 */
@Composable
fun HomegridTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    enabled: Boolean = true,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    BaseHomegridTopBar(
        modifier = modifier,
        title = title,
        onBackClick = onBackClick,
        actions = actions,
        enabled = enabled
    )
}

/**
 * Gives `BaseHomegridTopBar` a null handler, so no back button is drawn; `enabled = false` changes
 * nothing here because only the back button reads it.
 */
@Composable
fun HomegridTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) = BaseHomegridTopBar(
    modifier = modifier,
    title = title,
    actions = actions,
    enabled = false
)

@Composable
fun BaseHomegridTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBackClick: (() -> Unit)? = null,
    enabled: Boolean = false,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fade is keyed on the handler itself, so switching between null and non-null fades
        // the button in or out; the inner parameter shadows the outer one, so each fading layer
        // uses the handler it was created with.
        Crossfade(targetState = onBackClick, label = "Icon Button Cross Fade") { onBackClick ->
            onBackClick?.run { HomegridBackIconButton(onClick = this, enabled = enabled) }
        }
        // This spacer is placed even when there is no back button, so the title or actions always
        // keep a 16dp start inset.
        Spacer(modifier = Modifier.width(16.dp))
        if (title != null) {
            // With weight 1f the title takes all the width left after the back button and actions,
            // and a long title is cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h5
            )
            // Leaves a 4dp gap between the title and any actions.
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The actions lambda becomes the inner row's content, so it runs with `RowScope` as
        // receiver.
        actions?.run {
            // Without a title the actions take the remaining width and stay aligned to the end
            Row(
                modifier = if (title == null) Modifier.weight(1f) else Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = this
            )
        }
    }
}

@Preview
@Composable
private fun HomegridTopBar_Light() {
    WattsAppTheme {
        HomegridTopBar(onBackClick = {}, title = "Title")
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun HomegridTopBar_Dark() {
    WattsAppTheme {
        HomegridTopBar(onBackClick = {}, title = "Title")
    }
}

@Preview
@Composable
private fun HomegridTopBar_WithActions() {
    WattsAppTheme {
        HomegridTopBar(
            onBackClick = {},
            title = "Title",
            actions = { Text(text = "Action") }
        )
    }
}

@Preview
@Composable
private fun HomegridTopBar_NoTitle_WithActions() {
    WattsAppTheme {
        HomegridTopBar(
            onBackClick = {},
            actions = { Text(text = "Action") }
        )
    }
}

@Composable
private fun HomegridBackIconButton(onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, enabled = enabled) {
        // A null content description gives the back icon no spoken label.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
