/*
 * Appends one chart entry per call for a given x index, reading battery state of charge in mode 0
 * and PV production power otherwise; the `as X?` casts throw ClassCastException if a non-null
 * value of another type is passed.
 */
package app.homegrid.exchangepanel

import com.github.mikephil.charting.data.Entry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.newEntry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi

class EntryAdder(
    val mode: Int,
    val entries: ArrayList<Entry>
) : (Int, Any?) -> Unit {

    override fun invoke(index: Int, data: Any?) {
        when (mode) {
            0 -> {
                val home = (data as HomegridEnergyHistoryUi.BatteryUi.BatteryHistorySnapshotUi?)
                // A missing battery snapshot adds no entry, so the list can end up shorter than
                // the number of indices visited.
                if (home != null) {
                    entries.newEntry(index, home.batteryStateOfCharge)
                }
            }

            else -> {
                val pv = (data as HomegridEnergyHistoryUi.PvUi.PvHistorySnapshotUi?)
                // Unlike mode 0, an entry is added for every index, passing a null value along
                // when the snapshot is missing.
                entries.newEntry(index, pv?.pvProductionPower)
            }
        }

    }
}
