/*
 * Shows the six-step wifi guidance for a home grid and reports button and back events to the
 * caller. The ViewModel-bound overload collects connectionResult and runs BindingSuccessEffect
 * whenever the collected value changes. It then delegates to a stateless overload, passing the
 * same flow again. That overload derives the button's loading flag from the flow, builds six
 * emphasised step texts and lays them out in a scrolling column. Keeping the stateless overload
 * free of the ViewModel lets the preview drive it with an empty flow and no-op callbacks.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun HomegridOnboardingWifiGuidanceScreen(
    viewModel: HomegridOnboardingWifiGuidanceViewModel,
    onSetupNetworkClick: (SerialNumber) -> Unit,
    onBackClick: () -> Unit,
    onBindingSuccess: (SerialNumber, Boolean) -> Unit
) {
    // While this composable is in composition the system back press is intercepted, so system back
    // and the top bar arrow both go through onBackClick instead of the default pop.
    BackHandler { onBackClick() }

    // Starts at null until the flow emits, and collection pauses while the lifecycle is below
    // STARTED, so no result is observed while the screen is in the background.
    val state = viewModel.connectionResult.collectAsStateWithLifecycle(initialValue = null)
    // Keyed on the collected value, so the effect is cancelled and relaunched only when the result
    // changes; re-emitting an equal value does not run it again.
    LaunchedEffect(state.value) {
        state.value.BindingSuccessEffect(onBindingSuccess, viewModel.serialNo)
    }

    // The click lambda reads viewModel.serialNo at the moment of the click and hands it to
    // onSetupNetworkClick, so the stateless overload never sees the serial number.
    HomegridOnboardingWifiGuidanceScreen(
        viewModel.inputCheckConnection,
        viewModel.connectionResult,
        { onSetupNetworkClick(viewModel.serialNo) },
        onBackClick
    )
}

@Composable
fun HomegridOnboardingWifiGuidanceScreen(
    inputCheckConnection: Input<Boolean, Boolean>,
    homeGridConnectionResult: Flow<Result<Connection>?>,
    onWifiSetupClick: () -> Unit,
    onBackClick: () -> Unit
) {
    WattsAppTheme {
        Scaffold(
            topBar = {
                GuidanceTopAppBar(onBackClick)
            }
        ) { contentPadding ->

            val loading =
                homeGridConnectionResult.toStateAsLoading().collectAsStateWithLifecycle()

            // The body text and the phrase to emphasise come from two separate string resources.
            // Steps two to six repeat this pattern, each with its own pair of ids.
            val stepOne =
                StringResource(R.string.guidance_step_one_setup_homegrid).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_one_setup_homegrid_emphasise)
                    )

            val stepTwo =
                StringResource(R.string.guidance_step_two_open_smart_menu).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_two_open_smart_menu_emphasise)
                    )

            val stepThree =
                StringResource(R.string.guidance_step_three_select_settings).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_three_select_settings_emphasise)
                    )

            val stepFour =
                StringResource(R.string.guidance_step_four_choose_local_iw).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_four_choose_local_iw_emphasise)
                    )

            val stepFive =
                StringResource(R.string.guidance_step_five_press_back_menu).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_five_press_back_menu_emphasise)
                    )

            val stepSix =
                StringResource(R.string.guidance_step_six_hold_back_menu).asString()
                    .annotate()
                    .emphasiseText(
                        stringResource(R.string.guidance_step_six_hold_back_menu_emphasise)
                    )

            // The modifiers apply in order: 24dp horizontal padding, then the Scaffold's content
            // padding, then scrolling. The scroll viewport sits inside both insets and clears the
            // top bar, rather than its content scrolling under them.
            Column(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The spacing follows a fixed rhythm: 12dp between a step header and its body, and
                // 24dp between steps. The same 24dp sits above and below the button.
                Spacer(modifier = Modifier.height(12.dp))
                WattsSecondaryText(stringResource(R.string.onboarding_guide_header))
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_one_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepOne)
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_two_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepTwo)
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_three_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepThree)
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_four_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepFour)
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_five_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepFive)
                Spacer(modifier = Modifier.height(24.dp))
                WattsTertiaryText(text = stringResource(R.string.guidance_step_six_header))
                Spacer(modifier = Modifier.height(12.dp))
                WattsPrimaryText(text = stepSix)
                Spacer(modifier = Modifier.height(24.dp))
                // A tap only forwards to onWifiSetupClick, and isLoading tracks the state derived
                // from the connection flow. While a result is pending, the button can show
                // progress without this screen knowing the result's shape.
                WattsPrimaryButton(
                    text = stringResource(R.string.guidance_screen_button_text),
                    onClick = {
                        onWifiSetupClick()
                    },
                    isLoading = loading.value
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * An emptyFlow completes without emitting, so the preview shows only the initial loading state;
 * the Input gets a fresh scope with a handler that does nothing.
 */
@Preview
@Composable
private fun HomegridOnboardingWifiGuidanceScreenPreview() {
    WattsAppTheme {
        HomegridOnboardingWifiGuidanceScreen(
            inputCheckConnection = Input(CoroutineScope(EmptyCoroutineContext)) {},
            homeGridConnectionResult = emptyFlow(),
            onWifiSetupClick = {},
            onBackClick = {},
        )
    }
}
