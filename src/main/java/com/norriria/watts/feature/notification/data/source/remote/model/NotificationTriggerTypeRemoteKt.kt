/*
 * Maps each wire rule type back to the domain trigger type it stands for, as the reverse of
 * toRemoteType. Every remote value has a domain counterpart except PowerOutage, which throws
 * instead. The JvmName annotation fixes the name of the generated class that Java callers see.
 */
@file:JvmName("NotificationTriggerTypeRemoteKt")

package com.norriria.watts.feature.notification.data.source.remote.model

import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

/**
 * The when has no else, so it must list every NotificationTriggerTypeRemote value. The result is
 * only the shared BaseNotificationTriggerType, and callers must check which concrete type came
 * back to know the trigger category. For example, DailyConsumptionOverrun returns
 * OverrunTriggerType.DAILY, while DailyThresholdExceeded returns
 * ThresholdExceededTriggerType.DAILY.
 */
fun NotificationTriggerTypeRemote.toDomainModel(): BaseNotificationTriggerType = when (this) {
    NotificationTriggerTypeRemote.ConsumptionStatusChangeToRed -> StatusChangeTriggerType.YELLOW_TO_RED
    NotificationTriggerTypeRemote.ConsumptionStatusChangeToYellow -> StatusChangeTriggerType.GREEN_TO_YELLOW
    NotificationTriggerTypeRemote.DailyConsumptionOverrun -> OverrunTriggerType.DAILY
    NotificationTriggerTypeRemote.PeriodConsumptionOverrun -> OverrunTriggerType.QUARTERLY
    NotificationTriggerTypeRemote.HourlyThresholdExceeded -> ThresholdExceededTriggerType.HOURLY
    NotificationTriggerTypeRemote.DailyThresholdExceeded -> ThresholdExceededTriggerType.DAILY
    NotificationTriggerTypeRemote.SpotPricesDailyUpdate -> SpotPricesTriggerType.DAILY
    NotificationTriggerTypeRemote.HeatingOperationalDailyStatus -> OperationalStatusTriggerType.DAILY
    NotificationTriggerTypeRemote.WaterExcessiveFlowBurst -> WaterTriggerType.BURST
    NotificationTriggerTypeRemote.WaterExcessiveFlowLeakage -> WaterTriggerType.LEAKAGE
    NotificationTriggerTypeRemote.WaterContinuous24HoursWithoutZeroConsumption -> WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
    // Because this branch throws, any caller that maps a server list containing PowerOutage gets
    // the exception unless it filters out or catches that value first.
    NotificationTriggerTypeRemote.PowerOutage -> throw UnsupportedOperationException("PowerOutage notification trigger type is not supposed to be shown in the app")
}
