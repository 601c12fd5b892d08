/*
 * Builds the Gson request body for a user's notification rule from a domain rule. The
 * `SerializedName` annotations fix the JSON keys. The two `fromDomainModel` overloads split
 * location-scoped and device-scoped rules. Both call `ruleTypeOf`, which turns the rule's subclass
 * and `notificationType` into a single `RuleType`. Location rules fill only `locationId`, while
 * device rules fill `deviceId`, `unit` and possibly one threshold, so each request leaves the
 * other side's fields null.
 */
package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.notification.data.remote.model.RemoteDeviceUnit
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRuleType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRule
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRuleType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRule
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRuleType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRule
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRuleType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceeded
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededRuleType
import com.norriria.watts.feature.notification.domain.model.water.WaterRule
import com.norriria.watts.feature.notification.domain.model.water.WaterRuleType
import com.norriria.watts.feature.user.domain.model.DeviceUnit
import java.math.BigDecimal

/**
 * `ruleType` is the only non-null field. The others are nullable because each factory fills a
 * different subset and passes null for the rest.
 */
data class NotificationRuleRemoteModel(
    @SerializedName("thresholdPercentage") val thresholdPercentage: Int?,
    @SerializedName("consumptionThreshold") val consumptionThreshold: BigDecimal?,
    @SerializedName("ruleType") val ruleType: RuleType,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("unit") val unit: RemoteDeviceUnit?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("locationId") val locationId: String?,
) {
    companion object {

        /**
         * Each nested `when` over an enum is exhaustive and has no `else`, so a new enum value
         * breaks compilation until it is mapped here. Any rule subclass not listed falls to
         * `error`, which throws `IllegalStateException`. For example, an `OverrunRule` with
         * `QUARTERLY` gives `PeriodConsumptionOverrun`.
         */
        private fun ruleTypeOf(rule: BaseNotificationRule): RuleType {
            return when (rule) {
                is OverrunRule -> {
                    when (rule.notificationType) {
                        OverrunRuleType.DAILY -> RuleType.DailyConsumptionOverrun
                        OverrunRuleType.QUARTERLY -> RuleType.PeriodConsumptionOverrun
                    }
                }
                is StatusChangeRule -> {
                    when (rule.notificationType) {
                        StatusChangeRuleType.GREEN_TO_YELLOW -> RuleType.ConsumptionStatusChangeToYellow
                        StatusChangeRuleType.YELLOW_TO_RED -> RuleType.ConsumptionStatusChangeToRed
                    }
                }
                is WaterRule -> {
                    when (rule.notificationType) {
                        WaterRuleType.BURST -> RuleType.WaterExcessiveFlowBurst
                        WaterRuleType.LEAKAGE -> RuleType.WaterExcessiveFlowLeakage
                        // The domain name and the wire name differ here: `RuleType` sends this
                        // value as "NoHourWithoutConsumptionWithinADay".
                        WaterRuleType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> RuleType.WaterContinuous24HoursWithoutZeroConsumption
                    }
                }
                is ThresholdExceeded -> {
                    when (rule.notificationType) {
                        ThresholdExceededRuleType.HOURLY -> RuleType.HourlyThresholdExceeded
                        ThresholdExceededRuleType.DAILY -> RuleType.DailyThresholdExceeded
                    }
                }
                is SpotPricesRule -> {
                    when (rule.notificationType) {
                        // This enum has one value, so the `when` needs a single branch to be
                        // exhaustive; the same holds for the heating rule below.
                        SpotPricesRuleType.DAILY -> RuleType.SpotPricesDailyUpdate
                    }
                }
                is OperationalStatusRule -> {
                    when (rule.notificationType) {
                        OperationalStatusRuleType.DAILY -> RuleType.HeatingOperationalDailyStatus
                    }
                }
                else -> error("Can't parse rule type")
            }
        }

        /**
         * The caller supplies `userId`, since it is not read from the rule. If the rule is not one
         * of the subclasses mapped by `ruleTypeOf`, this call throws before the model is built.
         */
        fun fromDomainModel(
            locationNotificationRule: LocationNotificationRule,
            userId: String,
        ): NotificationRuleRemoteModel = NotificationRuleRemoteModel(
            ruleType = ruleTypeOf(locationNotificationRule),
            userId = userId,
            locationId = locationNotificationRule.location,
            isActive = locationNotificationRule.isActive,
            thresholdPercentage = null,
            consumptionThreshold = null,
            deviceId = null,
            unit = null
        )

        /**
         * The caller passes `unit` separately and it may be null. The result has `locationId` null
         * and keeps `isActive` as it is on the rule.
         */
        fun fromDomainModel(
            deviceNotificationRule: DeviceNotificationRule,
            unit: DeviceUnit?,
            userId: String
        ): NotificationRuleRemoteModel {
            // The `as?` casts give null for other rule kinds. An `OverrunRule` fills only
            // `thresholdPercentage` and a `ThresholdExceeded` fills only `consumptionThreshold`,
            // so a `WaterRule` sends both as null. A null unit stays null, and so does a unit
            // whose name matches no `RemoteDeviceUnit`.
            return NotificationRuleRemoteModel(
                thresholdPercentage = (deviceNotificationRule as? OverrunRule)?.threshold,
                consumptionThreshold = (deviceNotificationRule as? ThresholdExceeded)?.threshold,
                ruleType = ruleTypeOf(deviceNotificationRule),
                deviceId = deviceNotificationRule.device.id,
                // The rule's unit is the older user-model enum; the remote unit is matched by name.
                unit = unit?.let { RemoteDeviceUnit.values().firstOrNull { remote -> remote.domainUnit.name == it.name } },
                userId = userId,
                isActive = deviceNotificationRule.isActive,
                locationId = null
            )
        }
    }
}
