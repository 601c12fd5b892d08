/*
 * Builds the reactive state of an insight screen for one utility. The current location stream
 * yields the device whose type matches utilityType and the location's time zone. From the zone and
 * a minute ticker come the current hour and the day, week and month ranges. Those ranges and the
 * device drive the consumption, forecast, price plan, cost and provider link streams, each wrapped
 * as a Result and held in viewModelScope while collected, with five seconds of grace after the
 * last collector leaves. The mutable inputs are granularity, set through onChangeGranularity, and
 * locale, which sets the week's first day; hiding a message goes through hideInAppMessage.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.flow.combine as combineFlows
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.wattslocale.WattsLocale
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.model.aggregateRealized
import com.norriria.watts.velvonex.feature.consumption.domain.model.calculateProjectedConsumption
import com.norriria.watts.velvonex.utils.chronounit.toIntervalUnit
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.ActiveProviderLogoFlow
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.costFor
import com.norriria.watts.velvonex.feature.consumption.domain.model.status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.flowOf
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.SortedMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses only fix utilityType. Every current-time read goes through clock, and most derived
 * streams run their mapping on defaultDispatcher through flowOn. saveHeatingAllowM3 is called with
 * the device id whenever invoice details arrive for the active subscription.
 */
abstract class BaseInsightViewModel constructor(
    observeCurrentLocationDataUseCase: ObserveCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase: ObserveAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase: ObservePeriodConsumptionsUseCase,
    observePricePlansUseCase: ObservePricePlansUseCase,
    observeLastConsumptionDateUseCase: ObserveLastConsumptionDateUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    hideInAppMessageUseCase: HideInAppMessageUseCase,
    saveHeatingAllowM3: suspend (DeviceId, Boolean) -> Unit,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read in device's map, where the first device of the location whose utilityType matches is
     * picked; any further device of the same type is ignored.
     */
    abstract val utilityType: UtilityType

    /**
     * Starts as Danish. Only currentRange reads the value, to pick the first day of a week;
     * monthRange combines it only so that a change re-runs the block.
     */
    val locale: MutableStateFlow<Locale> = MutableStateFlow(WattsLocale.DANISH.toLocale())

    /**
     * Emissions where the location or its device map is null are dropped rather than surfaced, so
     * the value stays Loading until both are known, and afterwards keeps the last complete pair.
     */
    val currentLocation: StateFlow<Result<Pair<Location, ImmutableMap<Device, ImmutableList<Subscription>>>>> =
        observeCurrentLocationDataUseCase()
            .mapNotNull { (location, devices) -> if (location == null || devices == null) null else location to devices }
            .asResult()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                Result.Loading
            )

    // The device of this insight's utility type at the current location
    val device: StateFlow<Result<Device?>> = currentLocation
        .onlySuccess()
        .map { (_, devices) ->
            devices.keys.firstOrNull { it.utilityType == utilityType }
        }
        .distinctUntilChanged()
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Result.Loading
        )

    /**
     * Null until a device of this utility exists; a later null device doesn't clear it, because
     * nulls are filtered out before the unit is read.
     */
    val deviceUnit: StateFlow<DeviceUnit?> = device
        .onlySuccess()
        .filterNotNull()
        .map { device -> device.unit }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * Defaults to DAY. Only currentRange reads it, so a change re-derives the range and, through
     * it, the aggregation, the expected consumption and the period cost.
     */
    private val granularity: MutableStateFlow<Granularity> = MutableStateFlow(Granularity.DAY)

    /**
     * Replays the last zone to new collectors, which matters because the time-based flows combine
     * it and emit nothing until a zone has arrived.
     */
    val timeZone: SharedFlow<ZoneId> = currentLocation
        .onlySuccess()
        .map { (location, _) ->
            location.timeZone
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * The ticker re-reads the clock every minute, but distinctUntilChanged passes only a change of
     * hour: ticks at 10:01 and 10:59 both give 10:00 and emit once. Until the zone arrives, the
     * value is the raw clock time in the clock's own zone, not truncated.
     */
    val currentHour: StateFlow<ZonedDateTime> = combine(
        tickerFlow(1.toDuration(DurationUnit.MINUTES)),
        timeZone
    ) { _, zone ->
        ZonedDateTime.now(clock).withZoneSameInstant(zone).truncatedTo(ChronoUnit.HOURS)
    }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ZonedDateTime.now(clock)
        )

    /**
     * The month that holds currentHour: 14:00 on the 17th gives midnight on the 1st up to midnight
     * on the 1st of the next month. The locale and the ticker only re-run the block, and
     * distinctUntilChanged drops the repeats they cause.
     */
    val monthRange: Flow<ClosedRange<ZonedDateTime>> = combine(
        currentHour,
        locale,
        tickerFlow(1.toDuration(DurationUnit.MINUTES))
    ) { hour, _, _ ->
        val start = hour.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
        start..start.plusMonths(1)
    }
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    /**
     * Re-runs on each tick, hour, locale or granularity change; distinctUntilChanged keeps the
     * downstream queries from being re-issued when the resulting pair is the same.
     */
    val currentRange: Flow<Pair<Granularity, ClosedRange<ZonedDateTime>>> = combine(
        granularity,
        currentHour,
        locale,
        tickerFlow(1.toDuration(DurationUnit.MINUTES))
    ) { selectedGranularity, hour, selectedLocale, _ ->
        val startOfDay = hour.truncatedTo(ChronoUnit.DAYS)
        // A month runs from its 1st, as in monthRange; any other granularity is treated as a week.
        val range = when (selectedGranularity) {
            // Local midnight to the next midnight. plusDays keeps local time, so a day with a
            // daylight-saving change still ends at midnight.
            Granularity.DAY -> startOfDay..startOfDay.plusDays(1)
            // Midnight on the 1st to the 1st of the next month, so the range follows each month's
            // real length.
            Granularity.MONTH -> startOfDay.withDayOfMonth(1).let { it..it.plusMonths(1) }
            else -> {
                // Field value 1 is the locale's first weekday, Monday for the Danish default, so a
                // Wednesday moves back two days; a Sunday-first locale would move it back three.
                val startOfWeek = startOfDay.with(WeekFields.of(selectedLocale).dayOfWeek(), 1)
                startOfWeek..startOfWeek.plusWeeks(1)
            }
        }
        // The granularity travels with its range so that expectedConsumptionData can group by the
        // matching interval unit.
        selectedGranularity to range
    }
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    /**
     * The local date in the location's zone, checked every minute. It is null until the zone is
     * known and emits again only when the day changes.
     */
    val today: StateFlow<LocalDate?> = combine(
        tickerFlow(1.toDuration(DurationUnit.MINUTES)),
        timeZone
    ) { _, zone ->
        LocalDate.now(clock.withZone(zone))
    }
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * currentHour's value is unused; it is combined only so the aggregation query is re-issued
     * every hour. Null when the location has no meter of this utility, which the amulet shows as
     * such rather than the figures of the last location's meter.
     */
    val aggregatedConsumption: StateFlow<Result<AggregatedDeviceConsumption?>> = combine(
        currentRange,
        currentHour,
        device.onlySuccess()
    ) { (_, range), _, device ->
        device?.let { observeAggregatedConsumptionsForDeviceUseCase(range.toInstantRange(), Instant.now(clock), it.id).filterNotNull() } ?: flowOf(null)
    }
        .flatMapLatest { it }
        .distinctUntilChanged()
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Every reading of the device in the current month. flatMapLatest cancels the previous query
     * whenever the month or the device changes. Null devices are filtered out, so the last list
     * stays instead of being cleared.
     */
    val monthConsumptions: StateFlow<Result<List<ConsumptionData>>> = combine(
        monthRange,
        device.onlySuccess().filterNotNull()
    ) { range, device ->
        observePeriodConsumptionsUseCase(device.id, range.toInstantRange())
    }
        .flatMapLatest { it }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Always Monday-based, whatever the locale, unlike the week in currentRange: a Sunday hour
     * maps back six days to that week's Monday. It re-emits on every hour change even when the
     * week is the same.
     */
    private val weekRange: SharedFlow<ClosedRange<ZonedDateTime>> = currentHour
        .map { hour ->
            val startOfWeek = hour.truncatedTo(ChronoUnit.DAYS).with(java.time.DayOfWeek.MONDAY)
            startOfWeek..startOfWeek.plusWeeks(1)
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * The same query as monthConsumptions, but over weekRange, so a week that spans two months is
     * covered in full. Because weekRange emits hourly, the query is re-issued each hour.
     */
    private val weekConsumptions: StateFlow<Result<List<ConsumptionData>>> = combine(
        weekRange,
        device.onlySuccess().filterNotNull()
    ) { range, device ->
        observePeriodConsumptionsUseCase(device.id, range.toInstantRange())
    }
        .flatMapLatest { it }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * weekRange is de-duplicated here, so an hourly re-emission of the same week doesn't restart
     * the grouping unless the readings or the zone changed. Readings are filtered to the week in
     * the location's zone before being grouped per day.
     */
    val weekPerformance: StateFlow<Result<Pair<ImmutableMap<ZonedDateTime, ConsumptionStatus>, Double>>> = combineFlows(
        weekRange.distinctUntilChanged(),
        weekConsumptions.onlySuccess(),
        timeZone,
        ::Triple
    )
        .mapLatest { (range, weekConsumptions, timezone) ->
            // One entry a day of the week, keyed by the day's start
            val days = WeekPerformanceGrouping(weekConsumptions.filter { it.period.start.atZone(timezone) in range }, timezone)
                .aggregateRealized()
                .toSortedMap()
            // Days whose status is null are left out, so the map can have fewer than seven
            // entries.
            val statuses = days.entries
                .mapNotNull { (day, consumption) -> consumption.status?.let { day to it } }
                .toMap()
                .toImmutableMap()
            // The fraction the week is ahead of its forecast: 110 against 100 gives 0.1; 0.0 without data.
            // Days without readings yet (the rest of the week) don't add their forecast.
            val week = days.values.asSequence().aggregateRealized()
            // The checks run in order. A null week comes first, then a missing consumption gives
            // -1.0, then a zero or missing forecast gives 0.0 so that nothing is divided by zero.
            // Consumption 90 against a forecast of 100 gives -0.1.
            statuses to when {
                week == null -> 0.0
                week.consumption == null -> -1.0
                // Covers both a null forecast and a zero forecast; either way the result is 0.0.
                week.forecast == null || week.forecast == 0.0 -> 0.0
                else -> week.consumption / week.forecast - 1.0
            }
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Readings outside the selected range are dropped, and the rest are sorted by start so that
     * runningReduce folds them in time order. For each interval key, the reduce keeps the value
     * whose period ends latest, which is the running total at that interval's last reading. Hourly
     * totals of 5, 8 and 12 inside one day keep 12.
     */
    val expectedConsumptionData: StateFlow<Result<SortedMap<ZonedDateTime, ConsumptionData>>> = combine(
        monthConsumptions.onlySuccess(),
        currentRange,
        timeZone,
        ::Triple
    )
        .mapLatest { (monthConsumptions: List<ConsumptionData>, currentRange, timeZone) ->
            val (granularity, range) = currentRange
            // Data comes from monthConsumptions, so a week that reaches into another month only
            // contains the days that fall inside the current month. Each interval of the period
            // (an hour of a day, a day of a week or month) keeps the running total up to its end,
            // a missing consumption counted at its forecast.
            ExpectedConsumptionGrouping(
                monthConsumptions.asSequence()
                    .filter { it.period.start.atZone(timeZone) in range }
                    .sortedBy { it.period.start }
                    .runningReduce(::calculateProjectedConsumption),
                timeZone,
                granularity.toIntervalUnit()
            )
                .reduce { _, total, data -> if (total.period.endExclusive > data.period.endExclusive) total else data }
                .toSortedMap()
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * The map is ordered by interval, so this is the running total of the whole range, or null if
     * the range is empty.
     */
    val expectedConsumptionForPeriod: StateFlow<Result<ConsumptionData?>> = expectedConsumptionData
        .onlySuccess()
        .map { expectedConsumptionData: SortedMap<ZonedDateTime, ConsumptionData> ->
            expectedConsumptionData.values.lastOrNull()
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Fetches the plans valid at the month's start instant and re-queries them when the month or
     * device changes. The full list feeds both the hourly plan type and the period cost.
     */
    val pricePlans: StateFlow<Result<List<PricePlanWithPrices>>> = combine(
        monthRange,
        device.onlySuccess().filterNotNull()
    ) { range, device ->
        observePricePlansUseCase(device, range.start.toInstant())
    }
        .flatMapLatest { it }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    val currentPricePlanType: StateFlow<Result<DevicePricePlanType?>> = combine(
        currentHour,
        pricePlans.onlySuccess(),
        ::Pair
    )
        .mapLatest { (hour, pricePlans) ->
            val now = hour.toInstant()
            // Uses the start instant of the hour, so a plan that switches mid-hour shows its type
            // only from the next hour. The first plan whose period contains that instant wins, and
            // no match gives null.
            pricePlans.firstOrNull { now in it.period }?.type
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Readings come from the month data, so a week that reaches into another month only prices
     * days of the current month.
     */
    val periodCost: StateFlow<Result<ConsumptionData?>> = combine(
        pricePlans.onlySuccess(),
        monthConsumptions.onlySuccess(),
        currentRange,
        ::Triple
    )
        .mapLatest { (pricePlan: List<PricePlanWithPrices>, consumptions: List<ConsumptionData>, currentRange) ->
            val range = currentRange.second
            // Each reading inside the range, compared in the range's own zone, is priced on its
            // own by costFor and the costs are summed; an empty range yields null rather than a
            // zero cost.
            consumptions
                .filter { it.period.start.atZone(range.start.zone) in range }
                .map { consumption: ConsumptionData -> pricePlan.costFor(consumption) }
                .reduceOrNull { total, cost -> total + cost }
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * currentHour is the time the subscription must be active at; it also has the logo URL fetched again every hour.
     */
    val subscriptionProviderLogo: StateFlow<String?> = combine(
        device.onlySuccess().filterNotNull(),
        currentLocation.onlySuccess().distinctUntilChanged(),
        currentHour
    ) { device: Device, (_, subscriptionsByDevice), hour ->
        // Only the subscription active this hour is used (providers 1, 3 and 14 show no logo)
        ActiveProviderLogoFlow(device to (subscriptionsByDevice[device] ?: persistentListOf()), hour, fetchProviderBottomLogoUrl)()
    }
        .flatMapLatest { it }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * currentHour is the time the subscription must be active at; it also has the invoice URL fetched again every hour.
     */
    val subscriptionProviderInvoiceUrl: StateFlow<String?> = combine(
        device.onlySuccess().filterNotNull(),
        currentLocation.onlySuccess().distinctUntilChanged(),
        currentHour
    ) { device: Device, (_, subscriptionsByDevice), hour ->
        // The link of the logo's provider: the subscription active this hour, providers 1, 3 and 14 skipped
        subscriptionsByDevice[device]?.firstOrNull {
            // A subscription matches when isActive is set and the hour's start falls in activeFrom
            // inclusive to activeTo exclusive; the first match in list order is used. Each
            // non-null details emission also stores its allowM3Toggle for the device through
            // saveHeatingAllowM3 before the URL is passed on. No match gives a null URL.
            it.provider !in listOf("1", "3", "14") && hour.toInstant() in it.activeFrom..<it.activeTo && it.isActive
        }?.let { subscription ->
            fetchProviderInvoiceUrl(subscription.provider)
                .onEach { details -> if (details != null) saveHeatingAllowM3(device.id, details.allowM3Toggle) }
                .map { details -> details?.invoiceUrl }
        } ?: flowOf(null)
    }
        .flatMapLatest { it }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The last reading instant, converted to local time in the location's zone and moved back one
     * second, so a reading stamped at midnight shows as 23:59:59 of the previous day. The value is
     * null when there is no device or no reading.
     */
    val lastConsumptionDate: StateFlow<LocalDateTime?> = combine(
        device.onlySuccess(),
        timeZone
    ) { device: Device?, timeZone: ZoneId ->
        device?.let { observeLastConsumptionDateUseCase(it.id) }
            ?.map { instant -> instant?.atZone(timeZone)?.toLocalDateTime()?.minusSeconds(1) } ?: flowOf(null)
    }
        .flatMapLatest { it }
        .asResult()
        .onlySuccess()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * transformLatest restarts the message collection on each device change. combine then wraps
     * every message with the current location and re-emits when either side changes, so a location
     * update re-wraps the same messages.
     */
    val taldeZo: StateFlow<ImmutableList<InAppMessageUIInsights>> = device
        .onlySuccess()
        .transformLatest<Device?, List<InAppMessage>> { device ->
            // Only the messages not hidden anywhere
            @Suppress("UNCHECKED_CAST")
            (this as FlowCollector<Any?>).emitTaldeZoFor(device, observeTaldeZoUseCase)
        }
        .combine(currentLocation.onlySuccess()) { messages: List<InAppMessage>, (location, _) ->
            messages
                .map { message -> InAppMessageUIInsights(message, location) }
                .toImmutableList()
        }
        .asResult()
        .onlySuccess()
        .flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            persistentListOf()
        )

    /**
     * A StateFlow conflates equal values, so assigning the message that is already pending emits
     * nothing new downstream.
     */
    private val pendingInAppMessage: MutableStateFlow<InAppMessage?> = MutableStateFlow(null)

    /**
     * transformLatest cancels a hide still in progress when a different message becomes pending;
     * the action is bound to viewModelScope.
     */
    val actionHideInAppMessage: Action<Unit> = pendingInAppMessage
        .filterNotNull()
        .transformLatest<InAppMessage, Unit> { inAppMessage ->
            // Hidden here only; the notification centre still lists it
            @Suppress("UNCHECKED_CAST")
            (this as FlowCollector<Any?>).emitHiddenFor(inAppMessage, hideInAppMessageUseCase)
        }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)

    fun hideInAppMessage(
        inAppMessage: InAppMessage
    ) {
        // The action is reset before the new message is assigned and the action is invoked.
        actionHideInAppMessage.reset()
        // The message is set before the invocation below, so the upstream it triggers reads this
        // message from the StateFlow.
        pendingInAppMessage.value = inAppMessage
        actionHideInAppMessage()
    }

    /**
     * Converts the bounds to instants and drops the zone; the end stays at the start of the next
     * period, so a day range ends at the next midnight.
     */
    private fun ClosedRange<ZonedDateTime>.toInstantRange(): ClosedRange<Instant> =
        start.toInstant()..endInclusive.toInstant()

    fun onChangeGranularity(
        granularity: Granularity
    ) {
        // Only updates the state; currentRange and every stream built on it recompute when they
        // next collect.
        this.granularity.value = granularity
    }
}
