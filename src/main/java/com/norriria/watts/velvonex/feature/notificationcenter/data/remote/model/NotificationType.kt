/*
 * Maps the notification type strings in API JSON onto the app's domain notification types. Gson
 * picks an entry by the string in its SerializedName annotation, not by the constant name. Callers
 * then read domainType to get the matching domain value. Parcelize lets a parsed value travel in
 * Android bundles. With Gson's default enum adapter, a string that matches no entry is read as
 * null.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.notificationcenter.NotificationType as domainTypeNotificationType

import kotlinx.parcelize.Parcelize

/**
 * It's a duplicate of [domainType] enum, but with @SerializedName types
 * for parsing API responses.
 */
@Parcelize
enum class NotificationType(val domainType: domainTypeNotificationType) : Parcelable {
    /**
     * The wire string "General" differs from the constant name GLOBAL, so renaming the annotation
     * would break parsing of existing payloads, while renaming the constant would not.
     */
    @SerializedName("General")
    GLOBAL(domainTypeNotificationType.GLOBAL),

    @SerializedName("SupportTicketComment")
    SUPPORT_TICKET_COMMENT(domainTypeNotificationType.SUPPORT_TICKET_COMMENT),

    @SerializedName("DailyConsumptionOverrun")
    DAILY_CONSUMPTION_OVERRUN(domainTypeNotificationType.DAILY_CONSUMPTION_OVERRUN),

    @SerializedName("PeriodConsumptionOverrun")
    PERIOD_CONSUMPTION_OVERRUN(domainTypeNotificationType.PERIOD_CONSUMPTION_OVERRUN),

    @SerializedName("ConsumptionStatusChangeToRed")
    CONSUMPTION_STATUS_CHANGE_TO_RED(domainTypeNotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED),

    @SerializedName("ConsumptionStatusChangeToYellow")
    CONSUMPTION_STATUS_CHANGE_TO_YELLOW(domainTypeNotificationType.CONSUMPTION_STATUS_CHANGE_TO_YELLOW),

    @SerializedName("WaterExcessiveFlowLeakage")
    WATER_EXCESSIVE_FLOW_LEAKAGE(domainTypeNotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE),

    @SerializedName("WaterExcessiveFlowBurst")
    WATER_EXCESSIVE_FLOW_BURST(domainTypeNotificationType.WATER_EXCESSIVE_FLOW_BURST),

    @SerializedName("NoHourWithoutConsumptionWithinADay")
    NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY(domainTypeNotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY),

    @SerializedName("HourConsumptionThresholdExceeded")
    HOUR_CONSUMPTION_THRESHOLD_EXCEEDED(domainTypeNotificationType.HOUR_CONSUMPTION_THRESHOLD_EXCEEDED),

    @SerializedName("DayConsumptionThresholdExceeded")
    DAY_CONSUMPTION_THRESHOLD_EXCEEDED(domainTypeNotificationType.DAY_CONSUMPTION_THRESHOLD_EXCEEDED),

    /**
     * The wire string lacks the word Daily that the constant and its domain value carry; only the
     * annotation string is matched against the JSON.
     */
    @SerializedName("HeatingOperationalStatus")
    HEATING_OPERATIONAL_DAILY_STATUS(domainTypeNotificationType.HEATING_OPERATIONAL_DAILY_STATUS),

    /**
     * Each new server type needs its own entry here, with its exact wire string and a matching
     * domain constant to pass to the constructor.
     */
    @SerializedName("PowerOutage")
    POWER_OUTAGE(domainTypeNotificationType.POWER_OUTAGE)
}
