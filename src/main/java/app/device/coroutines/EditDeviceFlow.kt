/*
 * Exposes a device edit as a flow that emits one Unit when the repository update succeeds and
 * throws the error's exception otherwise.
 */
package app.device.coroutines

import com.norriria.watts.common.Result
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun editDeviceFlow(
    editDeviceUseCase: EditDeviceUseCase,
    device: Device,
    price: BigDecimal,
): Flow<Unit> = flow<Unit> {
    // The update runs again each time the flow is collected, because flow { } is cold.
    when (val rawResult = editDeviceUseCase.locationsRepository.updateDevice(device, price)) {
        is Result.Success -> {
            rawResult.data
            emit(Unit)
        }
        is Result.Error -> throw rawResult.exception
    }
}
