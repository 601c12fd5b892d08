/*
 * Rounds the numeric parts of an accumulated overview to the configured number of decimals and
 * rounding mode, leaving failed parts untouched. Yesterday and today each have both their raw
 * history and accumulated history rounded, while the forecast has only its accumulated forecast
 * rounded. Fields not named in each copy, such as the forecast's endOfDay, keep their values.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverview
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.applyRounding
import java.math.RoundingMode

class OverviewRoundingMapper(
    private val decimals: Int,
    private val roundingMode: RoundingMode
) {
    suspend operator fun invoke(overview: HomegridEnergyAccumulatedOverview): HomegridEnergyAccumulatedOverview {
        // A failed part is returned as the same Result object, so its original exception reaches
        // the caller unchanged.
        val yesterdayRounded = if (overview.yesterday.isSuccess) {
            overview.yesterday.getOrThrow().let { history ->
                Result.success(
                    history.copy(
                        energyHistory = history.energyHistory.applyRounding(decimals, roundingMode),
                        accumulatedHistory = history.accumulatedHistory.applyRounding(decimals, roundingMode)
                    )
                )
            }
        } else {
            overview.yesterday
        }
        val todayRounded = if (overview.today.isSuccess) {
            overview.today.getOrThrow().let { history ->
                Result.success(
                    history.copy(
                        energyHistory = history.energyHistory.applyRounding(decimals, roundingMode),
                        accumulatedHistory = history.accumulatedHistory.applyRounding(decimals, roundingMode)
                    )
                )
            }
        } else {
            overview.today
        }
        val forecastRounded = if (overview.forecast.isSuccess) {
            overview.forecast.getOrThrow().let { forecast ->
                Result.success(
                    forecast.copy(
                        accumulatedForecast = forecast.accumulatedForecast.applyRounding(decimals, roundingMode)
                    )
                )
            }
        } else {
            overview.forecast
        }
        // copy keeps any other overview fields and replaces only the three parts.
        return overview.copy(
            yesterday = yesterdayRounded,
            today = todayRounded,
            forecast = forecastRounded
        )
    }
}
