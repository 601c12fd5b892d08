/*
 * Builds the manual-verification information screen: a scaffold with back and close actions around
 * a column with a scrolling box. The box holds a read-more button, an illustration, explanatory
 * text and an OK button. The read-more button opens a dialog driven by local remembered state, and
 * the OK button invokes onContinue. On first composition the box scrolls to its end.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog

@Composable
internal fun TelriTraPreConsentManualNavigationInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            ScreenTopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { contentPadding ->
            ManualNavigationContent(contentPadding = contentPadding, onContinue = onContinue)
        },
    )
}

/**
 * This bar matches the intro screen's, with no title, the navigation icon mapped to onBack and the
 * action to onClose.
 */
@Composable
private fun ScreenTopBarContent(onBack: () -> Unit, onClose: () -> Unit) {
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

/**
 * Takes the scaffold's contentPadding, adds a horizontal margin of spacing.l, and leaves xxl gaps
 * above and below the scrolling box.
 */
@Composable
internal fun ManualNavigationContent(contentPadding: PaddingValues, onContinue: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l)),
    ) {
        // show controls the read-more dialog; open and close are remembered, so the button and
        // the dialog get the same lambda instances on every recomposition.
        val show = remember { mutableStateOf(false) }
        val open = remember { { show.value = true } }
        val close = remember { { show.value = false } }
        // The dialog is in composition only while show is true; calling close removes it on the
        // next recomposition.
        if (show.value) {
            TelriTraConsentReadMoreDialog(hideInfoDialog = close)
        }
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxl))
        val scrollState = rememberScrollState()
        // weight(1f) gives the box the height left after the two xxl spacers; clip comes before
        // verticalScroll so the rounded shape also cuts off content scrolled past its edges.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(VelvoNexTheme.shapes.radiusS)
                .verticalScroll(scrollState)
                .background(VelvoNexTheme.colors.surfaceSecondary)
                .padding(PaddingValues(VelvoNexTheme.spacing.s)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button is aligned to the end edge of the box, which follows the layout
            // direction.
            VelvoNexIconButton(
                onClick = open,
                iconRes = R.drawable.velvonex_read_more,
                modifier = Modifier.align(Alignment.End),
                colors = VelvoNexIconButtonDefaults.fadedColors(),
                buttonSize = 22.dp,
                iconSize = 14.67.dp,
            )
            // heightIn keeps at least spacing.xl between the read-more button and the illustration
            // even when the box has no spare height.
            Spacer(modifier = Modifier.weight(1f).heightIn(min = VelvoNexTheme.spacing.xl))
            Icon(
                painter = painterResource(id = R.drawable.velvonex_telritra_manual_verification),
                contentDescription = null,
                modifier = Modifier.width(200.dp).height(80.dp),
                tint = VelvoNexTheme.colors.iconPrimary,
            )
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))
            Text(
                text = stringResource(id = R.string.velvonex_telritra_unlock_boost_manual_verification_body),
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.body,
            )
            // This weighted spacer takes part of any spare height, while the fixed spacer after it
            // keeps at least spacing.xl above the OK button.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))
            // The test tag lets UI tests find the OK button by a fixed string.
            VelvoNexButton(
                text = stringResource(id = R.string.velvonex_telritra_unlock_boost_manual_verification_button_ok),
                onClick = onContinue,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("onboarding_telritra_verification_button_ok"),
            )
        }
        // Runs once, so the OK button inside the box starts in view.
        LaunchedEffect(Unit) {
            // maxValue is read once when the effect runs; if the content fits the box, it is 0 and
            // the call does not move the view.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxl))
    }
}
