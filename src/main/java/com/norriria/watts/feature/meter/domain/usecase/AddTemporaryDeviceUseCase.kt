package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import okhttp3.internal.toImmutableList
import com.norriria.watts.feature.user.domain.model.Subscription as LegacySubscription

class AddTemporaryDeviceUseCase @Inject constructor(
    private val legacyLocationsRepository: LocationsRepository,
    private val legacySubscriptionsRepository: SubscriptionsRepository,
    private val deviceRepository: DeviceRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {
    suspend operator fun invoke(
        utilityType: UtilityType,
        locationId: String,
        subscriptionProvider: SubscriptionProvider? = null,
    ): Result<Unit> {
        val temporaryDeviceId = DeviceId.temp().id
        val subscriptions = ArrayList<LegacySubscription>()
        val subscription = subscriptionProvider?.let {
            subscriptions.add(
                LegacySubscription(
                    SubscriptionId.temp().value,
                    subscriptionProvider,
                    true,
                    null,
                    Instant.now(),
                    ZonedDateTime.of(LocalDate.of(9999, 12, 31), LocalTime.MAX, ZoneOffset.UTC).toInstant(),
                    Instant.now(),
                    ZonedDateTime.of(LocalDate.of(9999, 12, 31), LocalTime.MAX, ZoneOffset.UTC).toInstant()
                )
            )
            Subscription(
                SubscriptionId.temp(),
                Instant.now(),
                ZonedDateTime.of(LocalDate.of(9999, 12, 31), LocalTime.MAX, ZoneOffset.UTC).toInstant(),
                Instant.now(),
                ZonedDateTime.of(LocalDate.of(9999, 12, 31), LocalTime.MAX, ZoneOffset.UTC).toInstant(),
                true,
                "",
                subscriptionProvider.name
            )
        }

        val (legacySubscriptions, domainSubscription) = subscriptions.toImmutableList() to subscription

        deviceRepository.addDevice(
            device(
                locationId,
                temporaryDeviceId,
                utilityType,
                subscriptionProvider
            )
        )
            .transformLatest {
                val addSubscriptionFlow = domainSubscription?.let {
                    subscriptionRepository.addSubscription(domainSubscription, DeviceId(temporaryDeviceId))
                } ?: flowOf(Unit)

                emitAll(addSubscriptionFlow)
            }
            .catch { }
            .firstOrNull()

        val deviceDomain = DeviceDomainModel(
            locationId = locationId,
            deviceId = temporaryDeviceId,
            name = "",
            utilityType = utilityType,
            unit = when (utilityType) {
                UtilityType.WATER, UtilityType.GAS, UtilityType.DISTRICT_HEATING -> DeviceUnit.CUBIC_METER
                UtilityType.ELECTRICITY -> DeviceUnit.KWH
            },
            isProducing = false,
            unitPrice = BigDecimal.valueOf(0),
        )

        val addDeviceSuccess = legacyLocationsRepository.addDevice(deviceDomain, Instant.now())

        if (addDeviceSuccess is Result.Success) {
            val addedDeviceId = addDeviceSuccess.data
            legacySubscriptionsRepository.addDeviceSubscriptions(
                deviceId = DeviceId(temporaryDeviceId),
                legacySubscriptions
            )
        }

        return addDeviceSuccess
    }

    fun invokeAsFlow(
        utilityType: UtilityType,
        locationId: String,
        subscriptionProvider: SubscriptionProvider? = null,
    ): Flow<Unit> = flow {
        val addDeviceSuccess = invoke(utilityType, locationId, subscriptionProvider)

        if (addDeviceSuccess is Result.Success) {
            emit(addDeviceSuccess.data)
        } else {
            throw IllegalStateException("Adding temporary device failed: $addDeviceSuccess")
        }
    }
}
