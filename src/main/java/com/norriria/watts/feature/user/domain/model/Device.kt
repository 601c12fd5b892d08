/*
 * Parcelable device model with extension helpers that classify a device by its utility type and
 * subscriptions. The helpers cover which price plans a device allows and whether it still carries
 * a temporary onboarding id.
 */
package com.norriria.watts.feature.user.domain.model

import android.os.Parcelable
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import java.time.ZoneId
import kotlinx.parcelize.Parcelize
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * timeZone falls back to the app-wide zone when a caller omits it.
 */
@Parcelize
data class Device(
    val id: String,
    val name: String,
    val createdAt: Instant,
    val type: UtilityType,
    val unit: DeviceUnit,
    val isProducing: Boolean,
    val subscriptions: List<Subscription>,
    val locationId: LocationId,
    val timeZone: ZoneId = DateTimeUtils.appTimeZoneId(),
): Parcelable


/**
 * The when has no else branch, so every UtilityType must be mapped here. Only electricity allows
 * variable and fixed plans; every other type allows flat rate alone.
 */
val UtilityType.supportedPricePlan: PersistentList<DevicePricePlanType>
    get() = when (this) {
        UtilityType.WATER, UtilityType.DISTRICT_HEATING, UtilityType.GAS ->
            persistentListOf(DevicePricePlanType.FLAT_RATE)
        UtilityType.ELECTRICITY -> persistentListOf(
            DevicePricePlanType.VARIABLE, DevicePricePlanType.FIXED, DevicePricePlanType.FLAT_RATE
        )
    }

@Deprecated("Use provisioning Device that has DeviceType property.")
fun Device.isHomegridDevice() = subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID }

/**
 * A temporary device id returns true at once. Otherwise only subscriptions from the given provider
 * count. Example: one provider subscription with a temporary id returns true, and no subscriptions
 * from that provider returns false.
 */
fun Device.isTemporaryIdForOnboarding(subscriptionProvider: SubscriptionProvider?): Boolean {
    if (DeviceId.isTemporaryIdForOnboarding(this.id)) return true
    val subscriptions = subscriptions.filter { it.provider == subscriptionProvider }
    if (subscriptions.isEmpty()) return false
    return subscriptions.any { SubscriptionId.isTemporaryIdForOnboarding(it.id) }
}

fun Device.isHeatingMeter() = type == UtilityType.DISTRICT_HEATING
