package priceplan.compute

import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.toComputedPlan
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRepositoryImpl
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private const val TAG = "DeviceConfigurationsRepositoryImpl"

/**
 * Flow that computes the price plans of the meter devices, saves them and then emits [Unit].
 */
class ComputePricePlans(
    private val repository: DeviceConfigurationsRepositoryImpl,
    private val providedUtilityPlans: List<DevicePricePlanUtility>?,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        repository.logger.i(TAG, "Starting price plans computing")

        // Each source is read once through first(), so later changes are not picked up by this
        // run.
        val userPricePlans = repository.localDataSource.observeUserPricePlans().first()
        // A null providedUtilityPlans means the stored utility plans are used instead.
        val utilityPricePlans = providedUtilityPlans ?: repository.localDataSource
            .observeUtilityPricePlans().first()

        repository.logger.i(TAG, "User plans: $userPricePlans")
        repository.logger.i(TAG, "Utility plans: $utilityPricePlans")

        val devices = repository.deviceRepository.observeDevicesWithSubscriptions().first()

        // Only meters that are not production meters
        val metersDevices = devices.filter {
            it.key.deviceType == DeviceType.METER && it.key.subscriptionKind != SubscriptionKind.PRODUCTION
        }

        val userPricePlansMap = userPricePlans.groupBy { it.deviceId }

        // The subscription is null for a device without subscriptions; then only plans with a null
        // provider pass the filter.
        val output = metersDevices.map { deviceWithSubscriptions ->
            // Prioritizing the latest active subscription, else the latest one
            val subscription = deviceWithSubscriptions.value
                .filter { it.isActive }
                .maxByOrNull { it.activeFrom }
                ?: deviceWithSubscriptions.value.maxByOrNull { it.activeFrom }

            repository.logger.i(TAG) {
                "Subscription(${deviceWithSubscriptions.key.id}): $subscription"
            }

            // Add user plans
            val devicePricesUserPlans = userPricePlansMap[deviceWithSubscriptions.key.id]
                .orEmpty()
                .map { it.toComputedPlan(isDisabled = false) }

            val computedUtilityDevicePlans =
                // Utility plans are computed only for non-electricity utilities
                if (deviceWithSubscriptions.key.utilityType != UtilityType.ELECTRICITY) {
                    // Add default, utility plans based on user subscription
                    utilityPricePlans
                    // Either provider is null or the same as current subscription's
                    .filter {
                        it.utilityType == deviceWithSubscriptions.key.utilityType &&
                        it.unitType == deviceWithSubscriptions.key.unit &&
                        (it.provider == null || it.provider == subscription?.provider)
                    }.run {
                        // If a plan with a provider exists, keep default plans only for the period
                        // before the earliest plan with a provider
                        val mostRecentProviderUtilityPlan = filter { it.provider != null }
                            .minByOrNull { it.from }

                        if (mostRecentProviderUtilityPlan != null) {
                            // Example: default plans from January and April, provider plans from
                            // March and June keep January, March and June.
                            filter { it.provider != null || it.from < mostRecentProviderUtilityPlan.from }
                        } else {
                            this
                        }
                    }.map {
                        it.toComputedPlan(
                            deviceId = deviceWithSubscriptions.key.id,
                            subscriptionTag = if (it.provider.isNullOrBlank()) "" else {
                                subscription?.tag ?: ""
                            },
                        )
                    }
                } else {
                    emptyList()
                }

            val devicePricePlans = devicePricesUserPlans + computedUtilityDevicePlans

            val updatedDevicePricePlans = devicePricePlans
                // Among plans with the same `from` value, every plan except the one with the
                // latest `created` value gets `isDisabled` set to `true`.
                .groupBy { it.from }
                .map { (_, value) ->
                    if (value.size > 1) {
                        // maxByOrNull returns the first of equal maxima, so on a created tie a
                        // user plan (listed first) wins. Plans sharing the winning id also stay
                        // false.
                        val mostSignificantId = value.maxByOrNull { it.created }?.id
                        // Example: three plans with one from value and created 1, 2 and 3: only
                        // the created 3 plan keeps false.
                        value.map {
                            it.copy(
                                isDisabled = it.id != mostSignificantId,
                            )
                        }
                    } else {
                        value
                    }
                }
                .flatten()
                .sortedBy { it.from }

            // The message object is passed unbuilt so joining the plans happens only when this log
            // is written.
            repository.logger.i(TAG) { PricePlanLogMessage(updatedDevicePricePlans, 0)().toString() }
            updatedDevicePricePlans
        }.flatten()

        repository.logger.i(TAG) { PricePlanLogMessage(output, 1)().toString() }

        // first() waits for the save to finish, so Unit is emitted exactly once and only after
        // saving.
        repository.localDataSource.saveComputedPricePlans(output).first()
        collector.emit(Unit)
    }
}
