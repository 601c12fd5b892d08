/*
 * Domain contract for scheduling background jobs, with no WorkManager types in its signature.
 */
package com.norriria.watts.core.work.domain

interface WorkRepository {
    fun scheduleAllJobs()
}
