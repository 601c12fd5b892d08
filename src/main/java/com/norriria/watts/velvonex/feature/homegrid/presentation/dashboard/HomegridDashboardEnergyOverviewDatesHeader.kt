/*
 * Renders the header above the homegrid energy flow scheme: a primary and a secondary text chosen
 * from the selected scheme type and the accumulated overview dates, followed by an info icon
 * button. The two strings are built as a Pair and each is shown through animatedText, which
 * cross-fades whenever that string changes. A remembered flag decides whether an information
 * dialog is composed. A missing date yields empty texts rather than an error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.velvonex.feature.history.ExternalLinkOpener
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import java.time.format.DateTimeFormatter

@Composable
fun HomegridDashboardEnergyOverviewDatesHeader(
    energyPowerFlowSchemeType: HomegridEnergyPowerFlowSchemeType,
    energyAccumulatedOverviewDates: HomegridEnergyAccumulatedOverviewDates,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions; while it is true the dialog is composed, and
    // dismissing it sets the flag back to false.
    val displayInformationDialog = remember { mutableStateOf(false) }

    if (displayInformationDialog.value) {
        VelvoNexInformationDialog(
            body = stringResource(R.string.dashboard_flow_scheme_title_info_dialog_body),
            onDismissRequest = { displayInformationDialog.value = false }
        )
    }

    // Each branch yields (primary, secondary). YESTERDAY and TODAY fall back to ("", "") when
    // their date is null, while LIVE and NEXT_24_HOURS always have a primary title.
    val dateText = when (energyPowerFlowSchemeType) {
        HomegridEnergyPowerFlowSchemeType.LIVE -> Pair(stringResource(R.string.dashboard_live_title), "")
        HomegridEnergyPowerFlowSchemeType.YESTERDAY -> {
            energyAccumulatedOverviewDates.yesterday?.let {
                // The formatters were built with ofPattern without a locale, so weekday and month
                // names follow the JVM default locale, not the Compose Locale read below. The
                // leading space in " d. MMMM" separates the secondary text from the weekday.
                Pair(dayOfWeekFormatter.format(it), dayMonthFormatter.format(it))
            } ?: Pair("", "")
        }
        HomegridEnergyPowerFlowSchemeType.TODAY -> {
            energyAccumulatedOverviewDates.today?.let {
                Pair(
                    todayWeekdayFormatter.format(it),
                    todayDayMonthFormatter.format(it) + stringResource(R.string.dashboard_today_title)
                )
            } ?: Pair("", "")
        }
        HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> {
            // The second let is a plain let on a nullable result, so it also runs when
            // tomorrowUntil is null and then returns "". A time of 7:05 becomes "7:05" with no
            // leading zero, wrapped in the until string with a leading space.
            val tomorrowUntilString = energyAccumulatedOverviewDates.tomorrowUntil?.let {
                hourMinuteFormatter.format(it)
            }.let {
                if (it != null) {
                    " " + stringResource(R.string.dashboard_24hours_header_dates_until, it)
                } else {
                    ""
                }
            }
            // "24" is passed as the format argument of the title string.
            Pair(stringResource(R.string.dashboard_24hours_title, "24"), tomorrowUntilString)
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // CompositionLocals can only be read during composition, so the handler and locale are
        // captured here and then passed on to the click handler.
        val uriHandler = LocalUriHandler.current
        val locale = Locale.current
        // Both texts use the same test tag, so tests will find two nodes carrying it.
        dateText.first.animatedText(VelvoNexTheme.colors.textPrimary, testTag = "homegrid_flow_title")
        dateText.second.animatedText(VelvoNexTheme.colors.textSecondary, testTag = "homegrid_flow_title")
        Spacer(modifier = Modifier.height(6.dp))

        VelvoNexIconButton(
            onClick = ExternalLinkOpener(uriHandler, locale, 1),
            iconRes = R.drawable.ic_info_faded,
            colors = VelvoNexIconButtonDefaults.fadedColors(),
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.l),
            iconSize = 24.dp,
        )
    }
}

/**
 * AnimatedContent is keyed on the string itself. A changed text fades the new content in while the
 * old one fades out, and an unchanged string across recompositions does not animate. modifier
 * applies to the animated container, and testTag applies to the inner Text.
 */
@Composable
fun String.animatedText(color: Color, modifier: Modifier = Modifier, testTag: String) {
    AnimatedContent(
        targetState = this,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "HG Dashboard Header Dates texts",
        content = { text ->
            Text(text = text, color = color, modifier = Modifier.testTag(testTag))
        }
    )
}

/**
 * These formatters are file-level values built once and shared by every call; DateTimeFormatter is
 * immutable, so sharing it across compositions is fine.
 */
private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEEE")
private val dayMonthFormatter = DateTimeFormatter.ofPattern(" d. MMMM")
private val todayWeekdayFormatter = DateTimeFormatter.ofPattern("EEEE")
private val todayDayMonthFormatter = DateTimeFormatter.ofPattern(" d. MMMM ")
/**
 * The single "H" drops the leading zero on the hour, unlike the "HH:mm" used in
 * HomegridDashboardComposeUtils.
 */
private val hourMinuteFormatter = DateTimeFormatter.ofPattern("H:mm")
