/*
 * Data-binding adapters that turn a NotificationTriggerUiModel into the icon, icon background and
 * title text of a notification rule. Each adapter does nothing on a null model. It then branches
 * on whether the model belongs to a device or a location. Device rules are then split by utility
 * type or by trigger class and notificationType, and location rules by spot-price trigger type. A
 * combination with no matching branch leaves the view's current image, background or text
 * untouched.
 */
package com.norriria.watts.feature.notification.presentation

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.extensions.getStringOrEmpty
import com.norriria.watts.extensions.toPlainStringOptimizeFraction
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel

/**
 * Bound from layouts as app:notificationRuleIcon; device rules get a drawable chosen by their
 * utility, and location rules one chosen by their spot-price type.
 */
@BindingAdapter("app:notificationRuleIcon")
fun ImageView.setNotificationRuleIcon(
    notificationRuleUiModel: NotificationTriggerUiModel?
) {
    when (notificationRuleUiModel) {
        null ->
            return
        is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel ->
            when (notificationRuleUiModel.utilityType) {
                // Utility types other than these three fall into the empty else branch, so no
                // image is set.
                UtilityType.ELECTRICITY ->
                    setImageResource(R.drawable.ic_energy_96)
                UtilityType.WATER ->
                    setImageResource(R.drawable.ic_water_96)
                UtilityType.DISTRICT_HEATING ->
                    setImageResource(R.drawable.ic_district_heating_96)
                else -> {

                }
            }
        is NotificationTriggerUiModel.LocationNotificationTriggerUiModel ->
            when (notificationRuleUiModel.trigger.notificationType) {
                // Daily spot-price triggers are the only location case handled here, and they take
                // the spot-rate icon.
                SpotPricesTriggerType.DAILY ->
                    setImageResource(R.drawable.ic_spot_rate_96)
            }
    }
}


/**
 * Bound as app:iconBackground; the active flag is checked before utility, so an inactive rule of
 * any kind gets the disabled circle whatever its type.
 */
@BindingAdapter("app:iconBackground")
fun ImageView.setIconBackground(
    notificationRuleUiModel: NotificationTriggerUiModel?
) {
    when (notificationRuleUiModel) {
        null ->
            return
        else -> {
            if(!notificationRuleUiModel.trigger.isActive){
                setBackgroundResource(R.drawable.background_circle_disabled)
                // Returning here stops the type-specific block below from overwriting the disabled
                // background; without it, inactive rules would be drawn like active ones.
                return
            }
        }
    }
    // Only reached for a non-null, active trigger, so this second when can treat the model as
    // non-null.
    when (notificationRuleUiModel) {
        is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel ->
            when (notificationRuleUiModel.utilityType) {
                UtilityType.ELECTRICITY ->
                    setBackgroundResource(R.drawable.background_circle_electricity)
                UtilityType.WATER ->
                    setBackgroundResource(R.drawable.background_circle_water)
                UtilityType.DISTRICT_HEATING ->
                    setBackgroundResource(R.drawable.background_circle_district_heating)
                else -> {

                }
            }
        is NotificationTriggerUiModel.LocationNotificationTriggerUiModel ->
            when (notificationRuleUiModel.trigger.notificationType) {
                SpotPricesTriggerType.DAILY ->
                    setBackgroundResource(R.drawable.background_circle_district_heating)
            }
    }
}

/**
 * Bound as app:notificationTitle; device rules test pairs of trigger class and notificationType in
 * order, and the first match sets the header. Daily spot-price location rules get a fixed header.
 */
@BindingAdapter("app:notificationTitle")
fun TextView.setNotificationTitle(
    notificationRuleUiModel: NotificationTriggerUiModel?
) {
    when (notificationRuleUiModel) {
        null ->
            return
        is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel -> {
            when {
                // Each branch checks the trigger's class before casting, so the cast cannot fail;
                // water triggers map to the burst, leakage or continuous-24-hours header.
                notificationRuleUiModel.trigger is WaterTrigger && (notificationRuleUiModel.trigger as WaterTrigger).notificationType == WaterTriggerType.BURST ->
                    setText(R.string.notifications_trigger_type_burst_header)
                notificationRuleUiModel.trigger is WaterTrigger && (notificationRuleUiModel.trigger as WaterTrigger).notificationType == WaterTriggerType.LEAKAGE ->
                    setText(R.string.notifications_trigger_type_leakage_header)
                notificationRuleUiModel.trigger is WaterTrigger && (notificationRuleUiModel.trigger as WaterTrigger).notificationType == WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION ->
                    setText(R.string.notifications_trigger_type_continuous_24hours_header)
                // Overrun titles format the trigger's threshold into the string as it is, with no
                // unit text, unlike the threshold-exceeded titles below.
                notificationRuleUiModel.trigger is OverrunTrigger && (notificationRuleUiModel.trigger as OverrunTrigger).notificationType == OverrunTriggerType.DAILY -> {
                    val threshold = (notificationRuleUiModel.trigger as OverrunTrigger).threshold
                    setText(resources.getString(R.string.notifications_trigger_type_overrun_DAILY_header, threshold))
                }
                notificationRuleUiModel.trigger is OverrunTrigger && (notificationRuleUiModel.trigger as OverrunTrigger).notificationType == OverrunTriggerType.QUARTERLY -> {
                    val threshold = (notificationRuleUiModel.trigger as OverrunTrigger).threshold
                    setText(resources.getString(R.string.notifications_trigger_type_overrun_QUARTERLY_header, threshold))
                }
                notificationRuleUiModel.trigger is StatusChangeTrigger && (notificationRuleUiModel.trigger as StatusChangeTrigger).notificationType == StatusChangeTriggerType.YELLOW_TO_RED ->
                    setText(R.string.notifications_trigger_type_status_change_YELLOW_TO_RED_header)
                notificationRuleUiModel.trigger is StatusChangeTrigger && (notificationRuleUiModel.trigger as StatusChangeTrigger).notificationType == StatusChangeTriggerType.GREEN_TO_YELLOW ->
                    setText(R.string.notifications_trigger_type_status_change_GREEN_TO_YELLOW_header)
                notificationRuleUiModel.trigger is ThresholdExceededTrigger && (notificationRuleUiModel.trigger as ThresholdExceededTrigger).notificationType == ThresholdExceededTriggerType.HOURLY -> {
                    // The threshold is converted with toPlainStringOptimizeFraction before
                    // formatting. The unit text comes from mapping the rule's deviceUnit to a unit
                    // ISO code and then to a description.
                    val threshold = (notificationRuleUiModel.trigger as ThresholdExceededTrigger).threshold.toPlainStringOptimizeFraction()
                    val unitDescription =
                        UnitIsoCodeMapper.getUnitDescription(
                            DeviceDomainModel
                                .mapDeviceUnitToUnitIsoCode(notificationRuleUiModel.deviceUnit)
                        )
                    // The header string takes two format arguments: the converted threshold and
                    // the unit text resolved through getStringOrEmpty.
                    setText(resources.getString(R.string.notifications_trigger_type_threshold_exceeded_HOURLY_header, threshold, resources.getStringOrEmpty(unitDescription)))
                }
                // Same as the hourly case but with the daily header; the threshold and unit are
                // derived the same way.
                notificationRuleUiModel.trigger is ThresholdExceededTrigger && (notificationRuleUiModel.trigger as ThresholdExceededTrigger).notificationType == ThresholdExceededTriggerType.DAILY -> {
                    val threshold = (notificationRuleUiModel.trigger as ThresholdExceededTrigger).threshold.toPlainStringOptimizeFraction()
                    val unitDescription =
                        UnitIsoCodeMapper.getUnitDescription(
                            DeviceDomainModel
                                .mapDeviceUnitToUnitIsoCode(notificationRuleUiModel.deviceUnit)
                        )
                    setText(resources.getString(R.string.notifications_trigger_type_threshold_exceeded_DAILY_header, threshold, resources.getStringOrEmpty(unitDescription)))
                }
                // Operational status has only a daily header with no format arguments; any other
                // trigger class or type reaches no branch and leaves the text as it was.
                notificationRuleUiModel.trigger is OperationalStatusTrigger && (notificationRuleUiModel.trigger as OperationalStatusTrigger).notificationType == OperationalStatusTriggerType.DAILY ->
                    setText(resources.getString(R.string.notifications_trigger_type_operational_status_DAILY_header))
            }
        }
        is NotificationTriggerUiModel.LocationNotificationTriggerUiModel -> {
            // Location rules are matched only on the spot-price type, whose daily value gives a
            // header with no arguments.
            when (notificationRuleUiModel.trigger.notificationType) {
                SpotPricesTriggerType.DAILY ->
                    setText(resources.getString(R.string.notifications_trigger_type_spot_prices_DAILY_header))
            }
        }
    }
}
