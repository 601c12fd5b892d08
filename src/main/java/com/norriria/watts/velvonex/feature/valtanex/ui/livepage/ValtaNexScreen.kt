/*
 * Draws the live dashboard from a DashboardUiState. The stateful ValtaNexScreen collects the view
 * model's state flow and hands it, together with the view model's retry, to the stateless
 * overload. That overload can also be driven directly with a given state. It crossfades between
 * state types and opens the add flow when the state is NoValtaNex. It stacks the amulet header
 * with its two icon buttons above the live tiles in one vertically scrolling column.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentPowerRow
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.VoltageTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ValtaNexAmulet

@Composable
public fun ValtaNexScreen(
    valtaNexViewModel: ValtaNexDashboardViewModel,
    onValtaNexIconButtonClick: () -> Unit,
    onAddValtaNexClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its minimum active
    // state, STARTED by default.
    val uiState: DashboardUiState by valtaNexViewModel.dashboardUiState.collectAsStateWithLifecycle()

    ValtaNexScreen(
        uiState = uiState,
        onRetryGetData = valtaNexViewModel::retryGetData,
        onValtaNexIconButtonClick = onValtaNexIconButtonClick,
        onAddValtaNexClick = onAddValtaNexClick,
        modifier = modifier
    )
}

@Composable
public fun ValtaNexScreen(
    uiState: DashboardUiState,
    onRetryGetData: () -> Unit,
    onValtaNexIconButtonClick: () -> Unit,
    onAddValtaNexClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the fade in and the fade out use this same theme duration.
    val crossfadeTime = VelvoNexTheme.animationDuration.fadeInOutMedium
    // Keyed on a boolean, so the effect restarts only when the state enters or leaves NoValtaNex.
    // A change between other states does not restart it.
    LaunchedEffect(uiState is DashboardUiState.NoValtaNex) {
        // Leaving NoValtaNex also restarts the effect, so this check stops the add flow from
        // opening then.
        if (uiState is DashboardUiState.NoValtaNex) {
            onAddValtaNexClick()
        }
    }
    // Inside the content lambda, use targetState rather than uiState. During a fade the old and
    // new layers are drawn at once, each with its own state.
    AnimatedContent(
        targetState = uiState,
        transitionSpec = { fadeIn(animationSpec = tween(crossfadeTime)) togetherWith fadeOut(animationSpec = tween(crossfadeTime)) },
        modifier = modifier,
        label = "Watts Live Screen content crossfade",
        // Only a change of state type triggers the crossfade
        contentKey = { it::class }
    ) { targetState ->
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Example: in Error a tap on the amulet calls onRetryGetData. The insights button
            // still calls onValtaNexIconButtonClick in every state.
            AmuletWithIconButton(
                uiState = targetState,
                onAmuletClick = if (targetState is DashboardUiState.Error) onRetryGetData else onValtaNexIconButtonClick,
                onInsightsButtonClick = onValtaNexIconButtonClick
            )
            // The tiles get side padding from the theme spacing, while the header above spans the
            // full width.
            LiveTiles(targetState, Modifier.padding(horizontal = VelvoNexTheme.spacing.m))
        }
    }
}

/**
 * This is an extension on ColumnScope, so the title can use align within the caller's column.
 */
@Composable
private fun ColumnScope.AmuletWithIconButton(
    uiState: DashboardUiState,
    onAmuletClick: () -> Unit,
    onInsightsButtonClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.bottom_navigation_label_watts_live),
        style = VelvoNexTheme.typography.body,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .testTag("valtanex_dashboard_screenTitle"),
        color = VelvoNexTheme.colors.textPrimary
    )

    // A Box lets the two icon buttons be pinned to its bottom corners on top of the amulet column,
    // which is the tallest child and so sets the Box's height.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The width is 78% of the available width, and aspectRatio(1f) makes the height equal
            // to it, so the amulet stays square.
            ValtaNexAmulet(
                dashboardUiState = uiState,
                onAmuletClick = onAmuletClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(0.78f)
                    .aspectRatio(1f)
            )
            // The spacer adds to the column's height. With the 12dp bottom padding, the bottom of
            // the Box, where the buttons are aligned, sits 24dp below the amulet.
            Spacer(Modifier.height(12.dp))
        }
        // The URI handler and the locale are read here during composition, because
        // CompositionLocals cannot be read inside the onClick lambda.
        val uriHandler = LocalUriHandler.current
        val locale = Locale.current
        VelvoNexIconButton(
            buttonSize = 24.dp,
            iconSize = 16.dp,
            colors = VelvoNexIconButtonDefaults.fadedColors(),
            onClick = { uriHandler.openUri(whattsonInstagramLink(locale)) },
            iconRes = R.drawable.ic_instagram,
            modifier = Modifier
                .padding(start = 28.dp)
                .align(Alignment.BottomStart)
        )

        // This button is larger than the social one (46dp against 24dp) and sits in the opposite
        // corner. Its test tag lets UI tests find it.
        VelvoNexIconButton(
            buttonSize = 46.dp,
            iconSize = 32.dp,
            colors = VelvoNexIconButtonDefaults.primaryColors(),
            iconRes = R.drawable.ic_bar_chart,
            onClick = onInsightsButtonClick,
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.BottomEnd)
                .testTag("insights_button_live")
        )
    }
}

// The readings under the amulet, spaced as the first commit's column of live tiles: the power of each phase and its
// voltage (its received and shared, five-minute, pulse and current tiles are left out of the build). Only Ready
// supplies data; the other states show the tiles' placeholders.
@Composable
private fun LiveTiles(state: DashboardUiState, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The safe cast gives null for any state other than Ready, so both tiles receive null
        // values there.
        val ready = state as? DashboardUiState.Ready
        CurrentPowerRow(ready?.latestRealTimeData?.power, Modifier.fillMaxWidth())
        VoltageTile(ready?.latestRealTimeData?.voltage, Modifier.fillMaxWidth())
    }
}

// The social page of the live card, in the language of the locale.
private fun whattsonInstagramLink(locale: Locale): String = "https://instagram.example/${locale.language}"
