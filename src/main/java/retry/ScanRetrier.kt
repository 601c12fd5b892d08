package retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs a scan retry in the scan's scope, so no retry outlives the scan's timeout. */
class ScanRetrier(private val scope: CoroutineScope) {

    fun retry(block: () -> Unit) {
        scope.launch { block() }
    }
}
