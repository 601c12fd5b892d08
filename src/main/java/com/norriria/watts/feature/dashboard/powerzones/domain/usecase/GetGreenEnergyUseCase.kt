package com.norriria.watts.feature.dashboard.powerzones.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case to retrieve the green energy percentage.
 *
 * How this value is computed:
 * - Both wind and solar cells are currently marked as "renewable" energy producers.
 * - The percentage of energy coming from all renewable energy is calculated as the sum of the percentage of energy coming from all wind, and the solar cells.
 */
class GetGreenEnergyUseCase @Inject constructor(
    private val repository: PowerZonesRepository,
) {
    /**
     * Green share is wind plus solar percentage, with no cap on the sum; for example, 40 + 12
     * gives 52. Errors pass through with the same exception.
     */
    operator fun invoke(): Flow<Result<Int>> {
        return repository.getEnergyByProducer()
            .map { result ->
                when (result) {
                    is Result.Success -> Result.Success(result.data.windElectricityPercentage + result.data.solarCellsElectricityPercentage)
                    is Result.Error -> Result.Error(result.exception)
                }
            }
    }
}
