/*
 * Supplies one preview or helper function per integer index for the live page, Homegrid panels and
 * notification center. Each instance is built with a fixed index and then called through the
 * two-argument function interface. Index 2 works as a plain key lookup and returns early. Every
 * other index builds a composable body, which branches on the index at composition time, and then
 * runs that body with the composer and flags passed in as the two arguments. The body is built
 * fresh on each call, so nothing is shared between calls except the stored index.
 */
package app.livepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData

import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.velvonex.feature.history.UriLocaleLambda
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.ExchangePanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelScaffold
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.SolarPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitleWithBulletPoint
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.UsagePanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.demoExchangeData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.sampleBatteryData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.sampleData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.sampleUsage
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanBottomSheet
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanItemCard
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.readyPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.titleAndTimeRemainingRow
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterContent
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI
import com.norriria.watts.velvonex.feature.notificationcenter.ui.sampleNotification
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.VoltageTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ErrorAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LoadingAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.NoExchangeAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ReadyValtaNexAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.voltageItem

import kotlin.math.sin

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf

/**
 * Preview content for the live page, Homegrid and notification center components, chosen by [index].
 * Index 2 is not a preview but a key selector that returns the id of a [Provider].
 */
class PreviewComposableLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both parameters are untyped, and their meaning depends on index: for 2 they are a position
     * and a Provider, and for every other value a Composer and an Int of flags. Passing the wrong
     * kind throws ClassCastException at the casts below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This check runs before any composable is built, so the key path never touches Compose
        // and needs no composer.
        if (index == 2) {
            // The position is cast only to check its type and is then discarded. A non-Int first
            // argument still throws here, even though the key does not depend on it.
            p1 as Int
            val it = p2 as Provider
            // The key comes only from the provider's id, so two providers with equal id values
            // yield the same key whatever their positions.
            return it.id.value
        }
        // The lambda only captures index here. The when below runs each time the body is composed,
        // not when invoke starts.
        val content: @Composable () -> Unit = {
            when (index) {
                // A three-phase voltage tile with all phases set to 230.0, full width with 16 dp
                // padding.
                0 -> {
                    VoltageTile(
                        activePower = LiveMeterData.Phases(
                            l1 = 230.0,
                            l2 = 230.0,
                            l3 = 230.0
                        ),
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                }
                // A single voltage row for phase L1 at 230.0, drawn with no wrapper, so it takes
                // whatever size the preview gives it.
                1 -> {
                    voltageItem(
                        label = "L1",
                        volts = 230.0
                    )
                }
                // Battery panel in state-of-charge mode with a no-op range callback, so selecting
                // a range does nothing in the preview.
                3 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        BatteryPanel(
                            data = sampleBatteryData,
                            batteryChartType = BatteryChartType.STATE_OF_CHARGE,
                            onSelectRange = {}
                        )
                    }
                }
                // Same call and arguments as index 3.
                4 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        BatteryPanel(
                            data = sampleBatteryData,
                            batteryChartType = BatteryChartType.STATE_OF_CHARGE,
                            onSelectRange = {}
                        )
                    }
                }
                // Exchange panel fed with the shared demo exchange data inside a 16 dp padded
                // column.
                5 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        ExchangePanel(data = demoExchangeData)
                    }
                }
                // Same call and arguments as index 5.
                6 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        ExchangePanel(data = demoExchangeData)
                    }
                }
                // Panel scaffold titled for the battery with a short date label. The positional
                // empty lambda and the trailing empty content leave the body blank, so only the
                // scaffold itself is shown.
                7 -> {
                    PanelScaffold(
                        title = HomegridPanel.BATTERY,
                        dayLabel = "Thursday",
                        dateLabel = "October 20",
                        {}
                    ) {}
                }
                // Same scaffold as index 7 but with a much longer date label, to see how the
                // header handles longer text.
                8 -> {
                    PanelScaffold(
                        title = HomegridPanel.BATTERY,
                        dayLabel = "Thursday",
                        dateLabel = "October 20 long long long long long date",
                        {}
                    ) {}
                }
                // Solar panel with the shared sample data. Index 10 repeats it unchanged.
                9 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        SolarPanel(data = sampleData)
                    }
                }
                10 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        SolarPanel(data = sampleData)
                    }
                }
                // Two subtitle styles stacked with a 16 dp gap: a plain subtitle and one with a
                // green bullet point.
                11 -> {
                    Column {
                        TileSubtitle(text = "67% from battery")
                        Spacer(Modifier.height(16.dp))
                        TileSubtitleWithBulletPoint(text = "67% from solar", bulletPointColor = Color.Green)
                    }
                }
                // Usage panel with shared sample usage data. Index 13 repeats it unchanged.
                12 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        UsagePanel(data = sampleUsage)
                    }
                }
                13 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        UsagePanel(data = sampleUsage)
                    }
                }
                14 -> {
                    // Both values are read from composition locals during composition, so they
                    // reflect whatever the hosting preview provides at that moment.
                    val uriHandler = LocalUriHandler.current
                    val locale = Locale.current
                    // The faded color set is resolved once per composition and handed to the
                    // button below.
                    val colors: VelvoNexIconButtonColors = VelvoNexIconButtonDefaults.fadedColors()
                    // The click handler is built from the captured URI handler and locale plus the
                    // constant 5. The test tag gives UI tests a stable handle on this button, and
                    // the ripple area of 24 dp is larger than the 16 dp button.
                    VelvoNexIconButton(
                        onClick = UriLocaleLambda(uriHandler, locale, 5),
                        iconRes = 2131231021,
                        modifier = Modifier.padding(
                            horizontal = VelvoNexTheme.spacing.xs
                        ).testTag(tag = "notificationsAndMessages_button_info"),
                        colors = colors,
                        rippleSize = 24.dp,
                        buttonSize = 16.dp
                    )
                }
                // Notification center with two items while refresh reports Loading and both
                // prepend and append report not-loading with more pages possible. This shows the
                // list with content present during a refresh.
                15 -> {
                    NotificationCenterContent(
                        notificationTypes = persistentListOf(),
                        onNotificationTypeSelected = {},
                        notifications = flowOf(
                            PagingData.from(
                                listOf(
                                    NotificationUI(sampleNotification, null, null),
                                    NotificationUI(sampleNotification.copy(id = "1234"), null, null)
                                ),
                                LoadStates(
                                    refresh = LoadState.Loading,
                                    prepend = LoadState.NotLoading(endOfPaginationReached = false),
                                    append = LoadState.NotLoading(endOfPaginationReached = false)
                                )
                            )
                        ),
                        onRefreshRequested = {},
                        onDisplayNotificationActionSettings = {},
                        onReviewPrompted = {}
                    )
                }
                // Notification center with no items and all three load states finished with the
                // end of pagination reached, which is the empty-result state.
                16 -> {
                    NotificationCenterContent(
                        notificationTypes = persistentListOf(),
                        onNotificationTypeSelected = {},
                        notifications = flowOf(
                            PagingData.empty(
                                LoadStates(
                                    refresh = LoadState.NotLoading(endOfPaginationReached = true),
                                    prepend = LoadState.NotLoading(endOfPaginationReached = true),
                                    append = LoadState.NotLoading(endOfPaginationReached = true)
                                )
                            )
                        ),
                        onRefreshRequested = {},
                        onDisplayNotificationActionSettings = {},
                        onReviewPrompted = {}
                    )
                }
                // Notification center with no items and all three load states Loading, which is
                // the initial loading state. The arguments are given in a different order than in
                // index 16, which named arguments allow.
                17 -> {
                    NotificationCenterContent(
                        notificationTypes = persistentListOf(),
                        notifications = flowOf(
                            PagingData.empty(
                                LoadStates(
                                    refresh = LoadState.Loading,
                                    prepend = LoadState.Loading,
                                    append = LoadState.Loading
                                )
                            )
                        ),
                        onNotificationTypeSelected = {},
                        onRefreshRequested = {},
                        onDisplayNotificationActionSettings = {},
                        onReviewPrompted = {}
                    )
                }
                // Error amulet inside a column 85% of the parent width, centered on the primary
                // surface color. The retry callback does nothing.
                18 -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(0.85f).background(VelvoNexTheme.colors.surfacePrimary),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ErrorAmulet(
                            uiState = DashboardUiState.Error(Exception("")),
                            onRetry = {}
                        )
                    }
                }
                // Loading amulet at 85% width with no background, unlike the error case.
                19 -> {
                    Column(modifier = Modifier.fillMaxWidth(0.85f)) {
                        LoadingAmulet()
                    }
                }
                // Amulet for the no-exchange case, filling the space and forced square by the 1:1
                // aspect ratio.
                20 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        NoExchangeAmulet(modifier = Modifier.fillMaxSize().aspectRatio(1.0f))
                    }
                }
                // Animated amulet whose three phase values change over time, driven by the effect
                // below.
                21 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        val phases = remember { mutableStateOf(LiveMeterData.Phases(l1 = 0.0, l2 = 0.0, l3 = 0.0)) }
                        // The constant key starts the loop once when this branch enters
                        // composition, and it is cancelled when the branch leaves. It is not
                        // restarted on recomposition.
                        LaunchedEffect(true) {
                            // Simulate live phase updates while composed.
                            var wave = 0.0
                            // The loop never exits on its own. It ends only through cancellation,
                            // which takes effect at the delay suspension point.
                            while (true) {
                                // Produces about ten updates per second, each 100 ms apart.
                                delay(100)
                                // The angle grows by 0.1 radians per tick, so one full sine period
                                // of 2π takes about 63 ticks, roughly 6.3 seconds.
                                wave += 0.1
                                // Each phase swings between 0 and 100 around 50, shifted by 2.0
                                // and 4.0 radians. For example, at wave = 0.1 this gives l1 ≈
                                // 54.99, l2 ≈ 50 + 50·0.863 ≈ 93.16 and l3 ≈ 50 − 50·0.818 ≈ 9.09.
                                phases.value = LiveMeterData.Phases(
                                    l1 = (50 + 50 * sin(wave)),
                                    l2 = (50 + 50 * sin(wave + 2.0)),
                                    l3 = (50 + 50 * sin(wave + 4.0))
                                )
                            }
                        }
                        // Reading phases.value here subscribes this call to the state, so each
                        // write in the loop redraws the amulet with the new values.
                        ReadyValtaNexAmulet(
                            phases = phases.value,
                            modifier = Modifier.aspectRatio(1.0f).fillMaxWidth(0.72f)
                        )
                    }
                }
                // Fixed phases with a negative third value, so the amulet is shown with mixed
                // signs. The size is square at 72% of the available width.
                22 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        ReadyValtaNexAmulet(
                            phases = LiveMeterData.Phases(
                                l1 = 100.0,
                                l2 = 150.0,
                                l3 = -200.0
                            ),
                            modifier = Modifier.aspectRatio(1.0f).fillMaxWidth(0.72f)
                        )
                    }
                }
                // Same as index 22 but with phase l1 null, to show the amulet with a missing
                // phase.
                23 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        ReadyValtaNexAmulet(
                            phases = LiveMeterData.Phases(
                                l1 = null,
                                l2 = 150.0,
                                l3 = -200.0
                            ),
                            modifier = Modifier.aspectRatio(1.0f).fillMaxWidth(0.72f)
                        )
                    }
                }
                // Same as index 22 with both l1 and l2 null, leaving only the negative l3.
                24 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        ReadyValtaNexAmulet(
                            phases = LiveMeterData.Phases(
                                l1 = null,
                                l2 = null,
                                l3 = -200.0
                            ),
                            modifier = Modifier.aspectRatio(1.0f).fillMaxWidth(0.72f)
                        )
                    }
                }
                // Plan bottom sheet rendered from the shared ready plan state.
                25 -> {
                    HomegridPlanBottomSheet(
                        homegridPlanSheetState = readyPlanState
                    )
                }
                // The title and remaining-time row appears twice, 16 dp apart, with no arguments,
                // so both rows are drawn from the same defaults.
                26 -> {
                    Column {
                        titleAndTimeRemainingRow()
                        Spacer(Modifier.height(16.dp))
                        titleAndTimeRemainingRow()
                    }
                }
                // Two plan cards with the same text for comparison. The first is active with its
                // time progress at 0.7 of the width, and the second is inactive at 0.0. Both are
                // fixed at 147 dp high.
                27 -> {
                    Column(modifier = Modifier.padding(8.dp)) {
                        HomegridPlanItemCard(
                            title = "Residual discharge",
                            description = "Homegrid is passing control to your inverter, and is monitoring battery operation according to your production and consumption.",
                            timeRemaining = "10h 45 min remaining",
                            durationTimes = "8-11/",
                            isActive = true,
                            timeProgressWidth = 0.7f,
                            powerIcon = 2131231111,
                            modifier = Modifier.height(147.dp)
                        )
                        // An 8 dp gap separates the active card from the inactive one.
                        Spacer(modifier = Modifier.height(8.dp))
                        HomegridPlanItemCard(
                            title = "Residual discharge",
                            description = "Homegrid is passing control to your inverter, and is monitoring battery operation according to your production and consumption.",
                            timeRemaining = "10h 45 min remaining",
                            durationTimes = "8-11/",
                            isActive = false,
                            timeProgressWidth = 0.0f,
                            powerIcon = 2131231111,
                            modifier = Modifier.height(147.dp)
                        )
                    }
                }
                // Exchange tile fed with randomly generated five-minute values on the primary
                // surface.
                28 -> {
                    Column(modifier = Modifier.fillMaxSize().background(VelvoNexTheme.colors.surfacePrimary)) {
                        // Simulated data input
                        val data = (1..30).map {
                            // Every timestamp is taken from the clock while the list is built, so
                            // the 30 entries carry nearly the same instant. Each amount is drawn
                            // from 1.0 inclusive up to 20.0 exclusive.
                            ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues(
                                timestamp = java.time.Instant.now(),
                                imported = kotlin.random.Random.nextDouble(1.0, 20.0),
                                exported = kotlin.random.Random.nextDouble(1.0, 20.0),
                                directConsumption = kotlin.random.Random.nextDouble(1.0, 20.0),
                                consumptionFromProduction = kotlin.random.Random.nextDouble(1.0, 20.0),
                            )
                        }.toImmutableList()
                        // The immutable list is handed to the tile together with full width and 16
                        // dp padding.
                        ExchangeTile(
                            fiveMinuteValues = data,
                            modifier = Modifier.fillMaxWidth().padding(16.dp)
                        )
                    }
                }
                else -> {
                    // Any index not matched above, for example 29 or a negative value, renders the
                    // exchange tile with an empty list. Index 2 never reaches this point because
                    // it returns earlier.
                    Column(modifier = Modifier.fillMaxSize().background(VelvoNexTheme.colors.surfacePrimary)) {
                        ExchangeTile(
                            fiveMinuteValues = persistentListOf(),
                            modifier = Modifier.fillMaxWidth().padding(16.dp)
                        )
                    }
                }
            }
        }
        // A composable lambda is invoked with the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        // Runs the body right away within the caller's composition, using the first argument as
        // the composer and the second as the flags. A composer or flags argument of the wrong type
        // throws ClassCastException here.
        render(p1 as Composer, p2 as Int)
        // The preview path yields Unit to satisfy the interface's Any? return type. Only index 2
        // returns a meaningful value.
        return Unit
    }
}
