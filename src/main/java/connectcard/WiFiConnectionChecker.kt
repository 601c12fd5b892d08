package connectcard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter

internal suspend fun WiFiConnectionChecker(meterResult: Result<Meter>?): Result<*> {
    // No meter yet is reported as Loading rather than null.
    if (meterResult == null) return Result.Loading
    if (meterResult is Result.Error || meterResult is Result.Loading) return meterResult
    if (meterResult !is Result.Success) throw NoWhenBranchMatchedException()

    // A failed check yields Success(false), never Error.
    val meter = meterResult.value
    // Any successful check counts as connected; the returned flag is not inspected.
    return Result.Success(meter.checkWiFiConnection().isSuccess)
}
