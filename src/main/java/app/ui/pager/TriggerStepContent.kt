/*
 * Draws the body of a multi-step notification-trigger creation screen as a composable that takes
 * the scaffold's padding. It has two flavours chosen by branch: 0 builds the overrun screen, and
 * any other value builds the threshold-exceeded screen. Each flavour casts the loosely typed
 * constructor values to its own step, trigger type, threshold and payload types. It then stacks a
 * crossfading step title, a description card picked by trigger type, a pager whose page follows
 * the step's ordinal, and a save button shown only on the threshold step.
 */
package app.ui.pager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.trigger.steps.SaveButtonContent
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.NotificationTriggerDescriptionCard
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import java.math.BigDecimal
import kotlin.NoWhenBranchMatchedException
import kotlinx.collections.immutable.ImmutableList

/**
 * Every input is stored untyped so one class can serve both flavours; the values passed in must
 * match what branch expects, or the casts in invoke throw.
 */
class TriggerStepContent(
    private val step: Enum<*>?,
    private val triggerType: Enum<*>?,
    private val pagerState: PagerState,
    private val result: Result<*>?,
    private val onValueChange: ((Any?) -> Any?)?,
    private val onStepSelected: ((Any?) -> Any?)?,
    private val saveResult: Result<*>?,
    private val onDismiss: ((Any?) -> Any?)?,
    private val threshold: Number?,
    private val payload: Any?,
    private val onConfirm: ((Any?) -> Any?)?,
    private val action: Action?,
    private val enabled: Boolean,
    private val branch: Int,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) = when (branch) {
        // In the overrun flavour, step must be a non-null CreateNotificationTriggerOverrunStep,
        // threshold an Int or null, and payload a device list or null; the list cast checks only
        // that payload is an ImmutableList, not its element type.
        0 -> {
            val s = step as CreateNotificationTriggerOverrunStep
            val t = triggerType as OverrunTriggerType?
            val thresh = threshold as Int?
            val devs = payload as ImmutableList<Device>?
            Column(
                modifier = Modifier
                    .padding(padding)
                    // screen horizontal padding
                    .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                    // screen vertical padding
                    .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The lambda draws the step being animated rather than s, so the outgoing title
                // stays correct during the fade.
                Crossfade(targetState = s, label = "title crossfade") { currentStep ->
                    OverrunStepTitle(currentStep)
                }
                // trigger types in declaration order; no type selected yet shows the default description
                val descriptionRes = when (t?.ordinal) {
                    // Ordinals beyond 1 throw, so adding a constant to OverrunTriggerType needs a
                    // new case here.
                    null -> 2131952065
                    0 -> 2131951954
                    1 -> 2131951960
                    else -> throw NoWhenBranchMatchedException()
                }
                NotificationTriggerDescriptionCard(
                    stringResource(descriptionRes),
                    Modifier.padding(vertical = VelvoNexTheme.spacing.l),
                )
                // Keyed on the step, so the pager scrolls only when the step changes; for example,
                // moving to a step with ordinal 1 scrolls to page 1, so pages follow the step
                // enum's declaration order.
                LaunchedEffect(s) {
                    pagerState.animateScrollToPage(s.ordinal)
                }
                // With user swiping off, the effect above is the only thing that moves pages;
                // weight(1f) gives the pager the height left between the card and the save button,
                // and pages are keyed by their index.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false,
                    key = { page -> page },
                ) { page ->
                    OverrunTriggerStepPage(
                        page,
                        result,
                        onValueChange,
                        onStepSelected,
                        this@Column,
                        saveResult,
                        onDismiss,
                        thresh,
                        devs,
                        onConfirm,
                    )
                }
                // The save button animates in and out as the step reaches or leaves
                // STEP_THRESHOLD; action and enabled are passed through unchanged.
                AnimatedVisibility(visible = s == CreateNotificationTriggerOverrunStep.STEP_THRESHOLD) {
                    SaveButtonContent(action, enabled)
                }
            }
        }
        else -> {
            // Any branch other than 0 lands here, where threshold must be a BigDecimal or null and
            // payload a single Device or null rather than a list.
            val s = step as CreateNotificationTriggerThresholdExceededStep
            val t = triggerType as ThresholdExceededTriggerType?
            val thresh = threshold as BigDecimal?
            val devs = payload as Device?
            Column(
                modifier = Modifier
                    .padding(padding)
                    // screen horizontal padding
                    .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                    // screen vertical padding
                    .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Crossfade(targetState = s, label = "title crossfade") { currentStep ->
                    ThresholdExceededStepTitle(currentStep)
                }
                // trigger types in declaration order; no type selected yet shows the default description
                val descriptionRes = when (t?.ordinal) {
                    // The null case matches the overrun flavour, but ordinals 0 and 1 map to this
                    // flavour's own texts; ordinals beyond 1 throw.
                    null -> 2131952065
                    0 -> 2131951958
                    1 -> 2131951955
                    else -> throw NoWhenBranchMatchedException()
                }
                NotificationTriggerDescriptionCard(
                    stringResource(descriptionRes),
                    Modifier.padding(vertical = VelvoNexTheme.spacing.l),
                )
                // As in the overrun flavour, the page index follows the ordinal of
                // CreateNotificationTriggerThresholdExceededStep.
                LaunchedEffect(s) {
                    pagerState.animateScrollToPage(s.ordinal)
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false,
                    key = { page -> page },
                ) { page ->
                    ThresholdExceededTriggerStepPage(
                        page,
                        result,
                        onValueChange,
                        onStepSelected,
                        this@Column,
                        saveResult,
                        onDismiss,
                        thresh,
                        devs,
                        onConfirm,
                    )
                }
                // The save button is shown only on this flavour's STEP_THRESHOLD.
                AnimatedVisibility(visible = s == CreateNotificationTriggerThresholdExceededStep.STEP_THRESHOLD) {
                    SaveButtonContent(action, enabled)
                }
            }
        }
    }
}
