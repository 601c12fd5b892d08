/*
 * Packs many small UI and data actions into one callable object: each instance holds an integer
 * tag and up to four captured values, and invoke() picks a branch by tag, casts the captured
 * values to the types that branch expects and runs it. The secondary constructors fix the tag and
 * reorder their arguments into the captured slots, so a caller's parameter order need not match
 * the slot order that invoke() reads. Branches return Unit for click-style actions, or a Flow, map
 * or StateFlow for data-building ones. Any tag outside 0 to 16 falls to the last branch, and a
 * captured value of the wrong type throws a cast exception only when invoke() runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.trigger.steps

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageActionButton
import com.norriria.watts.feature.dashboard.taldezo.presenation.InAppMessageCompanyAdDialogFragment
import com.norriria.watts.feature.dashboard.taldezo.presenation.MarksInAppMessageCompanyAdAsShown
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.InvoiceLinkLambda
import com.norriria.watts.velvonex.feature.history.SubscriptionProviderInvoiceUrlMap
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.insight.ui.ExpectedConsumptionGrouping
import com.norriria.watts.velvonex.feature.insight.ui.ExpectedConsumptionSortedBy
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import com.norriria.watts.velvonex.interactions.onlySuccess
import com.norriria.watts.velvonex.utils.chronounit.toIntervalUnit
import com.norriria.watts.velvonex.utils.zoneddatetime.toInstant
import com.norriria.watts.velvonex.utils.zoneddatetime.step
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.collections.listOf
import kotlin.ranges.ClosedRange
import MapValues.MapBuilders
import ranges.DateTimeRanges
import app.consumption2.AggregationPeriod
import app.consumption.filters.ConsumptionPeriodFilter
import app.consumption.filters.ProjectedConsumptionReference
import app.ui.LambdaDispatcher

/**
 * tag selects the branch in invoke(), and captured1 to captured4 are read by position, so the slot
 * each value is stored in must match the cast in the chosen branch. Nothing checks types when the
 * object is built.
 */
class ActionLambda(val tag: Int, val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?) : () -> Any? {

  /**
   * Builds tag 11. bluetoothEnabled goes to the third slot and onPermissionsDenied to the fourth,
   * the reverse of their parameter order, because that is the order the tag 11 branch reads them
   * in.
   */
  constructor(
      permissionsState: MultiplePermissionsState,
      launcher: ManagedActivityResultLauncher<*, *>,
      onPermissionsDenied: () -> Unit,
      bluetoothEnabled: MutableState<Boolean>,
  ) : this(11, permissionsState, launcher, bluetoothEnabled, onPermissionsDenied)

  /**
   * Builds tag 16. scope is stored second and onModeChange third, swapped relative to the
   * parameters.
   */
  constructor(
      schemeType: HomegridEnergyPowerFlowSchemeType,
      onModeChange: (HomegridEnergyPowerFlowSchemeType) -> Unit,
      scope: CoroutineScope,
      pagerState: PagerState,
  ) : this(16, schemeType, scope, onModeChange, pagerState)

  /**
   * Builds tag 10. onBeforeLaunch moves from the first parameter to the fourth slot, so invoke()
   * reads launcher, onError, packageName, then onBeforeLaunch.
   */
  constructor(
      onBeforeLaunch: () -> Unit,
      launcher: ManagedActivityResultLauncher<*, *>,
      onError: () -> Unit,
      packageName: String,
  ) : this(10, launcher, onError, packageName, onBeforeLaunch)

  /**
   * Builds tag 15. keyboardController becomes slot one and onBack slot four.
   */
  constructor(
      onBack: () -> Unit,
      isFocused: MutableState<Boolean>,
      keyboardController: SoftwareKeyboardController?,
      focusManager: FocusManager,
  ) : this(15, keyboardController, isFocused, focusManager, onBack)

  /**
   * The result type depends on the tag: Unit for actions, otherwise a Flow, map, StateFlow or
   * null. Callers must cast the return value to whatever their tag produces.
   */
  override fun invoke(): Any? {
    return when(tag) {
        // Tags 0, 2, 3, 4 and 5 share one back-navigation pattern, each for a different
        // trigger-creation step type.
        0 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val step = captured2 as CreateNotificationTriggerOperationalStatusStep
          val onStep = captured3 as (CreateNotificationTriggerOperationalStatusStep) -> Unit
          val onExit = captured4 as () -> Unit
          // The keyboard is hidden first, so it is dismissed whether the flow moves back a step or
          // exits entirely.
          keyboardController?.hide()
          // When stepBack returns null there is no earlier step, so onExit leaves the flow instead
          // of moving back.
          val stepBack = CreateNotificationTriggerOperationalStatusStep.stepBack(step)
          if (stepBack != null) {
            onStep(stepBack)
          } else {
            onExit()
          }
          Unit
        }
        // Handles a click on an ad's URL button: it marks the ad as shown, dismisses the dialog,
        // then opens the button's URL.
        1 -> {
          val fragment = captured1 as InAppMessageCompanyAdDialogFragment
          val ad = captured2 as InAppMessage.CompanyAd
          val uriHandler = captured3 as UriHandler
          val button = captured4 as InAppMessageActionButton.InAppMessageActionButtonUrl
          // requireActivity throws if the fragment is not attached, so this branch must run while
          // the dialog is still attached.
          val activity = fragment.requireActivity()
          (activity as? MarksInAppMessageCompanyAdAsShown)?.markMessageAsShown(ad.id)
          fragment.dismiss()
          uriHandler.openUri(button.url)
          Unit
        }
        // Same back step as tag 0, for the overrun trigger flow.
        2 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val step = captured2 as CreateNotificationTriggerOverrunStep
          val onStep = captured3 as (CreateNotificationTriggerOverrunStep) -> Unit
          val onExit = captured4 as () -> Unit
          keyboardController?.hide()
          val stepBack = CreateNotificationTriggerOverrunStep.stepBack(step)
          if (stepBack != null) {
            onStep(stepBack)
          } else {
            onExit()
          }
          Unit
        }
        // Same back step as tag 0, for the status-change trigger flow.
        3 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val step = captured2 as CreateNotificationTriggerStatusChangeStep
          val onStep = captured3 as (CreateNotificationTriggerStatusChangeStep) -> Unit
          val onExit = captured4 as () -> Unit
          keyboardController?.hide()
          val stepBack = CreateNotificationTriggerStatusChangeStep.stepBack(step)
          if (stepBack != null) {
            onStep(stepBack)
          } else {
            onExit()
          }
          Unit
        }
        // Same back step as tag 0, for the threshold-exceeded trigger flow.
        4 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val step = captured2 as CreateNotificationTriggerThresholdExceededStep
          val onStep = captured3 as (CreateNotificationTriggerThresholdExceededStep) -> Unit
          val onExit = captured4 as () -> Unit
          keyboardController?.hide()
          val stepBack = CreateNotificationTriggerThresholdExceededStep.stepBack(step)
          if (stepBack != null) {
            onStep(stepBack)
          } else {
            onExit()
          }
          Unit
        }
        // Same back step as tag 0, for the water trigger flow.
        5 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val step = captured2 as CreateNotificationTriggerWaterStep
          val onStep = captured3 as (CreateNotificationTriggerWaterStep) -> Unit
          val onExit = captured4 as () -> Unit
          keyboardController?.hide()
          val stepBack = CreateNotificationTriggerWaterStep.stepBack(step)
          if (stepBack != null) {
            onStep(stepBack)
          } else {
            onExit()
          }
          Unit
        }
        // Returns the consumption flow for a device. Without a device it returns a flow that emits
        // a single null, so collectors still receive one value.
        6 -> {
          val device = captured1 as Device?
          val useCase = captured2 as ObserveAggregatedConsumptionsForDeviceUseCase
          val period = captured3 as Pair<Granularity, ClosedRange<ZonedDateTime>>
          val time = captured4 as ZonedDateTime
          if (device != null) {
            // Both the selected range and the given time are converted to instants before the
            // call, and the device id scopes the query.
            useCase(period.second.toInstant(), time.toInstant(), device.id)
          } else {
            flowOf<ImmutableList<ConsumptionData>?>(null)
          }
        }
        // Builds a sorted map, keyed by ZonedDateTime, from the loaded consumptions plus one
        // expected entry for each granularity step in the range, so periods without data still
        // appear.
        7 -> {
          val range = captured1 as ClosedRange<ZonedDateTime>
          val granularity = captured2 as Granularity
          val consumptions = captured3 as List<ConsumptionData>?
          val zoneId = captured4 as ZoneId
          // Steps through the range by the granularity's interval unit. For example, a one-day
          // range with hourly granularity yields one expected entry per hourly step, and each is
          // merged with the real data below.
          val expectedPeriods = range.step(granularity.toIntervalUnit()).map(LambdaDispatcher(1)).toList()
          val instantRange = range.toInstant()
          // If consumptions is null the result is null, not a map made only of expected entries.
          if (consumptions != null) {
            // The pipeline keeps consumptions inside the instant range, appends the expected
            // entries, sorts them, and running-reduces them with ProjectedConsumptionReference so
            // each element can carry state from earlier ones. It then groups them by period in
            // zoneId at the granularity's unit.
            val grouping: Grouping<ConsumptionData, ZonedDateTime> = ExpectedConsumptionGrouping(
                consumptions.asSequence()
                    .filter(ConsumptionPeriodFilter(instantRange, 0))
                    .plus(expectedPeriods)
                    .sortedWith(ExpectedConsumptionSortedBy())
                    .runningReduce(ProjectedConsumptionReference.INSTANCE),
                zoneId,
                granularity.toIntervalUnit(),
            )
            // Per group keep the entry whose period ends latest
            MapBuilders.toSortedMap(
                grouping.reduce { _, accumulator, data ->
                  if (accumulator.period.endExclusive > data.period.endExclusive) accumulator else data
                },
            )
          } else {
            null
          }
        }
        // Finds the device's current subscription and returns a flow of its provider's bottom logo
        // URL. The result is a flow of null when the device has no map entry or no subscription
        // qualifies.
        8 -> {
          val devices = captured1 as Pair<ImmutableList<Device>, ImmutableMap<Device, ImmutableList<Subscription>>>
          val device = captured2 as Device
          val time = captured3 as ZonedDateTime
          val fetchLogoUrl = captured4 as FetchProviderBottomLogoUrl
          // The lookup uses the Device as the map key, so a device missing from the map takes the
          // else path.
          val subscriptions = devices.second[device]
          if (subscriptions != null) {
            // Providers that are skipped when looking up the current subscription
            val excludedProviders = listOf("1", "3", "14")
            // The first match wins. A subscription qualifies only if its provider is not excluded,
            // the time lies in DateTimeRanges.rangeUntil(activeFrom, activeTo), and isActive is
            // true. List order decides among several matches.
            subscriptions.firstOrNull { subscription ->
              !excludedProviders.contains(subscription.provider) &&
                  DateTimeRanges.rangeUntil(subscription.activeFrom, subscription.activeTo).contains(time.toInstant()) &&
                  subscription.isActive
            }?.let { subscription ->
              fetchLogoUrl(ProviderId(subscription.provider))
            }
                ?: flowOf(null)
          } else {
            flowOf(null)
          }
        }
        // Calls the view model's bravaVanUseCase with the start and inclusive end of the selected
        // range as instants, plus the device id and the zone.
        9 -> {
          val viewModel = captured1 as HeatingInsightViewModel
          val device = captured2 as Device
          val period = captured3 as Pair<*, ClosedRange<ZonedDateTime>>
          val zoneId = captured4 as ZoneId
          viewModel.bravaVanUseCase(period.second.start.toInstant(), period.second.endInclusive.toInstant(), device.id, zoneId = zoneId)
        }
        // Opens the system app-details settings screen for packageName, calling onBeforeLaunch
        // first. An exception from either call runs onError instead.
        10 -> {
          val launcher = captured1 as ActivityResultLauncher<Intent>
          val onError = captured2 as () -> Unit
          val packageName = captured3 as String
          val onBeforeLaunch = captured4 as () -> Unit
          try {
            onBeforeLaunch()
            launcher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply u@ {
                  // The package: scheme URI selects which app's details page the settings screen
                  // shows.
                  data = Uri.parse("package:$packageName")
                  this@u.addCategory(Intent.CATEGORY_DEFAULT)
                  this@u.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                  // stack and the recents list.
                  this@u.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                  this@u.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                },
            )
          } catch (e: Exception) {
            onError()
          }
          Unit
        }
        // Checks run in this order. If permissions are granted and Bluetooth is on, nothing
        // happens. If permissions were never requested, they are requested. If they are granted
        // but Bluetooth is off, the system is asked to enable it. Otherwise permissions were
        // requested and not all granted, so onPermissionsDenied runs.
        11 -> {
          val permissionsState = captured1 as MultiplePermissionsState
          val launcher = captured2 as ActivityResultLauncher<Intent>
          val bluetoothEnabled = captured3 as MutableState<Boolean>
          val onPermissionsDenied = captured4 as () -> Unit
          if (permissionsState.allPermissionsGranted && bluetoothEnabled.value) {
          } else {
            if (!permissionsState.permissionRequested) {
              permissionsState.launchMultiplePermissionRequest()
            } else {
              if (permissionsState.allPermissionsGranted && !bluetoothEnabled.value) {
                // The outcome arrives through the launcher's callback, and bluetoothEnabled is not
                // updated here.
                launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
              } else {
                onPermissionsDenied()
              }
            }
          }
          Unit
        }
        // Builds a StateFlow of invoice-link results for a history view model. Device data and
        // dimension options are combined, InvoiceLinkLambda maps each combination to an inner
        // flow, and flatMapLatest switches to the newest inner flow, cancelling the previous one.
        12 -> {
          val viewModel = captured1 as BaseHistoryViewModel
          val dispatcher = captured2 as CoroutineDispatcher
          val fetchInvoiceUrl = captured3 as FetchInvoiceUrlUseCase
          val transform = captured4 as (Any?, Any?, Any?) -> Any?
          val deviceFlow = viewModel.deviceWithSubscriptions.onlySuccess()
          val dimensionFlow = viewModel.dimensionOptions
          // Upstream work runs on dispatcher. The state is shared in viewModelScope, stays alive
          // 5000 ms after the last subscriber leaves, and starts as null.
          combine(deviceFlow, dimensionFlow, InvoiceLinkLambda(fetchInvoiceUrl, transform, null))
              .flatMapLatest { it }
              .asResult().onlySuccess().flowOn(dispatcher)
              .stateIn(
                  scope = viewModel.viewModelScope,
                  started = SharingStarted.WhileSubscribed(5000L),
                  initialValue = null,
              )
        }
        // Uses the same subscription selection as tag 8, but maps the provider's details flow
        // through SubscriptionProviderInvoiceUrlMap with transform and the original pair. If no
        // subscription qualifies, it returns a flow of null.
        13 -> {
          val devicePair = captured1 as Pair<*, ImmutableList<Subscription>>
          val time = captured2 as ZonedDateTime
          val fetchInvoiceUrl = captured3 as FetchInvoiceUrlUseCase
          val transform = captured4 as (Any?, Any?, Any?) -> Any?
          val (_, subscriptions) = devicePair
          // Providers that are skipped when looking up the current subscription
          val excludedProviders = listOf("1", "3", "14")
          val subscription = subscriptions.firstOrNull { candidate ->
            !excludedProviders.contains(candidate.provider) &&
                DateTimeRanges.rangeUntil(candidate.activeFrom, candidate.activeTo).contains(time.toInstant()) &&
                candidate.isActive
          }
          if (subscription != null) {
            val providerDetails: Flow<ProviderDetails> = fetchInvoiceUrl(ProviderId(subscription.provider))
            SubscriptionProviderInvoiceUrlMap(providerDetails, transform, devicePair)
          } else {
            flowOf(null)
          }
        }
        14 -> {
          val electricityViewModel = captured1 as ElectricityHistoryViewModel
          val heatingViewModel = captured2 as HeatingHistoryViewModel
          val waterViewModel = captured3 as WaterHistoryViewModel
          val selectedUtility = captured4 as MutableState<HistoryUtility>
          // Sends the back-to-latest action only to the view model of the currently selected
          // utility.
          when (selectedUtility.value) {
            HistoryUtility.ELECTRICITY -> electricityViewModel.onBackToLatest()
            HistoryUtility.HEATING -> heatingViewModel.onBackToLatest()
            HistoryUtility.WATER -> waterViewModel.onBackToLatest()
          }
          Unit
        }
        // On back, a focused field first loses focus and the keyboard, so the press closes the
        // input rather than leaving the screen. onBack runs only when nothing is focused.
        // isFocused itself is not changed here.
        15 -> {
          val keyboardController = captured1 as SoftwareKeyboardController?
          val isFocused = captured2 as MutableState<Boolean>
          val focusManager = captured3 as FocusManager
          val onBack = captured4 as () -> Unit
          if (isFocused.value) {
            keyboardController?.hide()
            focusManager.clearFocus()
          } else {
            onBack()
          }
          Unit
        }
        // Toggles the power-flow scheme mode and reports the new mode. For any mode other than
        // LIVE, it also scrolls the pager back to page 0 with animation.
        16 -> {
          val schemeType = captured1 as HomegridEnergyPowerFlowSchemeType
          val scope = captured2 as CoroutineScope
          val onModeChange = captured3 as (HomegridEnergyPowerFlowSchemeType) -> Unit
          val pagerState = captured4 as PagerState
          val newMode = schemeType.toggleMode()
          onModeChange(newMode)
          if (newMode != HomegridEnergyPowerFlowSchemeType.LIVE) {
            // animateScrollToPage suspends, so it runs in a coroutine launched in scope.
            // onModeChange has already run before the scroll starts.
            scope.launch s@ {
              pagerState.animateScrollToPage(page = 0)
            }
          }
          Unit
        }
        else -> {
          // Every tag not handled above lands here. It asks the use case for the hourly data
          // status, passing the given time (or now when it is null) and the consumption's start
          // date. Both are converted to local date-times in zoneId; for example, with a zone at
          // UTC+2 the instant 10:00Z becomes 12:00 local.
          val useCase = captured1 as BaseGetAggregatedConsumptionsUseCase
          val time = captured2 as OffsetDateTime?
          val zoneId = captured3 as ZoneId
          val consumption = captured4 as ConsumptionDomainModel
          useCase.getDataStatus(AggregationPeriod.HOUR, LocalDateTime.ofInstant(time?.toInstant() ?: Instant.now(), zoneId), LocalDateTime.ofInstant(consumption.startDate.toInstant(), zoneId))
        }
    }
  }
}
