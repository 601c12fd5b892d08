/*
 * Removes a meter's readings and then the meter record itself, returning any exception from either
 * step as Result.Error instead of throwing it.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.local.toEntity
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

/**
 * Deletes a manual meter and all its readings.
 */
internal suspend fun deleteMeterAndReadings(dataSource: MeterDataSource, meter: WelmeRen): Result<Unit> = try {
    // Readings are selected by the meter's id, and then the meter is deleted through its entity
    // form.
    dataSource.readingDao.deleteReadingsForMeter(meter.id)
    dataSource.meterDao.deleteMeter(meter.toEntity())
    Result.Success(Unit)
} catch (e: Exception) {
    Result.Error(e)
}
