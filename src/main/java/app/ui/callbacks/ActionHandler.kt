@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import barmessage.SelectedBarMessageContent
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.TemporalBasedSelectedBarTopMessageRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.ValueBasedSelectedBarTopMessageRenderer
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestStepItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryHistoryChart
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.StateOfChargeChart
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.WelmeRenConsumptionChart
import com.norriria.watts.velvonex.feature.welmeren.dashboard.fallbackChartItems
import com.norriria.watts.velvonex.feature.support.chat.MutableStateAction
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ErrorAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.LoadingAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.NoExchangeAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ReadyValtaNexAmulet
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.hasNoExchange
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.WifiListLayout
import insights.InsightPages
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import statuscontent.WifiErrorContent
import textstate.FloatStateUpdater

/**
 * Builds the content lambda selected by [variant], capturing [capture].
 */
fun ActionHandler(
    capture: Any?,
    variant: Int,
): Any =
    when (variant) {
        0 -> {
            val onItemClick = capture as Function1<*, *>
            val body: @Composable AnimatedContentScope.(Result<*>) -> Unit = { result ->
                if (result is Result.Error) {
                    WifiListLayout(Modifier.fillMaxSize(), null, Arrangement.Center, WifiErrorContent(result, 4))
                } else {
                    val top = Arrangement.Top
                    WifiListLayout(Modifier.fillMaxSize(), null, top, WifiNetworksContent(result, onItemClick, 0))
                }
            }
            body
        }

        1 -> {
            val formatter = capture as DateTimeFormatter
            val body: @Composable AnimatedContentScope.(LocalDateTime?) -> Unit = { time ->
                if (time != null) {
                    val formatted = formatter.format(time)
                    val text = stringResource(2131952700, formatted)
                    val style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary)
                    Text(
                        text,
                        Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = style,
                    )
                }
            }
            body
        }

        2 -> {
            val insightPages = capture as InsightPages
            val body: @Composable PagerScope.(Int) -> Unit = { page ->
                val first = insightPages.pages.getOrNull(page)?.first
                if (first != null) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = VelvoNexTheme.spacing.m, end = VelvoNexTheme.spacing.m),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        first()
                    }
                }
            }
            body
        }

        3 -> {
            val model = capture as PrivacyPolicyModel
            val body: @Composable LazyItemScope.(Int) -> Unit = {
                val subHeadline2 = VelvoNexTheme.typography.subHeadline2
                Text(
                    model.title,
                    Modifier
                        .fillMaxWidth()
                        .background(VelvoNexTheme.colors.surfacePrimary)
                        .padding(vertical = VelvoNexTheme.spacing.xs),
                    style = subHeadline2,
                )
            }
            body
        }

        4 -> {
            val utilityContent = capture as @Composable (HistoryUtility) -> Unit
            val body: @Composable AnimatedContentScope.(HistoryUtility) -> Unit = { utility ->
                utilityContent(utility)
            }
            body
        }

        5 -> {
            val state = capture as WelmeRenDashboardUiState
            val body: @Composable PagerScope.(Int) -> Unit = { page ->
                val chartItemOrNull: ImmutableList<Pair<YearMonth, Double>>? =
                    state.getChartItemOrNull(page)?.takeIf { it.isNotEmpty() }
                WelmeRenConsumptionChart(
                    chartItemOrNull ?: fallbackChartItems,
                    Modifier
                        .fillMaxSize()
                        .testTag("welmeRen_readings_graph_container"),
                )
            }
            body
        }

        6 -> {
            val state = capture as MutableState<*>
            val body: @Composable LazyItemScope.(Int) -> Unit = {
                val check = TestStep.BatteryHoldCheck(TestStepStatus.NotStarted)
                val onClick = remember { MutableStateAction(state, 4) as () -> Unit }
                BatteryTestStepItem(
                    check,
                    onClick,
                    Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                )
            }
            body
        }

        7 -> {
            val query = capture as SupportSQLiteQuery
            val factory: (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor =
                { _, driver, editTable, sqLiteQuery ->
                    query.bindTo(FrameworkSQLiteProgram(sqLiteQuery!!))
                    SQLiteCursor(driver, editTable, sqLiteQuery)
                }
            factory
        }

        8 -> {
            val state = capture as MutableFloatState
            val body: @Composable AnimatedContentScope.(String) -> Unit = { text ->
                Column(Modifier) {
                    val style = VelvoNexTheme.typography.body
                    val textPrimary = VelvoNexTheme.colors.textPrimary
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp)
                    val surfacePrimary = VelvoNexTheme.colors.surfacePrimary
                    val onTextLayout = remember { FloatStateUpdater(state, 4) as Function1<Any?, Unit> }
                    ExpandableToDialogText(
                        text,
                        modifier,
                        color = textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = style,
                        onTextLayout = onTextLayout,
                        dialogBackgroundColor = surfacePrimary,
                    )
                }
            }
            body
        }

        9 -> {
            val renderer = capture as TemporalBasedSelectedBarTopMessageRenderer
            val body: @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        LocalDensity.current.density,
                        LocalDensity.current.fontScale.coerceAtMost(1.0f),
                    ),
                    content = SelectedBarMessageContent(14, target, renderer) as @Composable () -> Unit,
                )
            }
            body
        }

        10 -> {
            val renderer = capture as ValueBasedSelectedBarTopMessageRenderer
            val body: @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        LocalDensity.current.density,
                        LocalDensity.current.fontScale.coerceAtMost(1.0f),
                    ),
                    content = SelectedBarMessageContent(15, target, renderer) as @Composable () -> Unit,
                )
            }
            body
        }

        11 -> {
            val ui = capture as HomegridEnergyHistoryUi.BatteryUi
            val body: @Composable AnimatedContentScope.(BatteryChartType) -> Unit = { chartType ->
                when (chartType) {
                    BatteryChartType.STATE_OF_CHARGE ->
                        StateOfChargeChart(
                            ui,
                            Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxSize(),
                        )

                    BatteryChartType.HISTORY ->
                        BatteryHistoryChart(
                            ui,
                            Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxHeight()
                                .fillMaxWidth(),
                        )
                }
            }
            body
        }

        12 -> {
            val chartContent = capture as @Composable AnimatedContentScope.(BatteryChartType) -> Unit
            val body: @Composable AnimatedContentScope.(BatteryChartType) -> Unit = { chartType ->
                chartContent(this, chartType)
            }
            body
        }

        else -> {
            val onRetry = capture as () -> Unit
            val body: @Composable AnimatedContentScope.(DashboardUiState) -> Unit = { state ->
                when (state) {
                    is DashboardUiState.Error ->
                        ErrorAmulet(
                            state,
                            onRetry,
                            Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(25)),
                        )

                    DashboardUiState.Loading -> LoadingAmulet(Modifier.fillMaxSize())

                    is DashboardUiState.Ready -> {
                        val power: LiveMeterData.Phases = state.latestRealTimeData.power
                        if (hasNoExchange(power)) {
                            NoExchangeAmulet(Modifier.fillMaxSize())
                        } else {
                            ReadyValtaNexAmulet(power, Modifier.fillMaxSize())
                        }
                    }

                    DashboardUiState.NoValtaNex -> {}
                }
            }
            body
        }
    }
