/*
 * Splits a signed power reading into two series so each index gets exactly one entry in both
 * lists: the reading on one side and 0.0 on the other. Mode 0 reads battery power and any other
 * mode reads grid power. The `as X?` casts throw ClassCastException if a non-null value of another
 * type is passed.
 */
package app.homegrid.exchangepanel

import com.github.mikephil.charting.data.Entry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.newEntry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi

class PowerEntryAdder(
    val positiveEntries: ArrayList<Entry>,
    val negativeEntries: ArrayList<Entry>,
    val mode: Int,
) : (Int, Any?) -> Unit {
    override fun invoke(index: Int, data: Any?) {
        when (mode) {
            0 -> {
                val home = (data as HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi?)
                // Examples: batteryPower 3.0 gives positive 3.0 and negative 0.0; -2.5 gives
                // positive 0.0 and negative -2.5. A null snapshot passes null to the positive list
                // and 0.0 to the negative list.
                if (home == null || home.batteryPower >= 0) {
                    positiveEntries.newEntry(index, home?.batteryPower)
                    negativeEntries.newEntry(index, 0.0)
                } else {
                    positiveEntries.newEntry(index, 0.0)
                    negativeEntries.newEntry(index, home.batteryPower)
                }
            }

            else -> {
                val home = (data as HomegridEnergyHistoryUi.ExchangeUi.ExchangeHistorySnapshotUi?)
                // Zero counts as positive, so both lists receive 0.0 for it.
                if (home == null || home.gridPower >= 0) {
                    positiveEntries.newEntry(index, home?.gridPower)
                    negativeEntries.newEntry(index, 0.0)
                } else {
                    positiveEntries.newEntry(index, 0.0)
                    negativeEntries.newEntry(index, home.gridPower)
                }
            }
        }

    }

}
