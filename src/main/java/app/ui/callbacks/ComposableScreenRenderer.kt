package app.ui.callbacks

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.history.HistoryStateCallback
import com.norriria.watts.velvonex.feature.history.components.ChartHeight
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionHeader
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryContent
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContent
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryContent
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.DeviceSettingsFragmentCallback
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.DeviceSettingsSheetCallback
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsScreen
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedValueTile
import com.norriria.watts.velvonex.feature.insight.components.expected.chart.ConsumptionVsForecastLineChart
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardActions
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardHeader
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyList
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.EditNotificationTriggerGeneralInfo
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.RemoveNotificationTriggerButton
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.ThresholdNotificationTriggerSettingsRow
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIconAsResult
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberIsActive
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.rememberLocationName
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ThresholdClickCallback
import com.norriria.watts.velvonex.feature.profile.ProfileParameterRow
import com.norriria.watts.velvonex.feature.profile.ProfileUiState
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailUiState
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import focus.FocusManagerCallback
import focus.FocusManagerClickCallback
import indicators.IndicatorClickCallback
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import layers.GraphicsLayerCallback
import lists.LazyListContent
import rows.FlowRowContent
import sections.AnimatedSectionContent
import states.StateCallback
import states.StateClickCallback
import java.util.SortedMap

/**
 * Screen content lambda; [kind] selects which screen's content is drawn with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposableScreenRenderer private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val quaternary: Any?,
    val septenary: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(
        modifier: Modifier,
        uiState: ProfileUiState,
        onNameClick: () -> Unit,
        deleteAccountState: MutableState<*>,
        logoutState: MutableState<*>,
        onEmailClick: () -> Unit,
        onPasswordClick: () -> Unit
    ) : this(3, modifier, uiState, onNameClick, onEmailClick, deleteAccountState, logoutState, onPasswordClick)

    constructor(
        modifier: Modifier,
        uiState: ProfileEmailUiState,
        email: String?,
        onEmailChange: Function1<*, *>,
        showEmailError: MutableState<*>,
        focusManager: FocusManager,
        onSave: () -> Unit
    ) : this(4, modifier, uiState, onSave, showEmailError, onEmailChange, focusManager, email)

    constructor(
        iconResult: Result<*>,
        triggerResult: Result<*>,
        locationResult: Result<*>,
        onActiveChange: Action,
        onThresholdClick: Function1<*, *>,
        onRemoveClick: Action,
        onRemoveConfirmed: () -> Unit
    ) : this(8, iconResult, triggerResult, onRemoveConfirmed, locationResult, onThresholdClick, onActiveChange, onRemoveClick)

    constructor(
        electricityViewModel: ElectricityHistoryViewModel,
        onNavigate: Function1<*, *>,
        onBack: () -> Unit,
        waterViewModel: WaterHistoryViewModel,
        heatingViewModel: HeatingHistoryViewModel,
        selectionState: MutableState<*>,
        toggleState: MutableState<*>
    ) : this(5, electricityViewModel, waterViewModel, onBack, heatingViewModel, onNavigate, selectionState, toggleState)

    constructor(
        uiState: WelmeRenDashboardUiState,
        viewMode: WelmeRenDashboardViewModel.ViewMode,
        pagerState: PagerState,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        readings: ImmutableMap<*, *>,
        onReadingClick: Function1<*, *>
    ) : this(7, uiState, viewMode, onPrimaryAction, onSecondaryAction, onReadingClick, pagerState, readings)

    constructor(
        step: ValtaNexWifiSetupViewModel.Step,
        uiState: ValtaNexWifiSetupViewModel.WifiSetupUiState,
        onPrimaryAction: () -> Unit,
        onInputChange: Function1<*, *>,
        input: String,
        onItemSelected: Function1<*, *>,
        onSecondaryAction: () -> Unit
    ) : this(0, step, uiState, onPrimaryAction, onSecondaryAction, onInputChange, onItemSelected, input)

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Enum<*>?,
        quinary: Any?,
        senary: Any?,
        quaternary: Any?,
        septenary: Any?,
        kind: Int
    ) : this(kind, primary, secondary, tertiary, quinary, senary, quaternary, septenary)

    constructor(
        name: String,
        description: String,
        fragment: HomegridSettingsDeviceSettingsFragment,
        scope: CoroutineScope,
        sheetContent: Function3<*, *, *, *>,
        sheetState: ModalBottomSheetState,
        sheetVisibleState: MutableState<*>
    ) : this(6, description, fragment, scope, sheetContent, sheetState, sheetVisibleState, name)

    constructor(
        selectedMeters: ImmutableSet<*>,
        onAddMeters: Action,
        meters: ImmutableList<*>,
        filter: String,
        onSelectionChange: Function1<*, *>,
        onItemClick: Function1<*, *>,
        itemAction: Action
    ) : this(9, selectedMeters, onAddMeters, meters, itemAction, onSelectionChange, onItemClick, filter)

    private val content: @Composable (Any?) -> Unit = { argument ->
        when (kind) {
            0 -> WifiSetupContent(argument as PaddingValues)
            1 -> ExpectedTileSheetContent()
            2 -> DeviceProductionCardContent()
            3 -> ProfileContent(argument as PaddingValues)
            4 -> ProfileEmailContent(argument as PaddingValues)
            5 -> HistoryContent(argument as HistoryUtility)
            6 -> HomegridSystemSettingsContent()
            7 -> WelmeRenDashboardContent(argument as PaddingValues)
            8 -> OverrunTriggerContent(argument as PaddingValues)
            else -> AddUtilityChooseMeterContent(argument as PaddingValues)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A composable lambda is called with the composer and the change flags as trailing arguments
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    @Composable
    private fun WifiSetupContent(paddingValues: PaddingValues) {
        val step = primary as ValtaNexWifiSetupViewModel.Step
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 18.dp)
        ) {
            Spacer(modifier = Modifier.height(46.dp))
            val label = when (step) {
                ValtaNexWifiSetupViewModel.Step.WIFI_LIST -> stringResource(2131953241)
                ValtaNexWifiSetupViewModel.Step.CONNECT -> stringResource(2131953238)
            }
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline
            )
            Spacer(modifier = Modifier.height(50.dp))
            AnimatedContent(
                targetState = step,
                label = "Wifi setup content crossfade"
            ) { targetStep ->
                WifiSetupStepContent(
                    secondary as ValtaNexWifiSetupViewModel.WifiSetupUiState,
                    tertiary as () -> Unit,
                    senary as Function1<*, *>,
                    septenary as String,
                    quaternary as Function1<*, *>,
                    quinary as () -> Unit
                ).invoke(this, targetStep, currentComposer, 0)
            }
        }
    }

    @Composable
    private fun ExpectedTileSheetContent() {
        val utility = secondary as InsightUtility
        val granularity = tertiary as Granularity
        val selectedTime = quinary as ZonedDateTime
        val forecast = senary as Double?
        val consumptionResult = quaternary
        val unit = septenary as DeviceUnit?
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .padding(horizontal = 15.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(7.dp))
                Icon(
                    painter = painterResource(2131230980),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = VelvoNexTheme.colors.iconPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))
                val title = stringResource(
                    when (utility) {
                        InsightUtility.ELECTRICITY -> 2131952692
                        InsightUtility.WATER -> 2131952694
                        InsightUtility.HEATING -> 2131952693
                    }
                )
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.body
                )
            }
            Spacer(modifier = Modifier.height(47.dp))
            val chartData = (primary as? Result.Success<*>)?.data as SortedMap<*, *>?
            chartData?.let { data ->
                ConsumptionVsForecastLineChart(
                    granularity,
                    data.toImmutableMap(),
                    selectedTime,
                    forecast,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            } ?: ErrorWithReload(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                null,
                generalErrorMessageMapper(Exception("Failed loading chart data"))
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(9.dp)
            ) {
                val consumptionText = remember(consumptionResult) {
                    ((consumptionResult as? Result.Success<*>)?.data as ConsumptionData?)?.consumption?.let { consumption ->
                        if (consumption >= 1000.0) consumption.roundToString(0) else consumption.roundToString(1)
                    }
                }
                val forecastText = remember(forecast) {
                    forecast?.let { value ->
                        if (value >= 1000.0) value.roundToString(0) else value.roundToString(1)
                    }
                }
                ExpectedValueTile(
                    stringResource(2131952689),
                    forecastText ?: stringResource(2131952981),
                    unit?.label() ?: "",
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    2131230960
                )
                ExpectedValueTile(
                    stringResource(
                        when (granularity) {
                            Granularity.DAY -> 2131952713
                            Granularity.WEEK -> 2131952714
                            Granularity.MONTH -> 2131952712
                            Granularity.YEAR -> 2131952065
                        }
                    ),
                    consumptionText ?: stringResource(2131952981),
                    unit?.label() ?: "",
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    2131230995
                )
            }
            Spacer(modifier = Modifier.height(60.dp))
        }
    }

    @Composable
    private fun DeviceProductionCardContent() {
        val headerData = primary as ElectricityProductionHeaderData?
        val dimension = secondary as DataDimension
        val unit = tertiary as DeviceUnit
        val granularity = quinary as Granularity
        val pagerState = senary as PagerState
        val pageContent = quaternary as (@Composable PagerScope.(Int) -> Unit)
        val scope = septenary as CoroutineScope
        val mainValue = headerData?.mainValue
        val valueUnit = when (dimension) {
            is DataDimension.Unit -> unit.label()
            DataDimension.Currency -> stringResource(2131952198)
        }
        val averagePrice = headerData?.averagePrice
        val priceUnit = stringResource(2131952198) + "/" + unit.label()
        val priceInterval = headerData?.priceInterval
        DeviceProductionHeader(
            mainValue,
            valueUnit,
            priceInterval,
            averagePrice,
            priceUnit,
            granularity,
            Modifier.padding(horizontal = 8.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(ChartHeight)
                .fillMaxWidth(),
            beyondViewportPageCount = 3,
            reverseLayout = true,
            pageContent = pageContent
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VelvoNexPageIndicators(
                pagerState.currentPage,
                pagerState.pageCount,
                reverseLayout = true,
                onIndicatorClick = IndicatorClickCallback(2, pagerState, scope)
            )
        }
    }

    @Composable
    private fun ProfileContent(paddingValues: PaddingValues) {
        val uiState = secondary as ProfileUiState
        val deleteAccountState = senary as MutableState<*>
        val logoutState = quaternary as MutableState<*>
        Column(
            modifier = (primary as Modifier)
                .padding(paddingValues)
                .padding(horizontal = 28.dp)
        ) {
            Spacer(modifier = Modifier.height(25.dp))
            ProfileParameterRow(
                stringResource(2131953674),
                uiState.name,
                tertiary as () -> Unit,
                uiState.isLoading,
                testTag = "settings_profile_parameterNextButton_name"
            )
            AnimatedVisibility(
                visible = uiState.showEmailAndPassword && !uiState.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AnimatedSectionContent(uiState, quinary as () -> Unit, 4, septenary as () -> Unit)
                    .invoke(this, currentComposer, 0)
            }
            Spacer(modifier = Modifier.height(22.dp))
            val deleteAccountText = stringResource(2131953655)
            val deleteAccountColors = VelvoNexButtonDefaults.alertColors()
            VelvoNexSlimButton(
                deleteAccountText,
                remember(deleteAccountState) { StateClickCallback(deleteAccountState, 25) },
                Modifier
                    .fillMaxWidth()
                    .testTag("settings_profile_button_deleteAccount"),
                colors = deleteAccountColors
            )
            Spacer(modifier = Modifier.weight(1f))
            val logoutText = stringResource(2131953656)
            val logoutColors = VelvoNexButtonDefaults.alertColors()
            VelvoNexButton(
                logoutText,
                remember(logoutState) { StateClickCallback(logoutState, 26) },
                Modifier
                    .fillMaxWidth()
                    .testTag("settings_profile_button_logout"),
                colors = logoutColors
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    private fun ProfileEmailContent(paddingValues: PaddingValues) {
        val uiState = secondary as ProfileEmailUiState
        val showEmailError = quinary as MutableState<Boolean>
        val focusManager = quaternary as FocusManager
        Column(
            modifier = (primary as Modifier)
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 28.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Spacer(modifier = Modifier.height(25.dp))
                val emailError = uiState.emailError
                val errorMessage = if (showEmailError.value && emailError != null) {
                    profileErrorMessage(emailError)
                } else {
                    null
                }
                val label = stringResource(2131953661)
                VelvoNexTextField(
                    (septenary as String?) ?: "",
                    senary as (String) -> Unit,
                    Modifier
                        .fillMaxWidth()
                        .onFocusChanged(remember { StateCallback(showEmailError, 12) })
                        .testTag("settings_profile_email_textField"),
                    uiState.isTextFieldLoading,
                    uiState.isTextFieldEnabled,
                    errorMessage,
                    label,
                    true,
                    KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    KeyboardActions(onDone = FocusManagerCallback(focusManager, 2))
                )
                Spacer(modifier = Modifier.height(20.dp))
                Spacer(modifier = Modifier.weight(1f))
            }
            VelvoNexButton(
                stringResource(R.string.global_button_save),
                FocusManagerClickCallback(focusManager, tertiary as () -> Unit, 1),
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp)
                    .testTag("global_settings_button_save"),
                uiState.isSaveEnabled,
                uiState.saveActionResult is Result.Loading
            )
        }
    }

    @Composable
    private fun HistoryContent(utility: HistoryUtility) {
        val selectionState = quaternary as MutableState<*>
        val toggleState = septenary as MutableState<*>
        when (utility) {
            HistoryUtility.ELECTRICITY -> ElectricityHistoryContent(
                primary as ElectricityHistoryViewModel,
                remember { StateCallback(selectionState, 25) },
                senary as (Any?) -> Unit,
                tertiary as () -> Unit,
                toggleState.value as Boolean,
                remember { StateCallback(toggleState, 26) }
            )
            HistoryUtility.HEATING -> HeatingHistoryContent(
                quinary as HeatingHistoryViewModel,
                remember { StateCallback(selectionState, 29) },
                senary as (Any?) -> Unit,
                tertiary as () -> Unit,
                toggleState.value as Boolean,
                remember { HistoryStateCallback(toggleState, 0) }
            )
            HistoryUtility.WATER -> WaterHistoryContent(
                secondary as WaterHistoryViewModel,
                remember { StateCallback(selectionState, 27) },
                senary as (Any?) -> Unit,
                tertiary as () -> Unit,
                toggleState.value as Boolean,
                remember { StateCallback(toggleState, 28) }
            )
        }
    }

    @Composable
    private fun HomegridSystemSettingsContent() {
        val fragment = secondary as HomegridSettingsDeviceSettingsFragment
        val scope = tertiary as CoroutineScope
        val sheetContent = quinary as Function3<*, *, *, *>
        val sheetState = senary as ModalBottomSheetState
        val sheetVisibleState = quaternary as MutableState<*>
        HomegridSettingsSystemSettingsScreen(
            DeviceSettingsFragmentCallback(fragment, 4),
            septenary as String,
            primary as String,
            DeviceSettingsSheetCallback(scope, sheetContent, sheetState, sheetVisibleState, 0),
            DeviceSettingsSheetCallback(scope, sheetContent, sheetState, sheetVisibleState, 1),
            DeviceSettingsFragmentCallback(fragment, 1)
        )
    }

    @Composable
    private fun WelmeRenDashboardContent(paddingValues: PaddingValues) {
        val uiState = primary as WelmeRenDashboardUiState
        val viewMode = secondary as WelmeRenDashboardViewModel.ViewMode
        val pagerState = quaternary as PagerState
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 10.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            WelmeRenDashboardHeader(
                uiState,
                viewMode,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 12.dp)
            )
            Spacer(modifier = Modifier.height(11.dp))
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.45f)
                    .velvoNexPlaceholder(
                        uiState is WelmeRenDashboardUiState.Loading,
                        VelvoNexTheme.shapes.radiusS
                    ),
                beyondViewportPageCount = 1,
                userScrollEnabled = uiState.yearsCount() > 1,
                reverseLayout = true
            ) { page ->
                PagerPageContent(uiState, 5).invoke(this, page, currentComposer, 0)
            }
            Spacer(modifier = Modifier.height(8.dp))
            val indicatorsAlpha = animateFloatAsState(
                targetValue = if (uiState.yearsCount() > 1) 1f else 0f,
                label = "Pager indicators alpha"
            )
            VelvoNexPageIndicators(
                pagerState.currentPage,
                uiState.yearsCount(),
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .graphicsLayer(remember(indicatorsAlpha) { GraphicsLayerCallback(24, indicatorsAlpha) }),
                reverseLayout = true,
                maxVisibleIndicators = 5
            )
            Spacer(modifier = Modifier.height(16.dp))
            WelmeRenDashboardActions(
                tertiary as () -> Unit,
                quinary as () -> Unit,
                Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(12.dp))
            ManualReadingsLazyList(
                uiState,
                viewMode,
                septenary as ImmutableMap<*, *>,
                senary as (Any?) -> Unit,
                Modifier
                    .fillMaxWidth()
                    .weight(0.55f)
            )
            Spacer(modifier = Modifier.height(18.dp))
        }
    }

    @Composable
    private fun OverrunTriggerContent(paddingValues: PaddingValues) {
        val triggerResult = secondary as Result<*>
        val onThresholdClick = senary as Function1<*, *>
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(PaddingValues(horizontal = VelvoNexTheme.spacing.l))
                .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            val icon = rememberIconAsResult(primary as Result<*>)
            val trigger = (triggerResult as? Result.Success<*>)?.data as OverrunTrigger?
            // Title follows the declaration order of the trigger's notification type
            val titleRes = when (trigger?.notificationType?.ordinal) {
                null -> 2131952065
                0 -> 2131951970
                1 -> 2131951976
                else -> throw NoWhenBranchMatchedException()
            }
            EditNotificationTriggerGeneralInfo(
                icon,
                stringResource(titleRes),
                rememberLocationName(quinary as Result<*>),
                rememberIsActive(triggerResult),
                quaternary as Action
            )
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
            val thresholdTitle = stringResource(2131953167)
            val thresholdUnit = stringResource(2131953400)
            val thresholdValue = remember(triggerResult) {
                ((triggerResult as? Result.Success<*>)?.data as OverrunTrigger?)
                    ?.let { "${it.threshold}$thresholdUnit" } ?: ""
            }
            ThresholdNotificationTriggerSettingsRow(
                thresholdTitle,
                thresholdValue,
                remember(triggerResult, onThresholdClick) {
                    ThresholdClickCallback(triggerResult, onThresholdClick, 0)
                }
            )
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))
            RemoveNotificationTriggerButton(septenary as Action, tertiary as () -> Unit)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun AddUtilityChooseMeterContent(paddingValues: PaddingValues) {
        val selectedMeters = primary as ImmutableSet<*>
        val meters = tertiary as ImmutableList<*>
        val filter = septenary as String
        val onSelectionChange = senary as Function1<*, *>
        val onItemClick = quaternary as Function1<*, *>
        val itemAction = quinary as Action
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = VelvoNexTheme.spacing.l)
                .padding(top = VelvoNexTheme.spacing.xl),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FlowRow(horizontalArrangement = Arrangement.Center) {
                FlowRowContent(23, selectedMeters, meters).invoke(this, currentComposer, 0)
            }
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
            Box(modifier = Modifier.weight(1f, fill = true)) {
                LazyColumn(
                    modifier = Modifier
                        .clip(VelvoNexTheme.shapes.radiusL)
                        .background(VelvoNexTheme.colors.surfaceSecondary),
                    contentPadding = PaddingValues(VelvoNexTheme.spacing.s),
                    verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
                    content = remember(meters, filter, selectedMeters, onSelectionChange, onItemClick, itemAction) {
                        LazyListContent(meters, filter, selectedMeters, onSelectionChange, onItemClick, itemAction, 3)
                    }
                )
            }
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
            VelvoNexButton(
                stringResource(2131953185),
                secondary as Action,
                Modifier
                    .fillMaxWidth()
                    .testTag("onboarding_automaticMeter_chooseDevice_button_addMeters"),
                !selectedMeters.isEmpty()
            )
            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        }
    }
}
