/*
 * Draws one of several screen bodies from a single reusable three-argument composable function
 * object, choosing the body by an integer kind. Each constructor puts its five captured values
 * into the fixed target, data, extra, handler and action fields, and most constructors also fix
 * the kind. When the object is invoked, it forwards to a composable lambda that calls Content.
 * Content switches on kind and casts the fields back to the types that branch expects. The
 * argument p1 is usually padding applied to the body's root, but one branch reads it as UI state
 * and several ignore it. Every cast depends on the caller pairing a kind with fields of the
 * matching types.
 */
package app.callbacks

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.addresses.AddressCardBody
import app.animatedcontent.AnimatedContentBody
import app.consent.ConsentCallback
import app.consent.ConsentUrlEffect
import app.focus.FocusedAction
import app.focus.FocusedKeyboardAction
import app.lambdas.CapturingLambda
import app.spacing.contentPadding
import com.norriria.watts.common.logger.LocalVelvoNexLogger
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.topShadow
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentDialog
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenUIState
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameUiState
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheetContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressList
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingLambda
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPager
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.Notifications
import com.norriria.watts.velvonex.feature.price.PriceLambda
import com.norriria.watts.velvonex.feature.support.inbox.NewMessageButtonSpacing
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ButtonHorizontalPadding
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ButtonVerticalPadding
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The five fields are untyped slots, so the same class can carry the arguments of any screen body.
 * Kind picks which branch of Content reads them. The suppressions cover the unchecked casts that
 * each branch performs when it reads the slots back.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ComposeLambda(
    @JvmField val target: Any?,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val handler: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * This constructor fixes kind 6, the animated location settings body. It reorders its typed
     * arguments into the primary constructor's slot order: target, data, extra, handler, action,
     * kind.
     */
    constructor(
        target: Modifier,
        data: Result<*>,
        action: Function0<*>,
        handler: Function1<*, *>,
        extra: MutableState<*>,
    ) : this(target, data, extra, handler, action, 6)

    /**
     * This constructor fixes kind 3, the consumption breakdown body. The breakdown type lands in
     * action and the change callback lands in handler, which is where that branch reads them.
     */
    constructor(
        target: DataDimension,
        data: ConsumptionBreakdown,
        extra: Granularity,
        action: ConsumptionBreakdownType.ElectricityConsumptionBreakdownType,
        handler: Function1<*, *>,
    ) : this(target, data, extra, handler, action, 3)

    /**
     * This constructor fixes kind 9. The panel may be null, and in that case the branch draws
     * nothing.
     */
    constructor(
        target: HomegridPanel?,
        action: Function0<*>,
        data: HomegridEnergyPowerFlowSchemeType,
        extra: BatteryChartType,
        handler: Function1<*, *>,
    ) : this(target, data, extra, handler, action, 9)

    /**
     * The caller chooses the kind here. It matches the name-editing branches, which read a
     * nullable name from data and a focus manager from extra. Kind 2 and kind 8 both read those
     * two slots that way, but they read target as different UI state types.
     */
    constructor(
        target: Any?,
        data: String?,
        handler: Function1<*, *>,
        extra: FocusManager,
        action: Function0<*>,
        kind: Int,
    ) : this(target, data, extra, handler, action, kind)

    /**
     * This is a loosely typed constructor where action comes second. The caller passes the kind
     * explicitly, and the arguments are reordered by name into the primary slot order.
     */
    constructor(
        target: Any?,
        action: Function0<*>,
        data: Any?,
        handler: Function1<*, *>,
        extra: Any?,
        kind: Int,
    ) : this(target, data, extra, handler, action, kind)

    /**
     * This constructor fixes kind 10. The notifications Flow goes into target and the immutable
     * list goes into data, even though data is the first parameter here.
     */
    constructor(
        data: ImmutableList<*>,
        handler: Function1<*, *>,
        action: Function0<*>,
        target: Flow<*>,
        extra: Function0<*>,
    ) : this(target, data, extra, handler, action, 10)

    // The Compose compiler turns this lambda into a Function3 that also takes the composer and change flags.
    private val body: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

    /**
     * Forwards the caller's composer and change flags unchanged. The cast lets this ordinary
     * override call the composable lambda, because a composable lambda cannot be invoked directly
     * from non-composable code.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (body as (Any?, Composer, Int) -> Unit)(p1, p2, p3)
    }

    /**
     * Reads kind on each composition. A kind whose field types do not match what its branch casts
     * to will throw ClassCastException while composing.
     */
    @Composable
    private fun Content(p1: Any?) {
        // Kinds 0 through 10 have their own branches. Any other value, for example 11 or -1, falls
        // through to the consent screen at the end.
        when (kind) {
            // Meter type picker. Draws a title, a scrollable list of types and a Continue button.
            0 -> {
                val modifier = target as Modifier
                val meterTypes = data as ImmutableList<*>
                val selectedType = extra as MeterType?
                val onTypeSelected = handler as Function1<*, *>
                val onContinue = action as () -> Unit
                // The padding from p1 is applied first, and the horizontal 18dp is added inside
                // it. Swapping the two would move the horizontal inset outside the caller's
                // padding.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(46.dp))
                    // The Column aligns children to the start, so the title overrides that with
                    // its own centred alignment.
                    Text(
                        text = stringResource(2131953301),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = VelvoNexTheme.typography.subHeadline,
                    )
                    Spacer(modifier = Modifier.height(50.dp))
                    // weight(1f) makes the list take the height left after the spacers, which
                    // keeps the button pinned to the bottom. The remember keys mean the list
                    // content lambda is rebuilt only when the types, the selection or the callback
                    // change. For example, picking a new type changes selectedType, so the list is
                    // rebuilt to show the new selection.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusS)
                            .clip(VelvoNexTheme.shapes.radiusS),
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(meterTypes, selectedType, onTypeSelected) {
                            CapturingLambda(meterTypes, selectedType, 8, onTypeSelected)
                        } as LazyListScope.() -> Unit,
                    )
                    // The button stays disabled until some type is selected. With a null
                    // selection, enabled is false and onContinue cannot fire.
                    VelvoNexButton(
                        text = stringResource(2131953297),
                        onClick = onContinue,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ButtonHorizontalPadding, vertical = ButtonVerticalPadding),
                        enabled = selectedType != null,
                    )
                }
            }
            // Location selection. This branch uses the same title layout as kind 0, but its body
            // is animated.
            1 -> {
                val modifier = target as Modifier
                val uiState = data as SelectLocationUiState
                // The three callback objects and the UI state are passed on to the animated body
                // unchanged.
                val locationSelectCallback = extra as LocationSelectCallback
                val locationListCallback = handler as LocationListCallback
                val locationScreenCallback = action as LocationScreenCallback
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(46.dp))
                    Text(
                        text = stringResource(2131953296),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = VelvoNexTheme.typography.subHeadline,
                    )
                    Spacer(modifier = Modifier.height(50.dp))
                    // The target state is true only when the list is empty and loading has
                    // finished. An empty list that is still loading gives false, so the
                    // empty-state content does not flash while data arrives.
                    AnimatedContent(
                        targetState = uiState.locations.isEmpty() && !uiState.isLoading,
                        label = "Location list content animation",
                        content = AnimatedContentBody(
                            0,
                            locationSelectCallback,
                            locationListCallback,
                            uiState,
                            locationScreenCallback,
                        ) as @Composable AnimatedContentScope.(Boolean) -> Unit,
                    )
                }
            }
            // Meter name editor. A text field sits at the top and a save button is pinned at the
            // bottom.
            2 -> {
                val uiState = target as EditAutomaticMeterNameUiState
                val meterName = data as String?
                val onNameChange = handler as (String) -> Unit
                val focusManager = extra as FocusManager
                val onSave = action as Function0<*>
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 22.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The weighted inner column takes every bit of height the button does not use.
                    // That is what keeps the save button at the bottom of the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(25.dp))
                        // A null meter name is shown as an empty field rather than failing.
                        VelvoNexTextField(
                            value = meterName ?: "",
                            onValueChange = onNameChange,
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = uiState.isTextFieldLoading,
                            enabled = uiState.isTextFieldEnabled,
                            label = stringResource(2131953514),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = FocusedKeyboardAction(focusManager, 0) as KeyboardActionScope.() -> Unit,
                            ),
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // The weighted spacer soaks up the remaining space inside the inner column
                        // after the fixed 20dp gap.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The save click goes through FocusedAction, which is built from the same
                    // focus manager, instead of calling onSave directly. The button shows its
                    // loading state only while saveActionResult is Result.Loading.
                    VelvoNexButton(
                        text = stringResource(2131953513),
                        onClick = FocusedAction(focusManager, onSave, 0) as () -> Unit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 18.dp)
                            .testTag("global_settings_button_save"),
                        enabled = uiState.isSaveEnabled,
                        isLoading = uiState.saveActionResult is Result.Loading,
                    )
                }
            }
            // Consumption breakdown. There is no wrapping layout, so the spacer and the breakdown
            // are emitted straight into the caller's layout, and p1 is ignored.
            3 -> {
                val dimension = target as DataDimension
                val breakdown = data as ConsumptionBreakdown
                val granularity = extra as Granularity
                val breakdownType = action as ConsumptionBreakdownType.ElectricityConsumptionBreakdownType
                val onBreakdownChange = handler as (Any?) -> Unit
                // One 12dp value serves as both the top gap and the horizontal inset, so the two
                // stay equal.
                val padding = 12.dp
                Spacer(modifier = Modifier.height(padding))
                ConsumptionBreakdown(
                    dimension,
                    breakdown,
                    granularity,
                    breakdownType,
                    onBreakdownChange,
                    Modifier.padding(horizontal = padding),
                )
            }
            // Address card. p1 is ignored. The card's content is built from the address list, the
            // input state, the expanded state, the keyboard controller and the focus manager.
            4 -> {
                val addressList = target as AddressList
                val inputState = data as InputState<*>
                val expandedState = extra as MutableState<*>
                val keyboardController = handler as SoftwareKeyboardController
                val focusManager = action as FocusManager
                Card(
                    shape = RoundedCornerShape(16.dp),
                    backgroundColor = VelvoNexTheme.colors.surfaceCard,
                    content = AddressCardBody(
                        addressList,
                        inputState,
                        expandedState,
                        keyboardController,
                        focusManager,
                        1,
                    ) as @Composable () -> Unit,
                )
            }
            // Location list with an add button. Note the slot mapping: action holds the add
            // callback and extra holds the Result passed to the list content.
            5 -> {
                val modifier = target as Modifier
                val onAddLocation = action as () -> Unit
                val locations = data as ImmutableList<*>
                val onLocationClick = handler as Function1<*, *>
                val result = extra as Result<*>
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 22.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // As in kind 2, the weighted inner column keeps the add button at the bottom.
                    // Here the list fills that column below a fixed 110dp gap.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(110.dp))
                        // The list content lambda is remembered under the locations, the click
                        // callback and the result. A new Result therefore rebuilds the list
                        // content.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusS)
                                .clip(VelvoNexTheme.shapes.radiusS),
                            contentPadding = PaddingValues(10.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = remember(locations, onLocationClick, result) {
                                CapturingLambda(locations, onLocationClick, 20, result)
                            } as LazyListScope.() -> Unit,
                        )
                    }
                    // This button takes explicit start, top, end and bottom padding instead of the
                    // symmetric padding other branches use.
                    VelvoNexButton(
                        text = stringResource(2131953551),
                        onClick = onAddLocation,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 23.dp, top = 30.dp, end = 23.dp, bottom = 18.dp)
                            .testTag("settings_location_list_button_addLocation"),
                    )
                }
            }
            // Location settings. The whole body animates between Result states.
            6 -> {
                val modifier = target as Modifier
                val result = data as Result<*>
                val onClick = action as Function0<*>
                val onChange = handler as Function1<*, *>
                val screenState = extra as MutableState<*>
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 22.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each state change of result drives the animation. The contentKey function is
                    // remembered without keys, so one key function instance lasts for the life of
                    // this composition.
                    AnimatedContent(
                        targetState = result,
                        label = "Location settings ui state animation",
                        contentKey = remember { PairingLambda(29) } as (Result<*>) -> Any?,
                        content = AnimatedContentBody(1, onClick, onChange, result, screenState)
                            as @Composable AnimatedContentScope.(Result<*>) -> Unit,
                    )
                }
            }
            // Support ticket inbox. p1 is not applied here, so the Column fills the whole area the
            // caller gives it.
            7 -> {
                val result = target as Result<*>
                val onNewMessage = action as () -> Unit
                val zoneId = data as ZoneId
                val onTicketClick = handler as Function1<*, *>
                val onRetry = extra as Function0<*>
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives the animated ticket content all the height above the
                    // new-message button. The ticket content also receives the ZoneId, the ticket
                    // click callback and the retry callback.
                    AnimatedContent(
                        targetState = result,
                        modifier = Modifier.weight(1f),
                        label = "Ticket list state change animation",
                        contentKey = remember { PriceLambda(19) } as (Result<*>) -> Any?,
                        content = AnimatedContentBody(2, result, zoneId, onTicketClick, onRetry)
                            as @Composable AnimatedContentScope.(Result<*>) -> Unit,
                    )
                    // The order of the modifiers matters. The shadow is drawn first, then the
                    // bottom padding uses the same spacing value, and only then the horizontal
                    // inset, so the shadow spans the full width.
                    VelvoNexButton(
                        text = stringResource(2131953701),
                        onClick = onNewMessage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .topShadow(NewMessageButtonSpacing, VelvoNexTheme.colors.surfacePrimary)
                            .padding(bottom = NewMessageButtonSpacing)
                            .padding(horizontal = 30.dp)
                            .testTag("settings_support_inbox_button_newMessage"),
                    )
                }
            }
            // Meter name editor of a second kind. It has the same layout as kind 2, but it uses a
            // different UI state type, a 12dp top gap and extra test tags.
            8 -> {
                val uiState = target as WelmeRenChangeNameViewModel.ChangeMeterNameUiState
                val currentMeterName = data as String?
                val focusManager = extra as FocusManager
                val onNameChange = handler as (String) -> Unit
                val onDone = action as Function0<*>
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(p1 as PaddingValues)
                        .padding(horizontal = 22.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // Here the Done key action is built from the focus manager, the UI state
                        // and onDone, whereas kind 2 builds it from the focus manager alone.
                        VelvoNexTextField(
                            value = currentMeterName ?: "",
                            onValueChange = onNameChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("welmeRen_settings_name_textfield"),
                            isLoading = uiState.isTextFieldLoading,
                            enabled = uiState.isTextFieldEnabled,
                            label = stringResource(2131952862),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = CapturingLambda(focusManager, uiState, 24, onDone)
                                    as KeyboardActionScope.() -> Unit,
                            ),
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The save button has no horizontal padding here, unlike kind 2's 24dp. It is
                    // enabled and shows loading from the same two UI state flags that kind 2 uses.
                    VelvoNexButton(
                        text = stringResource(2131952860),
                        enabled = uiState.isSaveEnabled,
                        isLoading = uiState.saveActionResult is Result.Loading,
                        onClick = FocusedAction(focusManager, onDone, 4) as () -> Unit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 18.dp)
                            .testTag("welmeRen_settings_button_save"),
                    )
                }
            }
            // Panel bottom sheet. In this branch p1 is the energy overview state, not padding.
            9 -> {
                val panel = target as HomegridPanel?
                val onDismiss = action as () -> Unit
                val schemeType = data as HomegridEnergyPowerFlowSchemeType
                val chartType = extra as BatteryChartType
                val onChartTypeChange = handler as (Any?) -> Unit
                val uiState = p1 as EnergyOverviewUiState
                // A null panel emits nothing, which leaves the sheet's content empty.
                if (panel != null) {
                    PanelBottomSheetContent(panel, uiState, onDismiss, schemeType, chartType, onChartTypeChange)
                }
            }
            // Notification centre. The pager sits above the notifications list.
            10 -> {
                val notifications = target as Flow<*>
                val taldeZo = data as ImmutableList<*>
                val onInAppMessageAction = handler as (Any?) -> Unit
                val onTaldeZoClose = action as () -> Unit
                val onNotificationAction = extra as () -> Unit
                // Padding is applied from p1 first, then the theme's medium spacing vertically,
                // and only then fillMaxSize, so both insets reduce the area that is filled.
                Column(
                    modifier = Modifier
                        .padding(p1 as PaddingValues)
                        .padding(PaddingValues(vertical = VelvoNexTheme.spacing.m))
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The pager and the notifications list both call contentPadding(). As long
                        // as it returns the same value, their horizontal insets line up.
                        TaldeZoInPager(
                            taldeZo,
                            contentPadding(),
                            onInAppMessageAction,
                            onTaldeZoClose,
                        )
                        Notifications(
                            notifications,
                            onNotificationAction,
                            Modifier.padding(contentPadding()),
                        )
                    }
                }
            }
            else -> {
                // Consent screen, which is the fallback for every unmatched kind. The screen-level
                // callbacks are of type ConsentCallback, and the consent URLs come from a State.
                val uiState = target as TelriTraConsentScreenUIState
                val onDialogAction = data as ConsentCallback
                val onDialogClose = extra as ConsentCallback
                val consentUrls = handler as State<*>
                val onConsentResult = action as ConsentCallback
                // The background is applied before the padding, so it covers the padded border
                // area as well as the content.
                Box(
                    modifier = Modifier
                        .background(VelvoNexTheme.colors.surfaceSecondary)
                        .padding(p1 as PaddingValues)
                        .fillMaxSize(),
                ) {
                    // The context, the logger and the back dispatcher are read inside the Box so
                    // that the effect below can capture them. The dispatcher is null when no
                    // back-press owner is provided.
                    val context = LocalContext.current
                    val logger = LocalVelvoNexLogger.current
                    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    // The effect is keyed on the current URL. When the URL changes, the running
                    // effect is cancelled and started again, and a null state value gives a null
                    // key, which is still a valid key.
                    LaunchedEffect(
                        (consentUrls.value as ConsentUrls?)?.url,
                        ConsentUrlEffect(consentUrls, context, dispatcher, logger, onConsentResult, null)
                            as suspend CoroutineScope.() -> Unit,
                    )
                    // The dialog is declared last, so the Box draws it above anything declared
                    // earlier. It shows uiState.dialog, with separate callbacks for the dialog
                    // action and for closing it.
                    TelriTraConsentDialog(uiState.dialog, onDialogAction, onDialogClose)
                }
            }
        }
    }
}
