/*
 * Declares the use case that rates one electricity device's consumption against its forecast over
 * a date window, split into weekday and weekend times of day.
 */
package com.norriria.watts.feature.dashboard.energystatus.usecases

import com.norriria.watts.feature.dashboard.energystatus.domain.EnergystatusWeeklyOverviewModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import org.threeten.bp.OffsetDateTime

interface GetDeviceWeeklyOverviewUseCase {

    operator fun invoke(
        device: DeviceWithConsumptionDomainModel.ElectricityConsumption,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ): EnergystatusWeeklyOverviewModel
}
