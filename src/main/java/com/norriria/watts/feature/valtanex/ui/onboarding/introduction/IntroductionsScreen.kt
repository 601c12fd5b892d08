/*
 * Shows an onboarding introduction page with a looping animation, a centred title and message, and
 * two full-width buttons below them. The overload that takes the view model wraps the stateless
 * overload in WattsScaffold and sends the primary button's click to startOnboarding. The animation
 * and texts sit in a weighted, vertically scrollable region, so on short screens they scroll while
 * the buttons stay fixed at the bottom.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.introduction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import com.norriria.watts.feature.valtanex.ui.onboarding.OrderValtaNexButton

/**
 * Only the primary button reaches the view model; OrderValtaNexButton gets no callback from here.
 */
@Composable
fun IntroductionScreen(viewModel: OnboardingViewModel) {
    WattsScaffold {
        IntroductionScreen(
            onClick = {
                viewModel.startOnboarding()
            }
        )
    }
}

/**
 * The default parameters let the preview render without a view model, and a click then does
 * nothing.
 */
@Composable
@Preview
fun IntroductionScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The composition loads asynchronously, so its value starts as null until the asset is parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("watts-live-intro.json")
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this box all the height left after the button column is measured, so
        // its maxHeight is that remaining height, not the screen height.
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                LottieAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(this@BoxWithConstraints.maxHeight.div(5f) * 2.5f),
                    composition = composition,
                    iterations = LottieConstants.IterateForever
                )

            Column(
                modifier = Modifier.padding(WattsTheme.paddings.content),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The parent column aligns its children to the start, so each Text centres
                    // itself with its own align modifier.
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(R.string.watts_live_introduction_message_title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6
                    )
                    Spacer(Modifier.size(10.dp))
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(R.string.watts_live_introduction_message_content),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
        }
        // This column sits outside the weighted box, so the buttons keep their full height and
        // never scroll away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WattsTheme.paddings.content),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WattsTextButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.watts_live_introduction_cta),
            )
            Spacer(modifier = Modifier.height(8.dp))
            OrderValtaNexButton(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
