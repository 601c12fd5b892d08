/*
 * A single callable object stands in for many Compose screen pieces plus one chart-data callback.
 * The integer kind picks which private body runs, and the three untyped slots first, second and
 * third carry that body's inputs; each body casts them back to real types on every call. For most
 * kinds, invoke treats its two arguments as the Composer and change flags and runs the chosen
 * composable through callComposable. Kind 17 instead reads them as an index and a usage snapshot
 * and appends chart entries. The meaning of each slot differs per kind, so a creator must store
 * exactly the types the selected body casts to, or the call fails with ClassCastException.
 */
package app.trigger.steps

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.alert.WattsAlertColumn
import com.norriria.watts.core.ui.appbar.LocationTitle
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.dashboard.`ComposableSingletons$DashboardActivityKt`
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.VideoPlayer
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardForBigIcon
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardForUnitValue
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeStyle
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.homegrid.flowscheme.ui.applyDirection
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.newEntry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.CurrencyUnitSelector
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.price.TermsDialogContent
import com.norriria.watts.velvonex.feature.support.chat.ChatUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import delimiters.LabelDrawAction
import dialogs.DismissAction
import drawing.ColorDrawAction
import insight.InsightCrossfadeContent
import noop.FallbackClickAction
import picker.PickerClickAction
import terms.TermsAlertHandler
import textlayout.TextLayoutCallback
import themecolors.ThemeColorSupport

/**
 * Shared holder for several screen lambdas; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind-9 flow-scheme instance, but the slots differ from the parameter order: state
     * goes to first, onCenterClick to second and style to third. FlowSchemeCards reads them back
     * in that same order.
     */
    constructor(
        state: MeasuredUnitFlowSchemeUiState,
        style: MeasuredUnitFlowSchemeStyle,
        onCenterClick: (() -> Unit)?,
    ) : this(state, onCenterClick, 9, style)

    /**
     * The result is Unit for the chart callback and for most composable kinds; kind 16 returns a
     * Modifier instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 17 is checked before the Composer cast because its arguments are an Int and a
        // snapshot, not a Composer, and casting them first would throw.
        if (kind == 17) {
            addUsageEntries(p1 as Int, p2 as HomegridEnergyHistoryUi.UsageUi.UsageHistorySnapshotUi?)
            // Returns Unit explicitly so the Function2 result is non-null for the chart path too.
            return Unit
        }
        val composer = p1 as Composer
        val changed = p2 as Int
        // Any kind outside 0 to 16 reaches the else branch, including negative values and values
        // above 17. For example, a kind of 42 shows the terms-updated alert.
        return when (kind) {
            0 -> callComposable(composer, changed) { OperationalStatusTopBar() }
            1 -> callComposable(composer, changed) { ConnectMeterContent() }
            2 -> callComposable(composer, changed) { OverrunTopBar() }
            3 -> callComposable(composer, changed) { SpotPriceTopBar() }
            4 -> callComposable(composer, changed) { StatusChangeTopBar() }
            5 -> callComposable(composer, changed) { ThresholdTopBar() }
            6 -> callComposable(composer, changed) { WaterTopBar() }
            7 -> callComposable(composer, changed) { ElectricityPageContent() }
            8 -> callComposable(composer, changed) { AlertContent() }
            9 -> callComposable(composer, changed) { FlowSchemeCards() }
            10 -> callComposable(composer, changed) { TermsItemTopBar() }
            11 -> callComposable(composer, changed) { WelmeRenUnitSelector() }
            12 -> callComposable(composer, changed) { SupportChatTopBar() }
            13 -> callComposable(composer, changed) { ValtaNexCardSettingsTopBar() }
            14 -> callComposable(composer, changed) { XAxisLabel() }
            15 -> callComposable(composer, changed) { LocationTopBarContent() }
            // This branch yields the Modifier built by delimiterModifier, which the caller
            // receives as the return value of invoke.
            16 -> callComposable(composer, changed) { delimiterModifier() }
            else -> callComposable(composer, changed) { TermsUpdatedAlert() }
        }
    }

    // Runs a composable body with the composer and change flags handed in by the caller.
    private fun <T> callComposable(composer: Composer, changed: Int, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, changed)

    /**
     * Shared by the six trigger bars: the title comes from one fixed string resource, and the
     * subtitle comes from the resource id the caller picks. The second and third slots are passed
     * as the two callback arguments of NavigationTopAppBar, in that order.
     */
    @Composable
    private fun TriggerTopBar(subtitleId: Int) {
        NavigationTopAppBar(
            stringResource(2131951964),
            second as () -> Unit,
            third as () -> Unit,
            subtitle = stringResource(subtitleId),
        )
    }

    /**
     * Maps the trigger type's ordinal to a subtitle resource. A null type uses the same id that
     * every trigger bar uses when no type is set. Any ordinal without a branch throws
     * NoWhenBranchMatchedException, so a new enum constant needs a branch here.
     */
    @Composable
    private fun OperationalStatusTopBar() {
        val type = first as OperationalStatusTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951973
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    /**
     * Lays out a full-width video for the meter type above the caller's content. The first slot is
     * the outer modifier, the second the content and the third the MeterType.
     */
    @Composable
    private fun ConnectMeterContent() {
        val modifier = first as Modifier
        val content = second as @Composable ColumnScope.() -> Unit
        val meterType = third as MeterType
        Column(modifier) {
            // The box fills the width but wraps its height, so the video decides how much vertical
            // space it takes before the content column.
            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                VideoPlayer(Modifier.fillMaxWidth(), meterType)
            }
            // SpaceBetween spreads the children of the content lambda across the remaining height,
            // pushing the first child to the top and the last one to the bottom.
            Column(
                Modifier.padding(WattsTheme.paddings.content).fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                content()
            }
        }
    }

    /**
     * Same pattern as the other trigger bars. For example, an OverrunTriggerType with ordinal 1
     * selects 2131951976 as the subtitle; null selects the shared id, and ordinal 2 or higher
     * throws.
     */
    @Composable
    private fun OverrunTopBar() {
        val type = first as OverrunTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951970
            1 -> 2131951976
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    @Composable
    private fun SpotPriceTopBar() {
        val type = first as SpotPricesTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951972
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    /**
     * Status-change types have two mapped ordinals; any third constant would throw at runtime
     * rather than fall back.
     */
    @Composable
    private fun StatusChangeTopBar() {
        val type = first as StatusChangeTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951969
            1 -> 2131951968
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    @Composable
    private fun ThresholdTopBar() {
        val type = first as ThresholdExceededTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951974
            1 -> 2131951971
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    /**
     * Water triggers are the only ones here with three mapped ordinals, 0 to 2.
     */
    @Composable
    private fun WaterTopBar() {
        val type = first as WaterTriggerType?
        val subtitleId = when (type?.ordinal) {
            null -> 2131952065
            0 -> 2131951977
            1 -> 2131951978
            2 -> 2131951975
            else -> throw NoWhenBranchMatchedException()
        }
        TriggerTopBar(subtitleId)
    }

    /**
     * Collects six view-model flows as lifecycle-aware state and hands the State objects
     * themselves, not their values, into the crossfade content. Their values are therefore read
     * inside that content, and the outer box does not read them.
     */
    @Composable
    private fun ElectricityPageContent() {
        val viewModel = first as ElectricityInsightViewModel
        val aggregatedConsumption = viewModel.aggregatedConsumption.collectAsStateWithLifecycle()
        val today = viewModel.today.collectAsStateWithLifecycle()
        val locale = viewModel.locale.collectAsStateWithLifecycle()
        // Unlike the other five, this collection is given an explicit initial value of null, so
        // device reads null until its flow first emits.
        val device = viewModel.device.collectAsStateWithLifecycle(null)
        val periodCost = viewModel.periodCost.collectAsStateWithLifecycle()
        val showValtaNexPromotion = viewModel.showValtaNexPromotion.collectAsStateWithLifecycle()
        // The remembered composable lambda uses a fixed key, so the same lambda instance is kept
        // across recompositions while its captured inputs are refreshed.
        Box(Modifier.fillMaxSize()) {
            // Switches between the two contents whenever showValtaNexPromotion flips.
            Crossfade(
                showValtaNexPromotion.value,
                Modifier.fillMaxSize(),
                label = "crossfade amulet to valtanex promotion",
                content = rememberComposableLambda(
                    -1472367093,
                    true,
                    InsightCrossfadeContent(
                        second,
                        this,
                        third,
                        today,
                        locale,
                        aggregatedConsumption,
                        periodCost,
                        device,
                    ),
                ) as @Composable (Boolean) -> Unit,
            )
        }
    }

    /**
     * The three slots map to header, content and footer in slot order.
     */
    @Composable
    private fun AlertContent() {
        // Padding is applied before verticalScroll, so the padding stays outside the scrolling
        // area and only the inner column scrolls.
        WattsAlertColumn(
            modifier = Modifier
                .padding(WattsTheme.paddings.content)
                .verticalScroll(rememberScrollState()),
            header = first as @Composable ColumnScope.() -> Unit,
            content = second as @Composable ColumnScope.() -> Unit,
            footer = third as @Composable ColumnScope.() -> Unit,
        )
    }

    /**
     * Draws four value cards (top, left, right, bottom) around one large center icon, all fed from
     * one state object and one style. Each value first goes through applyDirection together with
     * the direction from the center to that side.
     */
    @Composable
    private fun FlowSchemeCards() {
        val state = first as MeasuredUnitFlowSchemeUiState
        val onCenterClick = second as (() -> Unit)?
        val style = third as MeasuredUnitFlowSchemeStyle

        // Missing values or directions are passed on as null to applyDirection.
        val topValue = applyDirection(state.values()?.top, state.directions()?.centerToTop)
        // While loading, each value card receives isLoading = true; the flow-scheme state also
        // controls whether the cards can be clicked.
        val isLoading = state is MeasuredUnitFlowSchemeUiState.Loading
        // Side cards accept clicks only in the ReadyWithPowerFlow state. In every other state they
        // are disabled, but clickable still needs a non-null handler.
        val isReady = state is MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow
        val topInteraction = remember { MutableInteractionSource() }
        // The per-card callback comes from the ready state; otherwise a remembered
        // FallbackClickAction fills the required handler slot.
        val onTopClick = (state as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow)?.cardClickCallbacks?.top
            ?: remember { FallbackClickAction(23) }
        // Nulls fall back to an empty unit string, zero decimal digits and not on hold; the same
        // defaults are used for all four cards.
        MeasuredUnitFlowCardForUnitValue(
            Modifier.testTag("homegrid_flow_energyDistribution_sunPanel").clickable(
                topInteraction,
                null,
                enabled = isReady,
                role = Role.Button,
                onClick = onTopClick,
            ),
            state.icons.iconTop,
            style.iconTintDefault,
            topValue,
            state.unit() ?: "",
            state.showDecimalDigits() ?: 0,
            state.onHold()?.top ?: false,
            secondaryIcon = 0,
            isLoading = isLoading,
        )

        val leftValue = applyDirection(state.values()?.left, state.directions()?.centerToLeft)
        // Only the left card shows a fill percentage. Negative values are clamped to 0, so -5.0
        // becomes 0f while 42.5 stays 42.5f. The value is null when the state is not
        // ReadyWithPowerFlow.
        val leftPercentFilled = (state as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow)
            ?.percentFilledLeft
            ?.coerceAtLeast(0.0)
            ?.toFloat()
        val leftInteraction = remember { MutableInteractionSource() }
        val onLeftClick = (state as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow)?.cardClickCallbacks?.left
            ?: remember { FallbackClickAction(24) }
        MeasuredUnitFlowCardForUnitValue(
            Modifier.clickable(
                leftInteraction,
                null,
                enabled = isReady,
                role = Role.Button,
                onClick = onLeftClick,
            ).testTag("homegrid_flow_energyDistribution_battery"),
            state.icons.iconLeft,
            style.iconTintDefault,
            leftValue,
            state.unit() ?: "",
            state.showDecimalDigits() ?: 0,
            state.onHold()?.left ?: false,
            leftPercentFilled,
            style.percentageFilledTextColor,
            secondaryIcon = 0,
            isLoading = isLoading,
        )

        // The center icon becomes clickable, and gets its test tag, only when a center callback
        // exists. Unlike the side cards, it is not gated on isReady.
        val centerModifier = if (onCenterClick == null) {
            Modifier
        } else {
            Modifier.clickable(
                remember { MutableInteractionSource() },
                null,
                onClick = onCenterClick,
            ).testTag("homegrid_flow_energyDistribution_homegrid")
        }
        // The center card gets its tint from style.iconTintCenter and a transparent color argument
        // instead of the default icon tint.
        MeasuredUnitFlowCardForBigIcon(
            Modifier.then(centerModifier),
            state.icons.iconCenter,
            style.iconTintCenter,
            Color.Transparent,
        )

        val rightValue = applyDirection(state.values()?.right, state.directions()?.centerToRight)
        val rightInteraction = remember { MutableInteractionSource() }
        val onRightClick = (state as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow)?.cardClickCallbacks?.right
            ?: remember { FallbackClickAction(25) }
        MeasuredUnitFlowCardForUnitValue(
            Modifier.clickable(
                rightInteraction,
                null,
                enabled = isReady,
                role = Role.Button,
                onClick = onRightClick,
            ).testTag("homegrid_flow_energyDistribution_houseUsage"),
            state.icons.iconRight,
            style.iconTintDefault,
            rightValue,
            state.unit() ?: "",
            state.showDecimalDigits() ?: 0,
            state.onHold()?.right ?: false,
            secondaryIcon = 0,
            isLoading = isLoading,
        )

        val bottomValue = applyDirection(state.values()?.bottom, state.directions()?.centerToBottom)
        val bottomInteraction = remember { MutableInteractionSource() }
        val onBottomClick = (state as? MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow)?.cardClickCallbacks?.bottom
            ?: remember { FallbackClickAction(22) }
        MeasuredUnitFlowCardForUnitValue(
            Modifier.clickable(
                bottomInteraction,
                null,
                enabled = isReady,
                role = Role.Button,
                onClick = onBottomClick,
            ).testTag("homegrid_flow_energyDistribution_grid"),
            state.icons.iconBottom,
            style.iconTintDefault,
            bottomValue,
            state.unit() ?: "",
            state.showDecimalDigits() ?: 0,
            state.onHold()?.bottom ?: false,
            secondaryIcon = 0,
            isLoading = isLoading,
        )
    }

    /**
     * The title is the terms name from the ready state; any other state shows an empty title. The
     * second and third slots are the back and close callbacks.
     */
    @Composable
    private fun TermsItemTopBar() {
        val state = first as TermsItemPresentationUiState
        val name = (state as? TermsItemPresentationUiState.Ready)
            ?.termsAndConditions
            ?.termsAndConditions
            ?.name
            ?: ""
        VelvoNexLargeTopAppBar(
            name,
            onBackClick = second as () -> Unit,
            onCloseClick = third as () -> Unit,
        )
    }

    /**
     * The first slot is the dashboard state, the second the current view mode and the third the
     * mode-change callback passed straight to the selector.
     */
    @Composable
    private fun WelmeRenUnitSelector() {
        val state = first as WelmeRenDashboardUiState
        val mode = second as WelmeRenDashboardViewModel.ViewMode
        val onModeChange = third as (WelmeRenDashboardViewModel.ViewMode) -> Unit
        val unit = state.meter()?.unit
        val unitLabel = unit?.label()
        // When there is no meter or no unit, the label is a single space rather than an empty
        // string.
        CurrencyUnitSelector(unitLabel ?: " ", mode, onModeChange)
    }

    /**
     * Picks the chat bar's title text and color from the chat state before building the large app
     * bar.
     */
    @Composable
    private fun SupportChatTopBar() {
        val state = first as ChatUiState
        // While a ticket is loading, the title is a single space. Otherwise it is the state's
        // title or, when that is null, a string resource.
        val title = when (state.isTicketLoading) {
            true -> " "
            false -> state.title?.value ?: stringResource(2131953700)
        }
        // A missing or temporary title uses the secondary text color; only a confirmed title takes
        // the other theme color.
        val titleColor = if (state.title?.isTemporary == true || state.title == null) {
            VelvoNexTheme.colors.textSecondary
        } else {
            // The theme color helper closes the group opened here.
            currentComposer.startReplaceGroup(321596845)
            ThemeColorSupport.textColor(VelvoNexTheme, currentComposer, 0)
        }
        VelvoNexLargeTopAppBar(
            title,
            onBackClick = second as () -> Unit,
            onCloseClick = third as () -> Unit,
            titleColor = titleColor,
        )
    }

    @Composable
    private fun ValtaNexCardSettingsTopBar() {
        val state = first as ValtaNexCardSettingsUiState
        val title = (state as? ValtaNexCardSettingsUiState.Ready)?.location?.name
        VelvoNexLargeTopAppBar(
            title ?: "",
            onBackClick = second as () -> Unit,
            onCloseClick = third as () -> Unit,
        )
    }

    /**
     * Draws one single-line x-axis label. A null text becomes a single space.
     */
    @Composable
    private fun XAxisLabel() {
        val text = (first as String?) ?: " "
        // The second slot is an optional pair whose second element is a Double. When the pair or
        // that element is null, the label uses the secondary text color.
        val selectedValue = second as Pair<*, Double?>?
        val labelWidth = third as MutableFloatState
        // PlatformTextStyle(true) turns on font padding for this label.
        val style = VelvoNexTheme.typography.bodySmall.copy(platformStyle = PlatformTextStyle(true))
        val color = if (selectedValue?.second == null) {
            VelvoNexTheme.colors.textSecondary
        } else {
            i0_2.d(currentComposer, -1852126884, VelvoNexTheme, currentComposer, 0)
        }
        // The layout callback is remembered once with labelWidth, the float state shared with the
        // caller.
        Text(
            text,
            Modifier.fillMaxWidth(),
            color,
            maxLines = 1,
            onTextLayout = remember { TextLayoutCallback(labelWidth, 3) },
            style = style,
        )
    }

    /**
     * The whole row is clickable; its click action is remembered with pickerState as the key, so a
     * new picker state gets a new action.
     */
    @Composable
    private fun LocationTopBarContent() {
        val pickerState = first as LocationPickerState
        val subtitle = second as String
        val locationResult = third as State<*>
        val background = VelvoNexTheme.colors.surfaceInvert
        val iconTint = VelvoNexTheme.colors.iconInvert
        Row(
            Modifier.clickable(onClick = remember(pickerState) { PickerClickAction(pickerState, 2) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 36 dp box holds a 26 dp centered icon, which leaves 5 dp on each side for the
            // background drawn behind it. That draw action is rebuilt only when the background
            // color changes.
            Box(
                Modifier
                    .padding(start = VelvoNexTheme.spacing.m)
                    .size(36.dp)
                    .drawBehind(remember(background) { ColorDrawAction(background, 9) })
            ) {
                Icon(
                    painterResource(2131231104),
                    null,
                    Modifier.size(26.dp).align(Alignment.Center),
                    iconTint,
                )
            }
            // The name is shown only when the result is Result.Success holding a Location;
            // loading, error or a missing name all show an empty string.
            val name = ((locationResult.value as? Result.Success<*>)?.data as Location?)?.name ?: ""
            LocationTitle(
                name,
                Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxSize()
                    .testTag("global_topNavigationBar_overlay_top_button_home"),
                subtitle,
            )
        }
    }

    /**
     * Returns a modifier instead of emitting UI. The draw action is rebuilt when label or colors
     * change; the same offset state instance is handed to it each time.
     */
    @Composable
    private fun delimiterModifier(): Modifier {
        val label = first as String
        val colors = second as VelvoNexColors
        val offset = third as MutableFloatState
        return Modifier.drawBehind(remember(label, colors) { LabelDrawAction(label, colors, 27, offset) })
    }

    /**
     * Appends one point at the same index to three chart series, taken from the first, second and
     * third slots. A null snapshot, or any null field, counts as 0.0.
     */
    private fun addUsageEntries(index: Int, snapshot: HomegridEnergyHistoryUi.UsageUi.UsageHistorySnapshotUi?) {
        val totalEntries = first as ArrayList<*>
        val gridAndBatteryEntries = second as ArrayList<*>
        val gridEntries = third as ArrayList<*>
        val gridImport = snapshot?.consumptionPowerCoveredByGridImport ?: 0.0
        val batteryDischarge = snapshot?.consumptionPowerCoveredByBatteryDischarge ?: 0.0
        val pvProduction = snapshot?.consumptionPowerCoveredByPvProduction ?: 0.0
        // The series are cumulative, so with non-negative inputs total ≥ grid plus battery ≥ grid,
        // which keeps stacked lines ordered. For example, grid 1.5, battery 0.5 and PV 2.0 give
        // 4.0, 2.0 and 1.5.
        val gridAndBattery = gridImport + batteryDischarge
        totalEntries.newEntry(index, pvProduction + gridAndBattery)
        gridAndBatteryEntries.newEntry(index, gridAndBattery)
        gridEntries.newEntry(index, gridImport)
    }

    /**
     * Shows the updated-terms dialog; the first slot is the activity, the second the alert handler
     * and the third the NavController.
     */
    @Composable
    private fun TermsUpdatedAlert() {
        val activity = first as DashboardActivity
        val handler = second as TermsAlertHandler
        val navController = third as NavController
        // Until the accept action first emits, its value is null, so isAccepting is false; it
        // becomes true only while the action is Result.Loading.
        val isAccepting = activity.termsAndConditionsViewModel
            .acceptNotAcceptedTermsAndConditionsAction
            .collectAsStateWithLifecycle(null)
            .value is Result.Loading
        val modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.s)
        // The dismiss action is remembered once. The content lambda has a fixed key and is
        // refreshed on each recomposition, so the dialog content sees the current isAccepting
        // value.
        VelvoNexDialog(
            remember { DismissAction(22) },
            null,
            null,
            `ComposableSingletons$DashboardActivityKt`.`lambda$799331794`,
            rememberComposableLambda(
                1788434499,
                true,
                TermsDialogContent(isAccepting, activity, handler, navController),
            ) as @Composable () -> Unit,
            modifier,
        )
    }
}
