/*
 * Draws one of ten screen bodies from a single composable object. The private constructor stores
 * an integer kind, one callback and five untyped slots, and the public constructors only reorder
 * their arguments into those slots. invoke switches on kind, casts each slot back to the type its
 * branch expects and lays out the content, so a caller must put values where that branch reads
 * them or a cast or call fails during composition. The argument to invoke comes from the enclosing
 * layout lambda: a ColumnScope for kinds 0 and 1, PaddingValues for kinds 2, 3 and 5 to 8, and
 * unused by kind 4 and the fallback branch. Each branch reads view-model flows, State or
 * MutableState during composition, so it recomposes when those values change.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.DataNotAvailable
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.ExchangePanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelError
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelLoading
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.SolarPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.UsagePanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.AddMeterWidget
import com.norriria.watts.velvonex.feature.insight.components.BravaVanWidget
import com.norriria.watts.velvonex.feature.insight.components.TaldeZoInsightsWidget
import com.norriria.watts.velvonex.feature.insight.components.NoUtilityTiles
import com.norriria.watts.velvonex.feature.insight.components.PerformanceAndExpectedTiles
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContent
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheet
import com.norriria.watts.velvonex.feature.insight.ui.BaseInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.InsightLastConsumptionDate
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.newPriceErrorText
import com.norriria.watts.velvonex.feature.meters.MetersContent
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfo
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.RemoveNotificationTriggerButton
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIconAsResult
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIsActive
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberLocationName
import com.norriria.watts.velvonex.feature.price.ResultContentKey
import com.norriria.watts.velvonex.feature.support.chat.ChatUiState
import com.norriria.watts.velvonex.feature.support.chat.MessagesListContent
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.SettingsActions
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.SettingsHeader
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.SettingsOptions
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsScreenTokens
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import androidx.compose.foundation.lazy.LazyListState
import connectingactions.ConnectionButtonClick
import connectingcontent.InformationalTextContent
import connectingtransitions.ConnectingTextTransition
import housetypes.HouseTypeOptions
import insightmessages.InAppMessageAction
import insighttiles.ProviderLogoContent
import insighttiles.TileNavigationAction
import locationcallbacks.LocationDetailsCallback
import locationdetails.LocationDetailsImeAction
import savebuttons.SaveButtonClick
import unitprice.UnitPriceDoneAction
import waterpage.WaterGranularityEffect

/**
 * Screen content shared by several screens; [kind] selects which content is drawn
 * from the captured values.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val callback: Function0<*>,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
) {

    /**
     * Fixes kind 6. contentWeight goes to primary, onActionClick to callback, onAlternateClick to
     * secondary, connectionState to tertiary, deviceId to quaternary and actionLabel to quinary,
     * which are the slots branch 6 of invoke reads back.
     */
    constructor(
        contentWeight: MutableFloatState,
        connectionState: ConnectionState,
        deviceId: String?,
        actionLabel: String,
        onActionClick: Function0<*>,
        onAlternateClick: Function0<*>,
    ) : this(6, contentWeight, onActionClick, onAlternateClick, connectionState, deviceId, actionLabel)

    /**
     * Builds an insight screen whose kind comes from the caller. Branches 0 and 1 read model from
     * primary, padding from quaternary, the two click handlers from secondary and tertiary, and
     * onNavigate from quinary. granularity is stored as callback and is called again on each use
     * to get the current Granularity.
     */
    constructor(
        model: BaseInsightViewModel,
        granularity: Function0<*>,
        padding: PaddingValues,
        onInAppMessageClick: Function0<*>,
        onAddMeterClick: Function0<*>,
        onNavigate: Function2<*, *, *>,
        kind: Int,
    ) : this(kind, model, granularity, onInAppMessageClick, onAddMeterClick, padding, onNavigate)

    /**
     * Stores its arguments in the same slots as the private constructor, with callback moved to
     * sixth place. The caller's kind decides how invoke reads every slot.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        callback: Function0<*>,
        kind: Int,
    ) : this(kind, primary, callback, secondary, tertiary, quaternary, quinary)

    /**
     * Uses the same slot mapping as the constructor above, with callback in second place. Both
     * take Any? for the five slots, so nothing here checks the types that a branch later casts to.
     */
    constructor(
        primary: Any?,
        callback: Function0<*>,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Int,
    ) : this(kind, primary, callback, secondary, tertiary, quaternary, quinary)

    /**
     * Fixes kind 3. The two one-argument handlers go to primary and secondary, modifier to
     * tertiary, uiState to quaternary and the two-argument handler to quinary, matching the casts
     * in branch 3.
     */
    constructor(
        callback: Function0<*>,
        primary: Function1<*, *>,
        secondary: Function1<*, *>,
        quinary: Function2<*, *, *>,
        modifier: Modifier,
        uiState: State<*>,
    ) : this(3, primary, callback, secondary, modifier, uiState, quinary)

    /**
     * The type arguments in these casts, such as lambda parameter types and Result contents, are
     * not checked at runtime. A mismatch there only shows when the value is called or read.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(arg: Any?) {
        // Kinds 0 to 8 each have a branch. Any other value falls through to the energy panel
        // branch at the end.
        when (kind) {
            // Heating insight. collectAsStateWithLifecycle updates each value only while the
            // lifecycle is at least started. The branch then lays out the in-app message widget,
            // tiles or add-meter prompt, utilisation widget, provider logo and last consumption
            // date.
            0 -> {
                val model = primary as HeatingInsightViewModel
                val padding = quaternary as PaddingValues
                val onInAppMessageClick = secondary as () -> Unit
                val onAddMeterClick = tertiary as () -> Unit
                val onNavigate = quinary as (Any?, Any?) -> Unit
                // arg must be the caller's ColumnScope. It is used only to centre the provider
                // logo horizontally.
                val scope = arg as ColumnScope
                val currentHour by model.currentHour.collectAsStateWithLifecycle()
                val deviceUnit by model.deviceUnit.collectAsStateWithLifecycle()
                val aggregatedConsumption by model.aggregatedConsumption.collectAsStateWithLifecycle()
                val weekPerformance by model.weekPerformance.collectAsStateWithLifecycle()
                val expectedConsumptionForPeriod by model.expectedConsumptionForPeriod.collectAsStateWithLifecycle()
                val expectedConsumptionData by model.expectedConsumptionData.collectAsStateWithLifecycle()
                val bravaVan by model.bravaVan.collectAsStateWithLifecycle()
                val today by model.today.collectAsStateWithLifecycle()
                val taldeZo by model.taldeZo.collectAsStateWithLifecycle()
                val subscriptionProviderLogo by model.subscriptionProviderLogo.collectAsStateWithLifecycle()
                // Kept as the State holder rather than a delegated value, so ProviderLogoContent
                // gets the holder and the URL is not read in this branch.
                val subscriptionProviderInvoiceUrl = model.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
                val lastConsumptionDate by model.lastConsumptionDate.collectAsStateWithLifecycle()
                // rememberSaveable keeps the sheet open or closed across recreation such as a
                // configuration change. The sheet's dismiss lambda clears the flag and the
                // expected tile's click sets it.
                var showExpectedSheet by rememberSaveable { mutableStateOf(false) }
                // The key is the current Granularity returned by callback().
                // HeatingGranularityEffect is cancelled and started again each time that value
                // changes, and not on other recompositions.
                LaunchedEffect(callback(), block = HeatingGranularityEffect(model, callback, null))
                if (showExpectedSheet) {
                    // Copied to a local because a delegated property can't be smart-cast.
                    // Consumption reaches the sheet only for a Success; Loading, Error or null
                    // data give null.
                    val aggregated = aggregatedConsumption
                    ExpectedTileBottomSheet(
                        callback() as Granularity,
                        deviceUnit,
                        currentHour,
                        if (aggregated is Result.Success) aggregated.data?.consumption else null,
                        expectedConsumptionForPeriod,
                        { showExpectedSheet = false },
                        InsightUtility.HEATING,
                        expectedConsumptionData,
                    )
                }
                val consumptionResult = aggregatedConsumption
                // Only a Success with null data takes the add-meter layout. Loading and Error fall
                // to the else branch, so the tiles receive those states.
                if (consumptionResult is Result.Success && consumptionResult.data == null) {
                    // The message widget is drawn in both layouts, each time with an
                    // InAppMessageAction built from the model and a different number: 4 here and 5
                    // below.
                    TaldeZoInsightsWidget(taldeZo, InAppMessageAction(model, 4), padding, onInAppMessageClick)
                    AddMeterWidget(
                        stringResource(2131952705),
                        stringResource(2131952704),
                        onAddMeterClick,
                        Modifier
                            .fillMaxWidth()
                            .padding(padding)
                            .padding(vertical = VelvoNexTheme.spacing.s),
                    )
                    NoUtilityTiles(2131231005)
                } else {
                    TaldeZoInsightsWidget(taldeZo, InAppMessageAction(model, 5), padding, onInAppMessageClick)
                    // TileNavigationAction is remembered with no keys, so it keeps the onNavigate
                    // captured on this branch's first composition. The expected tile's click opens
                    // the bottom sheet above.
                    PerformanceAndExpectedTiles(
                        2131231005,
                        deviceUnit,
                        weekPerformance,
                        expectedConsumptionForPeriod,
                        callback() as Granularity,
                        today,
                        remember { TileNavigationAction(1, onNavigate) },
                        { showExpectedSheet = true },
                        Modifier.padding(padding),
                    )
                    // The utilisation widget appears only when consumption data exists. Each
                    // bravaVan value is drawn through BravaVanWidget.
                    WidgetAnimatedContent(
                        bravaVan,
                        Modifier.padding(padding),
                        label = "Heating utilisation animated content",
                    ) { utilisation ->
                        BravaVanWidget(utilisation)
                    }
                }
                // In the heating branch the logo and last consumption date follow both layouts.
                // with(scope) is needed because align(CenterHorizontally) exists only inside a
                // ColumnScope.
                WidgetAnimatedContent(
                    subscriptionProviderLogo,
                    with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                        .padding(padding)
                        .padding(top = 20.dp),
                ) { logo ->
                    ProviderLogoContent(1, subscriptionProviderInvoiceUrl).invoke(this, logo, currentComposer, 0)
                }
                com.norriria.watts.velvonex.feature.insight.ui.InsightLastConsumptionDate(lastConsumptionDate, padding)
            }

            // Water insight. It collects flows, keeps the sheet flag and draws the message widget
            // as the heating branch does, without a utilisation widget. Units are converted for
            // daily granularity, and the logo and last consumption date appear only when
            // consumption data exists.
            1 -> {
                val model = primary as WaterInsightViewModel
                val padding = quaternary as PaddingValues
                val onInAppMessageClick = secondary as () -> Unit
                val onAddMeterClick = tertiary as () -> Unit
                val onNavigate = quinary as (Any?, Any?) -> Unit
                val scope = arg as ColumnScope
                val currentHour by model.currentHour.collectAsStateWithLifecycle()
                val deviceUnit by model.deviceUnit.collectAsStateWithLifecycle()
                val aggregatedConsumption by model.aggregatedConsumption.collectAsStateWithLifecycle()
                val weekPerformance by model.weekPerformance.collectAsStateWithLifecycle()
                val expectedConsumptionForPeriod by model.expectedConsumptionForPeriod.collectAsStateWithLifecycle()
                val expectedConsumptionData by model.expectedConsumptionData.collectAsStateWithLifecycle()
                val today by model.today.collectAsStateWithLifecycle()
                val taldeZo by model.taldeZo.collectAsStateWithLifecycle()
                val subscriptionProviderLogo by model.subscriptionProviderLogo.collectAsStateWithLifecycle()
                val subscriptionProviderInvoiceUrl = model.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
                val lastConsumptionDate by model.lastConsumptionDate.collectAsStateWithLifecycle()
                var showExpectedSheet by rememberSaveable { mutableStateOf(false) }
                // Keyed on the current granularity like the heating effect, so
                // WaterGranularityEffect restarts on each granularity change.
                LaunchedEffect(callback(), block = WaterGranularityEffect(model, callback, null))
                if (showExpectedSheet) {
                    val aggregated = aggregatedConsumption
                    ExpectedTileBottomSheet(
                        callback() as Granularity,
                        deviceUnit,
                        currentHour,
                        if (aggregated is Result.Success) aggregated.data?.consumption else null,
                        expectedConsumptionForPeriod,
                        { showExpectedSheet = false },
                        InsightUtility.WATER,
                        expectedConsumptionData,
                    )
                }
                // Same null-data rule as heating. A Success with null data shows the add-meter
                // prompt and empty tiles; any other result shows the tiles.
                val consumptionResult = aggregatedConsumption
                if (consumptionResult is Result.Success && consumptionResult.data == null) {
                    TaldeZoInsightsWidget(taldeZo, InAppMessageAction(model, 6), padding, onInAppMessageClick)
                    AddMeterWidget(
                        stringResource(2131952707),
                        stringResource(2131952706),
                        onAddMeterClick,
                        Modifier
                            .fillMaxWidth()
                            .padding(padding)
                            .padding(vertical = VelvoNexTheme.spacing.s),
                    )
                    NoUtilityTiles(2131231103)
                } else {
                    TaldeZoInsightsWidget(taldeZo, InAppMessageAction(model, 7), padding, onInAppMessageClick)
                    // Daily values are shown in litres, everything else in cubic metres.
                    val tileUnit = if (callback() == Granularity.DAY) DeviceUnit.LITER else DeviceUnit.CUBIC_METER
                    // Only a Success is rewritten. Error and Loading pass through as the same
                    // object. The bottom sheet above still receives the unconverted
                    // expectedConsumptionForPeriod together with deviceUnit.
                    val expected = when (val forPeriod = expectedConsumptionForPeriod) {
                        is Result.Success -> {
                            var data: ConsumptionData? = forPeriod.data
                            // For DAY both fields are scaled by 1000. A forecast of 0.25 becomes
                            // 250.0 and a consumption of 1.2 becomes 1200.0. Null fields stay
                            // null, and null data stays null.
                            if (callback() == Granularity.DAY) {
                                data = data?.let {
                                    it.copy(
                                        consumption = it.consumption?.let { value -> value.toDouble() * 1000 },
                                        forecast = it.forecast?.let { value -> value.toDouble() * 1000 },
                                    )
                                }
                            }
                            // For any granularity other than DAY this wraps the original data
                            // unchanged in a new Success.
                            Result.Success(data)
                        }
                        is Result.Error, is Result.Loading -> forPeriod
                    }
                    // The tiles get tileUnit rather than deviceUnit, and the possibly scaled
                    // expected value. weekPerformance and today are passed as collected.
                    PerformanceAndExpectedTiles(
                        2131231103,
                        tileUnit,
                        weekPerformance,
                        expected,
                        callback() as Granularity,
                        today,
                        remember { TileNavigationAction(2, onNavigate) },
                        { showExpectedSheet = true },
                        Modifier.padding(padding),
                    )
                    // Here the logo and last consumption date sit inside the else, so the
                    // add-meter layout shows neither, unlike the heating branch.
                    WidgetAnimatedContent(
                        subscriptionProviderLogo,
                        with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                            .padding(padding)
                            .padding(top = 20.dp),
                    ) { logo ->
                        ProviderLogoContent(2, subscriptionProviderInvoiceUrl).invoke(this, logo, currentComposer, 0)
                    }
                    com.norriria.watts.velvonex.feature.insight.ui.InsightLastConsumptionDate(lastConsumptionDate, padding)
                }
            }

            // Notification trigger edit screen. primary holds the icon result, secondary the
            // trigger result and tertiary the location result. quaternary and quinary are the
            // active-toggle and remove actions, and callback is the remove button's second
            // argument.
            2 -> {
                val iconResult = primary as Result<*>
                val triggerResult = secondary as Result<StatusChangeTrigger?>
                val locationResult = tertiary as Result<*>
                val onActiveChange = quaternary as Action
                val onRemove = quinary as Action
                // arg is the caller's content padding, applied before the horizontal and vertical
                // spacing. verticalScroll comes last in the chain, so all of that padding stays
                // outside the scrolled area.
                val padding = arg as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                        .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    val icon = rememberIconAsResult(iconResult)
                    // A title needs a loaded trigger: Loading, Error, null data or a null type all
                    // give the default title resource. An ordinal other than 0 or 1 throws
                    // NoWhenBranchMatchedException during composition.
                    val notificationType =
                        if (triggerResult is Result.Success) triggerResult.data?.notificationType else null
                    // Branch order follows the declaration order of the trigger types.
                    val typeTitle = when (notificationType?.ordinal) {
                        null -> 2131952065
                        0 -> 2131951969
                        1 -> 2131951968
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The location name and active flag are derived from their Results by the
                    // remember helpers. onActiveChange handles the toggle.
                    EditNotificationTriggerGeneralInfo(
                        icon,
                        stringResource(typeTitle),
                        rememberLocationName(locationResult),
                        rememberIsActive(triggerResult),
                        onActiveChange,
                    )
                    Spacer(Modifier.height(VelvoNexTheme.spacing.xl))
                    // The remove button takes onRemove and callback. The spacer above separates it
                    // from the general info block.
                    RemoveNotificationTriggerButton(onRemove, callback as () -> Unit)
                }
            }

            // Meters screen. Its slots are filled by the kind-3 constructor.
            3 -> {
                val modifier = tertiary as Modifier
                val uiState = quaternary as State<*>
                val padding = arg as PaddingValues
                // uiState.value is read during composition, so this branch recomposes whenever the
                // State changes. The value must be a MetersScreenUiState. The caller's padding is
                // added after the stored modifier.
                MetersContent(
                    uiState.value as MetersScreenUiState,
                    callback as () -> Unit,
                    primary as (Any?) -> Unit,
                    secondary as (Any?) -> Unit,
                    quinary as (Any?, Any?) -> Unit,
                    modifier.padding(padding),
                )
            }

            // Chat messages list. arg is not used. The list state and the two mutable states are
            // handed on unchanged to MessagesListContent together with callback.
            4 -> {
                val messagesResult = primary as Result<*>
                val chatUiState = secondary as ChatUiState
                val listState = tertiary as LazyListState
                val mutableState = quaternary as MutableState<*>
                val otherMutableState = quinary as MutableState<*>
                // AnimatedContent runs a transition only when the content key computed for
                // messagesResult changes. ResultContentKey is remembered once, and
                // MessagesListContent draws each target result inside the animated scope.
                AnimatedContent(
                    targetState = messagesResult,
                    label = "Messages list state change animation",
                    contentKey = remember { ResultContentKey(15) },
                ) { result ->
                    MessagesListContent(callback, chatUiState, listState, mutableState, otherMutableState, 0)
                        .invoke(this, result, currentComposer, 0)
                }
            }

            // Card settings screen. primary is the ui state and callback goes to the header.
            // secondary goes to the options, and tertiary to quinary go to the three settings
            // actions in that order.
            5 -> {
                val uiState = primary as ValtaNexCardSettingsUiState
                val padding = arg as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                        .padding(bottom = VelvoNexTheme.spacing.m)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The address shows only for the Ready state. Any other state, or a null
                    // location, yields an empty Text, so the spacing below keeps its place.
                    val fullAddressString =
                        (uiState as? ValtaNexCardSettingsUiState.Ready)?.location?.fullAddressString
                    Text(
                        text = fullAddressString ?: "",
                        style = ValtaNexCardSettingsScreenTokens.addressTextStyle,
                    )
                    Spacer(Modifier.height(20.dp))
                    SettingsHeader(uiState, callback as () -> Unit, Modifier)
                    Spacer(Modifier.height(40.dp))
                    SettingsOptions(uiState, secondary as () -> Unit, null)
                    Spacer(Modifier.height(40.dp))
                    SettingsActions(
                        uiState,
                        tertiary as () -> Unit,
                        quaternary as () -> Unit,
                        quinary as () -> Unit,
                    )
                }
            }

            // Connecting screen. An icon area, a text area and a bottom area holding the device id
            // and button are stacked from the top.
            6 -> {
                val contentWeight = primary as MutableFloatState
                val connectionState = tertiary as ConnectionState
                val deviceId = quaternary as String?
                val actionLabel = quinary as String
                val onAlternateClick = secondary as () -> Unit
                val padding = arg as PaddingValues
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(
                            start = VelvoNexTheme.spacing.xl,
                            end = VelvoNexTheme.spacing.xl,
                            bottom = VelvoNexTheme.spacing.l,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon column and the text column share the leftover height by weight.
                    // With contentWeight at 1 they split it evenly; at 2 the text column gets two
                    // thirds. Bottom arrangement keeps the icon next to the text area.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .animateContentSize()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(2131231081),
                            contentDescription = null,
                            modifier = Modifier.size(70.dp),
                            tint = VelvoNexTheme.colors.iconPrimary,
                        )
                    }
                    // floatValue is read here, so a change to the float state recomposes and
                    // reweighs both columns, and animateContentSize smooths the resize. The value
                    // must stay above zero because weight rejects zero or negative values. The
                    // same state is also given to InformationalTextContent.
                    Column(
                        modifier = Modifier
                            .weight(contentWeight.floatValue)
                            .animateContentSize()
                            .fillMaxWidth()
                            .padding(top = 36.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Each connection state maps to its own title resource. The
                        // AnimatedContent below runs the ConnectingTextTransition whenever the
                        // title text changes.
                        val title = when (connectionState) {
                            is ConnectionState.Connected -> stringResource(2131952494)
                            is ConnectionState.Error -> stringResource(2131952496)
                            ConnectionState.Loading -> stringResource(2131952495)
                            ConnectionState.TimedOut -> stringResource(2131952497)
                        }
                        AnimatedContent(
                            targetState = title,
                            transitionSpec = remember { ConnectingTextTransition(1) },
                            label = "Connection state title animation",
                        ) { text ->
                            Text(text = text)
                        }
                        // Only Loading and Error have body text. For Error it comes from
                        // homegridErrorMessage applied to the state's throwable, while Connected
                        // and TimedOut give an empty string.
                        val informationalText = when (connectionState) {
                            ConnectionState.Loading -> stringResource(2131952493)
                            is ConnectionState.Error -> homegridErrorMessage(connectionState.throwable)
                            is ConnectionState.Connected, ConnectionState.TimedOut -> ""
                        }
                        AnimatedContent(
                            targetState = informationalText,
                            transitionSpec = remember { ConnectingTextTransition(2) },
                            label = "Informational text animation",
                        ) { text ->
                            InformationalTextContent(contentWeight, 8).invoke(this, text, currentComposer, 0)
                        }
                        // With SpaceBetween and three children, the title takes the top, this
                        // zero-height spacer takes the bottom, and the informational text sits
                        // midway between them.
                        Spacer(Modifier.height(0.dp))
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The device id row is skipped when deviceId is null. The spacer below is
                        // always drawn.
                        if (deviceId != null) {
                            HomegridDeviceIdRow(
                                deviceId,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 5.dp),
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        // The button and spinner cross-fade over 400 ms. During Loading the target
                        // is 0, so the button fades out while the spinner, drawn at one minus that
                        // value, fades in. When the animated value passes 0.5, both are half
                        // visible.
                        val buttonAlpha = animateFloatAsState(
                            targetValue = if (connectionState == ConnectionState.Loading) 0f else 1f,
                            animationSpec = tween(400),
                            label = "Button alpha animation",
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp),
                        ) {
                            // The spinner is always composed and only hidden by alpha. The button
                            // is drawn after it in the same Box, so it lies on top.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(34.dp)
                                    .graphicsLayer { alpha = 1f - buttonAlpha.value }
                                    .align(Alignment.Center),
                                color = VelvoNexTheme.colors.black38G4,
                            )
                            // An authenticated connection shows actionLabel. A connection that is
                            // not authenticated shows one fixed string, TimedOut or Error show
                            // another, and Loading shows an empty label while the button is
                            // transparent.
                            val buttonLabel = when (connectionState) {
                                is ConnectionState.Connected -> when (connectionState.authenticated) {
                                    true -> actionLabel
                                    false -> stringResource(2131952489)
                                }
                                ConnectionState.TimedOut, is ConnectionState.Error -> stringResource(2131952491)
                                ConnectionState.Loading -> ""
                            }
                            // The click handler is rebuilt only when the connection state or
                            // either click lambda changes. The fourth argument is false only
                            // during Loading, the same period in which the button is faded out.
                            VelvoNexButton(
                                buttonLabel,
                                remember(connectionState, callback, onAlternateClick) {
                                    ConnectionButtonClick(connectionState, callback, 26, onAlternateClick)
                                },
                                Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer { alpha = buttonAlpha.value }
                                    .testTag("homegrid_onboarding_networkConnection_connecting_button_enterPin"),
                                connectionState != ConnectionState.Loading,
                                false,
                            )
                        }
                    }
                }
            }

            // Unit price editor with a price field and a save button held at the bottom. callback
            // is passed both to the keyboard Done action and to the save click.
            7 -> {
                val uiState = primary as WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState
                val price = secondary as String?
                val onPriceChange = tertiary as (String) -> Unit
                // showError decides whether uiState.newPriceError is displayed. Reading its value
                // in composition recomposes the field when the flag flips.
                val showError = quaternary as MutableState<Boolean>
                val focusManager = quinary as FocusManager
                val paddingValues = arg as PaddingValues
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 22.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        Spacer(Modifier.height(12.dp))
                        val newPriceError = uiState.newPriceError
                        // An error shows only when both conditions hold. With showError false a
                        // pending newPriceError stays hidden; with showError true and no error the
                        // field gets null.
                        val errorText = if (showError.value && newPriceError != null) {
                            newPriceErrorText(newPriceError)
                        } else {
                            null
                        }
                        // A null price shows as an empty field. The Decimal keyboard's Done key
                        // runs UnitPriceDoneAction, which receives the focus manager, the current
                        // uiState and callback.
                        VelvoNexTextField(
                            price ?: "",
                            onPriceChange,
                            Modifier
                                .fillMaxWidth()
                                .testTag("welmeRen_settings_unitPrice_textfield"),
                            uiState.isTextFieldLoading,
                            uiState.isTextFieldEnabled,
                            errorText,
                            stringResource(2131952873),
                            true,
                            KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                            KeyboardActions(onDone = UnitPriceDoneAction(focusManager, uiState, 25, callback)),
                        )
                        Spacer(Modifier.height(20.dp))
                        // This weighted spacer fills the rest of the weighted inner column, which
                        // keeps the save button at the bottom of the screen.
                        Spacer(Modifier.weight(1f))
                    }
                    // SaveButtonClick gets the focus manager and callback. The last two arguments
                    // are isSaveEnabled and whether saveActionResult is currently Loading.
                    VelvoNexButton(
                        stringResource(2131952869),
                        SaveButtonClick(focusManager, callback, 5),
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 18.dp)
                            .testTag("welmeRen_settings_button_save"),
                        uiState.isSaveEnabled,
                        uiState.saveActionResult is Result.Loading,
                    )
                }
            }

            // Location details form with house type choices and an area field. onContinue serves
            // both the Continue button and the keyboard Done key.
            8 -> {
                val houseType = primary as HouseType?
                val onContinue = callback as Action
                val onHouseTypeSelected = secondary as LocationDetailsCallback
                val area = tertiary as Int?
                val onAreaChange = quaternary as LocationDetailsCallback
                val saveState = quinary as State<*>
                val padding = arg as PaddingValues
                // verticalScroll comes before the padding, so the padding is part of the scrolled
                // content rather than fixed around it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(padding)
                        .padding(horizontal = 14.dp)
                        .padding(top = 42.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(2131953320),
                        style = VelvoNexTheme.typography.subHeadline,
                    )
                    Spacer(Modifier.height(40.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // HouseTypeOptions draws the choices inside the FlowRow scope, which wraps
                        // them onto new lines when the width runs out. It is given the current
                        // houseType and the selection callback.
                        HouseTypeOptions(24, houseType, onHouseTypeSelected).invoke(this, currentComposer, 0)
                    }
                    Spacer(Modifier.height(40.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp)
                            .animateContentSize(),
                    ) {
                        Row(modifier = Modifier.padding(start = 16.dp, bottom = 8.dp)) {
                            Text(
                                text = stringResource(2131953316),
                                color = VelvoNexTheme.colors.textSecondary,
                                style = VelvoNexTheme.typography.body,
                            )
                        }
                        // A null area shows an empty field. The field is disabled only while
                        // saveState equals Result.Loading. The Done wrapper is remembered per
                        // onContinue instance, so a new onContinue builds a new wrapper.
                        VelvoNexTextField(
                            area?.toString() ?: "",
                            onAreaChange,
                            Modifier
                                .fillMaxWidth()
                                .testTag("onboarding_location_details_area_placeholder"),
                            enabled = saveState.value != Result.Loading,
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = remember(onContinue) { LocationDetailsImeAction(onContinue, 4) },
                            ),
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    // The button's fourth argument is true only once a house type is chosen. The
                    // area value does not affect it.
                    VelvoNexButton(
                        stringResource(2131953306),
                        onContinue,
                        Modifier
                            .fillMaxWidth()
                            .testTag("global_button_continue"),
                        houseType != null,
                    )
                    Spacer(Modifier.height(14.dp))
                }
            }

            else -> {
                // Energy panel, used for any kind outside 0 to 8. primary holds the overview
                // state, secondary the optional history result and tertiary the selected panel.
                // quaternary holds the battery chart type, quinary its change handler, and
                // callback the retry action.
                val uiState = primary as EnergyOverviewUiState
                val energyHistory = secondary as kotlin.Result<HomegridEnergyHistoryUi>?
                val panel = tertiary as HomegridPanel
                val chartType = quaternary as BatteryChartType
                val onChartTypeChange = quinary as (BatteryChartType) -> Unit
                val onRetry = callback as () -> Unit
                when (uiState) {
                    is EnergyOverviewUiState.Error -> PanelError(onRetry)
                    is EnergyOverviewUiState.Loading -> PanelLoading()
                    is EnergyOverviewUiState.ReadyWithEnergyFlow -> {
                        // fold returns Unit for a non-null history, so the trailing elvis runs
                        // only when energyHistory is null. That shows the same not-available
                        // message as a NotAvailableYet failure.
                        energyHistory?.fold(
                            onSuccess = { ui ->
                                when (panel) {
                                    // Each panel draws its own part of the history: pv, usage,
                                    // exchange or battery. Only the battery panel also takes the
                                    // chart type and its change handler.
                                    HomegridPanel.SOLAR -> SolarPanel(ui.pv)
                                    HomegridPanel.USAGE -> UsagePanel(ui.usage)
                                    HomegridPanel.EXCHANGE -> ExchangePanel(ui.exchange)
                                    HomegridPanel.BATTERY -> BatteryPanel(ui.battery, chartType, onChartTypeChange)
                                }
                            },
                            onFailure = { error ->
                                if (error is HomegridEnergyHistoryNotAvailableYetException) {
                                    DataNotAvailable(stringResource(2131952348))
                                } else {
                                    // Any other failure falls back to the retry panel, the same
                                    // one drawn for an Error overview state.
                                    PanelError(onRetry)
                                }
                            },
                        ) ?: DataNotAvailable(stringResource(2131952348))
                    }
                    // Without an energy flow this branch draws nothing.
                    EnergyOverviewUiState.ReadyWithoutEnergyFlow -> Unit
                }
            }
        }
    }
}
