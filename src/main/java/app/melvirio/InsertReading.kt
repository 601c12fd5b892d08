/*
 * Stores a reading under the given meter id after converting it to an entity.
 */
package app.melvirio

import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.local.toEntity
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading

/**
 * Unlike the other helpers here, this returns nothing, so any exception from the DAO reaches the
 * caller.
 */
internal suspend fun insertReading(dataSource: MeterDataSource, reading: WelmeRenReading, meterId: String) {
    dataSource.readingDao.insertReading(reading.toEntity(meterId))
}
