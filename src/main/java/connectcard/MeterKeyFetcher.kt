/*
 * Turns a location-and-meter-type result into a key result: Loading and Error pass through
 * unchanged, and on Success the meter type decides whether a key is fetched.
 */
package connectcard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel

internal suspend fun MeterKeyFetcher(
    result: Result<MeterData>,
    viewModel: ValtaNexSetupConnectCardViewModel
): Result<*> {
    if (result is Result.Loading || result is Result.Error) return result
    if (result !is Result.Success) throw NoWhenBranchMatchedException()

    val (locationId, meterType) = result.value

    return when (meterType) {
        // SELVOMEX meters need no key; Success(null) makes MeterKeyUpdater return the meter
        // unchanged.
        MeterType.SELVOMEX -> Result.Success(null)
        // NES fetches the key for this location and type, and the use case's failure value is
        // wrapped in Result.Error.
        MeterType.NES -> viewModel.meterKeyUseCase(locationId, meterType).fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }
}
