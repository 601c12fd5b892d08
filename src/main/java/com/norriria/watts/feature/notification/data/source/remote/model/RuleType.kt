/*
 * Lists the rule type values the remote service accepts. Gson writes and reads each value by its
 * `SerializedName` string, not by the Kotlin constant name. Because of that, renaming a constant
 * leaves the JSON unchanged, while editing a string changes what is sent and parsed.
 */
package com.norriria.watts.feature.notification.data.source.remote.model

import com.google.gson.annotations.SerializedName

enum class RuleType {
    @SerializedName("ConsumptionStatusChangeToRed") ConsumptionStatusChangeToRed,
    @SerializedName("ConsumptionStatusChangeToYellow") ConsumptionStatusChangeToYellow,
    @SerializedName("DailyConsumptionOverrun") DailyConsumptionOverrun,
    @SerializedName("PeriodConsumptionOverrun") PeriodConsumptionOverrun,
    @SerializedName("WaterExcessiveFlowBurst") WaterExcessiveFlowBurst,
    @SerializedName("WaterExcessiveFlowLeakage") WaterExcessiveFlowLeakage,
    /**
     * From here on the wire string differs from the constant name, so search by the annotation
     * value when matching server payloads.
     */
    @SerializedName("NoHourWithoutConsumptionWithinADay") WaterContinuous24HoursWithoutZeroConsumption,
    @SerializedName("HourConsumptionThresholdExceeded") HourlyThresholdExceeded,
    @SerializedName("DayConsumptionThresholdExceeded") DailyThresholdExceeded,
    @SerializedName("GridAreaPricesUpdated") SpotPricesDailyUpdate,
    @SerializedName("HeatingOperationalStatus") HeatingOperationalDailyStatus,
}
