// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification.flows

import app.compose.screens.DispatchingFunction0
import app.consumption.filters.PriceLookupFunction
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.event.eventhandlers.Co2AndElectricityOriginForecastAvailableEventHandler
import com.norriria.watts.feature.event.eventhandlers.PricePlansUserUpdateEventHandler
import com.norriria.watts.feature.event.eventhandlers.PricePlansUtilityUpdateEventHandler
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.exception.DeviceNotFoundException
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameUiState
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridControlPlanNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.ControlPlanNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetControlPlanUseCase
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.ceil
import java.math.BigDecimal
import java.util.SortedMap

/**
 * Several flow lambdas folded into one class; [label] selects which body runs.
 * [value] holds the first argument, [secondValue] the second argument or the captured owner.
 */
class ActionHandler(arity: Int, val label: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    var value: Any? = null
    var secondValue: Any? = null

    constructor(label: Int, secondValue: Any?, completion: Continuation<Any?>?) : this(3, label, completion) {
        this.secondValue = secondValue
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = with(p3 as kotlin.coroutines.Continuation<Any?>) {

            when (label) {
                0 -> (p2 as Throwable).let {
                    ActionHandler(0, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                1 -> ActionHandler(3, 1, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                2 -> ActionHandler(3, 2, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                3 -> ActionHandler(3, 3, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                4 -> ActionHandler(3, 4, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                5 -> ActionHandler(3, 5, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                6 -> ActionHandler(3, 6, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                7 -> ActionHandler(3, 7, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                8 -> ActionHandler(3, 8, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                9 -> ActionHandler(3, 9, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                10 -> ActionHandler(3, 10, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                11 -> ActionHandler(3, 11, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                12 -> ActionHandler(3, 12, p3).also { s -> s.value = (p1 as DeviceId).id; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                13 -> ActionHandler(3, 13, p3).also { s -> s.value = (p1 as LocationId).id; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                14 -> (p2 as Throwable).let {
                    ActionHandler(14, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                15 -> (p2 as Throwable).let {
                    ActionHandler(15, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                16 -> (p2 as Throwable).let {
                    ActionHandler(16, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                17 -> ActionHandler(17, secondValue, p3).also { s -> s.value = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                18 -> (p2 as Throwable).let {
                    ActionHandler(18, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                19 -> ActionHandler(19, secondValue, p3).also { s -> s.value = p1 }.invokeSuspend(kotlin.Result.success(Unit))
                20 -> (p2 as Throwable).let {
                    ActionHandler(20, secondValue, p3).also { s -> s.value = it }.invokeSuspend(kotlin.Result.success(Unit))
                    throw NullPointerException()
                }
                21 -> ActionHandler(3, 21, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                22 -> ActionHandler(22, secondValue, p3).also { s -> s.value = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                23 -> ActionHandler(3, 23, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                24 -> ActionHandler(24, secondValue, p3).also { s -> s.value = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                25 -> ActionHandler(3, 25, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                26 -> ActionHandler(3, 26, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                27 -> ActionHandler(3, 27, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                28 -> ActionHandler(3, 28, p3).also { s -> s.value = p1; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
                else -> ActionHandler(3, 29, p3).also { s -> s.value = (p1 as LocationId).id; s.secondValue = p2 }.invokeSuspend(kotlin.Result.success(Unit))
            }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        return when (label) {
            0 -> {
                (value as Throwable).also {
                    if (it !is RequestCancelledException) {
                        (secondValue as Co2AndOriginRemoteDataSourceImpl).logger.e(it)
                    }
                }.let {
                    throw it
                }
            }
            1 -> (value as OperationalStatusTriggerType).let { operationalStatusTriggerType ->
                (secondValue as Device).let {
                    OperationalStatusTrigger(operationalStatusTriggerType, DeviceId(it.id), true)
                }
            }
            2 -> (value as String?).let { name ->
                (secondValue as Result<*>).let {
                    val showUnchanged = name == null
                    val enabled = name != null && it !is Result.Loading
                    EditAutomaticMeterNameUiState(showUnchanged, enabled, name.isNullOrBlank().not(), it)
                }
            }
            3 -> (value as Device?).let { device ->
                (secondValue as Int?).let { scheduleLimit ->
                    device != null && scheduleLimit != null
                }
            }
            4 -> (value as List<DevicePricePlanComputed>).let {
                (secondValue as ZoneId).let { targetZoneId ->
                    it.map { it.from.atZone(targetZoneId).e() }
                }
            }
            5 -> (value as SpotPricesTriggerType).let { spotPricesTriggerType ->
                (secondValue as Location).let {
                    SpotPricesTrigger(spotPricesTriggerType, it.id, true)
                }
            }
            6 -> (value as StatusChangeTriggerType).let { statusChangeTriggerType ->
                (secondValue as Device).let {
                    StatusChangeTrigger(statusChangeTriggerType, DeviceId(it.id), true)
                }
            }
            7 -> (value as Device?).let { device ->
                (secondValue as BigDecimal?).let { threshold ->
                    device != null && threshold != null
                }
            }
            8 -> (value as WaterTriggerType).let { waterTriggerType ->
                (secondValue as Device).let {
                    WaterTrigger(waterTriggerType, DeviceId(it.id), true)
                }
            }
            9 -> (value as ZonedDateTime).let {
                (secondValue as List<*>).let { points ->
                    PriceLookupFunction(points, it)
                }
            }
            10 -> (value as Map<*, *>).let {
                (secondValue as Instant).let { deparatureTime ->
                    DispatchingFunction0(9, it, deparatureTime)
                }
            }
            11 -> (value as Map<*, *>).let {
                (secondValue as ZonedDateTime).let { deparatureTime ->
                    DispatchingFunction0(10, deparatureTime, it)
                }
            }
            12 -> DeviceId(value as String).to(secondValue as DeviceNotificationTriggerType)
            13 -> LocationId(value as String).to(secondValue as LocationNotificationTriggerType)
            14 -> (value as Throwable).also {
                (secondValue as Co2AndElectricityOriginForecastAvailableEventHandler).logger.e(it)
            }.let {
                throw it
            }
            15 -> (value as Throwable).also {
                (secondValue as PricePlansUserUpdateEventHandler).logger.e(it)
            }.let {
                throw it
            }
            16 -> (value as Throwable).also {
                (secondValue as PricePlansUtilityUpdateEventHandler).logger.e(it)
            }.let {
                throw it
            }
            17 -> (value as Throwable).also {
                (secondValue as PriviVioSynchronization).logger.e(it)
            }.run {
                return Unit
            }
            18 -> (value as Throwable).also {
                (secondValue as HomegridSetWiFiUseCase).logger.e(it)
            }.let {
                throw it
            }
            19 -> (value as SortedMap<*, *>).let {
                (secondValue as HomegridGetControlPlanUseCase).toHomegridPlanPhases(
                    it,
                    Instant.now()
                )
            }
            20 -> (value as Throwable)
                .let { e ->
                    when (e) {
                        is HomegridControlPlanNotAvailableYetException -> {
                            val daysUntilAvailable = Duration.between(
                                Instant.now(),
                                (secondValue as Instant).c(7L, ChronoUnit.DAYS)
                            )
                                .toMillis() / (24.0 * 60 * 60 * 1000)
                            if (daysUntilAvailable > 0.0) {
                                throw ControlPlanNotAvailableYetException(ceil(daysUntilAvailable).toInt())
                            } else {
                                throw e
                            }
                        }
                        else -> throw e
                    }
                }
            21 -> (value as BatteryTest).let {
                (secondValue as Unit).let { nothing ->
                    it to nothing
                }
            }
            22 -> (value as Throwable)
                .let { t ->
                    when (t) {
                        is DeviceNotFoundException -> {
                            (secondValue as ObserveDevicePricePlansUseCase).also {
                                it.logger.e("ObserveDevicePricePlans", t)
                            }.run {
                                return Unit
                            }
                        }
                        else -> throw t
                    }
                }
            23 -> (value as Result<*>).let { it ->
                (secondValue as ZoneId).let { zoneId ->
                    when (it) {
                        is Result.Success -> {
                            ((it.value as Pair<*, *>).first as com.norriria.watts.velvonex.feature.user.domain.model.Device).let {
                                Result.Success(value = (it.subscriptionKind == SubscriptionKind.PRODUCTION) to zoneId)
                            }
                        }
                        is Result.Error,
                        is Result.Loading -> it
                    }
                }
            }
            24 -> (value as ZoneId).let {
                (secondValue as BaseHistoryViewModel).let { viewModel ->
                    ZonedDateTime
                        .now(viewModel.clock.withZone(it))
                        .truncatedTo(ChronoUnit.HOURS)
                }
            }
            25 -> (value as ElectricityBarItem?).let { selectedBar ->
                (secondValue as ElectricityPageItem?).let { currentState ->
                    ConsumptionBreakdown(
                        baseValue = (selectedBar ?: currentState)?.baseConsumption,
                        variableValue = (selectedBar ?: currentState)?.variableConsumption,
                        basePercentage = (selectedBar ?: currentState)?.baseConsumptionPercentage,
                        variablePercentage = (selectedBar ?: currentState)?.variableConsumptionPercentage
                    )
                }
            }
            26 -> (value as Map<*, *>?).let { costByDate ->
                (secondValue as ZoneId).let { zoneId ->
                    costByDate?.let {
                        it.mapKeys {
                            LocalDateTime.ofInstant((it.key as OffsetDateTime).toInstant(), zoneId)
                        }
                            .toSortedMap()
                    }
                }
            }
            27 -> (value as Device).let {
                (secondValue as ZoneId).let { zoneId ->
                    it to zoneId
                }
            }
            28 -> (value as ThresholdExceededTrigger).let { trigger ->
                (secondValue as BigDecimal).let { threshold ->
                    trigger.copy(threshold = threshold)
                }
            }
            else -> {
                (value as String).let {
                    (secondValue as ZoneId).let { zoneId ->
                        LocationId(it) to zoneId
                    }
                }
            }
        }
    }
}
