/*
 * Renders the home grid dashboard's flow scheme as a horizontal pager. Each page shows either the
 * live power flow or accumulated energy for one scheme type. The public entry only forwards fields
 * of the dashboard state to SchemePagerContent. That function maps the live power flow state into
 * a MeasuredUnitFlowSchemeUiState, sizes the pager by scheme mode and onboarding, and draws page
 * indicator dots. Each page goes through SchemePage, which reuses the live state or maps the
 * energy overview state for its own index; SchemeItem then styles and draws it with loading, error
 * and not-paired overlays. Page changes flow out through
 * onRequestToChangeEnergyPowerFlowSchemeType, and retry taps through onReload.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.modifier.placeholderStatic
import com.norriria.watts.homegrid.flowscheme.ui.CardClickCallbacks
import com.norriria.watts.homegrid.flowscheme.ui.DirectionState
import com.norriria.watts.homegrid.flowscheme.ui.Directions
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowScheme
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeStyle
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.homegrid.flowscheme.ui.OnHold
import com.norriria.watts.homegrid.flowscheme.ui.Values
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardReloadData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PowerFlowUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyAccumulatedOverviewUi
import kotlinx.coroutines.launch

/**
 * Holds no logic of its own: it unpacks onboarding, scheme type, power flow state and energy
 * overview state from uiState and hands them, with every callback unchanged, to
 * SchemePagerContent.
 */
@Composable
fun HomegridEnergyAndPowerFlowSchemes(
    uiState: HomeGridDashboardUiState,
    onRequestToChangeEnergyPowerFlowSchemeType: (HomegridEnergyPowerFlowSchemeType) -> Unit,
    onPairClick: () -> Unit,
    onFirstCardClick: (() -> Unit)?,
    onSecondCardClick: (() -> Unit)?,
    onThirdCardClick: (() -> Unit)?,
    onFourthCardClick: (() -> Unit)?,
    onReload: (HomegridDashboardReloadData) -> Unit,
    modifier: Modifier = Modifier,
) {
    SchemePagerContent(
        isOnboarded = uiState.isHomegridOnboarded,
        type = uiState.energyPowerFlowSchemeType,
        powerFlowUiState = uiState.powerFlowUiState,
        energyOverviewUiState = uiState.energyOverviewUiState,
        onRequestToChangeEnergyPowerFlowSchemeType = onRequestToChangeEnergyPowerFlowSchemeType,
        onPairClick = onPairClick,
        onFirstCardClick = onFirstCardClick,
        onSecondCardClick = onSecondCardClick,
        onThirdCardClick = onThirdCardClick,
        onFourthCardClick = onFourthCardClick,
        onReload = onReload,
        modifier = modifier
    )
}

/**
 * Owns the pager state and the live scheme state, and renders the pager with its indicator dots.
 * isOnboarded is nullable, and only true enables the multi-page energy overview; null behaves like
 * false. The card callbacks are nullable and passed on as they are.
 */
@Composable
fun SchemePagerContent(
    isOnboarded: Boolean?,
    type: HomegridEnergyPowerFlowSchemeType,
    powerFlowUiState: PowerFlowUiState,
    energyOverviewUiState: EnergyOverviewUiState,
    onRequestToChangeEnergyPowerFlowSchemeType: (HomegridEnergyPowerFlowSchemeType) -> Unit,
    onPairClick: () -> Unit,
    onFirstCardClick: (() -> Unit)?,
    onSecondCardClick: (() -> Unit)?,
    onThirdCardClick: (() -> Unit)?,
    onFourthCardClick: (() -> Unit)?,
    onReload: (HomegridDashboardReloadData) -> Unit,
    modifier: Modifier,
) {
    // Resolved here because stringResource is composable and cannot be called inside the remember
    // block below.
    val highestThenLowestEnergyUnitsForLastDay = stringResource(R.string.homegrid_hourly_highest_then_lowest_energy_units_for_last_day)
    // Rebuilt only when the power flow state or one of the four card callbacks changes. Each
    // PowerFlowUiState variant maps one-to-one onto the MeasuredUnitFlowSchemeUiState variant of
    // the same kind, always with the shared icon set.
    val currentSchemeUiState = remember(
        powerFlowUiState,
        onFirstCardClick,
        onSecondCardClick,
        onThirdCardClick,
        onFourthCardClick
    ) {
        when (powerFlowUiState) {
            is PowerFlowUiState.Loading -> MeasuredUnitFlowSchemeUiState.Loading(
                icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                isTakingLonger = powerFlowUiState.isTakingLonger,
            )
            is PowerFlowUiState.ReadyWithoutPowerFlow -> MeasuredUnitFlowSchemeUiState.ReadyWithoutPowerFlow(
                icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons
            )
            is PowerFlowUiState.Error -> MeasuredUnitFlowSchemeUiState.Error(
                icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                error = powerFlowUiState.exception
            )
            is PowerFlowUiState.ReadyWithPowerFlow -> {
                // Live values are kept signed; the direction rules below read both their sign and
                // the consuming and producing checks on this object.
                val homegridPowerFlowUi = powerFlowUiState.homegridPowerFlow
                // Values gets null in its first slot, then pv, house, battery and grid. Battery is
                // flagged as on hold only when it is exactly 0.0, so a null battery is not on
                // hold.
                MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow(
                    EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                    Values(
                        null,
                        homegridPowerFlowUi.pv,
                        homegridPowerFlowUi.house,
                        homegridPowerFlowUi.battery,
                        homegridPowerFlowUi.grid
                    ),
                    OnHold(left = homegridPowerFlowUi.battery == 0.0),
                    Directions(
                        centerToTop = when (homegridPowerFlowUi.pv) {
                            // A null or zero reading draws no connector. Any other pv value gives
                            // a connector that points toward the center and is always active.
                            null, 0.0 -> null
                            else -> DirectionState(
                                isDirectionFromCenter = false,
                                isActive = true
                            )
                        },
                        centerToLeft = when (homegridPowerFlowUi.battery) {
                            // For example, if isConsumingFromBattery() returns true, the connector
                            // is active and points toward the center; otherwise it points away
                            // from it.
                            null, 0.0 -> null
                            else -> DirectionState(
                                isDirectionFromCenter = !homegridPowerFlowUi.isConsumingFromBattery(),
                                isActive = true
                            )
                        },
                        centerToRight = when (val house = homegridPowerFlowUi.house) {
                            // Only the sign of house sets the direction. For example, 1.2 points
                            // away from the center and -0.4 toward it.
                            null, 0.0 -> null
                            else -> {
                                // The house connector is active only while the battery is being
                                // drawn from or isProducing() returns true. Otherwise it is shown
                                // inactive.
                                DirectionState(
                                    isDirectionFromCenter = house > 0.0,
                                    isActive = homegridPowerFlowUi.isConsumingFromBattery() || homegridPowerFlowUi.isProducing()
                                )
                            }
                        },
                        centerToBottom = when (homegridPowerFlowUi.grid) {
                            // Direction and activity share one condition. If isConsumingFromGrid()
                            // returns true, the state is (false, false): pointing toward the
                            // center and inactive. Otherwise it is (true, true).
                            null, 0.0 -> null
                            else -> DirectionState(
                                isDirectionFromCenter = !homegridPowerFlowUi.isConsumingFromGrid(),
                                isActive = !homegridPowerFlowUi.isConsumingFromGrid(),
                            )
                        }
                    ),
                    highestThenLowestEnergyUnitsForLastDay,
                    1,
                    homegridPowerFlowUi.batteryChargePercent,
                    CardClickCallbacks(
                        null,
                        onThirdCardClick,
                        onSecondCardClick,
                        onFirstCardClick,
                        onFourthCardClick,
                    )
                )
            }
        }
    }

    // Keyed on the scheme mode, so switching mode discards the old pager state and starts a new
    // one at type.order. Within one mode the state, and its current page, survive type changes.
    val pagerState = key(type.energyPowerFlowSchemeMode) {
        // initialPage must lie inside pageCount. In the single-page case that holds only when
        // type.order is 0.
        rememberPagerState(
            initialPage = type.order,
            initialPageOffsetFraction = 0f,
            pageCount = {
                if (isOnboarded == true && type.energyPowerFlowSchemeMode == HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW) {
                    // Only an onboarded user in energy overview mode gets one page per enum entry,
                    // with the page index matching each type's order.
                    HomegridEnergyPowerFlowSchemeType.entries.size
                } else {
                    // Every other combination, including isOnboarded null or false, collapses the
                    // pager to one page, so swiping is not possible.
                    1
                }
            }
        )
    }

    // On every mode change the horizontal padding animates linearly over 500 ms between the two
    // token values, instead of jumping.
    val pagerContentPadding by animateDpAsState(
        targetValue = if (type.energyPowerFlowSchemeMode == HomegridEnergyPowerFlowSchemeMode.POWER_NOW) {
            EnergyAndPowerSchemesTokens.PagerContentPaddingPowerNow
        } else {
            EnergyAndPowerSchemesTokens.PagerContentPaddingEnergyOverview
        },
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        ),
        label = "HG Dashboard scheme pager content padding"
    )

    val scope = rememberCoroutineScope()
    // Re-requests the type this composable currently shows and animates the pager to that type's
    // order. The launch needs a coroutine scope because animateScrollToPage suspends.
    val onSchemeClick: () -> Unit = {
        onRequestToChangeEnergyPowerFlowSchemeType(type)
        scope.launch { pagerState.animateScrollToPage(type.order) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each page receives the selected type and the live state. SchemePage decides from the
        // type and page index whether the page uses them or derives its own energy overview state.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("homegrid_flow_energyDistribution_freeze_flow_container"),
            contentPadding = PaddingValues(pagerContentPadding),
            pageSpacing = 16.dp,
        ) { order ->
            SchemePage(
                type,
                currentSchemeUiState,
                energyOverviewUiState,
                onSchemeClick,
                order,
                onPairClick,
                onFirstCardClick,
                onSecondCardClick,
                onThirdCardClick,
                onFourthCardClick,
                onReload
            )
        }

        // Reads pagerState.currentPage, so the dots recompose as soon as a swipe settles on a new
        // page.
        SchemeItemCountIndicators(type.energyPowerFlowSchemeMode, pagerState.currentPage, isOnboarded)
    }
    // Restarts only when the pager state instance changes, which happens on a mode switch. The old
    // collector is cancelled together with its pager.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then only on change, so a new collector
        // immediately reports the initial page. Each page maps back to the enum entry with the
        // same order; a page without a matching entry is ignored.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            HomegridEnergyPowerFlowSchemeType.entries
                .firstOrNull { it.order == page }
                ?.let(onRequestToChangeEnergyPowerFlowSchemeType)
        }
    }
}

/**
 * Shown under a scheme whose state is ReadyWithoutPowerFlow: a filled button opens an external
 * page and an outlined button starts pairing.
 */
@Composable
fun NotPairedContent(
    onPairClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    // Read during composition because the click lambda below cannot call a composable. The lambda
    // captures this value.
    val url = stringResource(id = R.string.homegrid_paired_at_least_one_device_url)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(10.dp))
        // Opens the URL through the platform's URI handler rather than any in-app screen.
        VelvoNexButton(
            text = stringResource(id = R.string.homegrid_paired_at_least_one_device_read_more_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .heightIn(min = 52.dp),
            onClick = {
                uriHandler.openUri(url)
            },
        )
        Spacer(Modifier.height(10.dp))
        // Carries a test tag, so UI tests depend on that tag string staying unchanged.
        VelvoNexButton(
            text = stringResource(id = R.string.homegrid_paired_at_least_one_device_pair_device_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .heightIn(min = 52.dp)
                .testTag("homegrid_flow_pairDevice"),
            onClick = onPairClick,
            colors = VelvoNexButtonDefaults.outlineButtonColors(),
        )
    }
}

/**
 * Draws one scheme card for the given type and state. The not-paired dimming, the NEXT_24_HOURS
 * divider, the loading shimmer and the error cover are all layered onto one modifier. A loading
 * and retry overlay is then stacked over the whole card.
 */
@Composable
fun SchemeItem(
    type: HomegridEnergyPowerFlowSchemeType,
    state: MeasuredUnitFlowSchemeUiState,
    onSchemeClick: () -> Unit,
    onPairClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier,
) {
    val schemeItemSpacing = EnergyAndPowerSchemesTokens.SchemeItemSpacing

    // Read outside drawBehind because theme colors are composable reads and cannot be taken inside
    // the draw lambda.
    val lineDecorationColor = VelvoNexTheme.colors.borderTertiary

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            // True only for ReadyWithoutPowerFlow. It drives the half alpha, the not-paired colors
            // and the pair buttons below the card, and it removes the test tag.
            val thisPageStateIsInNotOwnedIotyTransferableState = state is MeasuredUnitFlowSchemeUiState.ReadyWithoutPowerFlow

            // Modifier order matters here. The clip comes first so the shimmer and the error cover
            // stay inside the rounded corners. The divider is drawn behind the content but under
            // the placeholders.
            val modifierWithLoadingOverlay = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(4))
                .conditional(thisPageStateIsInNotOwnedIotyTransferableState) {
                    alpha(0.5f)
                }
                .conditional(!thisPageStateIsInNotOwnedIotyTransferableState) {
                    // The tag includes the enum name, for example homegrid_flow_scheme_TODAY.
                    // Renaming an entry therefore changes what UI tests find.
                    testTag("homegrid_flow_scheme_${type.name}")
                }
                .conditional(type == HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS) {
                    // A dashed vertical line at half the width. It runs from 50 px below the top
                    // to 93% of the height, with 8 px dashes and 6 px gaps, all in raw pixels
                    // rather than dp.
                    drawBehind {
                        drawLine(
                            color = lineDecorationColor,
                            start = Offset(
                                x = size.width * 0.5f,
                                y = 50f
                            ),
                            end = Offset(
                                x = size.width * 0.5f,
                                y = size.height * 0.93f
                            ),
                            strokeWidth = 1f,
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(8f, 6f)
                            )
                        )
                    }
                }
                .placeholder(
                    visible = state is MeasuredUnitFlowSchemeUiState.Loading,
                    highlight = PlaceholderHighlight.shimmer()
                )

            // Error states are covered with a flat card-colored placeholder instead of the shimmer
            // used while loading.
            val isError = state is MeasuredUnitFlowSchemeUiState.Error

            // The 6 dp padding is applied after both placeholders, so the covers span the padded
            // area and only the inner scheme is inset.
            Box(
                modifier = modifierWithLoadingOverlay.placeholderStatic(
                    visible = isError,
                    color = VelvoNexTheme.colors.surfaceCard,
                ).padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                val colors = VelvoNexTheme.colors
                val percentageFilledTextStyle = VelvoNexTheme.typography.bodySmall.copy(
                    color = VelvoNexTheme.colors.textSecondary
                )
                // Colors are picked per type, with the not-paired pair overriding every type. The
                // style is rebuilt only when state, type or the theme colors change.
                val style = remember(state, type, colors, percentageFilledTextStyle) {
                    val primaryColor = if (thisPageStateIsInNotOwnedIotyTransferableState) {
                        EnergyAndPowerSchemesTokens.PrimaryColorNotPaired(colors)
                    } else {
                        when (type) {
                            HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> EnergyAndPowerSchemesTokens.PrimaryColorTomorrow(colors)
                            HomegridEnergyPowerFlowSchemeType.LIVE -> EnergyAndPowerSchemesTokens.PrimaryColorLive(colors)
                            HomegridEnergyPowerFlowSchemeType.YESTERDAY -> EnergyAndPowerSchemesTokens.PrimaryColorYesterday(colors)
                            HomegridEnergyPowerFlowSchemeType.TODAY -> EnergyAndPowerSchemesTokens.PrimaryColorToday(colors)
                        }
                    }
                    val secondaryColor = if (thisPageStateIsInNotOwnedIotyTransferableState) {
                        EnergyAndPowerSchemesTokens.SecondaryColorNotPaired(colors)
                    } else {
                        when (type) {
                            HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> EnergyAndPowerSchemesTokens.SecondaryColorTomorrow(colors)
                            HomegridEnergyPowerFlowSchemeType.LIVE -> EnergyAndPowerSchemesTokens.SecondaryColorLive(colors)
                            HomegridEnergyPowerFlowSchemeType.YESTERDAY -> EnergyAndPowerSchemesTokens.SecondaryColorYesterday(colors)
                            HomegridEnergyPowerFlowSchemeType.TODAY -> EnergyAndPowerSchemesTokens.SecondaryColorToday(colors)
                        }
                    }
                    MeasuredUnitFlowSchemeStyle(
                        primaryColor,
                        secondaryColor,
                        EnergyAndPowerSchemesTokens.TertiaryColor(colors),
                        EnergyAndPowerSchemesTokens.QuaternaryColor(colors),
                        EnergyAndPowerSchemesTokens.QuinaryColor(colors),
                        percentageFilledTextColor = percentageFilledTextStyle
                    )
                }
                // One card click handler serves the whole scheme. Per-card callbacks reach it only
                // through the CardClickCallbacks inside the state.
                MeasuredUnitFlowScheme(
                    uiState = state,
                    onCardClick = onSchemeClick,
                    style = style
                )
            }

            // Only the not-paired state adds the pair and read-more buttons below the dimmed
            // scheme.
            if (thisPageStateIsInNotOwnedIotyTransferableState) {
                Spacer(
                    Modifier.height(10.dp)
                )
                NotPairedContent(onPairClick)
            }
        }
        // Placed after the Column inside the Box, so it is drawn on top of the card.
        // matchParentSize sizes it to the Box without changing how the Box is measured. It
        // receives the mode and the state, and retries go to onRetryClick.
        HomegridEnergyPowerSchemesLoadingStateInformation(
            energyPowerFlowSchemeMode = type.energyPowerFlowSchemeMode,
            uiState = state,
            onReload = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .matchParentSize()
                .padding(horizontal = 24.dp),
        )
    }
}

/**
 * Shows one dot per enum entry in the energy overview mode, fading in or out as the mode or
 * onboarding changes. A dot is highlighted when its type's order equals the current page.
 */
@Composable
fun SchemeItemCountIndicators(
    mode: HomegridEnergyPowerFlowSchemeMode,
    currentPage: Int,
    isOnboarded: Boolean?,
    modifier: Modifier = Modifier,
) {
    // The negative offset lifts the row by its own height plus 4 dp, so it overlaps the bottom
    // edge of the pager above it without taking layout space there.
    Box(
        modifier = modifier
            .offset(y = -EnergyAndPowerSchemesTokens.CountIndicatorsHeight - 4.dp)
            .height(EnergyAndPowerSchemesTokens.CountIndicatorsHeight),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.animation.AnimatedVisibility(
            visible = mode == HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW && isOnboarded == true,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Entries are filtered by mode, so types of the other mode never get a dot, while
                // the pager counts every entry.
                HomegridEnergyPowerFlowSchemeType.entries
                    .filter { it.energyPowerFlowSchemeMode == HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW }
                    .forEach { schemeType ->
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(
                                    if (schemeType.order == currentPage) {
                                        VelvoNexTheme.colors.textSecondary
                                    } else {
                                        VelvoNexTheme.colors.borderTertiary
                                    }
                                )
                        )
                    }
            }
        }
    }
}

/**
 * Chooses the state for one pager page. For LIVE every page uses the live power flow state passed
 * in. Any other type derives state from the energy overview for the type whose order equals this
 * page's index.
 */
@Composable
fun SchemePage(
    type: HomegridEnergyPowerFlowSchemeType,
    state: MeasuredUnitFlowSchemeUiState,
    energyOverviewUiState: EnergyOverviewUiState,
    onSchemeClick: () -> Unit,
    order: Int,
    onPairClick: () -> Unit,
    onFirstCardClick: (() -> Unit)?,
    onSecondCardClick: (() -> Unit)?,
    onThirdCardClick: (() -> Unit)?,
    onFourthCardClick: (() -> Unit)?,
    onReload: (HomegridDashboardReloadData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        when (type) {
            // Retrying the live scheme always asks for the real-time power flow reload.
            HomegridEnergyPowerFlowSchemeType.LIVE ->
                SchemeItem(
                    type,
                    state,
                    onSchemeClick,
                    onPairClick,
                    { onReload(HomegridDashboardReloadData.POWER_FLOW_REAL_TIME) },
                    modifier = Modifier.fillMaxWidth()
                )
            else -> {
                // In the energy overview branch each page shows the type for its own index, not
                // the selected type. If no type has this order, schemeType is null. The remembered
                // state then becomes an Error, SchemeItem is styled as LIVE, and reload asks for the
                // energy history.
                val schemeType = remember(order, type) { HomegridEnergyPowerFlowSchemeType.entries.firstOrNull { it.order == order } }
                // Resolved outside remember because stringResource is composable.
                val energyOverviewLabel = stringResource(R.string.homegrid_scheme_energy_overview_max_value_label)

                // Rebuilt when the energy overview state or a card callback changes. Loading,
                // without-flow and error map directly, and Loading here never reports that it is
                // taking longer.
                val currentSchemeUiState = remember(
                    energyOverviewUiState,
                    onFirstCardClick,
                    onSecondCardClick,
                    onThirdCardClick,
                    onFourthCardClick
                ) {
                    schemeType ?: return@remember MeasuredUnitFlowSchemeUiState.Error(EnergyAndPowerSchemesTokens.FlowSchemeIcons, NullPointerException("SchemeType for Energy Overview not provided"))
                    when (energyOverviewUiState) {
                        is EnergyOverviewUiState.Loading -> MeasuredUnitFlowSchemeUiState.Loading(
                            icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                            isTakingLonger = false
                        )
                        is EnergyOverviewUiState.ReadyWithoutEnergyFlow -> MeasuredUnitFlowSchemeUiState.ReadyWithoutPowerFlow(
                            icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons
                        )
                        is EnergyOverviewUiState.Error -> {
                            MeasuredUnitFlowSchemeUiState.Error(
                                icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                                error = energyOverviewUiState.exception
                            )
                        }
                        is EnergyOverviewUiState.ReadyWithEnergyFlow -> {
                            val accumulatedOverviewUiResult = energyOverviewUiState.homegridPowerFlow
                            // Selects the Result for this page's type. LIVE yields null.
                            // NEXT_24_HOURS unwraps the forecast variant's accumulatedForecast;
                            // YESTERDAY and TODAY unwrap the history variant's accumulatedHistory.
                            // Failures are passed on unchanged.
                            val accumulatedResult = when (schemeType) {
                                HomegridEnergyPowerFlowSchemeType.LIVE -> null
                                HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> {
                                    // fold keeps a failure as a failure and converts only the
                                    // success value. The cast expects the forecast subtype on this
                                    // branch.
                                    when (val forecastAccumulated = accumulatedOverviewUiResult.forecast) {
                                        else ->
                                            forecastAccumulated.fold(
                                                onSuccess = {
                                                    Result.success((it as HomegridEnergyAccumulatedOverviewUi.Forecast).accumulatedForecast)
                                                },
                                                onFailure = {
                                                    Result.failure(it)
                                                }
                                            )
                                    }
                                }
                                HomegridEnergyPowerFlowSchemeType.YESTERDAY -> {
                                    // The same shape as the forecast branch, reading the yesterday
                                    // result and expecting the history subtype.
                                    when (val forecastAccumulated = accumulatedOverviewUiResult.yesterday) {
                                        else ->
                                            forecastAccumulated.fold(
                                                onSuccess = {
                                                    Result.success((it as HomegridEnergyAccumulatedOverviewUi.History).accumulatedHistory)
                                                },
                                                onFailure = {
                                                    Result.failure(it)
                                                }
                                            )
                                    }
                                }
                                HomegridEnergyPowerFlowSchemeType.TODAY -> {
                                    // The same shape again for the today result, also expecting
                                    // the history subtype.
                                    when (val forecastAccumulated = accumulatedOverviewUiResult.today) {
                                        else ->
                                            forecastAccumulated.fold(
                                                onSuccess = {
                                                    Result.success((it as HomegridEnergyAccumulatedOverviewUi.History).accumulatedHistory)
                                                },
                                                onFailure = {
                                                    Result.failure(it)
                                                }
                                            )
                                    }
                                }
                            }

                            // A failure yields an exception and a null overview. A success yields
                            // a null exception and its value. A LIVE page gives null for both.
                            val exception = accumulatedResult?.exceptionOrNull()
                            val flowOverview = accumulatedResult?.getOrNull()

                            // A failure wins over everything else. If neither an exception nor a
                            // value is present, for example on a LIVE page, the final branch
                            // reports an error that names the scheme type.
                            if (exception != null) {
                                return@remember MeasuredUnitFlowSchemeUiState.Error(
                                    icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                                    error = exception
                                )
                            } else if (flowOverview != null) {
                                // Values keeps the same slot order as the live scheme, filled with
                                // accumulated production, consumption, battery and grid energy.
                                // Unlike the live scheme, OnHold and Directions use their defaults
                                // instead of being derived from the values.
                                MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow(
                                    EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                                    Values(
                                        null,
                                        flowOverview.pvProduction,
                                        flowOverview.consumption,
                                        flowOverview.batteryEnergy,
                                        flowOverview.gridEnergy
                                    ),
                                    OnHold(),
                                    Directions(),
                                    energyOverviewLabel,
                                    1,
                                    flowOverview.batteryLastStateOfCharge,
                                    CardClickCallbacks(
                                        null,
                                        onThirdCardClick,
                                        onSecondCardClick,
                                        onFirstCardClick,
                                        onFourthCardClick,
                                    )
                                )
                            } else {
                                MeasuredUnitFlowSchemeUiState.Error(
                                    icons = EnergyAndPowerSchemesTokens.FlowSchemeIcons,
                                    error = Exception("Unable to get scheme $schemeType")
                                )
                            }
                        }
                    }
                }
                // When no type matches the page, the card is styled and tagged as LIVE. The retry
                // lambda picks the forecast reload only for NEXT_24_HOURS; every other page,
                // including a missing type, reloads energy history.
                SchemeItem(
                    schemeType ?: HomegridEnergyPowerFlowSchemeType.LIVE,
                    currentSchemeUiState,
                    onSchemeClick,
                    onPairClick,
                    { onReload(if (schemeType == HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS) HomegridDashboardReloadData.ENERGY_FORECAST else HomegridDashboardReloadData.ENERGY_HISTORY) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
