package valtanex.setup.encryptionkey

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel

// Writes the entered key to the meter and fails unless the key status check succeeds
fun MeterKeyUpdater(viewModel: ValtaNexSetupEncryptionKeyViewModel): suspend (Meter) -> Meter =
    { currentMeter: Meter ->
        when (val result = viewModel.meterKey.value) {
            is Result.Success -> {
                // The key is written before its status is read. A failed write or status check
                // throws, and the meter is not returned.
                currentMeter.updateKey(result.value)
                currentMeter.getKeyStatus().getOrThrow()
            }
            is Result.Error -> {
                // A null exception still throws, with a generic message.
                throw result.exception ?: Exception("Unknown error")
            }
            Result.Loading -> {
                throw Exception("Meter key not found")
            }
        }
        currentMeter
    }
