/*
 * Turns notification rules from the domain layer into one flat model whose JSON keys are fixed by
 * Gson's SerializedName annotations. There are two factories. The location one fills only the
 * user, active and location fields. The device one fills the device, unit and threshold fields and
 * leaves locationId null. Both factories pick the wire rule type through toRemoteType, which looks
 * first at the trigger's class and then at its notificationType. So every trigger kind that can be
 * sent must have a branch there.
 */
package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.data.remote.model.RemoteDeviceUnit
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import java.math.BigDecimal

/**
 * Only ruleType is non-null. Which of the other fields carry a value depends on the factory used:
 * location rules leave thresholdPercentage, consumptionThreshold, deviceId and unit null, and
 * device rules leave locationId null.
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
         * Location rules carry no threshold or unit, so those fields are always null here. The
         * rule is tied to the server record only through location.id and the given userId.
         */
        fun fromDomainModel(
            locationNotificationRule: LocationNotificationTrigger,
            userId: String
        ): NotificationTriggerRemoteModel {
            return NotificationTriggerRemoteModel(
                thresholdPercentage = null,
                consumptionThreshold = null,
                ruleType = toRemoteType(locationNotificationRule),
                deviceId = null,
                unit = null,
                userId = userId,
                isActive = locationNotificationRule.isActive,
                locationId = locationNotificationRule.location.id,
            )
        }

        /**
         * The safe casts mean each threshold field is set only for its own trigger class.
         * thresholdPercentage (an Int) comes only from an OverrunTrigger, and consumptionThreshold
         * (a BigDecimal) comes only from a ThresholdExceededTrigger. For example, a WaterTrigger
         * is sent with both thresholds null. A null unit stays null; any other unit is converted
         * with RemoteDeviceUnit.fromDeviceUnit.
         */
        fun fromDomainModel(
            deviceNotificationRule: DeviceNotificationTrigger,
            unit: DeviceUnit?,
            userId: String
        ): NotificationTriggerRemoteModel {
            return NotificationTriggerRemoteModel(
                thresholdPercentage = (deviceNotificationRule as? OverrunTrigger)?.threshold,
                consumptionThreshold = (deviceNotificationRule as? ThresholdExceededTrigger)?.threshold,
                ruleType = toRemoteType(deviceNotificationRule),
                deviceId = deviceNotificationRule.device.id,
                unit = unit?.let { RemoteDeviceUnit.fromDeviceUnit(it) },
                userId = userId,
                isActive = deviceNotificationRule.isActive,
                locationId = null,
            )
        }


        /**
         * Each inner when is used as an expression and has no else, so it must cover every value
         * of its trigger type. Adding a value to one of those types therefore forces a new branch
         * here. A trigger whose class matches none of the listed checks reaches the else branch,
         * and error throws an IllegalStateException, so the factories above fail for it too.
         */
        fun toRemoteType(trigger: BaseNotificationTrigger): NotificationTriggerTypeRemote =
            when(trigger) {
                is OverrunTrigger -> {
                    when (trigger.notificationType) {
                        OverrunTriggerType.DAILY -> NotificationTriggerTypeRemote.DailyConsumptionOverrun
                        OverrunTriggerType.QUARTERLY -> NotificationTriggerTypeRemote.PeriodConsumptionOverrun
                    }
                }
                is StatusChangeTrigger -> {
                    when (trigger.notificationType) {
                        StatusChangeTriggerType.GREEN_TO_YELLOW -> NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow
                        StatusChangeTriggerType.YELLOW_TO_RED -> NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed
                    }
                }
                is WaterTrigger -> {
                    when (trigger.notificationType) {
                        WaterTriggerType.BURST -> NotificationTriggerTypeRemote.WaterExcessiveFlowBurst
                        WaterTriggerType.LEAKAGE -> NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage
                        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption
                    }
                }
                is ThresholdExceededTrigger -> {
                    when (trigger.notificationType) {
                        ThresholdExceededTriggerType.HOURLY -> NotificationTriggerTypeRemote.HourlyThresholdExceeded
                        ThresholdExceededTriggerType.DAILY -> NotificationTriggerTypeRemote.DailyThresholdExceeded
                    }
                }
                is SpotPricesTrigger -> {
                    when (trigger.notificationType) {
                        SpotPricesTriggerType.DAILY -> NotificationTriggerTypeRemote.SpotPricesDailyUpdate
                    }
                }
                is OperationalStatusTrigger -> {
                    when (trigger.notificationType) {
                        OperationalStatusTriggerType.DAILY -> NotificationTriggerTypeRemote.HeatingOperationalDailyStatus
                    }
                }
                else -> error("Can't parse rule type")
            }
    }
}
