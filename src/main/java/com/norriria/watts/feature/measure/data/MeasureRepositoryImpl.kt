/*
 * Reads and writes the user's measure type through SecureStorage, converting between the stored
 * MeasureEntity and MeasureDomainModel. Each call catches any Exception and returns Result.Error
 * instead of throwing, so callers branch on the Result.
 */
package com.norriria.watts.feature.measure.data

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.measure.data.local.toDomainModel
import com.norriria.watts.feature.measure.data.local.toMeasureEntity
import com.norriria.watts.feature.measure.domain.MeasureRepository
import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MeasureRepositoryImpl @Inject constructor(
    private val secureStorage: SecureStorage
): MeasureRepository {
    /**
     * The conversion runs inside the try, so an exception from it also ends in Result.Error.
     */
    override fun getMeasureType(): Result<MeasureDomainModel> = try {
        val measureEntity = secureStorage.getMeasureType()
        Result.Success(measureEntity.toDomainModel())
    } catch (ex: Exception) {
        Result.Error(ex)
    }

    override fun setMeasureType(measureDomainModel: MeasureDomainModel): Result<Unit> = try {
        secureStorage.setMeasureType(measureDomainModel.toMeasureEntity())
        Result.Success(Unit)
    } catch (ex: Exception) {
        Result.Error(ex)
    }
}
