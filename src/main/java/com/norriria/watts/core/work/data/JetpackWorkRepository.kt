/*
 * Implements WorkRepository by passing scheduleAllJobs straight to Synchronisations, which starts
 * the login synchronisation; nothing else is scheduled here.
 */
package com.norriria.watts.core.work.data

import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.core.work.domain.WorkRepository

class JetpackWorkRepository(
    private val synchronisations: Synchronisations
) : WorkRepository {
    override fun scheduleAllJobs() {
        synchronisations.startSynchronisationForLogin()
    }
}
