/*
 * Use case called like a function: invoke() forwards to WorkRepository.scheduleAllJobs, adding no
 * logic and returning nothing.
 */
package com.norriria.watts.core.work.domain.usecase

import com.norriria.watts.core.work.domain.WorkRepository
import javax.inject.Inject

class ScheduleAllJobsUseCase @Inject constructor(
    private val workRepository: WorkRepository
) {
    operator fun invoke() {
        workRepository.scheduleAllJobs()
    }
}
