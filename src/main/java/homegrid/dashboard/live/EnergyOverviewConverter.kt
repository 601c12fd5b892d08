/*
 * Rescales every history series of an energy overview with convertToKiloMagnitude: both
 * energyHistory and accumulatedHistory of each yesterday and today entry, and accumulatedForecast
 * of each forecast entry. The result is a new overview built through copy. As a suspend function
 * type, it can be passed wherever such a transform is expected.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverview
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.convertToKiloMagnitude

internal class EnergyOverviewConverter : suspend (HomegridEnergyAccumulatedOverview) -> HomegridEnergyAccumulatedOverview {
    override suspend fun invoke(overview: HomegridEnergyAccumulatedOverview): HomegridEnergyAccumulatedOverview {
        // Fields of the overview other than these three lists are carried over unchanged by copy.
        return overview.copy(
            yesterday = overview.yesterday.map {
                it.copy(
                    energyHistory = it.energyHistory.convertToKiloMagnitude(),
                    accumulatedHistory = it.accumulatedHistory.convertToKiloMagnitude()
                )
            },
            today = overview.today.map {
                it.copy(
                    energyHistory = it.energyHistory.convertToKiloMagnitude(),
                    accumulatedHistory = it.accumulatedHistory.convertToKiloMagnitude()
                )
            },
            forecast = overview.forecast.map {
                // Only the accumulated forecast is converted here; other forecast fields keep
                // their original values.
                it.copy(
                    accumulatedForecast = it.accumulatedForecast.convertToKiloMagnitude()
                )
            }
        )
    }
}
