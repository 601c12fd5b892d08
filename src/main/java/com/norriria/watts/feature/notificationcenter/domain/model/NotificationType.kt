package com.norriria.watts.feature.notificationcenter.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defines the different types of notifications
 */
@Parcelize
enum class NotificationType : Parcelable {
    /**
     * General notification type
     */
    @SerializedName("General")
    GLOBAL,

    /**
     * Comment made in support ticket
     */
    @SerializedName("SupportTicketComment")
    SUPPORT_TICKET_COMMENT,

    /**
     * Daily consumption exceeds a threshold
     */
    @SerializedName("DailyConsumptionOverrun")
    DAILY_CONSUMPTION_OVERRUN,

    /**
     * Period consumption exceeds a threshold
     */
    @SerializedName("PeriodConsumptionOverrun")
    PERIOD_CONSUMPTION_OVERRUN,

    @SerializedName("ConsumptionStatusChangeToRed")
    CONSUMPTION_STATUS_CHANGE_TO_RED,

    @SerializedName("ConsumptionStatusChangeToYellow")
    CONSUMPTION_STATUS_CHANGE_TO_YELLOW,

    @SerializedName("WaterExcessiveFlowLeakage")
    WATER_EXCESSIVE_FLOW_LEAKAGE,

    @SerializedName("WaterExcessiveFlowBurst")
    WATER_EXCESSIVE_FLOW_BURST,

    /**
     * No hours without consumption are detected within a day
     */
    @SerializedName("NoHourWithoutConsumptionWithinADay")
    NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY,

    /**
     * Hour consumption threshold is exceeded
     */
    @SerializedName("HourConsumptionThresholdExceeded")
    HOUR_CONSUMPTION_THRESHOLD_EXCEEDED,

    /**
     * Day consumption threshold is exceeded
     */
    @SerializedName("DayConsumptionThresholdExceeded")
    DAY_CONSUMPTION_THRESHOLD_EXCEEDED,

    /**
     * Daily operational status of heating
     */
    @SerializedName("HeatingOperationalStatus")
    HEATING_OPERATIONAL_DAILY_STATUS
}
