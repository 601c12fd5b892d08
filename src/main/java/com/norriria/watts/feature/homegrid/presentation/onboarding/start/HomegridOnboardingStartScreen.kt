/*
 * Draws the onboarding start screen in Compose. The public HomegridOnboardingStartScreen wraps the
 * private content in WattsAppTheme and forwards both click callbacks unchanged. The content lays
 * out a top bar with a back arrow, above a column holding a description and a full-width configure
 * button. No state is kept here, and all navigation happens in the lambdas the caller supplies.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridOnboardingStartScreen(
    onConfigureHomegridClick: () -> Unit,
    onBackClick: () -> Unit
) {
    WattsAppTheme {
        StartNewHomeGridDialContent(
            modifier = Modifier.fillMaxSize(),
            onConfigureHomegridClick = onConfigureHomegridClick,
            onBackClick = onBackClick,
        )
    }
}

/**
 * Renders the screen with no-op callbacks, so neither the back arrow nor the configure button does
 * anything.
 */
@Composable
private fun HomeGridSetupStartScreenPreview() {
    HomegridOnboardingStartScreen(
        onConfigureHomegridClick = {},
        onBackClick = {},
    )
}

// What the setup does, and the way into it
@Composable
private fun StartNewHomeGridDialContent(
    modifier: Modifier,
    onConfigureHomegridClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The padding the scaffold hands to the body lambda is applied first, and
    // WattsTheme.paddings.content is added on top of it.
    WattsScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.homegrid_onboarding_title_setup)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(WattsTheme.paddings.content)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween and fillMaxSize, this description sits at the top of the content
            // area and the button below it is pushed to the bottom.
            Text(text = stringResource(R.string.homegrid_onboarding_start_description))
            WattsTextButton(
                onClick = onConfigureHomegridClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.homegrid_onboarding_start_configure)
            )
        }
    }
}
