/*
 * Turns a failure into one null emission and ignores the cause.
 */
package app.dashboard

import kotlinx.coroutines.flow.FlowCollector

private class ErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<CompanyAdMessage?>, cause: Throwable) {
        collector.emit(null)
    }
}
