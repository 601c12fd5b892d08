/*
 * Turns raw user input into a SerialNumber wrapped in Result.Success, converting any Exception
 * thrown by SerialNumber.invoke into Result.Error instead of letting it propagate.
 */
package dralero

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

class SerialNumberParseLambda() : suspend (String) -> Result<SerialNumber> {
    override suspend operator fun invoke(
        serialNumberInput: String
    ): Result<SerialNumber> = try {
        Result.Success(data = SerialNumber.invoke(serialNumberInput))
    } catch (e: Exception) {
        Result.Error(exception = e)
    }
}
