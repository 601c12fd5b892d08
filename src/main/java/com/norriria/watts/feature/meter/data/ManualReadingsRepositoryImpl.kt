/*
 * Implements the manual-readings repository on top of a remote service and a local meter data
 * source. Most operations switch to Dispatchers.IO, build an action or lambda object from this
 * repository instance, invoke it, and return its Result unchanged. createMeter works inline
 * instead and returns kotlin.Result. It calls the service and saves the meter locally only after a
 * successful response. The observe methods hand back the data source's Flows directly, so their
 * values come from local storage.
 */
package com.norriria.watts.feature.meter.data

import app.meter.manual.CreateReadingAction
import app.meter.manual.DeleteMeterAction
import app.meter.manual.DeleteReadingAction
import app.meter.manual.FetchMeterLambda
import app.meter.manual.GetActiveMetersAction
import app.meter.manual.GetReadingIntervalAction
import app.meter.manual.SyncLocationsLambda
import app.meter.manual.SyncMetersLambda
import app.meter.manual.UpdateMeterLambda
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.data.remote.model.CreateMeterResponse
import com.norriria.watts.feature.meter.data.remote.model.toCreateRequest
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.CreateWelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import com.norriria.watts.util.LocalDateTimeInterval
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The dependencies are internal properties, so any code in the same module that holds this
 * instance can reach the service, data source, formatter and logger.
 */
internal class ManualReadingsRepositoryImpl(
    internal val manualReadingsService: ManualReadingsService,
    internal val meterDataSource: MeterDataSource,
    internal val networkErrorFormatter: NetworkErrorFormatter,
    internal val logger: Logger
) : ManualReadingsRepository {
    /**
     * Each call switches to Dispatchers.IO and hands this repository to a dedicated action.
     */
    override suspend fun addReading(locationId: String, newReadingModel: NewReadingModel): Result<Unit> = withContext(Dispatchers.IO) {
        // The action is constructed and then invoked with (), and withContext returns its Result
        // as is.
        CreateReadingAction(this@ManualReadingsRepositoryImpl, locationId, newReadingModel)()
    }

    /**
     * This method does not switch to Dispatchers.IO itself. It returns kotlin.Result, not the
     * project's Result type.
     */
    override suspend fun createMeter(
        locationId: String,
        createMeter: CreateWelmeRen
    ): kotlin.Result<WelmeRen> {
        val apiResult: kotlin.Result<CreateMeterResponse?> = try {
            val remoteMeter = manualReadingsService
                .createMeter(locationId, createMeter.toCreateRequest())
            // A non-2xx status becomes a failure. A 404 with an error body becomes
            // ErrorResponseException(404, message, body text). Without a body,
            // UnknownErrorResponseException carries only the code.
            if (!remoteMeter.isSuccessful) {
                val errorBody = remoteMeter.errorBody()
                if (errorBody == null) {
                    kotlin.Result.failure(UnknownErrorResponseException(remoteMeter.code()))
                } else {
                    kotlin.Result.failure(
                        ErrorResponseException(remoteMeter.code(), remoteMeter.message(), errorBody.string())
                    )
                }
            } else {
                // A successful response can still have a null body; the mapCatching step below
                // handles that case.
                kotlin.Result.success(remoteMeter.body())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Without this, the generic catch
            // below would turn cancellation into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call, such as an I/O or parsing error, becomes a
            // failure instead of propagating.
            kotlin.Result.failure(e)
        }
        // A successful response without a body counts as invalid data. mapCatching also turns
        // exceptions thrown by toWelmeRen into a failure.
        val meterResult = apiResult.mapCatching { response ->
            if (response == null) throw InvalidApiDataException("Create meter response is null")
            // The domain meter combines the requested data with the server-assigned meterId and
            // the given locationId.
            createMeter.toWelmeRen(response.meterId, locationId)
        }
        // A failure is returned unchanged, so nothing is saved locally unless the remote create
        // and the mapping both succeeded.
        if (meterResult.isFailure) return meterResult
        val welmeRen = meterResult.getOrThrow()
        // Saving happens only after remote success, so the stored meter carries the server's id.
        meterDataSource.saveMeterForLocation(welmeRen)
        return kotlin.Result.success(welmeRen)
    }

    override suspend fun updateMeter(
        meter: WelmeRen
    ): Result<Unit> = withContext(Dispatchers.IO) {
        UpdateMeterLambda(this@ManualReadingsRepositoryImpl, meter)()
    }

    override suspend fun getDeviceConsumptionDataInterval(meter: WelmeRen): Result<LocalDateTimeInterval?> = withContext(Dispatchers.IO) {
        // A successful result may hold null, which callers need to handle separately from
        // Result.Error.
        GetReadingIntervalAction(this@ManualReadingsRepositoryImpl, meter)()
    }

    override suspend fun deleteReading(
        locationId: String,
        readingId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        DeleteReadingAction(this@ManualReadingsRepositoryImpl, locationId, readingId)()
    }

    override suspend fun deleteMeter(meter: WelmeRen): Result<Unit> = withContext(Dispatchers.IO) {
        DeleteMeterAction(this@ManualReadingsRepositoryImpl, meter)()
    }

    override suspend fun getMeter(meterId: String): Result<WelmeRen?> = withContext(Dispatchers.IO) {
        FetchMeterLambda(this@ManualReadingsRepositoryImpl, meterId)()
    }

    override suspend fun getMetersWithReadings(meterId: String): Result<WelmeRenWithReadings> = withContext(Dispatchers.IO) {
        try {
            // A missing meter is reported as Result.Error with a message, not as a success holding
            // null.
            meterDataSource.getMeterWithReadings(meterId)?.let { Result.Success(it) }
                ?: Result.Error(Exception("Meter $meterId not found"))
        } catch (e: Exception) {
            // Any exception thrown by the data source is returned as Result.Error instead of being
            // thrown.
            Result.Error(e)
        }
    }

    override suspend fun getActiveMeterList(locationId: String): Result<List<WelmeRen>> = withContext(Dispatchers.IO) {
        GetActiveMetersAction(this@ManualReadingsRepositoryImpl, locationId)()
    }

    override suspend fun syncMetersWithExternalSource(
        locationIds: List<String>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // This overload covers several locations. Note that the lambda takes the id list first and
        // the repository second.
        SyncLocationsLambda(locationIds, this@ManualReadingsRepositoryImpl)()
    }

    override suspend fun syncMetersWithExternalSource(
        locationId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // This overload covers a single location and passes the repository first.
        SyncMetersLambda(this@ManualReadingsRepositoryImpl, locationId)()
    }

    override fun observeMeterList(locationId: String): Flow<List<WelmeRenWithReadings>> {
        // There is no dispatcher switch here. The Flow is returned as is, and its work runs when
        // it is collected.
        return meterDataSource.observeMeters(locationId)
    }

    override fun observeWelmeRen(meterId: String): Flow<WelmeRen?> {
        return meterDataSource.observeWelmeRen(meterId)
    }

    /**
     * The flow emits null when the data source has no such meter to pair with readings.
     */
    override fun observeMeterWithReadingsFlow(meterId: String): Flow<Pair<WelmeRen, List<WelmeRenReading>>?> =
        meterDataSource.observeMeterWithReadingsFlow(meterId)

    override fun observeManualMetersForLocation(locationId: String): Flow<List<WelmeRen>> {
        return meterDataSource.observeManualMeters(locationId)
    }

    /**
     * Each element pairs a meter with its readings for the location.
     */
    override fun observeMetersWithReadingsForLocation(
        locationId: String
    ): Flow<List<Pair<WelmeRen, List<WelmeRenReading>>>> =
        meterDataSource.observeMetersWithReadingsForLocation(locationId)
}
