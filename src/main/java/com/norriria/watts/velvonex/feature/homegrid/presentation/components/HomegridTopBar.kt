/*
 * Draws a full-width top bar as one row holding an optional back arrow, a single-line title and an
 * end-aligned slot for actions. Both public overloads call one private builder, and the overload
 * without a back handler passes null so that no arrow is drawn. The title and the actions share
 * the free width: the title takes it when present, and otherwise the actions row does.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Passing the caller's handler on makes the back arrow appear.
 */
@Composable
internal fun HomegridTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    BaseHomegridTopBar(
        title = title,
        onBackClick = onBackClick,
        actions = actions,
        modifier = modifier
    )
}

// Top bar without a back button.
@Composable
internal fun HomegridTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    BaseHomegridTopBar(
        modifier = modifier,
        title = title,
        onBackClick = null,
        actions = actions
    )
}

@Composable
private fun BaseHomegridTopBar(
    modifier: Modifier,
    title: String?,
    onBackClick: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crossfade is keyed on the handler itself, so switching between null and a handler fades
        // the arrow in or out. Each frame draws from the captured state it receives, so the
        // outgoing frame keeps its old value.
        Crossfade(targetState = onBackClick, label = "Icon Button Cross Fade") { currentOnBackClick ->
            if (currentOnBackClick != null) {
                IconButton(onClick = currentOnBackClick) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        }
        // This gap is placed even when no arrow is shown, so the title always starts 16dp after
        // the arrow slot.
        Spacer(modifier = Modifier.width(16.dp))
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VelvoNexTheme.typography.subHeadline
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        if (actions != null) {
            // Actions take the remaining width when there is no title.
            Row(
                modifier = if (title == null) Modifier.weight(1f) else Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The actions run in the inner row's scope, so they can use weights of their own.
                actions()
            }
        }
    }
}
