/*
 * Bundles many small callbacks into one function object. `caseIndex` picks which body runs,
 * `firstArg` and `secondArg` hold the values that body captured, and `p1` is the argument of the
 * call. The chart cases take data sets from a `LineChart` by position, refill entry lists through
 * `fillChartData`, and then replace the chart data and redraw. Other cases hide the keyboard and
 * run an action, track sheet state or height, add `LazyList` items, test a device or a time
 * window, or write entities through DAO adapters on a supplied SQLite connection. Every argument
 * is cast unchecked, so a `caseIndex` paired with the wrong types throws `ClassCastException`.
 */
package app.homegrid.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.sqlite.SQLiteConnection

import app.compose.ComposeItemHelper

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.database.dao.device.DeviceDao_Impl
import com.norriria.watts.core.database.dao.device.SubscriptionDao_Impl
import com.norriria.watts.core.database.dao.location.AddressDao_Impl
import com.norriria.watts.core.database.dao.location.LocationDao_Impl
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.database.entity.location.UpdateLocationEntity
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelectionItems1
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelectionItems3
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelectionItems4
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.getDataSetOrNull
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.fillChartData
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.chart.newEntry
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.`ComposableSingletons$LocationListKt`
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationListItems1
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationListItems2
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationListItems3
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationListItems4
import com.norriria.watts.velvonex.feature.user.domain.model.Device as VelvonexDevice

import app.dispatch.MeterValueAction
import app.homegrid.exchangepanel.EntryAdder
import app.homegrid.exchangepanel.PowerEntryAdder
import app.homegrid.panelvalues.PanelValueLambda
import app.trigger.steps.ScreenContentLambda
import app.velvonex.functions.DispatchFunction

import java.time.Instant
import java.time.LocalDateTime

import kotlin.jvm.internal.Ref

// Shared callback: caseIndex selects which captured lambda body runs.
class ComposeCallbackLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {
    /**
     * Any `caseIndex` outside 0 to 16 falls to the else branch. An unexpected index is treated as
     * the time-window test and is not rejected.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val wifiList = firstArg as WifiList
            val onSelect = secondArg as (WifiNetwork) -> Unit
            val scope = p1 as LazyListScope
            val networks = wifiList.list
            // Adds one item per network with a null key. `WifiSelectionItems3` supplies the
            // content type and `WifiSelectionItems4` the item body, both over the same list.
            scope.items(
                networks.size,
                null,
                WifiSelectionItems3(WifiSelectionItems1, networks),
                composableLambdaInstance(-632812321, true, WifiSelectionItems4(networks, onSelect)),
            )
            Unit
        }

        1 -> {
            val timeStamp = firstArg as LocalDateTime?
            val exchangeUi = secondArg as HomegridEnergyHistoryUi.ExchangeUi
            val chart = p1 as LineChart
            // If any data set at positions 0, 1 or 2 is missing, the chart is left untouched and
            // the case yields `Unit`.
            getDataSetOrNull(chart, 0)?.let { importSet ->
                getDataSetOrNull(chart, 1)?.let { exportSet ->
                    getDataSetOrNull(chart, 2)?.let { needleSet ->
                        val position = ArrayList<Entry>(96)
                        val negativePrices = ArrayList<Entry>(96)
                        // A null `timeStamp` is allowed here, because `fillChartData` is called on
                        // the nullable receiver.
                        timeStamp.fillChartData(
                            PanelValueLambda(exchangeUi, 19),
                            PowerEntryAdder(position, negativePrices, 1),
                        )
                        // The values are assigned before the needle is built, because the `yMax`
                        // and `yMin` read next come from these sets.
                        importSet.values = position
                        exportSet.values = negativePrices
                        val needleEntries = ArrayList<Entry>(2)
                        // A zero extreme falls back to a fixed height.
                        needleEntries.newEntry(0, (-importSet.yMax).takeIf { y -> y != 0f }?.toDouble() ?: -1.0)
                        // This mirrors the import side. A smallest export value of -2.0 gives 2.0,
                        // and a minimum of zero gives 1.0.
                        needleEntries.newEntry(1, (-exportSet.yMin).takeIf { y -> y != 0f }?.toDouble() ?: 1.0)
                        needleSet.values = needleEntries
                        // Replacing the data and then calling `notifyDataSetChanged` and
                        // `invalidate` makes the chart recompute its ranges and redraw with the
                        // new entries.
                        chart.data = LineData(importSet, exportSet, needleSet)
                        chart.notifyDataSetChanged()
                        chart.invalidate()
                    }
                }
            } ?: Unit
        }

        2 -> {
            val timeStamp = firstArg as LocalDateTime?
            val pvUi = secondArg as HomegridEnergyHistoryUi.PvUi
            val chart = p1 as LineChart
            // Both the power set at position 0 and the needle set at position 1 must exist; if
            // either is missing, nothing changes.
            getDataSetOrNull(chart, 0)?.let { powerSet ->
                getDataSetOrNull(chart, 1)?.let { needleSet ->
                    val entries = ArrayList<Entry>(96)
                    timeStamp.fillChartData(PanelValueLambda(pvUi, 20), EntryAdder(1, entries))
                    powerSet.values = entries
                    val needleEntries = ArrayList<Entry>(1)
                    // Example: a smallest power value of -4.2 puts the needle at -4.2, and a
                    // minimum of zero uses 1.0.
                    needleEntries.newEntry(0, powerSet.yMin.takeIf { y -> y != 0f }?.toDouble() ?: 1.0)
                    needleSet.values = needleEntries
                    chart.data = LineData(powerSet, needleSet)
                    chart.notifyDataSetChanged()
                    chart.invalidate()
                }
            } ?: Unit
        }

        3 -> {
            val timeStamp = firstArg as LocalDateTime?
            val usageUi = secondArg as HomegridEnergyHistoryUi.UsageUi
            val chart = p1 as LineChart
            getDataSetOrNull(chart, 0)?.let { chargeSet ->
                getDataSetOrNull(chart, 1)?.let { heatSet ->
                    getDataSetOrNull(chart, 2)?.let { disSet ->
                        getDataSetOrNull(chart, 3)?.let { needleSet ->
                            val baseData = ArrayList<Entry>(96)
                            val evChargerData = ArrayList<Entry>(96)
                            val heatPumpData = ArrayList<Entry>(96)
                            // The three lists are filled in place here. They are then handed to
                            // the charge, heat and dis sets below in the same order, so swapping
                            // them swaps the lines.
                            timeStamp.fillChartData(
                                PanelValueLambda(usageUi, 21),
                                ScreenContentLambda(
                                    baseData,
                                    evChargerData,
                                    17,
                                    heatPumpData,
                                ),
                            )
                            chargeSet.values = baseData
                            heatSet.values = evChargerData
                            disSet.values = heatPumpData
                            val needleEntries = ArrayList<Entry>(1)
                            // With a null `timeStamp`, `currentDate` is null and no snapshot's
                            // start date equals it, so the needle entry is always added.
                            val currentDate = timeStamp?.toLocalDate()
                            // The needle is only set when no snapshot starts on the shown day.
                            if (usageUi.usageHistory.none { it.localStartTime.toLocalDate() == currentDate }) {
                                needleEntries.newEntry(0, 1.0)
                            }
                            needleSet.values = needleEntries
                            chart.data = LineData(chargeSet, heatSet, disSet, needleSet)
                            chart.notifyDataSetChanged()
                            chart.invalidate()
                        }
                    }
                }
            } ?: Unit
        }

        4 -> {
            (firstArg as SoftwareKeyboardController?)?.hide()
            (secondArg as MeterValueAction).invoke()
            Unit
        }

        5 -> {
            val sheetState = firstArg as SheetState
            val pendingAction = secondArg as MutableState<Any?>
            // The pending value is cleared once the sheet is no longer visible, so a dismissed
            // sheet leaves nothing pending. While it is visible, the value is kept.
            if (!sheetState.isVisible) {
                pendingAction.value = null
            }
            Unit
        }

        6 -> {
            (firstArg as SoftwareKeyboardController?)?.hide()
            (secondArg as MeterValueAction).invoke()
            Unit
        }

        7 -> {
            val density = firstArg as Density
            val sheetHeight = secondArg as MutableState<Dp>
            val coordinates = p1 as LayoutCoordinates
            // Converts the measured pixel height to Dp with the captured density. For example, 420
            // px at density 2.0 gives 210 dp.
            sheetHeight.value = with(density) { coordinates.size.height.toDp() }
            Unit
        }

        8 -> {
            val expandedDeviceIds = firstArg as List<*>
            val visibleDevices = secondArg as List<VelvonexDevice>
            val childDevice = p1 as Device
            // The result is true only when the device id is in the expanded list and the visible
            // device with that id is a METER. If no visible device matches, `find` yields null and
            // the result is false.
            expandedDeviceIds.contains(childDevice.id) &&
                    visibleDevices.find { it.id == childDevice.id }?.deviceType == DeviceType.METER
        }

        9 -> {
            val isFirstRive = firstArg as Ref.BooleanRef
            // The first call whose argument equals `secondArg` sets the flag and returns false,
            // and every other call returns true. For example, calls with A, target, target give
            // true, false, true.
            if (!isFirstRive.element && p1 == secondArg) {
                isFirstRive.element = true
                false
            } else {
                true
            }
        }

        10 -> {
            val selectedLocations = firstArg as List<*>?
            val inputState = secondArg as InputState<*>
            val scope = p1 as LazyListScope
            // A null list gets a single fixed item instead of one row per location.
            if (selectedLocations == null) {
                ComposeItemHelper.addItem(
                    scope,
                    3,
                    null,
                    null,
                    `ComposableSingletons$LocationListKt`.`getLambda$_459226491$app_envprodRelease`(),
                    6,
                    null,
                )
            } else {
                // Adds one row per selected location, using `LocationListItems2` as the key
                // function so rows keep their identity when the list changes.
                scope.items(
                    selectedLocations.size,
                    LocationListItems2(DispatchFunction(4), selectedLocations),
                    LocationListItems3(LocationListItems1, selectedLocations),
                    composableLambdaInstance(-632812321, true, LocationListItems4(selectedLocations, inputState)),
                )
            }
            Unit
        }

        11 -> {
            val dao = firstArg as DeviceDao_Impl
            val entity = secondArg as DeviceEntity
            val connection = p1 as SQLiteConnection
            // Upserts through the DAO adapter on the connection passed in as `p1`. The write
            // therefore uses the caller's connection and does not open its own.
            dao.__upsertAdapterOfDeviceEntity.upsert(connection, entity)
            Unit
        }

        12 -> {
            val dao = firstArg as SubscriptionDao_Impl
            val entity = secondArg as SubscriptionEntity
            val connection = p1 as SQLiteConnection
            dao.__upsertAdapterOfSubscriptionEntity.upsert(connection, entity)
            Unit
        }

        13 -> {
            val dao = firstArg as AddressDao_Impl
            val entity = secondArg as AddressEntity
            val connection = p1 as SQLiteConnection
            dao.__upsertAdapterOfAddressEntity.upsert(connection, entity)
            Unit
        }

        14 -> {
            val dao = firstArg as LocationDao_Impl
            val entity = secondArg as UpdateLocationEntity
            val connection = p1 as SQLiteConnection
            // Unlike the neighbouring cases, this one uses the update adapter, which changes an
            // existing location row and does not insert a new one.
            dao.__updateAdapterOfUpdateLocationEntity.handle(connection, entity)
            Unit
        }

        15 -> {
            val dao = firstArg as LocationDao_Impl
            val entity = secondArg as LocationEntity
            val connection = p1 as SQLiteConnection
            dao.__upsertAdapterOfLocationEntity.upsert(connection, entity)
            Unit
        }

        16 -> {
            val sql = firstArg as String
            val locationIds = secondArg as List<LocationId>
            // The SQL must hold one placeholder per id. The ids are bound in list order starting
            // at index 1, so three ids fill positions 1, 2 and 3.
            val statement = (p1 as SQLiteConnection).prepare(sql)
            try {
                var _argIndex = 1
                for (_item in locationIds) {
                    val id: String? = _item.id
                    if (id == null) {
                        // The first null id aborts before the statement is stepped, so nothing is
                        // executed. The finally block still closes the statement.
                        throw IllegalStateException("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
                    }
                    statement.bindText(_argIndex, id)
                    _argIndex += 1
                }
                // The statement is stepped once and no rows are read back.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        else -> {
            val intervalStart = firstArg as Instant
            val intervalEnd = secondArg as Instant
            val computed = p1 as DevicePricePlanComputed
            // The window is half-open: a plan starting exactly at `intervalStart` passes, and one
            // starting at `intervalEnd` does not. With 10:00 to 11:00, a start of 10:00 passes and
            // 11:00 fails.
            computed.from >= intervalStart && computed.from < intervalEnd
        }
    }
}
