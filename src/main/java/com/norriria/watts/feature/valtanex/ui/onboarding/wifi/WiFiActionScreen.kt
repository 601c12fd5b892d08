/*
 * Shows the Wi-Fi onboarding result step: a success image, a centred title and description, and
 * two full-width buttons to continue or retry. The overload taking a view model only wraps the
 * stateless layout in the app scaffold. The stateless layout receives its actions as callbacks
 * that default to no-ops. The continue button keeps local loading state that disables it and
 * covers it with a shimmer placeholder once tapped.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

@Composable
fun WiFiActionScreen(viewModel: OnboardingViewModel) {
    // The scaffold's content padding is passed in as the modifier, so the layout starts inside the
    // space the scaffold reserves.
    WattsScaffold { contentPadding ->
        WiFiActionScreen(modifier = Modifier.padding(contentPadding))
    }
}

/**
 * SpaceBetween pushes the three children apart: the image sits at the top, the text block in the
 * middle and the buttons at the bottom. The theme's content padding is applied inside any padding
 * the caller passes.
 */
@Composable
fun WiFiActionScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {},
    onRetry: () -> Unit = {}
) = Column(
    modifier = modifier.padding(WattsTheme.paddings.content),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The null content description marks the image as decorative, so accessibility services skip
    // it.
    Image(
        painter = painterResource(R.drawable.cloud_success),
        contentDescription = null
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.valtanex_onboarding_success_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        Spacer(Modifier.size(10.dp))
        Text(
            text = stringResource(R.string.valtanex_onboarding_success_description_trick),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered while this screen stays in composition, and nothing here sets it back to
        // false. After one tap the button therefore stays disabled and shimmering.
        val isLoading = remember { mutableStateOf(false) }
        // The click lambda is remembered with onContinue as its key, so a new lambda is built only
        // when the callback changes.
        WattsTextButton(
            onClick = remember(onContinue) {
                {
                    // Set before onContinue is called, so the next recomposition disables the
                    // button and a second tap cannot call onContinue again.
                    isLoading.value = true
                    onContinue()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = isLoading.value,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            enabled = !isLoading.value,
            colors = WattsButtonDefaults.colors(MaterialTheme.colors.primary)
        ) {
            Text(text = stringResource(id = R.string.continue_action))
        }
        Spacer(Modifier.height(10.dp))
        // Retry has no loading guard and stays enabled even after Continue has been tapped.
        WattsTextButton(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.valtanex_onboarding_wifi_retry),
        )
    }
}
