package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The trigger types as the server names them (the wire names of [RuleType]), plus PowerOutage,
 * which the server sends but the app does not show.
 */
enum class NotificationTriggerTypeRemote {
    @SerializedName("ConsumptionStatusChangeToRed") ConsumptionStatusChangeToRed,
    @SerializedName("ConsumptionStatusChangeToYellow") ConsumptionStatusChangeToYellow,
    @SerializedName("DailyConsumptionOverrun") DailyConsumptionOverrun,
    @SerializedName("PeriodConsumptionOverrun") PeriodConsumptionOverrun,
    @SerializedName("WaterExcessiveFlowBurst") WaterExcessiveFlowBurst,
    @SerializedName("WaterExcessiveFlowLeakage") WaterExcessiveFlowLeakage,
    @SerializedName("NoHourWithoutConsumptionWithinADay") WaterContinuous24HoursWithoutZeroConsumption,
    @SerializedName("HourConsumptionThresholdExceeded") HourlyThresholdExceeded,
    @SerializedName("DayConsumptionThresholdExceeded") DailyThresholdExceeded,
    @SerializedName("GridAreaPricesUpdated") SpotPricesDailyUpdate,
    @SerializedName("HeatingOperationalStatus") HeatingOperationalDailyStatus,
    @SerializedName("PowerOutage") PowerOutage,
}
