/*
 * Converts nullable meter results case by case inside a suspending lambda.
 */
package valtanex.setup.encryptionkey

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter

// Maps a loaded meter to whether its Wi-Fi connection check succeeded
fun CheckWiFiConnectionLambda(): suspend (Result<Meter>?) -> Result<*>? =
    { result: Result<Meter>? ->
        when (result) {
            null -> null
            is Result.Success -> {
                // Only the isSuccess flag is kept, so any failure detail is lost. Error and
                // Loading pass through as the same object.
                Result.Success(
                    result.value.checkWiFiConnection().isSuccess
                )
            }
            is Result.Error,
            Result.Loading -> result
        }
    }
