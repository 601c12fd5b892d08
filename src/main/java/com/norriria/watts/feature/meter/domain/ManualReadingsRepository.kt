/*
 * Contract for reading and changing manual meters and their readings. Observe methods return Flows
 * that callers collect for continuous updates. Suspend methods are one-shot calls that report
 * success or failure through com.norriria.watts.common.Result. The interface holds no behaviour
 * itself; implementations decide where data comes from and how sync works.
 */
package com.norriria.watts.feature.meter.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.manual.CreateWelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import com.norriria.watts.util.LocalDateTimeInterval
import kotlinx.coroutines.flow.Flow

interface ManualReadingsRepository {
    fun observeWelmeRen(meterId: String): Flow<WelmeRen?>
    fun observeManualMetersForLocation(locationId: String): Flow<List<WelmeRen>>
    fun observeMetersWithReadingsForLocation(locationId: String): Flow<List<Pair<WelmeRen, List<WelmeRenReading>>>>
    suspend fun getActiveMeterList(locationId: String): Result<List<WelmeRen>>
    /**
     * Both the list and each of its items are nullable here, so consumers must handle null at both
     * levels.
     */
    fun observeMeterList(locationId: String): Flow<List<WelmeRenWithReadings?>?>
    fun observeMeterWithReadingsFlow(meterId: String): Flow<Pair<WelmeRen, List<WelmeRenReading>>?>
    suspend fun getMeter(meterId: String): Result<WelmeRen?>
    suspend fun getMetersWithReadings(meterId: String): Result<WelmeRenWithReadings>
    /**
     * Unlike the other one-shot methods, this returns kotlin.Result, so callers use the standard
     * library API on it rather than the project's Result.
     */
    suspend fun createMeter(locationId: String, createMeter: CreateWelmeRen): kotlin.Result<WelmeRen>
    suspend fun updateMeter(meter: WelmeRen): Result<Unit>
    suspend fun addReading(locationId: String, newReadingModel: NewReadingModel): Result<Unit>
    suspend fun syncMetersWithExternalSource(locationIds: List<String>): Result<Unit>
    suspend fun syncMetersWithExternalSource(locationId: String): Result<Unit>
    suspend fun deleteReading(locationId: String, readingId: String): Result<Unit>
    suspend fun deleteMeter(meter: WelmeRen): Result<Unit>
    /**
     * The type allows a successful Result that holds a null interval, so callers must check for
     * null even on success.
     */
    suspend fun getDeviceConsumptionDataInterval(meter: WelmeRen): Result<LocalDateTimeInterval?>
}
