package com.norriria.watts.feature.meter.data.local

import java.time.LocalDateTime
import java.time.ZoneId
import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel
import com.norriria.watts.util.LocalDateTimeInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class MeterDataSource(
    internal val meterDao: WelmeRenDao,
    internal val readingDao: WelmeRenReadingDao
) {
    fun observeManualMeters(locationId: String): Flow<List<WelmeRen>> =
        meterDao.observeMetersByLocationId(locationId).map { entities -> entities.map { it.toDomainModel() } }

    fun observeMeters(locationId: String): Flow<List<WelmeRenWithReadings>> =
        meterDao.observeMeters(locationId).map { list -> list.map { entity -> WelmeRenWithReadings(entity.meterEntity.toDomainModel(), entity.readings.map { it.toDomainModel() }) } }
    /**
     * Emits null while the meter row is missing, otherwise a Pair whose readings are mapped with
     * toWelmeRenReading. The return type is inferred from that Pair.
     */
    fun observeMeterWithReadingsFlow(meterId: String) =
        meterDao.observeMeterWithReadingsFlow(meterId).map { entity -> entity ?: return@map null
        entity.meterEntity.toDomainModel() to entity.readings.map { it.toWelmeRenReading() } }

    /**
     * A one-shot read that takes only the first emission of the observed flow and returns null for
     * an unknown id. Unlike the methods below, it runs on the caller's dispatcher.
     */
    suspend fun getMeterWithReadings(meterId: String): WelmeRenWithReadings? =
        meterDao.observeMeterWithReadingsFlow(meterId).first()?.let { entity ->
            WelmeRenWithReadings(entity.meterEntity.toDomainModel(), entity.readings.map { it.toDomainModel() })
        }

    /**
     * Built on the active-meters query, so only meters that query returns appear in the list.
     */
    fun observeMetersWithReadingsForLocation(locationId: String): Flow<List<Pair<WelmeRen, List<WelmeRenReading>>>> =
        meterDao.getActiveMetersByLocationIdFlow(locationId).map { entities -> entities.map { entity -> entity.meterEntity.toDomainModel() to entity.readings.map { it.toWelmeRenReading() } } }

    /**
     * With mapLatest, a conversion still running for an older emission is cancelled when a newer
     * one arrives.
     */
    fun observeWelmeRen(meterId: String): Flow<WelmeRen?> = meterDao.observeMeter(meterId).mapLatest { entity -> entity?.toDomainModel() }

    suspend fun saveMeterForLocation(welmeRen: WelmeRen): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The same call serves both a new meter and an edited one.
            meterDao.insertOrUpdate(welmeRen.toEntity())
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    suspend fun saveReadingsForMeter(meterId: String, readings: List<ReadingModel.UserEntered>): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The given list is handed over as the meter's whole reading set, and each entity is
            // tagged with meterId during the mapping.
            readingDao.replaceReadingList(meterId, readings.map { it.toEntity(meterId) })
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun getActiveMetersForLocation(locationId: String): Result<List<WelmeRenEntity>> = withContext(Dispatchers.IO) {
        try {
            // Returns raw entities rather than domain models, so callers convert them themselves.
            Result.Success(meterDao.getActiveMetersByLocationId(locationId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    suspend fun getMeter(meterId: String): Result<WelmeRenEntity?> = withContext(Dispatchers.IO) {
        try {
            // Success(null) means no meter with that id was found, while Error means the query
            // itself failed.
            Result.Success(meterDao.getMeterById(meterId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    /**
     * Has no try/catch, so DAO exceptions propagate to the caller, unlike the other write methods.
     */
    suspend fun insertReading(meterId: String, reading: WelmeRenReading) { withContext(Dispatchers.IO) { readingDao.insertReading(reading.toEntity(meterId)) } }
    suspend fun deleteReading(readingId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            readingDao.deleteReading(readingId)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    /**
     * Deletes only the meter row. The overload below also removes its readings.
     */
    suspend fun deleteMeter(meterId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            meterDao.deleteMeter(meterId)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    // Removes the meter together with its readings
    suspend fun deleteMeter(meter: WelmeRen): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Readings are deleted first, and if that throws, the meter delete is skipped and an
            // Error is returned.
            readingDao.deleteReadingsForMeter(meter.id)
            meterDao.deleteMeter(meter.id)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    /**
     * Both createdDate instants are converted to local time with the system default zone. If
     * either end is null, the result is Success(null) instead of an interval.
     */
    suspend fun getReadingIntervalForMeter(meterId: String): Result<LocalDateTimeInterval?> = withContext(Dispatchers.IO) {
        try {
            val first = readingDao.getFirstReading(meterId)
            val last = readingDao.getLastReading(meterId)
            Result.Success(
                if (first == null || last == null) null
                else LocalDateTimeInterval(
                    LocalDateTime.ofInstant(first.createdDate, ZoneId.systemDefault()),
                    LocalDateTime.ofInstant(last.createdDate, ZoneId.systemDefault())
                )
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
