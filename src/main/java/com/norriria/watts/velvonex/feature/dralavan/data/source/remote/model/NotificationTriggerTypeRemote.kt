package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType

/** The rule types; those the server names otherwise carry its name (as the notification rules' RuleType does). */
enum class NotificationTriggerTypeRemote {
    /**
     * The four annotated constants are the only ones whose Kotlin name differs from the JSON
     * string. Renaming any other constant changes what is sent and accepted on the wire.
     */
    @SerializedName("GridAreaPricesUpdated") SpotPricesDailyUpdate,
    @SerializedName("HourConsumptionThresholdExceeded") HourlyThresholdExceeded,
    @SerializedName("DayConsumptionThresholdExceeded") DailyThresholdExceeded,
    ConsumptionStatusChangeToYellow,
    ConsumptionStatusChangeToRed,
    DailyConsumptionOverrun,
    PeriodConsumptionOverrun,
    @SerializedName("HeatingOperationalStatus") HeatingOperationalDailyStatus,
    @SerializedName("NoHourWithoutConsumptionWithinADay") WaterContinuous24HoursWithoutZeroConsumption,
    WaterExcessiveFlowBurst,
    WaterExcessiveFlowLeakage,
    /**
     * `resolveRuleType` never produces `PowerOutage`, so it can only arrive in data read from the
     * server.
     */
    PowerOutage
}

/**
 * Uses an exhaustive `when` with no `else`, so a new constant fails to compile until it is mapped
 * here. For example, `PeriodConsumptionOverrun` maps to `OverrunTriggerType.QUARTERLY`, the
 * reverse of the companion's mapping. The result is the common `BaseNotificationTriggerType`, so
 * callers must check the concrete enum type themselves.
 */
fun NotificationTriggerTypeRemote.toDomainModel(): BaseNotificationTriggerType {
    return when (this) {
        NotificationTriggerTypeRemote.SpotPricesDailyUpdate -> SpotPricesTriggerType.DAILY
        NotificationTriggerTypeRemote.HourlyThresholdExceeded -> ThresholdExceededTriggerType.HOURLY
        NotificationTriggerTypeRemote.DailyThresholdExceeded -> ThresholdExceededTriggerType.DAILY
        NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow -> StatusChangeTriggerType.GREEN_TO_YELLOW
        NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed -> StatusChangeTriggerType.YELLOW_TO_RED
        NotificationTriggerTypeRemote.DailyConsumptionOverrun -> OverrunTriggerType.DAILY
        NotificationTriggerTypeRemote.PeriodConsumptionOverrun -> OverrunTriggerType.QUARTERLY
        NotificationTriggerTypeRemote.HeatingOperationalDailyStatus -> OperationalStatusTriggerType.DAILY
        NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption -> WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
        NotificationTriggerTypeRemote.WaterExcessiveFlowBurst -> WaterTriggerType.BURST
        NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage -> WaterTriggerType.LEAKAGE
        // Mapping `PowerOutage` throws `UnsupportedOperationException`, so callers must drop such
        // rules before converting them or handle the exception.
        NotificationTriggerTypeRemote.PowerOutage -> throw UnsupportedOperationException("PowerOutage notification trigger type is not supposed to be shown in the app")
    }
}
