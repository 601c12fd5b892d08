/*
 * Loads every active meter at a location together with its manual readings and returns them as a
 * Result, with the meters that have the fewest readings first. The invoke operator checks the
 * active meter list and then calls getReadingsForActiveMeters. That method asks getMeterReadings
 * for each meter's readings and drops meters whose lookup fails. Repository errors are logged with
 * Timber and returned as Result.Error instead of being thrown.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import timber.log.Timber
import javax.inject.Inject

class GetMeterWithReadingsListUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository
) {
    /**
     * Fetches the meter list again and returns an empty list if that fetch fails. Meters whose
     * readings lookup returns null are skipped, so the result can be shorter than the meter list.
     */
    private suspend fun getReadingsForActiveMeters(locationId: String): List<WelmeRenWithReadings> {
        return when (val meterList = readingsRepository.getActiveMeterList(locationId)) {
            is Result.Success -> {
                val result = mutableListOf<WelmeRenWithReadings>()

                meterList.data.forEach { meter ->
                    val unit = getMeterReadings(meter.id)
                    unit?.let {
                        result.add(it)
                    }
                }
                result
            }
            is Result.Error -> emptyList()
        }
    }

    /**
     * Returns the repository data on success and null on error. The error's exception is discarded
     * here.
     */
    suspend fun getMeterReadings(meterId: String): WelmeRenWithReadings? {
        when (val readings = readingsRepository.getMetersWithReadings(meterId)) {
            is Result.Success -> {
                return readings.data
            }
            is Result.Error -> {
                // do nothing
            }
        }
        return null
    }

    /**
     * Any exception thrown in this block ends in the catch and comes back as Result.Error,
     * including the rethrown repository error.
     */
    suspend operator fun invoke(locationId: String): Result<List<WelmeRenWithReadings>> = try {
        // All meters
        val result = mutableListOf<WelmeRenWithReadings>()
        when (val activeMeterList = readingsRepository.getActiveMeterList(locationId)) {
            is Result.Success -> {
                val activeMeters = getReadingsForActiveMeters(locationId)

                result.addAll(activeMeters)
            }
            is Result.Error -> {
                Timber.e(activeMeterList.exception)
                // The catch below returns it as the error result
                throw activeMeterList.exception
            }
        }

        // The sort is ascending and stable, so meters with 3, 0 and 2 readings come out as 0, 2,
        // 3.
        Result.Success(result.sortedBy {
            it.readings.size
        })
    } catch (ex: Exception) {
        Timber.e(ex)
        Result.Error(ex)
    }
}
