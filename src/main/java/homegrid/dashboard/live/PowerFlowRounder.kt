/*
 * Rounds the battery, grid, house and pv values of a power flow to the scale and rounding mode
 * given at construction, returning a new flow. deviceId and batteryChargePercent pass through
 * unchanged, and null values stay null.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Used to round the power flow values.
 *
 */
internal class PowerFlowRounder(
    private val scale: Int,
    private val roundingMode: RoundingMode
) : suspend (HomegridPowerFlow) -> HomegridPowerFlow {
    override suspend fun invoke(powerFlow: HomegridPowerFlow): HomegridPowerFlow {
        // Each value goes from Double to BigDecimal, through setScale, and back to Double; for
        // example, scale 1 with HALF_UP turns 2.36 into 2.4.
        return HomegridPowerFlow(
            deviceId = powerFlow.deviceId,
            batteryChargePercent = powerFlow.batteryChargePercent,
            battery = powerFlow.battery?.toBigDecimal()
                ?.setScale(scale, roundingMode)
                ?.toDouble(),
            grid = powerFlow.grid?.toBigDecimal()
                ?.setScale(scale, roundingMode)
                ?.toDouble(),
            house = powerFlow.house?.toBigDecimal()
                ?.setScale(scale, roundingMode)
                ?.toDouble(),
            pv = powerFlow.pv?.toBigDecimal()
                ?.setScale(scale, roundingMode)
                ?.toDouble()
        )
    }
}
