/*
 * Turns device results into name results for another collector. Loading is skipped, a device gives
 * its name (empty when it has none) and an error also gives a success with an empty name.
 */
package app.devicename

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameCollector(val emitter: FlowCollector<Result<String?>>) :
    FlowCollector<Result<Device?>> {
    override suspend fun emit(value: Result<Device?>) {
        when (value) {
            Result.Loading -> {
                // Do nothing
            }

            is Result.Success -> emitter.emit(Result.Success(value.value?.name.orEmpty()))
            is Result.Error -> emitter.emit(Result.Success(""))
        }

        // Only the first result that is not loading is needed
        if (value !is Result.Loading) {
            // This cancels the calling coroutine's job, so no later device value reaches the
            // emitter.
            currentCoroutineContext().cancel()
        }
    }
}
