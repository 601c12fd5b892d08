/*
 * A PIN that is empty or only whitespace becomes a Result.Error carrying
 * HomegridCollectPinBlankPinException. Any other PIN is returned unchanged as Result.Success.
 */
package app.homegrid

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridCollectPinBlankPinException

suspend fun PinValidationCoroutine(pin: String): Result<String> {
    return if (pin.isBlank()) {
        Result.Error(HomegridCollectPinBlankPinException())
    } else {
        Result.Success(pin)
    }
}
