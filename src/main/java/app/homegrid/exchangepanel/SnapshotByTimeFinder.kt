/*
 * Looks up the battery history snapshot whose start time equals the requested time, returning null
 * when none does. It is used as the per-time data provider when filling chart series.
 */
package app.homegrid.exchangepanel

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import java.time.LocalDateTime

class SnapshotByTimeFinder(
    val batteryUi: HomegridEnergyHistoryUi.BatteryUi,
    val mode: Int
) : (LocalDateTime) -> HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi? {
    override fun invoke(time: LocalDateTime): HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi? {
        return when(mode) {
            0 -> {
                // Equality is exact, so a time that differs only in seconds or nanoseconds finds
                // nothing. The list is scanned linearly on each call, and the first match wins if
                // start times repeat.
                batteryUi.batteryHistory.find {
                    it.localStartTime == time
                }
            }
            else -> batteryUi.batteryHistory.find {
                it.localStartTime == time
            }
        }

    }

}
