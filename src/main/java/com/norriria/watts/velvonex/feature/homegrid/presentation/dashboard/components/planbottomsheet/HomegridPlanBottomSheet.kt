/*
 * Renders a bottom sheet body that lists the phases of a home grid control plan as cards of one
 * shared height, under a title row whose button opens an external link in the current language.
 * The height comes from two layout steps. First an invisible card, filled with the longest state
 * title, the longest state description and a long time-remaining label, is laid out and its height
 * is stored in remembered state. Only then is the lazy list composed, with every card forced to
 * that height. Theme-derived title styling lives in a token object, and a sample list of phases
 * with a ready state built from it sits at the end.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet

import app.ui.style.PaddingDefaults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.UriHandler
import com.norriria.watts.velvonex.feature.history.ExternalLinkOpener

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.formatToHourMinutesString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateIconResId
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateTitleString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Shows each phase of a ready plan. The first frame has no list, because it waits for the
 * measuring card to report its height; the next recomposition then adds the list.
 */
@Composable
fun HomegridPlanBottomSheet(
    homegridPlan: HomegridControlPlanUiState.Ready,
    modifier: Modifier = Modifier,
) {
    // Read during composition because the layout callback below only gets pixel sizes, and the
    // stored height must be in dp for Modifier.height.
    val density = LocalDensity.current
    // Holds null until the hidden card has been positioned once. Because it is remembered, the
    // height is measured once per entry into composition and is not measured again per phase.
    val measuredHeight = remember { mutableStateOf<Dp?>(null) }

    // The 12 dp here and the 14 dp on the title row add up, so the title sits 26 dp in from the
    // sheet edge while cards sit 12 dp in.
    Column(
        modifier = modifier.padding(horizontal = 12.dp)
    ) {
        TitleAndTimeRemainingRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The hidden measuring card and the list are stacked in this Box. The invisible card still
        // takes up layout space under the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Uses the same padding as the list's contentPadding, so the hidden card is measured
            // at the same width the real cards get, and its text wraps the same way.
            Box(
                modifier = Modifier
                    .padding(PaddingDefaults.paddingValues)
            ) {
                // Find the longest texts to measure height
                val longestStateTitle = getLongestStateTitle()
                // Picks by character count across all plan states, so a state added to the enum is
                // included in the measurement automatically.
                val longestStateDescription = getLongestStateDescription()
                // 99 hours plus 99 minutes normalises to 100 hours 39 minutes, so the label gets a
                // three-digit hour count and a two-digit minute part, e.g. "100 h 39 min" under
                // the short unit strings.
                val longestTimeRemaining = timeRemainingString(remainingTime = Duration.ofHours(99L).plus(99L, ChronoUnit.MINUTES))
                val fromTo = "99-99"

                // Drawn at zero alpha, so it is never seen. Only its laid-out height is used,
                // which is converted from pixels to dp and written into measuredHeight.
                HomegridPlanItemCard(
                    title = longestStateTitle,
                    description = longestStateDescription,
                    timeRemainingString = longestTimeRemaining,
                    fromToHoursString = fromTo,
                    isCurrentHour = false,
                    progress = 0f,
                    iconRes = R.drawable.ic_extra_small_24,
                    modifier = Modifier
                        .alpha(0f)
                        .onGloballyPositioned { coordinates ->
                            measuredHeight.value = with(density) { coordinates.size.height.toDp() }
                        }
                )
            }

            // Copied into a local val so the null check smart-casts it to Dp for Modifier.height.
            val currentHeight = measuredHeight.value
            if (currentHeight != null) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingDefaults.paddingValues,
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Keys must be unique within phases, or LazyColumn throws. Stable keys also
                    // let animateItem animate insertions, removals and moves.
                    items(
                        items = homegridPlan.phases,
                        key = { it.id },
                    ) { phase ->
                        HomegridPlanItemCard(
                            iconRes = homegridPlanStateIconResId(phase.state),
                            title = homegridPlanStateTitleString(phase.state),
                            description = homegridPlanStateDescriptionString(phase.state),
                            timeRemainingString = timeRemainingString(phase.timeRemaining),
                            fromToHoursString = "${phase.from.formatToHourMinutesString()}-${phase.to.formatToHourMinutesString()}",
                            isCurrentHour = homegridPlan.currentPhase == phase,
                            progress = phase.phaseProgress,
                            modifier = Modifier
                                .height(currentHeight)
                                .animateItem()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the plan icon, the title and a faded icon button on one vertically centred row.
 */
@Composable
private fun TitleAndTimeRemainingRow(modifier: Modifier = Modifier) {
    // Both locals are read during composition because the onClick lambda is not composable. The
    // locale is read at composition time and used when the button is tapped.
    val uriHandler = LocalUriHandler.current
    val locale = Locale.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Has a null content description, so screen readers skip the icon and rely on the title
        // text next to it.
        Icon(
            painter = painterResource(id = R.drawable.ic_plan_appearance_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = HomegridPlanBottomSheetTokens.planIconTint
        )
        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
        Text(
            text = stringResource(id = R.string.homegrid_control_plan),
            style = HomegridPlanBottomSheetTokens.titleTextStyle,
            color = HomegridPlanBottomSheetTokens.titleTextColor,
        )

        // On tap, passes only the language part of the current Compose locale to openExternalLink.
        VelvoNexIconButton(
            iconRes = R.drawable.ic_external_24,
            onClick = {
                uriHandler.openExternalLink(
                    languageCode = locale.language
                )
            },
            iconSize = 24.dp,
            colors = VelvoNexIconButtonDefaults.fadedColors(),
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
        )
    }
}

/**
 * Maps every plan state to its description resource. As an expression over the enum, the when must
 * cover every entry, so a new state fails to compile until it gets a description here.
 */
@Composable
private fun homegridPlanStateDescriptionString(state: ControlPlanState): String = when (state) {
    ControlPlanState.INVERTER_DEFAULT -> stringResource(id = R.string.homegrid_plan_state_description_inverter_default)
    ControlPlanState.FORCED_CHARGE -> stringResource(id = R.string.homegrid_plan_state_description_forced_charge)
    ControlPlanState.FORCED_DISCHARGE -> stringResource(id = R.string.homegrid_plan_state_description_forced_discharge)
    ControlPlanState.HOLD -> stringResource(id = R.string.homegrid_plan_state_description_hold)
    ControlPlanState.PREVENT_CHARGE -> stringResource(id = R.string.homegrid_plan_state_description_prevent_charge)
    ControlPlanState.PREVENT_DISCHARGE -> stringResource(id = R.string.homegrid_plan_state_description_prevent_discharge)
}

/**
 * Builds the "time remaining" label. A zero duration returns an empty string with no wrapper text
 * at all. Otherwise whole hours come first when there are any, and the minutes part follows unless
 * it is 0 while hours are shown. For example, 75 min gives "1 h 15 min", 120 min gives "2 h", 45
 * min gives "45 min" and 30 s gives "0 min". The result is trimmed and inserted into the
 * homegrid_time_remaining format string.
 */
@Composable
private fun timeRemainingString(remainingTime: Duration): String {
    if (remainingTime.isZero) {
        return ""
    }
    var text = ""
    val hours = remainingTime.toHours()
    if (hours > 0L) {
        text = String.format("%d %s", hours, stringResource(id = R.string.hours_short))
    }
    // Minutes are shown when present, or when there are no whole hours to show
    if (!(remainingTime.toMinutesPart() <= 0 && (remainingTime.toHours() > 0L || remainingTime.isZero))) {
        text += String.format(" %d %s", remainingTime.toMinutesPart(), stringResource(id = R.string.minutes_short))
    }
    return stringResource(id = R.string.homegrid_time_remaining, text.trim())
}

/**
 * When several titles share the longest length, maxBy returns the first of them in enum order.
 */
@Composable
private fun getLongestStateTitle(): String = ControlPlanState.entries
    .map { homegridPlanStateTitleString(it) }
    .maxBy { it.length }

/**
 * Works like getLongestStateTitle, but over descriptions. These are usually the text most likely
 * to wrap and set the card height.
 */
@Composable
private fun getLongestStateDescription(): String = ControlPlanState.entries
    .map { homegridPlanStateDescriptionString(it) }
    .maxBy { it.length }

/**
 * The getters are composable, so each read picks up the current theme values instead of caching
 * them.
 */
// The link opens the homegrid help page in the given language.
private fun UriHandler.openExternalLink(languageCode: String) =
    ExternalLinkOpener(this, Locale(languageCode), 1)()

/**
 * Groups the theme values used by the title row in TitleAndTimeRemainingRow.
 */
internal object HomegridPlanBottomSheetTokens {

    // Because the getter is @Composable, this can only be read from composable code.
    val planIconTint: Color @Composable get() = VelvoNexTheme.colors.iconPrimary

    val titleTextColor: Color @Composable get() = VelvoNexTheme.colors.textPrimary

    val titleTextStyle: TextStyle @Composable get() = VelvoNexTheme.typography.body
}

/**
 * Sample phases with ids 1 to 8, all unique as the list key requires. Each start and end time is
 * built from a midnight timestamp in the Copenhagen zone with only the hour replaced. Phases 4 to
 * 8 share the 23-to-9 window on the same day, so their `to` is earlier than their `from`. Only
 * phase 1 has a non-zero remaining time (75 minutes, shown as "1 h 15 min") and non-zero progress
 * (0.7). Every other phase gets an empty time label.
 */
internal val planPhases = listOf(
    HomegridPlanPhaseUi(
        id = 1L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(11),
        timeRemaining = Duration.of(75L, ChronoUnit.MINUTES),
        state = ControlPlanState.FORCED_CHARGE,
        phaseProgress = 0.7f
    ),
    HomegridPlanPhaseUi(
        id = 2L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(11),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(15),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.HOLD,
        phaseProgress = 0f
    ),
    HomegridPlanPhaseUi(
        id = 3L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(15),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.FORCED_DISCHARGE,
        phaseProgress =  0f
    ),
    HomegridPlanPhaseUi(
        id = 4L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.INVERTER_DEFAULT,
        phaseProgress =  0f
    ),
    HomegridPlanPhaseUi(
        id = 5L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.FORCED_DISCHARGE,
        phaseProgress =  0f
    ),
    HomegridPlanPhaseUi(
        id = 6L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.FORCED_CHARGE,
        phaseProgress =  0f
    ),
    HomegridPlanPhaseUi(
        id = 7L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.HOLD,
        phaseProgress =  0f
    ),
    HomegridPlanPhaseUi(
        id = 8L,
        from = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(23),
        to = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen")).withHour(9),
        timeRemaining = Duration.ZERO,
        state = ControlPlanState.FORCED_CHARGE,
        phaseProgress =  0f
    )
)

/**
 * Marks the first sample phase as current. Since every other phase has a different id, only that
 * card gets isCurrentHour set to true when the sheet is drawn.
 */
private val readyPlanState = HomegridControlPlanUiState.Ready(
    phases = planPhases,
    currentPhase = planPhases[0]
)
