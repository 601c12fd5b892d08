/*
 * Composes a full-screen intro for setting up the feature. It shows an obscured, cropped
 * background image under a pair of centered buttons and a disclaimer, with a top bar that has a
 * close action. The public entry point sends system back and the close action to the same
 * callback, then delegates to ScreenContent. ScreenContent stacks Background and Buttons in one
 * Box so the buttons draw over the image. The primary button opens a how-it-works URL through a
 * state-driven handler, and the secondary button hands control to the caller's setup callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro

import com.norriria.watts.core.ui.components.VelvoNexCloseTopBarAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.obscure
import com.norriria.watts.velvonex.utils.WattsUriHandler

@Composable
fun ValtaNexSetupIntroScreen(
    onCloseClick: () -> Unit,
    onSetupValtaNexClick: () -> Unit
) {
    // Back presses go to onCloseClick, so system back and the top bar close button leave the
    // screen the same way.
    BackHandler(onBack = onCloseClick)
    ScreenContent(onCloseClick, onSetupValtaNexClick, Modifier)
}

@Composable
private fun Background() {
    // The obscure modifier with radius 10f is applied to the Box that wraps the image, so it
    // affects the whole background layer.
    Box(modifier = Modifier
        .fillMaxSize()
        .obscure(radius = 10f)) {
        // Crop scaling fills the screen while keeping the image's aspect ratio and trims whatever
        // overflows. A null contentDescription marks the image as decorative.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.watts_live_setup_intro_background),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun Buttons(onSetupValtaNexClick: () -> Unit) {
    // A non-null value composes WattsUriHandler for that URL. The onClean callback sets it
    // back to null, so tapping the same button again changes the state and opens the URL again.
    var urlToBeOpened by remember { mutableStateOf<String?>(null) }
    urlToBeOpened?.let { url ->
        WattsUriHandler(
            uri = url,
            onClean = { urlToBeOpened = null }
        )
    }
    // The URL is read here during composition because stringResource is composable and cannot be
    // called inside the onClick lambda.
    val howWorksUrl = stringResource(R.string.appearance_display_sections_connect_utility_bills_urls_how_works)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max sizes this column to its widest child's intrinsic width. Because each
        // button uses fillMaxWidth inside it, both buttons end up as wide as the wider label
        // needs.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val spacing = VelvoNexTheme.spacing
            val density = LocalDensity.current
            // Drop the horizontal button padding when large font scaling is active
            val buttonPadding = remember(density) {
                // For example, a fontScale of 1.0 or exactly 1.2 keeps spacing.l on both sides,
                // while 1.3 removes the padding so the larger text has room.
                if (density.fontScale <= 1.2f) {
                    PaddingValues(horizontal = spacing.l)
                } else {
                    PaddingValues(0.dp)
                }
            }
            // Clicking only stores the URL in state. The recomposition that follows composes
            // WattsUriHandler above, which opens the URL.
            VelvoNexButton(
                text = stringResource(R.string.valtanex_setup_intro_primaryButton),
                onClick = { urlToBeOpened = howWorksUrl },
                modifier = Modifier.fillMaxWidth(),
                contentPadding = buttonPadding,
                colors = VelvoNexButtonDefaults.invertedColors()
            )
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
            // The secondary button passes the caller's callback straight through, with no local
            // state involved.
            VelvoNexButton(
                text = stringResource(R.string.valtanex_setup_intro_secondaryButton),
                onClick = onSetupValtaNexClick,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = buttonPadding,
                colors = VelvoNexButtonDefaults.outlineButtonColors(
                    contentColor = VelvoNexTheme.colors.textInvert,
                    loadingBorderColor = VelvoNexTheme.colors.surfacePrimary
                )
            )
        }
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        Text(
            text = stringResource(R.string.valtanex_setup_intro_disclaimer),
            modifier = Modifier.fillMaxWidth(),
            color = VelvoNexTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.body
        )
    }
    // This spacer is a sibling of the outer Column, so it is placed by the enclosing Box from
    // ScreenContent, which stacks children instead of laying them out one after another.
    Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
}

@Composable
private fun ScreenContent(
    onCloseClick: () -> Unit,
    onSetupValtaNexClick: () -> Unit,
    modifier: Modifier
) {
    // The scaffold's content padding is applied to the Box so the background and buttons start
    // below the top bar area.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                actions = { VelvoNexCloseTopBarAction(onCloseClick) }
            )
        },
        content = {
            Box(modifier = modifier.padding(it)) {
                // Box draws later children on top, so Background must come first to keep the
                // buttons visible above the image.
                Background()
                Buttons(onSetupValtaNexClick)
            }
        }
    )
}
