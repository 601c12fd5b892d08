/*
 * Builds the accumulated energy overview from a history result and a plan result, keeping each of
 * its three parts as its own Result so one failing part does not hide the others. The history list
 * is searched twice: the entry matched against startTime becomes yesterday and the one matched
 * against endTime becomes today, each accumulated through the use case. The plan becomes the
 * forecast, with an end of day derived from its calculation time in the given zone. A failed input
 * is carried into every part built from it.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverview
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class EnergyOverviewCombiner(
    private val startTime: ZonedDateTime,
    private val endTime: ZonedDateTime,
    private val useCase: HomegridGetEnergyOverviewUseCase,
    private val zoneId: ZoneId
) {
    suspend operator fun invoke(
        historiesResult: Result<List<HomegridEnergyHistory>>,
        planResult: Result<HomegridEnergyPlan>
    ): HomegridEnergyAccumulatedOverview {
        // If the history list loaded, the first entry whose localStartTime gives the same e() as
        // startTime is taken; an empty list or no match yields a failure holding
        // HomegridEnergyHistoryNotAvailableYetException, and with duplicate matches only the first
        // is used.
        val yesterdayHistoryResult = if (historiesResult.isSuccess) {
            kotlin.runCatching {
                historiesResult.getOrThrow().firstOrNull { history ->
                    history.localStartTime.e() == startTime.e()
                } ?: throw HomegridEnergyHistoryNotAvailableYetException()
            }
        } else {
            // A failed history load passes its exception on unchanged, so yesterday and today then
            // hold the same exception.
            Result.failure(historiesResult.exceptionOrNull()!!)
        }
        // Same search as above but matched against endTime; when startTime and endTime give the
        // same e() value, yesterday and today receive the same entry.
        val todayHistoryResult = if (historiesResult.isSuccess) {
            kotlin.runCatching {
                historiesResult.getOrThrow().firstOrNull { history ->
                    history.localStartTime.e() == endTime.e()
                } ?: throw HomegridEnergyHistoryNotAvailableYetException()
            }
        } else {
            Result.failure(historiesResult.exceptionOrNull()!!)
        }
        // Only a found entry is accumulated; a lookup failure, whether a load error or the
        // not-available exception, becomes the yesterday part as is.
        val dayHistoryResult = if (yesterdayHistoryResult.isSuccess) {
            yesterdayHistoryResult.getOrThrow().let { history ->
                Result.success(
                    HomegridEnergyAccumulatedOverview.History(
                        energyHistory = history,
                        accumulatedHistory = useCase.accumulate(history = history)
                    )
                )
            }
        } else {
            Result.failure(yesterdayHistoryResult.exceptionOrNull()!!)
        }
        val endOfDayHistoryResult = if (todayHistoryResult.isSuccess) {
            todayHistoryResult.getOrThrow().let { history ->
                Result.success(
                    HomegridEnergyAccumulatedOverview.History(
                        energyHistory = history,
                        accumulatedHistory = useCase.accumulate(history = history)
                    )
                )
            }
        } else {
            Result.failure(todayHistoryResult.exceptionOrNull()!!)
        }
        // The forecast depends only on the plan result, so it can succeed while both history parts
        // fail, and the reverse.
        val energyForecastResult = if (planResult.isSuccess) {
            val plan = planResult.getOrThrow()
            // endOfDay is plan.calculatedAt passed through c with one day, then turned into a
            // LocalDateTime in zoneId.
            Result.success(
                HomegridEnergyAccumulatedOverview.Forecast(
                    accumulatedForecast = useCase.accumulate(plan = plan, zoneId = zoneId),
                    endOfDay = LocalDateTime.ofInstant(plan.calculatedAt.c(1, ChronoUnit.DAYS), zoneId)
                )
            )
        } else {
            Result.failure(planResult.exceptionOrNull()!!)
        }

        return HomegridEnergyAccumulatedOverview(
            yesterday = dayHistoryResult,
            today = endOfDayHistoryResult,
            forecast = energyForecastResult
        )
    }
}
