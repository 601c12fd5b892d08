/*
 * Builds the request body sent to the server for a notification rule, from a domain trigger. Each
 * of the two `fromDomainModel` overloads fills one scope: location rules carry a `locationId`, and
 * device rules carry a `deviceId`, a unit and a threshold. Both share `resolveRuleType`, which
 * turns the trigger's subclass and its `notificationType` into one `NotificationTriggerTypeRemote`
 * constant. Gson writes the fields under their `@SerializedName` keys.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import java.math.BigDecimal

/**
 * Which fields are set depends on the overload that built the instance. A location rule leaves
 * `deviceId`, `unit` and both thresholds null. A device rule leaves `locationId` null and sets at
 * most one of the two thresholds. Only `ruleType` is non-nullable.
 */
data class NotificationTriggerRemoteModel(
    @SerializedName("thresholdPercentage") val thresholdPercentage: Int?,
    @SerializedName("consumptionThreshold") val consumptionThreshold: BigDecimal?,

    @SerializedName("ruleType") val ruleType: NotificationTriggerTypeRemote,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("unit") val unit: RemoteDeviceUnit?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("locationId") val locationId: String?,
) {
    companion object {
        /**
         * A location rule has no device or threshold data, so those four fields are fixed to null.
         * `isActive` and the location id are copied straight from the trigger.
         */
        fun fromDomainModel(
            locationNotificationRule: LocationNotificationTrigger,
            userId: String,
        ) = NotificationTriggerRemoteModel(
            thresholdPercentage = null,
            consumptionThreshold = null,
            ruleType = resolveRuleType(locationNotificationRule),
            deviceId = null,
            unit = null,
            userId = userId,
            isActive = locationNotificationRule.isActive,
            locationId = locationNotificationRule.location.id,
        )

        /**
         * Works in two steps. It first branches on the trigger's runtime subclass, then uses an
         * exhaustive `when` on that subclass's own enum. For example, a `WaterTrigger` of type
         * LEAKAGE gives `WaterExcessiveFlowLeakage`. The inner `when` branches have no `else`, so
         * adding a constant to any of these enums fails to compile until it is mapped here. Any
         * other `BaseNotificationTrigger` subclass reaches `else` and throws
         * `IllegalStateException`.
         */
        private fun resolveRuleType(locationNotificationRule: BaseNotificationTrigger): NotificationTriggerTypeRemote {
            when (locationNotificationRule) {
                is OverrunTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        OverrunTriggerType.DAILY -> NotificationTriggerTypeRemote.DailyConsumptionOverrun
                        // The names differ between the two sides: QUARTERLY is sent as the
                        // server's period overrun.
                        OverrunTriggerType.QUARTERLY -> NotificationTriggerTypeRemote.PeriodConsumptionOverrun
                    }
                }
                is StatusChangeTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow
                        StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed
                    }
                }
                is WaterTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        WaterTriggerType.BURST -> NotificationTriggerTypeRemote.WaterExcessiveFlowBurst
                        WaterTriggerType.LEAKAGE -> NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage
                        // On the wire this constant is written as
                        // "NoHourWithoutConsumptionWithinADay", through its `@SerializedName`.
                        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption
                    }
                }
                is ThresholdExceededTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        ThresholdExceededTriggerType.HOURLY -> NotificationTriggerTypeRemote.HourlyThresholdExceeded
                        ThresholdExceededTriggerType.DAILY -> NotificationTriggerTypeRemote.DailyThresholdExceeded
                    }
                }
                is SpotPricesTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        // Spot-price and heating triggers have a single type each, so each of
                        // these branches maps to exactly one constant.
                        SpotPricesTriggerType.DAILY -> NotificationTriggerTypeRemote.SpotPricesDailyUpdate
                    }
                }
                is OperationalStatusTrigger -> {
                    return when (locationNotificationRule.notificationType) {
                        OperationalStatusTriggerType.DAILY -> NotificationTriggerTypeRemote.HeatingOperationalDailyStatus
                    }
                }
                else -> error("Can't parse rule type")
            }
        }

        /**
         * Each threshold comes from a safe cast. `thresholdPercentage` is set only when the
         * trigger is an `OverrunTrigger`, and `consumptionThreshold` only when it is a
         * `ThresholdExceededTrigger`. Every other device trigger leaves both null. A null unit
         * stays null; otherwise it goes through `RemoteDeviceUnit.fromDeviceUnit`.
         */
        fun fromDomainModel(
            deviceNotificationRule: DeviceNotificationTrigger,
            unit: DeviceUnit?,
            userId: String,
        ) = NotificationTriggerRemoteModel(
            thresholdPercentage = (deviceNotificationRule as? OverrunTrigger)?.threshold,
            consumptionThreshold = (deviceNotificationRule as? ThresholdExceededTrigger)?.threshold,
            ruleType = resolveRuleType(deviceNotificationRule),
            deviceId = deviceNotificationRule.device.id,
            unit = unit?.let { RemoteDeviceUnit.fromDeviceUnit(it) },
            userId = userId,
            isActive = deviceNotificationRule.isActive,
            locationId = null,
        )
    }
}
