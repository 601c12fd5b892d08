/*
 * Packs many unrelated no-argument callbacks into one Function0 class: caseIndex selects a branch
 * in invoke, and that branch casts first and second to the types it expects and then runs. The
 * secondary constructor builds case 12 from navigation objects and keeps only the state and the
 * fragment. Callers must pair each index with values of the matching types, because a wrong type
 * fails with ClassCastException only when invoke runs, not at construction. Branches cover Compose
 * UI decisions, pager and app bar checks, view model flows, push message parsing and serialization
 * descriptors. Each branch returns Unit, a computed value or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.compose.screens

import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import com.google.accompanist.permissions.PermissionState
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.microsoft.signalr.HubConnection
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.gson.InstantTypeAdapter
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.theming.VelvoNexTypography
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageCompanyAdDialogFragment
import com.norriria.watts.feature.dashboard.taldezo.presenation.MarksInAppMessageCompanyAdAsShown
import com.norriria.watts.feature.event.data.remote.model.EventNotificationModel
import com.norriria.watts.feature.event.data.remote.model.toDomainModel
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanUi
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.BatteryTestUiStateFilter1
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.BatteryTestUiStateFilter2
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode
import com.norriria.watts.velvonex.interactions.onlySuccess
import dispatch.DispatchingFunction1
import heating.ConsumptionDeviceTransform
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.ranges.OpenEndRange
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.jvm.internal.Ref
import lifecycle.LifecycleObserver2
import app.messaging.AddEventAction
import serialization.DescriptorBuilderLambda

// Runs one of several small callbacks, chosen by caseIndex, on the two captured values.
class DispatchingFunction0(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    // The entry and the navigator are not kept; only the state and the fragment are used.
    constructor(
        entry: NavBackStackEntry,
        state: NavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(12, state, fragment)

    /**
     * Casts to generic types such as MutableState<Boolean> check only the raw class, so a wrong
     * type argument fails later, where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val model = first as HomegridSettingsInverterSettingsViewModel
                val hbtuc = second as HomegridBatteryTestUseCase
                // combine calls AdaptedSuspendReference case 0 with the latest location and device
                // values; each call yields a battery test flow, so combine emits flows of flows.
                // flattenConcat collects each inner flow to completion before starting the next.
                return model.getBatteryTestUi(
                    model.actionSaveManualInverter,
                    model.actionSaveAutoDiscoveredInverter,
                    combine(
                        BatteryTestUiStateFilter1(model.locationId),
                        BatteryTestUiStateFilter2(model.deviceId),
                        AdaptedSuspendReference(0, hbtuc)::invoke,
                    ).flattenConcat()
                )
            }
            1 -> {
                val fragment = first as InAppMessageCompanyAdDialogFragment
                val ad = second as InAppMessage.CompanyAd
                val activity = fragment.requireActivity()
                // The ad is marked as shown only when the hosting activity implements the marker
                // interface, but the dialog is dismissed in every case.
                if (activity is MarksInAppMessageCompanyAdAsShown) {
                    activity.markMessageAsShown(ad.id)
                }
                fragment.dismiss()
                return Unit
            }
            2 -> {
                val mode = first as ScreenMode
                val cameraPermissionRequestTriggered = second as MutableState<Boolean>
                // True only when a camera permission request was already triggered and the screen
                // is in camera scan mode; either condition false gives false.
                return cameraPermissionRequestTriggered.value && mode == ScreenMode.CameraScan
            }
            3 -> {
                val state = first as PermissionState
                val showRationale = second as () -> Unit
                // With permission granted nothing happens; the first time it is missing the system
                // request is launched, and after a request has been made the rationale callback
                // runs instead.
                if (!state.hasPermission) {
                    if (!state.permissionRequested) {
                        state.launchPermissionRequest()
                    } else {
                        showRationale()
                    }
                }
                return Unit
            }
            4 -> {
                (first as Function1<WifiNetwork, Unit>).invoke(second as WifiNetwork)
                return Unit
            }
            5 -> {
                val device = first as Device
                val subscription = second as Subscription?
                return "Processing device [${device.id}] [${device.utilityType}] [${device.unit}] subscriptionToUse=[${subscription?.tag}]"
            }
            6 -> {
                val typography = first as VelvoNexTypography
                val consumption = second as State<Consumption>
                val c = consumption.value.consumption
                // Picks a headline style by size: null gives headline3, 50.0 gives headline4,
                // 500.0 gives headline3, and 20000.0 gives headline2, since 100 and 10000 are
                // exclusive upper bounds.
                return when {
                    c == null -> typography.headline3
                    c < 100.0 -> typography.headline4
                    c < 10000.0 -> typography.headline3
                    else -> typography.headline2
                }
            }
            7 -> {
                val f = first as Function1<Any?, Unit>
                val financialModelUpdates = second as Function1<String, Unit>
                f(null)
                financialModelUpdates("")
                return Unit
            }
            8 -> {
                val locale = first as Locale
                val insightUrl = second as MutableState<String>
                // The locale's language code fills the %s slot of the address template, and the
                // result replaces the current value of insightUrl.
                val format = "https://www.energy-app.example/%s/app/components/insight".format(locale.language)
                insightUrl.value = format
                return Unit
            }
            9 -> {
                val intervalToValueMap = first as Map<OpenEndRange<Instant>, Number>
                val dateTime = second as Instant?
                return intervalToValueMap.entries.firstNotNullOfOrNull { (interval, value) -> value.toDouble().takeIf { interval.contains(dateTime!!) } }
            }
            10 -> {
                val startOfDay = first as ZonedDateTime
                val intervalsToValuesMap = second as Map<OpenEndRange<Instant>, *>
                // Keeps entries whose interval starts at or after midnight of startOfDay's date in
                // its own zone; a value of 14:30 is first truncated to 00:00 of the same day.
                return intervalsToValuesMap.filterKeys { it.start >= startOfDay.truncatedTo(ChronoUnit.DAYS).toInstant() }
            }
            11 -> {
                return NavController.NavControllerNavigatorState.a(first as NavController.NavControllerNavigatorState, second as NavBackStackEntry)
            }
            12 -> {
                val state = first as NavigatorState
                val fragment = second as Fragment
                // Marks every entry currently in the transitions set as complete; the set's value
                // is read once, before the loop starts.
                state.transitionsInProgress.value.forEach { entry ->
                    if (FragmentNavigator.c(2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }
            13 -> {
                val execute = first as (Result<*>) -> Unit
                val result = second as MutableState<Result<*>?>
                // The pending result is passed to execute and then cleared, so each result is
                // handled once; the field is set to null even when it was already empty.
                result.value?.let { execute(it) }
                result.value = null
                return Unit
            }
            14 -> {
                val message = first as RemoteMessage
                val forEachPushEventBroadcast = second as WattsFirebaseMessagingService
                // Only the "data" entry of the payload is parsed; a message without it is ignored.
                val data = message.data["data"]
                if (data != null) {
                    try {
                        // Gson maps upper camel case JSON names onto the model fields and uses the
                        // registered adapter for Instant values; a new Gson instance is built for
                        // every message.
                        val eventNotification: EventNotificationModel = GsonBuilder()
                            .registerTypeAdapter(Instant::class.java, InstantTypeAdapter())
                            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                            .create()
                            .fromJson(data, EventNotificationModel::class.java)
                        val event: EventDomainModel = eventNotification.toDomainModel()
                        // The event is added in a GlobalScope coroutine, so this branch returns
                        // without waiting; a failure inside that coroutine is not caught by the
                        // surrounding try.
                        GlobalScope.launch(
                            block = AddEventAction(forEachPushEventBroadcast, event, null) as suspend CoroutineScope.() -> Unit
                        )
                    } catch (exception: Exception) {
                        // Parsing and mapping failures are logged with the original exception as
                        // the cause instead of being rethrown.
                        forEachPushEventBroadcast.logger.e(
                            "WattsFirebaseMessagingService",
                            Exception("Unable to parse event from notification", exception)
                        )
                    }
                }
                return Unit
            }
            15 -> {
                val execute = first as (Any?) -> Unit
                val state = second as HeatingUiState.Ready
                // Passes the device id of the heating price plans to execute; cases 17 and 25 do
                // the same for water and electricity states.
                state.pricePlans.deviceId.let { execute(it) }
                return Unit
            }
            16 -> {
                val hm = first as HeatingHistoryViewModel
                val computationDispatcher = second as CoroutineDispatcher
                // Keeps only successful, non-null devices, and mapLatest cancels a running
                // transform when a newer device arrives. flowOn moves that upstream work onto the
                // given dispatcher, and stateIn starts collecting at once in the view model scope
                // with false as the first value.
                return hm.consumptionDevice.onlySuccess()
                    .filterNotNull()
                    .mapLatest(ConsumptionDeviceTransform(hm, null) as suspend (Any) -> Boolean)
                    .flowOn(computationDispatcher)
                    .stateIn(hm.viewModelScope, SharingStarted.Eagerly, false)
            }
            17 -> {
                val execute = first as (Any?) -> Unit
                val state = second as WaterUiState.Ready
                state.pricePlans.deviceId.let { execute(it) }
                return Unit
            }
            18 -> {
                val execute = first as (Any?) -> Unit
                val selection = second as Selection<*>
                execute(selection.value)
                return Unit
            }
            19 -> {
                val serializer = second as SealedClassSerializer<*>
                // Builds a sealed polymorphic descriptor under the given serial name and fills it
                // through the helper lambda, which receives the sealed class serializer.
                return buildSerialDescriptor(first as String, PolymorphicKind.SEALED) {
                    DescriptorBuilderLambda(serializer, 0).invoke(this)
                }
            }
            20 -> {
                val hubConnection = first as HubConnection
                val failingPing = second as Ref.ObjectRef<Disposable?>
                // Disposal is wrapped in runCatching, so an exception while disposing the ping
                // does not stop the hub connection from being stopped; a null element is skipped.
                runCatching {
                    failingPing.element?.dispose()
                }
                hubConnection.stop()
                return Unit
            }
            21 -> {
                val es = first as EnumSerializer<*>
                val serialName = second as String
                // A descriptor set on the serializer takes precedence; otherwise one element is
                // added per enum value, named after the value and marked not optional.
                return es.overriddenDescriptor ?: EnumDescriptor(serialName, es.values.size).apply {
                    es.values.forEach { v -> addElement(v.name, false) }
                }
            }
            22 -> {
                val serializer = second as ObjectSerializer<*>
                // Same pattern as case 19, but with the object structure kind and a
                // DispatchingFunction1 helper built from the object serializer.
                return buildSerialDescriptor(first as String, StructureKind.OBJECT) {
                    DispatchingFunction1(serializer, 27).invoke(this)
                }
            }
            23 -> {
                (first as Lifecycle).removeObserver(second as LifecycleObserver2)
                return Unit
            }
            24 -> {
                val pricePlanUi = first as PricePlanUi?
                val onEdit = second as (DevicePricePlanId) -> Unit
                // onEdit runs only when a price plan is present and receives that plan's id.
                pricePlanUi?.let { onEdit(it.id) }
                return Unit
            }
            25 -> {
                val execute = first as (Any?) -> Unit
                val state = second as ElectricityUiState.Ready
                state.pricePlans.deviceId.let { execute(it) }
                return Unit
            }
            26 -> {
                val gaugePagerState = first as PagerState
                val barPagerState = second as PagerState
                // Returns the scrolling pager paired with the other one; gauge is checked first,
                // so it wins when both scroll. When neither scrolls the result is null.
                return when {
                    gaugePagerState.isScrollInProgress -> gaugePagerState to barPagerState
                    barPagerState.isScrollInProgress -> barPagerState to gaugePagerState
                    else -> null
                }
            }
            27 -> {
                val scrollBehavior = first as TopAppBarScrollBehavior
                val _serialNumber = second as String?
                return scrollBehavior.state.collapsedFraction < 0.7f && !_serialNumber.isNullOrEmpty()
            }
            28 -> {
                val backConfirmationDetails = first as BackConfirmationDetails
                val displayBackConfirmation = second as MutableState<Boolean>
                // Either raises the flag that shows the confirmation dialog or navigates back at
                // once; both never happen in the same call.
                if (backConfirmationDetails.isAskForConfirmation) {
                    displayBackConfirmation.value = true
                } else {
                    backConfirmationDetails.navigateBack()
                }
                return Unit
            }
            else -> {
                // Every index outside 0 to 28, negative ones included, ends here: the keyboard is
                // hidden when a controller exists, and then the submit action runs.
                val controller = first as SoftwareKeyboardController?
                val isSubmitAction = second as Action<Unit>
                controller?.hide()
                isSubmitAction.invoke()
                return Unit
            }
        }
    }
}
