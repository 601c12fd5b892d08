/*
 * Shows an error state: a broken-spinner icon with an optional centered message, plus a "tap to
 * reload" hint and whole-area tap handling only when a click callback is given. The overload
 * taking `visible` wraps the same content in a fade in and fade out, so callers can toggle it with
 * a boolean instead of adding or removing it. The previews render it filling 800, 400 and 200 dp
 * boxes.
 */
package com.norriria.watts.core.ui.error

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun ErrorWithReload(visible: Boolean, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, message: String? = null) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Calls the overload without `visible`; the caller's modifier is applied to
        // AnimatedVisibility, so this inner column gets the default Modifier and sizes to its
        // content.
        ErrorWithReload(
            onClick = onClick,
            message = message
        )
    }
}

@Composable
fun ErrorWithReload(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, message: String? = null) {
    // The column is always made clickable but is enabled only when onClick is non-null; the empty
    // lambda only fills the non-null parameter. With indication set to null, taps show no visual
    // feedback.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = onClick != null,
                onClick = onClick ?: {}
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        // Present only together with the reload hint below, so SpaceAround spaces three children
        // with the icon block in the middle.
        if (onClick != null) {
            Spacer(modifier = Modifier.size(10.dp))
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_spinner_broken),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = VelvoNexTheme.colors.iconSecondary
            )
            // With a null message only the icon is drawn, and no empty Text is added.
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 8.dp),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The hint string comes from the shared resources module, while the icon comes from the
        // design system's own R.
        if (onClick != null) {
            Text(
                text = stringResource(com.norriria.watts.wattsonsharedresources.R.string.global_loadingView_tapToReload),
                color = VelvoNexTheme.colors.textSecondary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ErrorWithReload_Preview_BigContainer() {
    Box(modifier = Modifier.size(800.dp), contentAlignment = Alignment.TopStart) {
        ErrorWithReload(onClick = {}, modifier = Modifier.fillMaxSize())
    }
}

@Preview(showBackground = true)
@Composable
fun ErrorWithReload_Preview_NormalContainer() {
    Box(modifier = Modifier.size(400.dp), contentAlignment = Alignment.TopStart) {
        ErrorWithReload(onClick = {}, modifier = Modifier.fillMaxSize())
    }
}

@Preview(showBackground = true)
@Composable
fun ErrorWithReload_Preview_smallContainer() {
    Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.TopStart) {
        // Only the smallest preview passes a message, so the text is checked in the tightest box.
        ErrorWithReload(onClick = {}, message = "Something went wrong", modifier = Modifier.fillMaxSize())
    }
}
