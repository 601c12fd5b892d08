/*
 * Compose UI for the unstable pre-consent notice: a scaffold whose top bar sends back and close to
 * callbacks, and a body with icon, title, a scrollable text box and an OK button that calls
 * onContinue. Two equally weighted spacers split the free height, so the icon and title sit
 * centred in the space above the text box. The text box scrolls when its content is taller than
 * the space left, and an effect scrolls it to the end once when the screen first enters
 * composition.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun TelriTraPreConsentEnerginetUnstableScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The callbacks are wrapped in lambdas, so the top bar always calls the values passed in on
    // this composition.
    VelvoNexScaffold(
        modifier = modifier,
        topBarContent = {
            ScreenTopBarContent(
                onCloseRequest = { onClose() },
                onBackRequest = { onBack() }
            )
        },
        content = { contentPadding ->
            PreConsentEnerginetUnstable(
                contentPadding = contentPadding,
                onContinue = onContinue
            )
        }
    )
}

@Composable
private fun ScreenTopBarContent(onCloseRequest: () -> Unit, onBackRequest: () -> Unit) {
    // The title is empty; the navigation icon triggers back and the action icon triggers close.
    NavigationTopAppBar(title = "", onNavigationClick = onBackRequest, onActionsClick = onCloseRequest)
}

@Composable
internal fun PreConsentEnerginetUnstable(contentPadding: PaddingValues, onContinue: () -> Unit) {
    // Scaffold content padding is applied first, then the theme's horizontal margin inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l)),
    ) {
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
        // This spacer and the one after the title each take half of the leftover height.
        Spacer(modifier = Modifier.weight(1f))
        // Created here so the scrolling text box and the LaunchedEffect below share the same
        // state.
        val scrollState = rememberScrollState()
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.velvonex_entsoe_not_available),
            contentDescription = null,
            modifier = Modifier.size(70.dp).align(Alignment.CenterHorizontally),
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        Text(
            text = stringResource(id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_telritra_preConsentEnerginetUnstable_title"),
            style = VelvoNexTheme.typography.subHeadline2,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        // clip comes first so the background and scrolled text are cut to the rounded shape;
        // padding after verticalScroll sits inside the scrolled content.
        Column(
            modifier = Modifier
                .clip(VelvoNexTheme.shapes.radiusS)
                .verticalScroll(scrollState)
                .background(VelvoNexTheme.colors.surfaceSecondary)
                .padding(PaddingValues(VelvoNexTheme.spacing.s)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_body),
                style = VelvoNexTheme.typography.body,
            )
        }
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.l))
        VelvoNexButton(
            text = stringResource(id = R.string.velvonex_telritra_unlock_boost_error_preconsentunavailable_button_ok),
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VelvoNexTheme.spacing.s)
                .testTag("onboarding_telritra_preConsentEnerginetUnstable_button_ok"),
        )

        // One-time scroll to the end of the body text box.
        LaunchedEffect(Unit) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
        // Fixed gap below the button so it does not touch the bottom edge.
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxl))
    }
}
