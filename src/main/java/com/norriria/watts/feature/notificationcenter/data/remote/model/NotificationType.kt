package com.norriria.watts.feature.notificationcenter.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.norriria.watts.core.type.notificationcenter.NotificationType as DomainNotificationType

@Parcelize
enum class NotificationType(val domainType: DomainNotificationType) : Parcelable {
    /**
     * General is read as GLOBAL. GLOBAL is also the fallback when type is null, which is what Gson
     * yields for a name it does not know.
     */
    @SerializedName("General")
    GLOBAL(DomainNotificationType.GLOBAL),

    @SerializedName("SupportTicketComment")
    SUPPORT_TICKET_COMMENT(DomainNotificationType.SUPPORT_TICKET_COMMENT),

    @SerializedName("DailyConsumptionOverrun")
    DAILY_CONSUMPTION_OVERRUN(DomainNotificationType.DAILY_CONSUMPTION_OVERRUN),

    @SerializedName("PeriodConsumptionOverrun")
    PERIOD_CONSUMPTION_OVERRUN(DomainNotificationType.PERIOD_CONSUMPTION_OVERRUN),

    @SerializedName("ConsumptionStatusChangeToRed")
    CONSUMPTION_STATUS_CHANGE_TO_RED(DomainNotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED),

    @SerializedName("ConsumptionStatusChangeToYellow")
    CONSUMPTION_STATUS_CHANGE_TO_YELLOW(DomainNotificationType.CONSUMPTION_STATUS_CHANGE_TO_YELLOW),

    @SerializedName("WaterExcessiveFlowLeakage")
    WATER_EXCESSIVE_FLOW_LEAKAGE(DomainNotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE),

    @SerializedName("WaterExcessiveFlowBurst")
    WATER_EXCESSIVE_FLOW_BURST(DomainNotificationType.WATER_EXCESSIVE_FLOW_BURST),

    @SerializedName("NoHourWithoutConsumptionWithinADay")
    NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY(DomainNotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY),

    @SerializedName("HourConsumptionThresholdExceeded")
    HOUR_CONSUMPTION_THRESHOLD_EXCEEDED(DomainNotificationType.HOUR_CONSUMPTION_THRESHOLD_EXCEEDED),

    @SerializedName("DayConsumptionThresholdExceeded")
    DAY_CONSUMPTION_THRESHOLD_EXCEEDED(DomainNotificationType.DAY_CONSUMPTION_THRESHOLD_EXCEEDED),

    /**
     * The wire name HeatingOperationalStatus lacks the word Daily that the constant and its domain
     * type carry, so neither name can be derived from the other.
     */
    @SerializedName("HeatingOperationalStatus")
    HEATING_OPERATIONAL_DAILY_STATUS(DomainNotificationType.HEATING_OPERATIONAL_DAILY_STATUS),

    /**
     * A new type needs both a constant here with its wire name and a matching domain value.
     */
    @SerializedName("PowerOutage")
    POWER_OUTAGE(DomainNotificationType.POWER_OUTAGE),
}
