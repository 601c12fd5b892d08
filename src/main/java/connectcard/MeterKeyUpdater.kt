/*
 * Combines a meter result with a key result: a null meter gives null, a meter Loading or Error
 * wins over the key's, and a present key is written to the meter before its key status is checked.
 */
package connectcard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterKey

internal suspend fun MeterKeyUpdater(
    meterResult: Result<Meter>?,
    keyResult: Result<MeterKey?>?
): Result<*>? {
    if (meterResult == null) return null
    if (meterResult is Result.Error || meterResult is Result.Loading) return meterResult
    if (meterResult !is Result.Success) throw NoWhenBranchMatchedException()

    if (keyResult is Result.Error || keyResult is Result.Loading) return keyResult
    if (keyResult !is Result.Success) throw NoWhenBranchMatchedException()

    // A successful null key returns the meter result unchanged and skips the write.
    val key = keyResult.value ?: return meterResult

    val meter = meterResult.value
    runCatching { meter.updateKey(key) }.onFailure { return Result.Error(it) }
    // A key write or key status failure becomes Error; otherwise the updated meter is returned.
    return meter.getKeyStatus().fold(
        onSuccess = { Result.Success(meter) },
        onFailure = { Result.Error(it) },
    )
}
