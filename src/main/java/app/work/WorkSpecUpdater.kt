package app.work

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

/**
 * Rewrites an existing work spec in place with a new definition and tags, without resetting its
 * state.
 */
class WorkSpecUpdater(
    val workDatabase: WorkDatabase,
    val newWorkSpec: WorkSpec,
    val oldWorkSpec: WorkSpec,
    val schedulers: List<Scheduler>,
    val workSpecId: String,
    val tags: Set<String>,
    val enqueued: Boolean,
) : Runnable {
    override fun run() {
        val workSpecDao = workDatabase.workSpecDao()
        val workTagDao = workDatabase.workTagDao()

        // Carry over state, run attempts and enqueue time from the old spec and bump the generation.
        val updatedWorkSpec = wrapInConstraintTrackingWorkerIfNeeded(
            schedulers,
            newWorkSpec.copy(
                state = oldWorkSpec.state,
                runAttemptCount = oldWorkSpec.runAttemptCount,
                lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
                generation = oldWorkSpec.generation + 1
            )
        )
        // State and run attempts are kept as stored, and each update raises the generation by one,
        // e.g. 2 becomes 3.
        workSpecDao.updateWorkSpec(updatedWorkSpec)

        // Replace the stored tags with the new ones.
        workTagDao.deleteByWorkSpecId(workSpecId)
        workTagDao.insertTags(workSpecId, tags)

        // Not enqueued yet: clear the schedule request and any stored progress.
        if (!enqueued) {
            workSpecDao.markWorkSpecScheduled(workSpecId, WorkSpec.SCHEDULE_NOT_REQUESTED_YET)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
