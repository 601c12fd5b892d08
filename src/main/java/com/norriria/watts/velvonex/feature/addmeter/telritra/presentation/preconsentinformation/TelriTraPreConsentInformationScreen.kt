/*
 * Draws the pre-consent information step as a scaffold with a top bar, a centered title and a
 * rounded, scrollable panel holding an info icon, a description and a continue button. The only
 * state is a flag for the read-more dialog, which the panel's small icon button sets and the
 * dialog's dismiss callback clears. The back, close and continue callbacks come from the caller
 * and are handed on to the bar and the button, so no navigation happens in this code itself.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.effects.AutoScrollToEnd
import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog

/**
 * The modifier is applied to the scaffold alone, and none of the three callbacks is invoked during
 * composition.
 */
@Composable
fun TelriTraPreConsentInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the dialog flag across recompositions; it starts hidden.
    var isReadMoreDialogVisible by remember { mutableStateOf(false) }
    // Both lambdas are remembered so their identity stays stable and the content and dialog are
    // not handed new callbacks on each recomposition.
    val onContinueReadMore = remember { { isReadMoreDialogVisible = true } }
    val onDismissReadMore = remember { { isReadMoreDialogVisible = false } }

    // The dialog is composed outside the scaffold and only while the flag is true; once dismissed,
    // it leaves composition on the next recomposition.
    if (isReadMoreDialogVisible) {
        TelriTraConsentReadMoreDialog(onDismissReadMore)
    }

    // The content lambda receives the scaffold's padding, which the content applies before its own
    // spacing.
    VelvoNexScaffold(
        modifier = modifier,
        topBar = { TelriTraPreConsentInformationBar(onBack, onClose) }
    ) { contentPadding ->
        TelriTraPreConsentInformationContent(onContinueReadMore, onContinue, contentPadding)
    }
}

@Composable
private fun TelriTraPreConsentInformationBar(onBack: () -> Unit, onClose: () -> Unit) {
    // With an empty title, the bar shows only its controls: the navigation click goes back and the
    // actions click closes the flow.
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

@Composable
private fun TelriTraPreConsentInformationContent(
    onReadMore: () -> Unit,
    onContinue: () -> Unit,
    contentPadding: PaddingValues
) {
    // The scaffold padding is applied first, then horizontal spacing l on both sides, so the title
    // and panel share the same side insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l)),
    ) {
        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
        Text(
            text = stringResource(R.string.onboarding_telritra_preConsentInfo_title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_telritra_preConsentInfo_title"),
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.subHeadline,
        )
        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
        // The scroll state is created here so that the panel and the LaunchedEffect below act on
        // the same instance.
        val scrollState = rememberScrollState()
        // The clip comes before verticalScroll so scrolled content is cut at the rounded corners.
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
            VelvoNexIconButton(
                onClick = onReadMore,
                iconRes = R.drawable.ic_close,
                modifier = Modifier.align(Alignment.End),
                colors = VelvoNexIconButtonDefaults.fadedColors(),
                buttonSize = 22.dp,
                iconSize = 14.67.dp,
            )
            // Together with the matching spacer below the text, any space these receive is split
            // between the two, keeping the icon and description between the top button and the OK
            // button; heightIn keeps each gap at least spacing xl.
            Spacer(Modifier.weight(1f).heightIn(min = VelvoNexTheme.spacing.xl))
            Icon(
                painter = painterResource(R.drawable.ic_info_big),
                contentDescription = null,
                modifier = Modifier.size(70.dp),
                tint = VelvoNexTheme.colors.iconPrimary,
            )
            Spacer(Modifier.height(VelvoNexTheme.spacing.m))
            Text(
                text = stringResource(R.string.onboarding_telriTra_preConsent_description),
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.body,
            )
            Spacer(Modifier.weight(1f).heightIn(min = VelvoNexTheme.spacing.xl))
            VelvoNexButton(
                text = stringResource(R.string.onboarding_telriTra_preConsent_button_ok),
                onClick = onContinue,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("onboarding_telritra_preConsentInfo_button_ok"),
            )
        }
        // The Unit key starts this effect once, when the content enters composition, and
        // recomposition does not relaunch it; AutoScrollToEnd is given the panel's scrollState.
        LaunchedEffect(Unit) {
            AutoScrollToEnd(scrollState)
        }
        // Because the panel above is weighted, it takes the remaining height, and this fixed xxl
        // gap stays below it at the bottom of the screen.
        Spacer(Modifier.height(VelvoNexTheme.spacing.xxl))
    }
}
