/*
 * Draws the home grid onboarding start screen: an icon, a one-line title, an expandable body text
 * and a start button. It sits inside the app theme and a scaffold whose top bar shows only a back
 * arrow. The fragment's two callbacks pass down through three composables. Close is reached by
 * both the system back gesture and the bar's arrow; start is reached only by the button.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText

@Composable
fun HomegridOnboardingStartScreen(
    onConfigureHomegridClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // While this screen is composed, system back runs the close callback instead of the default
    // back handling, so it leaves the whole flow just as the bar's arrow does.
    BackHandler { onCloseClick() }

    // The layout below reads VelvoNexTheme colors and typography, so it is wrapped in this theme.
    VelvoNexTheme {
        HomegridOnboardingStartScreenContent(
            onConfigureHomegridClick = onConfigureHomegridClick,
            onCloseClick = onCloseClick
        )
    }
}

/**
 * The bar has no title; its back arrow closes the flow.
 */
@Composable
private fun HomegridOnboardingStartScreenContent(
    onConfigureHomegridClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The scaffold's inner padding is passed on as contentPadding, which keeps the content clear
    // of the top bar.
    VelvoNexScaffold(
        topBar = { VelvoNexLargeTopAppBar(title = "", onBackClick = onCloseClick) },
    ) { paddingValues ->
        HomegridOnboardingStartScreenLayout(
            contentPadding = paddingValues,
            onStartClick = onConfigureHomegridClick,
        )
    }
}

/**
 * The text block scrolls and takes the height left above the button, which stays at the bottom.
 */
@Composable
fun HomegridOnboardingStartScreenLayout(
    contentPadding: PaddingValues,
    onStartClick: () -> Unit,
) {
    // The scaffold padding is applied first and the fixed margins after it. With a top bar of
    // height H, content starts H below the top, 24dp in from each side and 16dp above the bottom
    // inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column the height left over once the button is measured.
        // Arrangement.Center centres short content in that space. Content taller than the space
        // scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription keeps screen readers from announcing the icon.
            Icon(
                painter = painterResource(id = R.drawable.velvonex_home_grid),
                contentDescription = null,
                modifier = Modifier.size(70.dp),
                tint = VelvoNexTheme.colors.iconPrimary,
            )
            Spacer(modifier = Modifier.height(34.dp))
            // With maxLines = 1 and Ellipsis, a title too long for the width is cut with an
            // ellipsis rather than wrapped onto a second line.
            Text(
                text = stringResource(R.string.homegrid_onboarding_category_informative_1_title),
                style = VelvoNexTheme.typography.headline1,
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(18.dp))
            ExpandableToDialogText(
                text = stringResource(R.string.homegrid_onboarding_category_informative_1_body),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = VelvoNexTheme.typography.body,
                gradientColor = VelvoNexTheme.colors.surfacePrimary,
            )
        }
        // The button sits outside the scrolling column, so it stays visible at the bottom. Its
        // extra 14dp comes on top of the outer 24dp, leaving 38dp from each side edge of the
        // padded area. The testTag lets UI tests find it.
        VelvoNexButton(
            text = stringResource(R.string.homegrid_onboarding_category_informative_1_button),
            onClick = onStartClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .testTag("homegrid_onboarding_category_informative_1_button"),
        )
    }
}
