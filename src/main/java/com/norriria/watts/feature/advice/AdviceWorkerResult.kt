package com.norriria.watts.feature.advice

import androidx.work.ListenableWorker
import com.norriria.watts.common.Result

/** A success ends the work as succeeded; an error fails it, so WorkManager does not retry. */
fun Result<*>.asWorkerResult(): ListenableWorker.Result = when (this) {
    is Result.Success -> ListenableWorker.Result.success()
    is Result.Error -> ListenableWorker.Result.failure()
}
