/*
 * Turns a device's control plan into a list of timed phases. Each plan emission is sorted by time
 * and combined with a one-minute ticker, so phases and countdowns are recomputed against the clock
 * even when the plan is unchanged.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HomegridGetControlPlanUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    operator fun invoke(deviceId: String, locationId: String, deviceCreatedAt: Instant): Flow<List<HomegridPlanPhase>> {
        // Sorting by Instant matters because the grouping below assumes entries in time order.
        return homegridRepository.getHomegridControlPlan(deviceId, locationId).map { it.toSortedMap() }
            .combine(tickerFlow(Duration.ofMinutes(1))) { controlPlan, _ ->
                toHomegridPlanPhases(controlPlan, Instant.now())
            }
            .catch {
                throw it
            }.flowOn(defaultDispatcher)
    }

    // Each plan entry covers a 15-minute slot; consecutive slots with the same state form one phase.
    private fun toHomegridPlanPhases(
        controlPlan: Map<Instant, ControlPlanState>,
        now: Instant
    ): List<HomegridPlanPhase> {
        // Drops slots whose window has ended; a slot starting at 10:00 stays until now reaches
        // 10:15.
        val remaining = controlPlan
            .filter { now < it.key.plus(15, ChronoUnit.MINUTES) }
            .entries
            .toMutableList()
        val phases = ArrayList<HomegridPlanPhase>()
        while (remaining.isNotEmpty()) {
            val state = remaining.first().value
            // Only the leading run of equal states is taken, so a state that reappears later
            // becomes a separate phase.
            val group = remaining.takeWhile { it.value == state }
            val start = group.first().key
            val end = group.last().key.plus(15, ChronoUnit.MINUTES)
            // Only the phase containing now gets a countdown: now 10:05 in 10:00–10:30 gives 25
            // minutes; future phases, and now exactly at start, get zero.
            val timeLeft = if (now.isAfter(start) && now.isBefore(end)) {
                Duration.between(now, end)
            } else {
                Duration.ZERO
            }
            phases.add(HomegridPlanPhase(start, end, timeLeft, state))
            // The group always holds at least one entry, so each pass shrinks the list and the
            // loop ends.
            remaining.removeAll(group)
        }
        return phases
    }
}
