/*
 * Writes a meter through the DAO's insertOrUpdate, so one call handles both new and existing
 * meters, and returns any exception as Result.Error instead of throwing it.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.local.toEntity
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

/** Inserts/updates meter (Converts domain to entity). */
internal suspend fun upsertMeter(dataSource: MeterDataSource, meter: WelmeRen): Result<Unit> = try {
    dataSource.meterDao.insertOrUpdate(meter.toEntity())
    Result.Success(Unit)
} catch (e: Exception) {
    Result.Error(e)
}
