/*
 * Wraps a possibly null inverter type in a success result; it never fails, and null stays null.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

object InverterTypeMapper {
    suspend operator fun invoke(
        inverterType: InverterType?,
    ): Result<InverterType?> = Result.Success(inverterType)
}
