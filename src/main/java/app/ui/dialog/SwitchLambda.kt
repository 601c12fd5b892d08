/*
 * Bundles twenty-nine small callbacks behind one zero-argument function. The constructor stores
 * three captured values and a selector. Each call to invoke casts those values to the types its
 * branch expects and runs that branch. Branches range from Compose UI handlers (clipboard,
 * dropdowns, keyboard, links) to coroutine flow pipelines for view models, consumption and price
 * calculations, and opening a Room connection. The caller must put values in the slot order the
 * chosen branch casts, or the cast throws ClassCastException; the file-level suppression lets the
 * Room branch reach members the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dialog

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.room.BaseRoomConnectionManager
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.nortavel.domain.toDayPricePoints
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.model.aggregateRealized
import com.norriria.watts.velvonex.feature.consumption.domain.model.getStatus
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.ActiveProviderLogoFlowFactory
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiPassword
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingViewModel
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsViewModel
import com.norriria.watts.velvonex.interactions.onlySuccess
import com.norriria.watts.velvonex.utils.instant.range
import com.norriria.watts.velvonex.utils.localdatetime.range
import com.norriria.watts.velvonex.utils.zoneddatetime.toInstant
import app.dashboard.DashboardNavigationHandler
import app.consumption.filters.ConsumptionPeriodFilter
import app.ui.lambdas.SystemSettingsMapper
import transforms.ConsumptionDataMapper
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import java.util.Locale

/**
 * Zero-argument callback holding three captured values; [kind] selects which body [invoke] runs.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : () -> Any? {

    /**
     * The return type is Any?, so callers cast the result themselves. Branches return a Path, a
     * Flow, a StateFlow, a ConsumptionData, a Pair, a nullable number or list, whatever the Room
     * driver opens, or Unit for the plain callbacks.
     */
    override fun invoke(): Any? {
        // Each value from 0 to 28 has its own branch; every other value, negatives included, runs
        // the else branch at the end.
        return when (kind) {
            0 -> {
                // Returns the leading part of the path, sized by the animated value as a share of
                // the total length: for a 200-pixel path and a value of 0.25, the segment spans 0
                // to 50. A new Path is built on each call, so earlier results are not reused.
                val measure = first as PathMeasure
                val path = second as Path
                val intervalAnimation = third as Animatable<*, *>
                val dst = Path()
                // Passing false keeps the path open, so the measured length has no closing line
                // back to the start.
                measure.setPath(path, false)
                // The Animatable must hold a numeric value, since its value is cast to Number
                // before scaling the length.
                val v = (intervalAnimation.value as Number).toFloat()
                val startDistance = measure.length * v
                measure.getSegment(0.0F, startDistance, dst)
                dst
            }
            1 -> {
                // Builds, without collecting, the settings flow for the given MAC address and
                // model; mapLatest drops an unfinished mapping when a newer settings value
                // arrives.
                val useCase = first as HomegridGetAllHomegridSettingsUseCase
                val macAddress = second as String
                val model = third as String
                useCase.invoke(macAddress, model)
                    .mapLatest(SystemSettingsMapper(2, null))
            }
            2 -> {
                val lifecycleOwner = first as LifecycleOwner
                val atLeast = second as Lifecycle.State
                val builder = third as () -> Unit
                // The builder runs only if the owner's lifecycle is at least the given state at
                // the moment of the call; otherwise nothing happens and the call is not retried
                // later.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(state = atLeast)) {
                    builder()
                }
                Unit
            }
            3 -> {
                val copyTextToClipboard = first as String?
                val clipboardManager = second as ClipboardManager
                val context2 = third as Context
                // Null or empty text skips both the copy and the toast.
                if (!copyTextToClipboard.isNullOrEmpty()) {
                    clipboardManager.setText(AnnotatedString(text = copyTextToClipboard))

                    // The copied text is also passed as a format argument to the string resource
                    // for the toast message.
                    val copied =
                        context2.resources.getString(com.norriria.watts.velvonex.feature.user.R.string.referral_copied_text, copyTextToClipboard)
                    Toast.makeText(
                        context2, copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }
            4 -> {
                val device = first as Device
                val useCase = second as ObserveLastConsumptionDateUseCase
                val defaultTimeZoneId = third as ZoneId
                // Each emitted last-consumption instant is placed in the given zone; a null
                // instant stays null instead of failing.
                useCase.invoke(deviceId = device.id)
                    .map(transform = { lastConsumptionDate ->
                        lastConsumptionDate?.atZone(
                            defaultTimeZoneId
                        )
                    })
            }
            5 -> {
                val device = first as Device?
                val useCase = second as ObservePeriodConsumptionsUseCase
                val period = third as ClosedRange<ZonedDateTime>
                // A null device yields a one-value flow of null rather than an empty flow, so a
                // collector still receives a value.
                device?.let { result ->
                    useCase.invoke(
                        id = result.id,
                        period = period.toInstant()
                    )
                } ?: flowOf(null)
            }
            6 -> {
                val period = first as ClosedRange<ZonedDateTime>
                val periods = second as List<ConsumptionData>?
                val visualLines = third as List<*>?
                val openPeriod = period.start..<period.endInclusive
                // Keeps the entries the period filter accepts, maps them, and folds them into one
                // realized total. When the chain yields null, as it does for a null list, the
                // fallback ConsumptionData is returned instead.
                val consumption = periods?.asSequence()
                    ?.filter(ConsumptionPeriodFilter(period, 1))
                    ?.map(ConsumptionDataMapper(visualLines, 2))
                    ?.aggregateRealized()
                    ?: ConsumptionData(openPeriod.toInstant(), null, null)
                consumption
            }
            7 -> {
                val useCase = first as ObservePricePlansUseCase
                val device = second as Device
                val period = third as ClosedRange<ZonedDateTime>
                // Price plans are looked up by the period's start instant; the end of the period
                // is not passed.
                useCase.invoke(device, period.start.toInstant())
            }
            8 -> {
                val device = first as Device?
                val useCase = second as ObservePeriodConsumptionsUseCase
                val period = third as OpenEndRange<Instant>
                // The half-open range becomes a closed range from start to endExclusive, so the
                // use case gets a range that includes that end instant.
                device?.let { result ->
                    useCase.invoke(
                        id = result.id,
                        period = period.start..period.endExclusive
                    )
                } ?: flowOf(null)
            }
            9 -> {
                // Produces a pair of per-day statuses and the deviation of consumption from
                // forecast over a seven-day window; both are null when no entry starts in the
                // range.
                val consumptions = first as List<ConsumptionData>?
                val range = second as OpenEndRange<Instant>
                val defaultTimeZoneId = third as ZoneId
                // Entries are kept when their start lies in the half-open range, then grouped by
                // the start of their day in the given zone. Entries at 01:00 and 23:00 on the same
                // local day fold into one daily value before sorting by day.
                val consumptionsSortedMap =
                    consumptions
                        ?.filter { it.period.start in range }
                        ?.groupingBy { it.period.start.atZone(defaultTimeZoneId).truncatedTo(ChronoUnit.DAYS) }
                        ?.aggregateRealized()
                        ?.toSortedMap()
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            // If the newest day has no consumption, the window is the first seven
                            // days: headMap excludes its key, so from a first key of day 1 it
                            // keeps days before day 8. Otherwise it is the last seven days:
                            // tailMap includes its key, so from a last key of day 10 it keeps days
                            // 4 to 10. The isNotEmpty check above keeps firstKey and lastKey from
                            // throwing on an empty map.
                            when (values.last().consumption) {
                                null -> headMap(firstKey().plusDays(7))
                                else -> tailMap(lastKey().minusDays(6))
                            }
                        }
                // Sums the window with ConsumptionData plus; reduceOrNull would give null for no
                // values, but a non-null window here always has at least one day.
                val percentageIncrease =
                    consumptionsSortedMap
                        ?.values
                        ?.reduceOrNull(ConsumptionData::plus)
                        ?.run {
                            // A null summed consumption gives -1.0, and a null or zero forecast
                            // gives 0.0 so no division by zero runs. Otherwise the result is the
                            // ratio minus one: 110 against a forecast of 100 gives 0.1, and 90
                            // gives -0.1.
                            when {
                                consumption == null -> -1.0
                                forecast == null || forecast == 0.0 -> 0.0
                                else -> (consumption / forecast) - 1.0
                            }
                        }

                // Maps each day in the window to its status, keeping the day keys, as an immutable
                // map; it is null when the window is null.
                val weekStatusList =
                    consumptionsSortedMap
                        ?.mapValues(transform = { (_, consumptionData) ->
                            consumptionData.getStatus()
                        })
                        ?.toImmutableMap()

                weekStatusList to percentageIncrease
            }
            10 -> {
                val referenceDate = first as ZonedDateTime
                val locale = second as Locale
                val dayPrices = third as List<Pair<ChartDataItem.Day, *>>
                // Finds the day range around the reference date's local time for the locale, then
                // returns the average of the first listed day whose start of day lies in it. The
                // result is null when no day matches.
                val range = Granularity.DAY.range(referenceDate.toLocalDateTime(), locale)
                dayPrices.find { (day, _) ->
                    day.date.atStartOfDay() in range
                }?.first?.averageValue
            }
            11 -> {
                val referenceDate = first as ZonedDateTime
                val locale = second as Locale
                val dayPrices = third as Map<out OpenEndRange<ZonedDateTime>, Number>
                // Works on zoned times directly, unlike the branch above, which converts to local
                // date-time first.
                val afterMidnightRange = Granularity.DAY.range(referenceDate, locale)
                // Averages the values of all periods starting in the reference date's day range:
                // values 10, 20 and 30 give 20.0. The takeIf makes an empty match return null
                // instead of dividing by a size of zero.
                dayPrices.filterKeys { period ->
                    period.start in afterMidnightRange
                }.takeIf { it.isNotEmpty() }
                    ?.run {
                        values.sumOf {
                            it.toDouble()
                        } / size
                    }
            }
            12 -> {
                val referenceDate = first as ZonedDateTime
                val nortaVel = second as Map<*, *>
                val defaultTimeZoneId = third as ZoneId
                // The cutoff is the reference date's wall-clock time without its zone, so the
                // comparison below is in local date-time.
                val after_midnight = referenceDate.toLocalDateTime()
                // Converts the price map to day price points in the given zone and keeps those
                // starting at or after the cutoff; a point starting exactly at the cutoff is kept.
                val dayPrices = nortaVel.toDayPricePoints(defaultTimeZoneId)
                        .filter {
                            after_midnight <= it.period.start
                        }
                dayPrices
            }
            13 -> {
                val connectionManager = first as BaseRoomConnectionManager
                val driverWrapper = second as BaseRoomConnectionManager.DriverWrapper
                val newConnection = third as String
                // Throws before any connection is opened when b is already true. The try block
                // below sets b for the span of configureDatabase, so a call made from within that
                // configuration reaches this check and fails instead of recursing.
                if (connectionManager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // The connection is opened through the driver with the given string before either
                // configuration path runs.
                val configuration = driverWrapper.a.open(newConnection)
                // When a is false, the full configureDatabase runs; otherwise only
                // configurationConnection is applied to the new connection.
                if (!connectionManager.a) {
                    try {
                        connectionManager.b = true
                        connectionManager.configureDatabase(configuration)
                    } finally {
                        // Resetting b in finally means a failing configureDatabase still clears
                        // it, so later opens are not rejected as recursive.
                        connectionManager.b = false
                    }
                } else {
                    connectionManager.configurationConnection(configuration)
                }
                configuration
            }
            14 -> {
                // The first element of the pair is ignored; only the subscription list is read.
                val (_, activeSubscriptions) = first as Pair<String?, ImmutableList<Subscription>>
                val zonedDateTime = second as ZonedDateTime
                val fetchInvoiceUrlUseCase = third as FetchInvoiceUrlUseCase
                // Picks the first subscription that meets three tests: its provider id is not
                // among the three listed, its active window contains the given instant (activeFrom
                // inclusive, activeTo exclusive), and its isActive flag is set.
                val activeSubscription =
                    activeSubscriptions.find { subscription ->
                        subscription.provider !in listOf(
                            "1",
                            "3",
                            "14"
                        )
                                && zonedDateTime.toInstant() in subscription.activeFrom..<subscription.activeTo
                                && subscription.isActive
                    }

                // With no match the result is a one-value flow of null; with a match the
                // provider's details are fetched and reduced to the invoice URL.
                activeSubscription?.let { subscription ->
                    fetchInvoiceUrlUseCase.invoke(
                        providerId = ProviderId(
                            subscription.provider
                        )
                    ).map { providerDetails -> providerDetails.invoiceUrl }
                } ?: flowOf(null)
            }
            15 -> {
                val viewModel = first as BaseHistoryViewModel
                val dispatcher = second as CoroutineDispatcher
                val useCase = third as ObserveLocationWeatherHistoryUseCase
                // Null locations are dropped and repeated equal ones ignored, and flatMapLatest
                // cancels the previous location's observation when a new one arrives. flowOn moves
                // the upstream work onto the dispatcher. stateIn starts with Result.Loading and
                // keeps the upstream running for five seconds after the last collector leaves.
                viewModel.location
                    .filterNotNull()
                    .distinctUntilChanged()
                    .flatMapLatest { location ->
                        useCase(location)
                    }
                    .asResult()
                    .flowOn(dispatcher)
                    .stateIn(
                        scope = viewModel.viewModelScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = Result.Loading
                    )
            }
            16 -> {
                val viewModel = first as BaseHistoryViewModel
                val dispatcher = second as CoroutineDispatcher
                val useCase = third as ObserveDeviceWithSubscriptionsUseCase
                // Follows the same shape as the weather branch, driven by the consumption device
                // after onlySuccess and a null filter; each new device switches the observation to
                // that device's subscriptions. No distinctUntilChanged step is applied here.
                viewModel.consumptionDevice.onlySuccess()
                    .filterNotNull()
                    .flatMapLatest { device ->
                        useCase(device)
                    }
                    .asResult()
                    .flowOn(dispatcher)
                    .stateIn(
                        scope = viewModel.viewModelScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = Result.Loading
                    )
            }
            17 -> {
                val viewModel = first as BaseHistoryViewModel
                val dispatcher = second as CoroutineDispatcher
                val useCase = third as FetchProviderBottomLogoUrl
                // Combines subscriptions and dimension options into one flow per pair of values
                // through the logo factory, and flatMapLatest follows only the newest of those
                // flows. The state starts as null rather than Loading, so collectors see null
                // until a first value passes onlySuccess.
                viewModel.deviceWithSubscriptions.onlySuccess().combine(
                    flow = viewModel.dimensionOptions,
                    transform = ActiveProviderLogoFlowFactory(useCase, null, 1)
                )
                    .flatMapLatest { it }
                    .asResult()
                    .onlySuccess()
                    .flowOn(dispatcher)
                    .stateIn(
                        scope = viewModel.viewModelScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = null
                    )
            }
            18 -> {
                val onOptionSelectedCallback = first as (HomegridEnergyPowerFlowSchemeType) -> Unit
                val option = second as HomegridEnergyPowerFlowSchemeType
                val appBarDropDown = third as VelvoNexDropDownTopAppBarState
                // The selection is reported before the dropdown changes. The dropdown is toggled,
                // not forced closed, so a selection made while it is closed opens it.
                onOptionSelectedCallback(option)
                if (appBarDropDown.isOpen) {
                    appBarDropDown.close()
                } else {
                    appBarDropDown.open()
                }
                Unit
            }
            19 -> {
                val viewModel = first as HomegridPairingViewModel
                val state = second as () -> Unit
                val sideEffect = third as MutableState<Any?>
                // The pairing event and the side-effect state are cleared before the callback
                // runs, so the callback sees both already reset.
                viewModel.pairingEvent.reset()
                sideEffect.value = null
                state()
                Unit
            }
            20 -> {
                val selectedDimension = first as DataDimension
                val priceSelected = second as () -> Unit
                val co2Selected = third as () -> Unit
                // Runs exactly one of the two callbacks, matching the selected dimension.
                when (selectedDimension) {
                    DataDimension.PRICE -> priceSelected()
                    DataDimension.CO2 -> co2Selected()
                }
                Unit
            }
            21 -> {
                val uriHandler = first as UriHandler
                val link = second as String
                val logger = third as Logger
                // Any exception from opening the link is logged together with the link and not
                // rethrown, so the click handler returns normally.
                try {
                    uriHandler.openUri(uri = link)
                } catch (e: Exception) {
                    logger.e(
                        "SettingsVelvoNexScreen",
                        "Failed to open About link in Settings. Link = $link",
                        e
                    )
                }
                Unit
            }
            22 -> {
                val viewModel = first as ValtaNexCardSettingsViewModel
                val location = second as Location
                val cardPreferences = third as Card
                // Removes the card from the location through the view model's use case and returns
                // whatever that call returns.
                viewModel.removeValtaNexFromLocationUseCase(
                    locationId = location.id,
                    cardId = cardPreferences.cardId
                )
            }
            23 -> {
                val onOptionSelectedCallback = first as InputState<InverterType>
                val option = second as String
                val dropDownState = third as MutableState<Boolean>
                // The dropdown is closed before the selection is reported, and the option string
                // is wrapped in InverterType as given.
                dropDownState.value = false
                onOptionSelectedCallback(InverterType(option))
                Unit
            }
            24 -> {
                val action = first as () -> Unit
                val softwareKeyboardController = second as SoftwareKeyboardController?
                val focusManager = third as FocusManager
                // A null keyboard controller is skipped; focus is still cleared, and the action
                // runs last.
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
                action()
                Unit
            }
            25 -> {
                val onOptionSelectedCallback = first as (Granularity) -> Unit
                val option = second as Granularity
                val appBarDropDown = third as VelvoNexDropDownTopAppBarState
                // Keeps the same order and toggle as the energy scheme branch, here with a
                // granularity option.
                onOptionSelectedCallback(option)
                if (appBarDropDown.isOpen) {
                    appBarDropDown.close()
                } else {
                    appBarDropDown.open()
                }
                Unit
            }
            26 -> {
                val state = first as ConnectionState
                val onAuthenticated = second as () -> Unit
                val onLoading = third as () -> Unit
                // Connected runs onAuthenticated whatever its authenticated flag, Error and
                // TimedOut both run onLoading, and Loading does nothing.
                when (state) {
                    is ConnectionState.Connected -> onAuthenticated()
                    is ConnectionState.Error -> onLoading()
                    ConnectionState.TimedOut -> onLoading()
                    ConnectionState.Loading -> Unit
                }
                Unit
            }
            27 -> {
                val onAuthenticated = first as () -> Unit
                val onLoading = second as () -> Unit
                val connectionState = third as State<*>
                // Any value that is not Connected becomes null and runs nothing; a Connected value
                // runs the callback chosen by its authenticated flag.
                when (connectionState.value.let { it as? ConnectionState.Connected }?.authenticated) {
                    true -> onAuthenticated()
                    false -> onLoading()
                    null -> Unit
                }
                Unit
            }
            28 -> {
                val useCase = first as HomegridSetWiFiUseCase
                val currentWifi = second as WifiNetwork
                val firmwareImageType = third as String
                // A blank string, such as "" or "   ", gives a null password, so the use case is
                // called without one; other text is wrapped unchanged, spaces included.
                val wifiPassword =
                    firmwareImageType.takeIf { it.isNotBlank() }?.let {
                        WifiPassword(it)
                    }
                useCase(currentWifi, wifiPassword)
            }
            else -> {
                // Runs for every kind outside 0 to 28. It accepts pending terms, calls the
                // dashboard handler, then navigates through safeNavigate to the global action, in
                // that order on each call.
                val dashboardActivity = first as DashboardActivity
                val goToDashboard = second as DashboardNavigationHandler
                val navController = third as NavController
                dashboardActivity.termsAndConditionsViewModel.acceptNotAcceptedTermsAndConditions()
                goToDashboard()
                navController.safeNavigate(
                    NavigationDashboardDirections.actionGlobalPriviVio()
                )
                Unit
            }
        }
    }
}
