/*
 * Renders the battery test screen from a BatteryTestUiState: a card with the inverter's connection
 * data, a title, the list of test steps, a coloured result line, and retry and continue buttons.
 * BatteryTestContent reads the state through two private helpers. steps() takes the step list from
 * Ready or Interrupted states, and batteryTestResultLabel picks the result text. Each step is
 * drawn by BatteryTestStepRow, which colours its label and swaps its status icon. The only local
 * state they share is the info dialog flag: a failed step's "!" button sets it and dismissing the
 * dialog clears it. The state's isInfoShown, isRestartAllowed and isContinueAllowed flags decide
 * which lower panels appear.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus

private val screenPadding = 24.dp

@Composable
fun BatteryTestContent(
    batteryTestUiState: BatteryTestUiState,
    inverterType: String,
    ipAddress: String,
    port: String,
    retryBatteryTestAction: Action<*>,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Column owns this scroll state, and the effect below drives it.
    val scrollState = rememberScrollState()

    // Keeps the latest test progress in view whenever the state changes
    LaunchedEffect(batteryTestUiState) {
        // A target of Int.MAX_VALUE is clamped to the current maximum scroll, so it lands at the
        // bottom whatever the content height. Because the effect is keyed on the state, a new
        // state value cancels a running animation and starts a fresh one.
        scrollState.animateScrollTo(Int.MAX_VALUE)
    }

    // Held only by remember, so it survives recomposition but starts as false again whenever this
    // composable re-enters composition.
    var isInfoDialogShown by remember { mutableStateOf(false) }
    if (isInfoDialogShown) {
        VelvoNexInformationDialog(
            text = stringResource(id = R.string.inverter_battery_test_status_info),
            onDismiss = { isInfoDialogShown = false }
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Spacer heights here and below set fixed gaps in dp between the card, the step list and
        // the lower panels.
        InverterDataCard(inverterType, ipAddress, port)
        Spacer(modifier = Modifier.height(40.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Hidden for FailedStart. That state also yields no steps, so only the card, the
            // result line and any buttons remain.
            AnimatedVisibility(
                batteryTestUiState !is BatteryTestUiState.FailedStart,
                enter = fadeIn(animationSpec = tween(400)) +
                    expandVertically(animationSpec = tween(400)),
                exit = fadeOut(animationSpec = tween(400)) +
                    shrinkVertically(animationSpec = tween(400)),
            ) {
                Text(
                    text = stringResource(id = R.string.inverter_battery_test_title),
                    style = VelvoNexTheme.typography.body,
                )
            }
            // The parent Column scrolls vertically and so passes an unbounded height. A LazyColumn
            // needs a bounded maximum there or it fails on measure, so it is capped at 600dp and
            // scrolls by itself beyond that.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 600.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The StepId half of each pair is dropped. With no key, rows are matched by
                // position. The click lambda is remembered per item, so each row gets the same
                // instance on recomposition.
                items(batteryTestUiState.steps()) { (step, _) ->
                    BatteryTestStepRow(
                        step = step,
                        onClick = remember { { isInfoDialogShown = true } }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(30.dp))
        // The result panel depends only on isInfoShown. It shows the test's result (failed
        // starting, no test result, passed or failed), green when passed, else red.
        AnimatedVisibility(
            visible = batteryTestUiState.isInfoShown,
            enter = fadeIn(animationSpec = tween(400)) +
                expandVertically(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400)) +
                shrinkVertically(animationSpec = tween(400)),
        ) {
            // The safe cast gives null for every other state, so FailedStart and Interrupted
            // always use the danger colour. For example, Ready with test state Failed gives false,
            // which selects textDanger.
            val passed = (batteryTestUiState as? BatteryTestUiState.Ready)?.test?.state == BatteryTestUi.State.Passed
            Text(
                text = batteryTestResultLabel(batteryTestUiState),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                style = VelvoNexTheme.typography.body,
                color = if (passed) VelvoNexTheme.colors.textSuccess else VelvoNexTheme.colors.textDanger,
                textAlign = TextAlign.Center,
            )
        }
        // Retry hands the Action itself to the button instead of a lambda. Continue below uses
        // onContinueClick.
        AnimatedVisibility(
            visible = batteryTestUiState.isRestartAllowed,
            enter = fadeIn(animationSpec = tween(400)) +
                    expandVertically(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400)) +
                    shrinkVertically(animationSpec = tween(400)),
        ) {
            VelvoNexButton(
                text = stringResource(R.string.homegrid_onboarding_batteryTest_button_title_retry),
                action = retryBatteryTestAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("homegrid_onboarding_batteryTest_button_title_retry"),
            )
        }
        // The two button flags are read independently, so if both are true both buttons show,
        // retry first.
        AnimatedVisibility(
            visible = batteryTestUiState.isContinueAllowed,
            enter = fadeIn(animationSpec = tween(400)) +
                    expandVertically(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400)) +
                    shrinkVertically(animationSpec = tween(400)),
        ) {
            VelvoNexButton(
                text = stringResource(R.string.homegrid_onboarding_battery_test_continue),
                onClick = onContinueClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("homegrid_onboarding_batteryTest_button_title_continue"),
            )
        }
        // This spacer takes the height of the navigation bar inset, so when scrolled to the end
        // the last button sits above the system navigation bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Draws one step as a rounded card row: the label fills the remaining width on the left and a 30dp
 * status indicator sits on the right. onClick is invoked only from the "!" button, which exists
 * only for failed steps.
 */
@Composable
private fun BatteryTestStepRow(
    step: TestStep,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = VelvoNexTheme.colors.surfaceCard,
                shape = RoundedCornerShape(6.dp),
            )
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // NotStarted and InProgress share the secondary colour. Only finished steps get the
        // success or danger colour.
        val targetTextColor = when (step.status) {
            TestStepStatus.NotStarted,
            TestStepStatus.InProgress,
            -> VelvoNexTheme.colors.textSecondary

            TestStepStatus.Failed -> VelvoNexTheme.colors.textDanger
            TestStepStatus.Passed -> VelvoNexTheme.colors.textSuccess
        }
        // When the status changes, the colour animates from its previous value. For example,
        // InProgress to Passed fades from textSecondary to textSuccess.
        val animatedTextColor by animateColorAsState(
            targetTextColor,
            label = "Animated battery test step text color",
        )
        // Known step types map to a string resource each. Unknown shows its raw name. Long labels
        // stop at two lines with an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = when (step) {
                is TestStep.BatteryControlPermissionCheck -> stringResource(id = R.string.inverter_battery_test_control_permission_title)
                is TestStep.BatteryHoldCheck -> stringResource(id = R.string.inverter_battery_test_hold_check_title)
                is TestStep.BatteryPowerCheck -> stringResource(id = R.string.inverter_battery_test_power_check_title)
                is TestStep.SystemInformationCheck -> stringResource(id = R.string.inverter_battery_test_inverter_system_info_title)
                is TestStep.Unknown -> step.name
            },
            color = animatedTextColor,
            style = VelvoNexTheme.typography.body,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The content lambda receives the status being drawn. During a fade this can be the old
        // one, so the branches read status and not step.status.
        Crossfade(
            modifier = Modifier.wrapContentWidth(),
            targetState = step.status,
            label = "Test Step Icon Crossfade",
        ) { status ->
            val iconFallbackModifier = remember {
                // Remembered inside each crossfade child. Every state uses this 30dp box with 4dp
                // inner padding, so the row keeps the same width and height while icons swap.
                Modifier
                    .size(30.dp)
                    .padding(4.dp)
            }
            when (status) {
                // An empty box of the same size keeps the label's width unchanged before the step
                // starts.
                TestStepStatus.NotStarted -> Spacer(modifier = iconFallbackModifier)
                TestStepStatus.InProgress -> CircularProgressIndicator(
                    modifier = iconFallbackModifier,
                    color = VelvoNexTheme.colors.actionPrimary,
                    strokeWidth = 3.dp,
                )

                TestStepStatus.Passed -> Icon(
                    modifier = iconFallbackModifier,
                    imageVector = Icons.Filled.Check,
                    tint = VelvoNexTheme.colors.iconSuccess,
                    contentDescription = null,
                )

                // The circular border is added on top of the shared size modifier. A tap calls
                // onClick, which in BatteryTestContent opens the status info dialog.
                TestStepStatus.Failed -> {
                    IconButton(
                        modifier = iconFallbackModifier.border(
                            width = 1.dp,
                            color = VelvoNexTheme.colors.textDanger,
                            shape = CircleShape
                        ),
                        onClick = { onClick() }
                    ) {
                        // The mark is plain text in the danger colour, matching the border.
                        Text(
                            text = "!",
                            color = VelvoNexTheme.colors.textDanger,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/** Only a running or interrupted test has steps to show. */
private fun BatteryTestUiState.steps(): List<Pair<TestStep, BatteryTestUi.StepId>> = when (this) {
    is BatteryTestUiState.Ready -> test.steps
    is BatteryTestUiState.Interrupted -> test.steps
    else -> emptyList()
}

/** Loading and a test still in progress have no result to show. */
@Composable
private fun batteryTestResultLabel(state: BatteryTestUiState): String = when (state) {
    is BatteryTestUiState.FailedStart -> stringResource(R.string.homegrid_onboarding_batteryTest_error_failedStarting)
    is BatteryTestUiState.Interrupted -> stringResource(R.string.homegrid_onboarding_batteryTest_error_noTestResult)
    is BatteryTestUiState.Ready -> when (state.test.state) {
        // Only this branch yields the success text. It agrees with the passed flag that picks the
        // green colour above.
        BatteryTestUi.State.Passed -> stringResource(R.string.homegrid_onboarding_batteryTest_result_success)
        BatteryTestUi.State.Failed -> stringResource(R.string.homegrid_onboarding_batteryTest_result_failure)
        // A running test gives empty text. Whether the panel shows at all is still decided by
        // isInfoShown, not by this string.
        BatteryTestUi.State.InProgress -> ""
    }
    // Loading has no test yet, so its label is also empty.
    BatteryTestUiState.Loading -> ""
}
