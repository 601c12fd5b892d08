/*
 * Divides the battery, grid, house and pv values of a power flow by 1000, so 2500.0 becomes 2.5.
 * deviceId and batteryChargePercent pass through unchanged, and nulls stay null.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

internal class PowerFlowToKilowatts : suspend (HomegridPowerFlow) -> HomegridPowerFlow {
    override suspend operator fun invoke(w: HomegridPowerFlow): HomegridPowerFlow {
        return HomegridPowerFlow(
            deviceId = w.deviceId,
            batteryChargePercent = w.batteryChargePercent,
            battery = w.battery?.div(1000),
            grid = w.grid?.div(1000),
            house = w.house?.div(1000),
            pv = w.pv?.div(1000)
        )
    }
}
