/*
 * Draws one of four screen bodies with Compose: profile password change, homegrid inverter setup,
 * utility history and prices, chosen by the integer kind that each constructor fixes. Each
 * secondary constructor packs its named inputs into twelve untyped slots, each in its own slot
 * order. invoke later casts the slots back and casts its single argument: PaddingValues for kinds
 * 0, 2 and 3, a ScreenState for kind 1. A constructor and its branch in invoke must agree on which
 * slot holds what, because a mismatch only appears as a ClassCastException during composition.
 */
package app.ui.lambdas3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbackactions.CallbackAction
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexPasswordField
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.HistoryScreenContent
import com.norriria.watts.velvonex.feature.history.MutableStateSetter
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.AutoDiscoveredInverterFoundContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.FailedInitialRetrievalInfo
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterSetupContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.ViewModelCallbackAction
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.PriceViewModelAction
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import com.norriria.watts.velvonex.feature.price.PricesScreenContent
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage
import com.norriria.watts.velvonex.feature.profile.password.PasswordHint
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel
import focusactions.FocusManagerAction
import focusactions.FocusManagerClickAction
import historyactions.HistoryModelsAction
import historycallbacks.HistoryModelsCallback
import historycontent.HistoryDetailsContent
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableSet
import modifierlambdas.ConditionalModifierLambda
import retryactions.CombinedRetryAction
import stateactions.MutableStateAction
import statecallbacks.StateCallback

/**
 * Screen body shared by several screens; [kind] selects which one is drawn:
 * 0 profile password, 1 homegrid inverter settings, 2 history, 3 prices.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val twelfth: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Kind 2 (history) stores its parameters in declaration order, so utilityState lands in first
     * and onBack in twelfth. Branch 2 of invoke reads them back in that same order, and the
     * composable argument supplies the padding.
     */
    constructor(
        utilityState: MutableState<*>,
        modifier: Modifier,
        availableUtilitiesState: State<*>,
        dataDimensionState: State<*>,
        toggleState: State<*>,
        electricityViewModel: ElectricityHistoryViewModel,
        heatingViewModel: HeatingHistoryViewModel,
        waterViewModel: WaterHistoryViewModel,
        periodState: MutableState<*>,
        expandedState: MutableState<*>,
        onNavigate: Function1<*, *>,
        onBack: () -> Unit,
    ) : this(
        kind = 2,
        first = utilityState,
        second = modifier,
        third = availableUtilitiesState,
        fourth = dataDimensionState,
        fifth = toggleState,
        sixth = electricityViewModel,
        seventh = heatingViewModel,
        eighth = waterViewModel,
        ninth = periodState,
        tenth = expandedState,
        eleventh = onNavigate,
        twelfth = onBack,
    )

    /**
     * Kind 0 (password) does not store its parameters in declaration order. newPasswordTouched
     * goes to first, onCurrentPasswordChange to eleventh and onSave to twelfth. Branch 0 must read
     * from exactly these slots, so a change here needs the matching change there.
     */
    constructor(
        modifier: Modifier,
        uiState: ProfilePasswordViewModel.ProfilePasswordUiState,
        currentPassword: ProfilePasswordViewModel.PasswordFieldState,
        onCurrentPasswordChange: (String) -> Unit,
        newPassword: ProfilePasswordViewModel.PasswordFieldState,
        newPasswordTouched: MutableState<*>,
        onNewPasswordChange: (String) -> Unit,
        repeatPassword: ProfilePasswordViewModel.PasswordFieldState,
        repeatPasswordTouched: MutableState<*>,
        onRepeatPasswordChange: (String) -> Unit,
        focusManager: FocusManager,
        onSave: () -> Unit,
    ) : this(
        kind = 0,
        first = newPasswordTouched,
        second = modifier,
        third = uiState,
        fourth = currentPassword,
        fifth = newPassword,
        sixth = repeatPassword,
        seventh = onNewPasswordChange,
        eighth = onRepeatPasswordChange,
        ninth = repeatPasswordTouched,
        tenth = focusManager,
        eleventh = onCurrentPasswordChange,
        twelfth = onSave,
    )

    /**
     * Kind 3 (prices) puts expandedState in first, viewModel in third, onNavigate in eleventh and
     * thirdFlagState in twelfth. The else branch of invoke reads these back, so any other value of
     * kind would be treated as this layout too.
     */
    constructor(
        viewModel: PriceViewModel,
        modifier: Modifier,
        selectionState: State<*>,
        uiState: State<*>,
        zoneIdState: State<*>,
        granularityState: State<*>,
        dataDimensionState: State<*>,
        firstFlagState: State<*>,
        secondFlagState: State<*>,
        thirdFlagState: State<*>,
        expandedState: MutableState<*>,
        onNavigate: Function1<*, *>,
    ) : this(
        kind = 3,
        first = expandedState,
        second = modifier,
        third = viewModel,
        fourth = selectionState,
        fifth = uiState,
        sixth = zoneIdState,
        seventh = granularityState,
        eighth = dataDimensionState,
        ninth = firstFlagState,
        tenth = secondFlagState,
        eleventh = onNavigate,
        twelfth = thirdFlagState,
    )

    /**
     * Kind 1 (inverter setup) keeps no Modifier, and its second slot holds onRetryLoad instead.
     * keyboardController may be null, so first can be null here. uiState sits in eleventh, onRetry
     * in twelfth and onBatteryTestFinished in tenth.
     */
    constructor(
        onRetry: () -> Unit,
        onRetryLoad: () -> Unit,
        primaryInput: StringInputState,
        secondaryInput: StringInputState,
        inverterTypeInput: InputState<*>,
        confirmAction: Action<*>,
        uiState: HomegridInverterSetupUiState,
        onAutoScan: () -> Unit,
        saveAction: Action<*>,
        keyboardController: SoftwareKeyboardController?,
        batteryTestAction: Action<*>,
        onBatteryTestFinished: () -> Unit,
    ) : this(
        kind = 1,
        first = keyboardController,
        second = onRetryLoad,
        third = primaryInput,
        fourth = secondaryInput,
        fifth = inverterTypeInput,
        sixth = confirmAction,
        seventh = onAutoScan,
        eighth = saveAction,
        ninth = batteryTestAction,
        tenth = onBatteryTestFinished,
        eleventh = uiState,
        twelfth = onRetry,
    )

    /**
     * The casts to function types are only checked against the function interface at runtime,
     * because generics are erased. A lambda with the wrong parameter type would therefore fail
     * only when it is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(argument: Any?) {
        // Only 0, 1 and 2 have their own branches. Kind 3 and every other value reach else.
        when (kind) {
            // Password branch: three password fields and two hints scroll above a Save button that
            // stays outside the scroll area.
            0 -> {
                val modifier = second as Modifier
                val uiState = third as ProfilePasswordViewModel.ProfilePasswordUiState
                val currentPassword = fourth as ProfilePasswordViewModel.PasswordFieldState
                val onCurrentPasswordChange = eleventh as (String) -> Unit
                val newPassword = fifth as ProfilePasswordViewModel.PasswordFieldState
                val newPasswordTouched = first as MutableState<*>
                val onNewPasswordChange = seventh as (String) -> Unit
                val repeatPassword = sixth as ProfilePasswordViewModel.PasswordFieldState
                val repeatPasswordTouched = ninth as MutableState<*>
                val onRepeatPasswordChange = eighth as (String) -> Unit
                val focusManager = tenth as FocusManager
                val onSave = twelfth as () -> Unit
                // The cast throws if the caller passes anything other than PaddingValues.
                val paddingValues = argument as PaddingValues
                // The padding passed in is applied first and the 28 dp horizontal inset is added
                // inside it, so the inset is measured from the padded edge.
                Column(
                    modifier = modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 28.dp),
                ) {
                    // weight(1f) gives the scrolling column all the height the button does not
                    // use, which keeps the button at the bottom while the fields scroll.
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    ) {
                        // This spacer and the later 20 dp and 12 dp spacers set the vertical
                        // rhythm between fields and hints.
                        Spacer(Modifier.height(25.dp))
                        // The current-password field shows its error as soon as error is non-null.
                        // Unlike the two fields below, it has no touched flag controlling it.
                        VelvoNexPasswordField(
                            value = currentPassword.value,
                            onValueChange = onCurrentPasswordChange,
                            errorMessage = if (currentPassword.error == null) {
                                // A null errorMessage means this field shows no error.
                                null
                            } else {
                                // profileErrorMessage maps the field's error to the text shown
                                // under the field.
                                profileErrorMessage(currentPassword.error)
                            },
                            label = stringResource(2131953692),
                            keyboardActions = KeyboardActions(onDone = FocusManagerAction(focusManager, 6)),
                            modifier = Modifier.fillMaxWidth()
                                .testTag("settings_profile_password_textField_currentPassword"),
                        )
                        // The gap between the current and new password fields.
                        Spacer(Modifier.height(20.dp))
                        // The focus-change handler is remembered with newPasswordTouched as key,
                        // so one instance survives recompositions and is rebuilt only if a
                        // different state object is passed in. The Done action uses its own
                        // FocusManagerAction code, as do the other two fields.
                        VelvoNexPasswordField(
                            value = newPassword.value,
                            onValueChange = onNewPasswordChange,
                            label = stringResource(2131953693),
                            // Errors only show once the field has been marked as touched.
                            errorMessage = if (newPasswordTouched.value as Boolean) {
                                // Reached only when the touched flag is true. The cast to Boolean
                                // throws if the state holds anything else.
                                if (newPassword.error == null) {
                                    // The field is touched but currently valid, so it shows no
                                    // error.
                                    null
                                } else {
                                    // The field is touched and invalid, so the message is shown.
                                    profileErrorMessage(newPassword.error)
                                }
                            } else {
                                // An untouched field hides its error even when newPassword.error
                                // is set.
                                null
                            },
                            keyboardActions = KeyboardActions(onDone = FocusManagerAction(focusManager, 7)),
                            modifier = Modifier.fillMaxWidth()
                                .onFocusChanged(
                                    remember(newPasswordTouched) { MutableStateAction(newPasswordTouched, 14) },
                                )
                                .testTag("settings_profile_password_textField_newPassword"),
                        )
                        // The gap between the new and repeat password fields.
                        Spacer(Modifier.height(20.dp))
                        // The repeat field follows the same touched-then-error rule as the new
                        // password field, using its own repeatPasswordTouched flag and its own
                        // remembered focus handler.
                        VelvoNexPasswordField(
                            value = repeatPassword.value,
                            onValueChange = onRepeatPasswordChange,
                            errorMessage = if (repeatPasswordTouched.value as Boolean) {
                                // Example: touched = false and error set gives null. Touched =
                                // true and error set gives the mapped message.
                                if (repeatPassword.error == null) {
                                    // A touched repeat field with no error shows nothing.
                                    null
                                } else {
                                    // A touched repeat field with an error shows the mapped
                                    // message.
                                    profileErrorMessage(repeatPassword.error)
                                }
                            } else {
                                // Untouched, so the error stays hidden regardless of its value.
                                null
                            },
                            keyboardActions = KeyboardActions(onDone = FocusManagerAction(focusManager, 5)),
                            label = stringResource(2131953694),
                            modifier = Modifier.fillMaxWidth()
                                .onFocusChanged(
                                    remember(repeatPasswordTouched) { MutableStateAction(repeatPasswordTouched, 13) },
                                )
                                .testTag("settings_profile_password_textField_repeatNewPassword"),
                        )
                        // Space between the last field and the first hint.
                        Spacer(Modifier.height(20.dp))
                        // These two hints are static strings and do not depend on field state.
                        PasswordHint(stringResource(2131953690))
                        Spacer(Modifier.height(12.dp))
                        // The second hint follows the first after a 12 dp gap.
                        PasswordHint(stringResource(2131953689))
                        // A weighted spacer as the last child of the scrolling column.
                        Spacer(Modifier.weight(1f))
                    }
                    // Click handling goes through FocusManagerClickAction, which receives both the
                    // focus manager and onSave. The fourth argument is isSaveEnabled. The fifth is
                    // true while saveActionResult is Loading and also after it becomes Success, so
                    // a finished save keeps that flag set.
                    VelvoNexButton(
                        stringResource(2131953676),
                        FocusManagerClickAction(focusManager, onSave, 3),
                        Modifier.fillMaxWidth().padding(vertical = 18.dp).testTag("global_settings_button_save"),
                        uiState.isSaveEnabled,
                        uiState.saveActionResult is Result.Loading || uiState.saveActionResult is Result.Success<*>,
                    )
                }
            }
            // Inverter setup branch: the argument picks which sub-screen is shown, and uiState
            // supplies button and loading flags.
            1 -> {
                // onRetry and onRetryLoad are both handed to the combined retry action below.
                val onRetry = twelfth as () -> Unit
                val onRetryLoad = second as () -> Unit
                val primaryInput = third as StringInputState
                val secondaryInput = fourth as StringInputState
                val inverterTypeInput = fifth as InputState<*>
                val confirmAction = sixth as Action<*>
                // uiState supplies saveButtonEnabled, isLoadingSaving, inverterTypes,
                // autoScanButtonEnabled and batteryTestUiState to the sub-screens.
                val uiState = eleventh as HomegridInverterSetupUiState
                val onAutoScan = seventh as () -> Unit
                val saveAction = eighth as Action<*>
                // This cast keeps the nullable type, so a null controller is passed through to
                // manual entry unchanged.
                val keyboardController = first as SoftwareKeyboardController?
                val batteryTestAction = ninth as Action<*>
                // onBatteryTestFinished is wrapped in a remembered CallbackAction in the battery
                // test case.
                val onBatteryTestFinished = tenth as () -> Unit
                // The cast throws for any argument that is not a ScreenState.
                val screenState = argument as HomegridInverterSetupUiState.ScreenState
                when (screenState) {
                    is HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval -> {
                        // The retry action combines onRetry and onRetryLoad and is remembered with
                        // both as keys, so it is recreated only when either callback instance
                        // changes.
                        FailedInitialRetrievalInfo(
                            screenState.error,
                            remember(onRetry, onRetryLoad) { CombinedRetryAction(onRetry, onRetryLoad, 0) },
                        )
                    }
                    // Two states share one layout. The fourth argument is true only for
                    // LoadingInverter. For example, AutoDiscoveredInverterFound passes false, and
                    // LoadingInverter passes true.
                    HomegridInverterSetupUiState.ScreenState.LoadingInverter,
                    HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound -> {
                        // The same three inputs serve all sub-screens, so values entered in one
                        // state carry over when the state changes.
                        AutoDiscoveredInverterFoundContent(
                            primaryInput,
                            secondaryInput,
                            inverterTypeInput,
                            screenState == HomegridInverterSetupUiState.ScreenState.LoadingInverter,
                            confirmAction,
                            uiState.saveButtonEnabled,
                            uiState.isLoadingSaving,
                        )
                    }
                    // Manual entry adds the auto-scan callback, the list of inverter types and the
                    // auto-scan enable flag. keyboardController is passed by name.
                    HomegridInverterSetupUiState.ScreenState.ManualEntry -> {
                        // saveAction is used here, whereas the auto-discovered layout receives
                        // confirmAction.
                        ManualInverterSetupContent(
                            primaryInput,
                            secondaryInput,
                            inverterTypeInput,
                            onAutoScan,
                            saveAction,
                            uiState.isLoadingSaving,
                            uiState.inverterTypes,
                            uiState.saveButtonEnabled,
                            uiState.autoScanButtonEnabled,
                            keyboardController = keyboardController,
                        )
                    }
                    // The battery test shows the entered values read-only by collecting each
                    // input's rawValue flow with a lifecycle-aware collector.
                    HomegridInverterSetupUiState.ScreenState.BatteryTest -> {
                        // initialValue = null means the first composition, before any emission,
                        // sees null here.
                        val inverterType = inverterTypeInput.rawValue
                            .collectAsStateWithLifecycle(initialValue = null).value as InverterType?
                        val inverterTypeName = inverterType?.value ?: ""
                        // Like the inverter type, each text value starts as null and becomes ""
                        // below until the flow emits.
                        val primaryValue = primaryInput.rawValue
                            .collectAsStateWithLifecycle(initialValue = null).value as String?
                        val secondaryValue = secondaryInput.rawValue
                            .collectAsStateWithLifecycle(initialValue = null).value as String?
                        BatteryTestContent(
                            uiState.batteryTestUiState,
                            inverterTypeName,
                            primaryValue ?: "",
                            secondaryValue ?: "",
                            batteryTestAction,
                            remember(onBatteryTestFinished) { CallbackAction(onBatteryTestFinished, 10) },
                        )
                    }
                }
            }
            // History branch: the state values are read during composition, so a change to any of
            // them recomposes this body.
            2 -> {
                // utilityState is both read for display and handed to the callback, the action and
                // the remembered MutableStateAction, so they all work on the same state object.
                val utilityState = first as MutableState<*>
                val modifier = second as Modifier
                // The value is cast to ImmutableSet<HistoryUtility>. Because of erasure, only the
                // set type is checked at runtime.
                val availableUtilitiesState = third as State<*>
                val dataDimensionState = fourth as State<*>
                val toggleState = fifth as State<*>
                val electricityViewModel = sixth as ElectricityHistoryViewModel
                val heatingViewModel = seventh as HeatingHistoryViewModel
                val waterViewModel = eighth as WaterHistoryViewModel
                // periodState is read here for its String value and also passed whole to
                // HistoryDetailsContent.
                val periodState = ninth as MutableState<*>
                // expandedState both switches the conditional modifier and is passed to the
                // details content.
                val expandedState = tenth as MutableState<*>
                val onNavigate = eleventh as Function1<*, *>
                val onBack = twelfth as () -> Unit
                // The padding must be PaddingValues, or the cast throws.
                val padding = argument as PaddingValues
                // The arguments are positional. The final one is a HistoryDetailsContent built
                // from all three view models, the navigation callbacks and the period and expanded
                // states. ConditionalModifierLambda is applied only while expandedState holds
                // true.
                HistoryScreenContent(
                    utilityState.value as HistoryUtility,
                    availableUtilitiesState.value as ImmutableSet<HistoryUtility>,
                    dataDimensionState.value as DataDimension,
                    toggleState.value as Boolean,
                    HistoryModelsCallback(2, electricityViewModel, heatingViewModel, waterViewModel, utilityState),
                    remember(utilityState) { MutableStateAction(utilityState, 24) },
                    HistoryModelsAction(14, electricityViewModel, heatingViewModel, waterViewModel, utilityState),
                    periodState.value as String,
                    modifier.padding(padding)
                        .conditional(expandedState.value as Boolean, ConditionalModifierLambda(expandedState, 1)),
                    HistoryDetailsContent(
                        electricityViewModel,
                        onNavigate,
                        onBack,
                        waterViewModel,
                        heatingViewModel,
                        periodState,
                        expandedState,
                    ),
                )
            }
            else -> {
                // Price branch, also reached for any kind other than 0, 1 or 2.
                val viewModel = third as PriceViewModel
                val modifier = second as Modifier
                // selectionState is never read directly here. It only feeds the two remembered
                // StateCallbacks.
                val selectionState = fourth as State<*>
                val uiState = fifth as State<*>
                val zoneIdState = sixth as State<*>
                val granularityState = seventh as State<*>
                // Cast to the price package's own DataDimension, which is a different type from
                // the history one imported at the top.
                val dataDimensionState = eighth as State<*>
                val firstFlagState = ninth as State<*>
                val secondFlagState = tenth as State<*>
                // The third flag comes from twelfth, not eleventh. Slot eleventh holds onNavigate.
                val thirdFlagState = twelfth as State<*>
                val expandedState = first as MutableState<*>
                val onNavigate = eleventh as Function1<*, *>
                // The cast throws if the argument is not PaddingValues.
                val padding = argument as PaddingValues
                // isExpanded and the later read of expandedState.value give the same value within
                // one composition.
                val isExpanded = expandedState.value as Boolean
                // View model functions are passed as method references, and numbered
                // PriceViewModelAction wrappers add further actions. Both StateCallbacks are
                // remembered and keyed on selectionState. The MutableStateSetter is remembered
                // with no key, so it is created on first composition and kept afterwards.
                PricesScreenContent(
                    uiState.value as PriceScreenUiState,
                    zoneIdState.value as ZoneId,
                    granularityState.value as Granularity,
                    dataDimensionState.value as com.norriria.watts.velvonex.feature.price.DataDimension,
                    viewModel::selectOrFocusDay,
                    viewModel::selectHourPrice,
                    viewModel::selectHourCo2,
                    PriceViewModelAction(viewModel, 10),
                    PriceViewModelAction(viewModel, 11),
                    PriceViewModelAction(viewModel, 12),
                    viewModel.actionGetPrices,
                    viewModel.actionGetCo2,
                    PriceViewModelAction(viewModel, 13),
                    firstFlagState.value as Boolean,
                    remember(selectionState) { StateCallback(27, selectionState) },
                    remember(selectionState) { StateCallback(28, selectionState) },
                    secondFlagState.value as Boolean,
                    thirdFlagState.value as Boolean,
                    ViewModelCallbackAction(10, viewModel, onNavigate),
                    isExpanded,
                    remember { MutableStateSetter(expandedState, 3) },
                    modifier.padding(padding)
                        .conditional(expandedState.value as Boolean, ConditionalModifierLambda(expandedState, 4)),
                )
            }
        }
    }
}
