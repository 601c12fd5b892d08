/*
 * Implements eight unrelated single-argument functions behind one Function1, choosing the
 * behaviour from kind and reading its inputs from five untyped slots. Kinds 0 and 1 run a read
 * query on the SQLiteConnection passed to invoke and return a list of consumption rows or computed
 * price rows. Kind 2 builds a camera preview view and starts a scanner. Kind 3 performs one step
 * of a navigation back-stack restore, updating Ref holders it shares with the code that created
 * it. The remaining branches register lazy-list items for suggestions, addresses, meters and
 * locations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.compose.lambdas.CallbackAdapter
import app.compose.lambdas4.ComposableLambdaDispatcher
import app.ui.dialog2.LambdaDispatcher
import com.norriria.watts.component.velvonex.LocationListContentTypeLambda
import com.norriria.watts.component.velvonex.LocationListItemContent
import com.norriria.watts.component.velvonex.LocationListItemType
import com.norriria.watts.component.velvonex.LocationListItemsKeyed
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.database.legacy.entity.ComputedElectricityPriceDto
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ConsumptionDto
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.textfield.SuggestionListContentTypeLambda
import com.norriria.watts.core.ui.textfield.SuggestionListItemContent
import com.norriria.watts.core.ui.textfield.SuggestionListItemType
import com.norriria.watts.core.ui.textfield.SuggestionListItemsKeyed
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.utilities.camerascanner.CameraScanner
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.DashboardActionLambda
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressList
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressListContentTypeLambda
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressListItemContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressListItemType
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddressListItemsKeyed
import com.norriria.watts.velvonex.feature.meters.MetersDeviceContentTypeLambda
import com.norriria.watts.velvonex.feature.meters.MetersDeviceItemContent
import com.norriria.watts.velvonex.feature.meters.MetersDeviceItemType
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose behaviour is selected by [kind]; the five captured
 * values are interpreted differently for each kind.
 */
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 price query: third is the location id, second the utility type, fourth and
     * fifth the two price plan types, and first the optional lower bound on fromUtc. The dao
     * argument is not stored in any slot.
     */
    constructor(
        third: String,
        dao: ElectricityPriceDao_Impl,
        second: UtilityType,
        fourth: DevicePricePlanType,
        fifth: DevicePricePlanType,
        first: Instant?
    ) : this(first, second, third, fourth, fifth, 1)

    /**
     * Builds a kind 0 consumption query: first and second bound the start date range, third is the
     * device id, and fourth and fifth are the two units that switch heating rows to their volume
     * columns.
     */
    constructor(
        first: Instant,
        second: Instant,
        third: String?,
        dao: ConsumptionDao_Impl,
        fourth: DeviceUnit,
        fifth: DeviceUnit
    ) : this(first, second, third, fourth, fifth, 0)

    /**
     * Builds a location list lambda with kind 7, which has no branch of its own and runs the else
     * branch. The argument order differs from the slot order: the click callback goes into second
     * and the list into first.
     */
    constructor(
        first: ImmutableList<*>,
        third: String?,
        second: Function1<Any?, Unit>,
        fourth: ImmutableMap<*, *>,
        fifth: Function2<Any?, Any?, Unit>
    ) : this(first, second, third, fourth, fifth, 7)

    /**
     * Each branch casts the slots to the types that its kind expects, so a kind paired with slots
     * of other types fails with ClassCastException. Kinds 0 and 1 return lists, kind 2 returns a
     * PreviewView, and every other kind returns Unit.
     */
    override fun invoke(p0: Any?): Any {
        when (kind) {
            // Reads consumption for a single device over a start-date range, drawing from the
            // electricity, heating and water tables.
            0 -> {
                val _from = first as Instant
                val _to = second as Instant
                val _deviceId = third as String?
                val _unitOfElectricity = fourth as DeviceUnit
                val _unitOfHeating = fifth as DeviceUnit
                val _connection = p0 as SQLiteConnection
                // Each of the three SELECTs turns a negative value or forecast into NULL. For a
                // heating row whose device unit matches either bound unit, the volume columns are
                // used instead of the value columns. UNION drops rows that are identical across
                // branches. There are 17 placeholders, and they must be bound in the exact order
                // in which they appear in the text.
                val _sql: String =
                    "\n        SELECT startDate as `from`, \n               endDate as `to`,\n               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,\n               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast\n          FROM electricityConsumptions \n         WHERE ? <= startDate AND startDate <= ? AND deviceId = ?\n  UNION\n        SELECT startDate as `from`,\n               endDate as `to`,\n               CASE \n                 WHEN d.unit NOT IN (?, ?) AND hc.value >= 0 THEN hc.value\n                 WHEN d.unit IN (?, ?) AND hc.volume >= 0 THEN hc.volume\n                 ELSE NULL\n               END\n               as consumption,\n               CASE\n                 WHEN d.unit NOT IN (?, ?) AND hc.forecastValue >= 0 THEN hc.forecastValue\n                 WHEN d.unit IN (?, ?) AND hc.volumeForecast >= 0 THEN hc.volumeForecast\n                 ELSE NULL\n               END\n               as forecast\n          FROM heatingConsumptions hc\n    INNER JOIN devices d ON d.deviceId = hc.deviceId\n         WHERE ? <= hc.startDate AND hc.startDate <= ? AND hc.deviceId = ?\n  UNION\n        SELECT startDate as `from`,\n               endDate as `to`,\n               CASE WHEN value >= 0 THEN value ELSE NULL END as consumption,\n               CASE WHEN forecastValue >= 0 THEN forecastValue ELSE NULL END as forecast\n          FROM waterConsumptions\n         WHERE ? <= startDate AND startDate <= ? AND deviceId = ?\n    "
                // The finally block closes the statement even when binding, stepping or row
                // conversion throws.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Instants are bound as text. If the converter yields null, NULL is bound, and
                    // because a comparison with NULL is never true in SQL, that branch then
                    // matches no rows.
                    val _tmp: String? = InstantConverter.instantToString(_from)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_1: String? = InstantConverter.instantToString(_to)
                    if (_tmp_1 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_1)
                    }
                    _argIndex = 3
                    // A null device id stops the query before any row is read. The statement is
                    // still closed by the finally block.
                    if (_deviceId == null) {
                        error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                    }
                    _stmt.bindText(_argIndex, _deviceId)
                    // Placeholders 4 through 11 hold the two units in alternating order,
                    // electricity then heating, because the heating CASE lists the pair (?, ?)
                    // four times in a row.
                    _argIndex = 4
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfElectricity))
                    _argIndex = 5
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfHeating))
                    _argIndex = 6
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfElectricity))
                    _argIndex = 7
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfHeating))
                    _argIndex = 8
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfElectricity))
                    _argIndex = 9
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfHeating))
                    _argIndex = 10
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfElectricity))
                    _argIndex = 11
                    _stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(_unitOfHeating))
                    // Placeholders 12 to 14 repeat from, to and the device id for the heating
                    // branch, and 15 to 17 repeat them for the water branch.
                    _argIndex = 12
                    val _tmp_2: String? = InstantConverter.instantToString(_from)
                    if (_tmp_2 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_2)
                    }
                    _argIndex = 13
                    val _tmp_3: String? = InstantConverter.instantToString(_to)
                    if (_tmp_3 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_3)
                    }
                    _argIndex = 14
                    _stmt.bindText(_argIndex, _deviceId)
                    _argIndex = 15
                    val _tmp_4: String? = InstantConverter.instantToString(_from)
                    if (_tmp_4 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_4)
                    }
                    _argIndex = 16
                    val _tmp_5: String? = InstantConverter.instantToString(_to)
                    if (_tmp_5 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_5)
                    }
                    _argIndex = 17
                    _stmt.bindText(_argIndex, _deviceId)
                    val _result: MutableList<ConsumptionDto> = mutableListOf()
                    // Columns are read by position, 0 to 3, which follows the select order from,
                    // to, consumption, forecast shared by all three branches.
                    while (_stmt.step()) {
                        val _item: ConsumptionDto
                        val _tmpFrom: Instant
                        val _tmp_6: String?
                        if (_stmt.isNull(0)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getText(0)
                        }
                        // A NULL or unconvertible start date throws and abandons the whole result,
                        // not just the current row. The end date is handled the same way.
                        val _tmp_7: Instant? = InstantConverter.fromString(_tmp_6)
                        if (_tmp_7 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFrom = _tmp_7
                        }
                        val _tmpTo: Instant
                        val _tmp_8: String?
                        if (_stmt.isNull(1)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getText(1)
                        }
                        val _tmp_9: Instant? = InstantConverter.fromString(_tmp_8)
                        if (_tmp_9 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpTo = _tmp_9
                        }
                        // Consumption is nullable because the SQL maps negatives to NULL, so a
                        // stored value of -1 reads as null here. Forecast behaves the same way.
                        val _tmpConsumption: Double?
                        if (_stmt.isNull(2)) {
                            _tmpConsumption = null
                        } else {
                            _tmpConsumption = _stmt.getDouble(2).toDouble()
                        }
                        val _tmpForecast: Double?
                        if (_stmt.isNull(3)) {
                            _tmpForecast = null
                        } else {
                            _tmpForecast = _stmt.getDouble(3).toDouble()
                        }
                        _item =
                            ConsumptionDto(
                                from = _tmpFrom,
                                to = _tmpTo,
                                consumption = _tmpConsumption,
                                forecast = _tmpForecast
                            )
                        _result.add(_item)
                    }
                    // When no rows match, an empty list is returned.
                    return _result as List<ConsumptionDto>
                } finally {
                    _stmt.close()
                }
            }

            // Computes prices per hour for a single location and utility type, including any price
            // plan of that location's non-producing devices.
            1 -> {
                val _locationId = third as String
                val _utilityType = second as UtilityType
                val _pricePlanTypeLegacy = fourth as DevicePricePlanType
                val _pricePlanTypeAreas = fifth as DevicePricePlanType
                val _fromUtc = first as Instant?
                val _connection_1 = p0 as SQLiteConnection
                // The _pricePlans CTE gives each enabled plan a toUtc taken from the earliest
                // later enabled plan of the same device, so the newest plan stays open-ended. Each
                // price row joins the plan whose [fromUtc, toUtc) covers it. With transport 0.1,
                // taxes 0.2 and market price 0.5, a plan of the areas type priced at 0.05 yields a
                // markup of 0.05 and a total of 0.85. A legacy plan priced at 0.4 replaces the
                // market price instead, giving no markup and a total of 0.7. When no plan matches,
                // the total is 0.8.
                val _sql_1: String =
                    "\n        WITH\n        _deviceIds AS (\n          SELECT deviceId\n          FROM devices\n          WHERE devices.locationId = ?\n          AND devices.type = ?\n          AND devices.isProducing = 0\n        ),\n        \n        _pricePlans AS (\n          SELECT\n          t1.*,\n          t2.toUtc AS toUtc\n          FROM devicePricePlanComputed t1\n               LEFT JOIN (\n                  SELECT a.fromUtc as fromUtc, MIN(b.fromUtc) as `toUtc`, a.deviceId as deviceId\n                    FROM devicePricePlanComputed a\n              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId\n                WHERE a.isDisabled = 0\n                AND b.isDisabled = 0\n                AND a.deviceId IN _deviceIds\n                AND b.deviceId IN _deviceIds\n                GROUP BY a.deviceId, a.fromUtc\n              ) t2 ON t2.`fromUtc` = t1.fromUtc AND t2.deviceId = t1.deviceId\n        WHERE (t2.toUtc >= \"0\" OR t2.toUtc IS NULL)\n        AND t1.deviceId IN _deviceIds\n        AND t1.isDisabled = 0\n        )\n\n        SELECT electricityPrice.fromUtc,\n          (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE priceElectricity END) AS 'priceElectricity',\n          priceTransport,\n          priceTaxes,\n          CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE NULL END AS 'priceMarkup',\n          _pricePlans.type AS 'pricePlanType',\n          priceTransport + priceTaxes + (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE priceElectricity END) \n            + (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE 0 END) AS 'priceInTotal'\n        FROM electricityPrice\n        LEFT JOIN _pricePlans ON electricityPrice.fromUtc >= _pricePlans.fromUtc AND (_pricePlans.toUtc IS NULL OR electricityPrice.fromUtc < _pricePlans.toUtc)\n        WHERE locationId = ?\n        AND (? IS NULL\n        OR electricityPrice.fromUtc >= ?)\n    "
                val _stmt_1: SQLiteStatement = _connection_1.prepare(_sql_1)
                try {
                    var _argIndex_1: Int = 1
                    _stmt_1.bindText(_argIndex_1, _locationId)
                    _argIndex_1 = 2
                    // The bound text is the name of the enum constant, so it must equal the text
                    // stored in devices.type.
                    val _tmp_10: String =
                        when (_utilityType) {
                            UtilityType.ELECTRICITY -> ("ELECTRICITY").toString()
                            UtilityType.GAS -> ("GAS").toString()
                            UtilityType.DISTRICT_HEATING ->
                                ("DISTRICT_HEATING").toString()

                            UtilityType.WATER -> ("WATER").toString()
                        }
                    _stmt_1.bindText(_argIndex_1, _tmp_10)
                    _argIndex_1 = 3
                    // Placeholders 3 to 6 alternate legacy, areas, legacy, areas. That order
                    // matches the four CASE expressions for priceElectricity, priceMarkup and the
                    // two terms of priceInTotal.
                    _stmt_1.bindText(_argIndex_1, ElectricityPriceDao_Impl.toDbValue(_pricePlanTypeLegacy))
                    _argIndex_1 = 4
                    _stmt_1.bindText(_argIndex_1, ElectricityPriceDao_Impl.toDbValue(_pricePlanTypeAreas))
                    _argIndex_1 = 5
                    _stmt_1.bindText(_argIndex_1, ElectricityPriceDao_Impl.toDbValue(_pricePlanTypeLegacy))
                    _argIndex_1 = 6
                    _stmt_1.bindText(_argIndex_1, ElectricityPriceDao_Impl.toDbValue(_pricePlanTypeAreas))
                    _argIndex_1 = 7
                    // Placeholder 7 filters prices by location. Placeholders 8 and 9 both carry
                    // fromUtc, and when it is null, "? IS NULL" holds and every price row for the
                    // location is returned.
                    _stmt_1.bindText(_argIndex_1, _locationId)
                    _argIndex_1 = 8
                    val _tmp_11: String? = InstantConverter.instantToString(_fromUtc)
                    if (_tmp_11 == null) {
                        _stmt_1.bindNull(_argIndex_1)
                    } else {
                        _stmt_1.bindText(_argIndex_1, _tmp_11)
                    }
                    _argIndex_1 = 9
                    val _tmp_12: String? = InstantConverter.instantToString(_fromUtc)
                    if (_tmp_12 == null) {
                        _stmt_1.bindNull(_argIndex_1)
                    } else {
                        _stmt_1.bindText(_argIndex_1, _tmp_12)
                    }
                    // Column indices are looked up by name once, before the loop, and the lookup
                    // throws if the statement lacks a column with that name.
                    val _columnIndexOfFromUtc: Int =
                        getColumnIndexOrThrow(_stmt_1, "fromUtc")
                    val _columnIndexOfPriceElectricity: Int =
                        getColumnIndexOrThrow(_stmt_1, "priceElectricity")
                    val _columnIndexOfPriceTransport: Int =
                        getColumnIndexOrThrow(_stmt_1, "priceTransport")
                    val _columnIndexOfPriceTaxes: Int =
                        getColumnIndexOrThrow(_stmt_1, "priceTaxes")
                    val _columnIndexOfPriceMarkup: Int =
                        getColumnIndexOrThrow(_stmt_1, "priceMarkup")
                    val _columnIndexOfPricePlanType: Int =
                        getColumnIndexOrThrow(_stmt_1, "pricePlanType")
                    val _columnIndexOfPriceInTotal: Int =
                        getColumnIndexOrThrow(_stmt_1, "priceInTotal")
                    val _result_1: MutableList<ComputedElectricityPriceDto> =
                        mutableListOf()
                    while (_stmt_1.step()) {
                        val _item_1: ComputedElectricityPriceDto
                        val _tmpFromUtc: Instant
                        val _tmp_13: String?
                        if (_stmt_1.isNull(_columnIndexOfFromUtc)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt_1.getText(_columnIndexOfFromUtc)
                        }
                        val _tmp_14: Instant? = InstantConverter.fromString(_tmp_13)
                        if (_tmp_14 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFromUtc = _tmp_14
                        }
                        val _tmpPriceElectricity: Double
                        _tmpPriceElectricity = _stmt_1.getDouble(_columnIndexOfPriceElectricity)
                        val _tmpPriceTransport: Double
                        _tmpPriceTransport = _stmt_1.getDouble(_columnIndexOfPriceTransport)
                        val _tmpPriceTaxes: Double
                        _tmpPriceTaxes = _stmt_1.getDouble(_columnIndexOfPriceTaxes)
                        val _tmpPriceMarkup: Double?
                        if (_stmt_1.isNull(_columnIndexOfPriceMarkup)) {
                            _tmpPriceMarkup = null
                        } else {
                            _tmpPriceMarkup = _stmt_1.getDouble(_columnIndexOfPriceMarkup)
                        }
                        // The plan type is null when the LEFT JOIN found no plan for that hour. In
                        // that case priceMarkup is also NULL, and the price and total come from
                        // the raw market price.
                        val _tmpPricePlanType: DevicePricePlanType?
                        if (_stmt_1.isNull(_columnIndexOfPricePlanType)) {
                            _tmpPricePlanType = null
                        } else {
                            val _tmp_15: String
                            _tmp_15 = _stmt_1.getText(_columnIndexOfPricePlanType)
                            _tmpPricePlanType =
                                ElectricityPriceDao_Impl.fromDbValue(_tmp_15)
                        }
                        val _tmpPriceInTotal: Double
                        _tmpPriceInTotal = _stmt_1.getDouble(_columnIndexOfPriceInTotal)
                        _item_1 =
                            ComputedElectricityPriceDto(
                                fromUtc = _tmpFromUtc,
                                priceElectricity = _tmpPriceElectricity,
                                priceTransport = _tmpPriceTransport,
                                priceTaxes = _tmpPriceTaxes,
                                priceMarkup = _tmpPriceMarkup,
                                priceInTotal = _tmpPriceInTotal,
                                pricePlanType = _tmpPricePlanType
                            )
                        _result_1.add(_item_1)
                    }
                    // As with kind 0, an empty list is returned when no rows match.
                    return _result_1 as List<ComputedElectricityPriceDto>
                } finally {
                    _stmt_1.close()
                }
            }

            // Creates a camera preview view for the Context passed to invoke and attaches a
            // scanner that reports decoded text to the callback.
            2 -> {
                val cameraScanner = first as Ref.ObjectRef<CameraScanner?>
                val lifecycleOwner = second as LifecycleOwner
                val configuration = third as Configuration
                val context = fourth as Context
                val callback = fifth as Function1<String, Unit>
                val ctx = p0 as Context

                val previewView: PreviewView = PreviewView(ctx)

                // The resolution passed to the builder is the screen width and height in dp taken
                // from the captured Configuration, not a pixel count.
                val scanner = CameraScanner.Builder()
                    .setLifecycle(lifecycleOwner)
                    .setPreviewView(previewView)
                    .setResolution(configuration.screenWidthDp, configuration.screenHeightDp)
                    .setResultListener(CallbackAdapter(callback, 0))
                    .build()
                // The scanner is stored in the shared reference before it starts, so the code
                // holding that reference sees it even if starting fails.
                cameraScanner.element = scanner

                // The safe call skips starting when build returns null. Starting uses the captured
                // context, not the ctx argument that created the view.
                scanner?.start(context)
                // The caller receives the preview view. The scanner itself is reachable only
                // through the shared reference.
                return previewView
            }

            // Handles one back-stack entry during a restore, collecting the entries from the last
            // handled position up to and including this one.
            3 -> {
                val eventPassed = first as Ref.BooleanRef
                val destList = second as MutableList<NavBackStackEntry>
                val lastEventIndex = third as Ref.IntRef
                val navControllerImpl = fourth as NavControllerImpl
                val args = fifth as Bundle?
                val entry = p0 as NavBackStackEntry
                // The flag is set before the lookup, so it becomes true even when the entry is not
                // in destList.
                eventPassed.element = true
                // indexOf compares by equals and returns -1 when the entry is absent, which leads
                // to an empty list.
                val index: Int = destList.indexOf(entry)
                // With lastEventIndex at 1 and the entry at index 3, entries 1 to 3 are collected
                // and lastEventIndex becomes 4. The entry's index must be at least lastEventIndex
                // minus one, or subList throws. The collected list is a view backed by destList,
                // not a copy.
                val restoredEntries =
                    if (index != -1) destList.subList(lastEventIndex.element, index + 1).also {
                        lastEventIndex.element = index + 1
                    } else {
                        emptyList()
                    }
                navControllerImpl.a(entry.destination, args, entry, restoredEntries)
                return Unit
            }

            // Adds one lazy item for each current suggestion. A click is handled through the
            // captured callback, keyboard controller, focus manager and text field state.
            4 -> {
                val suggestionsState = first as MutableState<Map<String?, String?>>
                val onSuggestionOptionClick = second as Function1<String, Unit>
                val keyboardController = third as SoftwareKeyboardController?
                val focusManager = fourth as FocusManager
                val locationTextFieldValue = fifth as MutableState<Any>
                val scope = p0 as LazyListScope
                // The map is copied into a list of key-value pairs once per call. Counts, keys,
                // content types and item content are all taken from this snapshot, in the map's
                // iteration order.
                val suggestionListValues = suggestionsState.value.toList()
                val onSuggestionOptionClick2 = onSuggestionOptionClick
                val suggestionListValues2 = suggestionListValues
                val keyboardController2 = keyboardController
                val focusManager2 = focusManager
                val locationTextFieldValue2 = locationTextFieldValue
                // Count, key, content type and content all index the same list, so their positions
                // agree. The item content is wrapped by composableLambdaInstance so that it can
                // run as composable content.
                scope.items(
                    count = suggestionListValues2.size,
                    key = SuggestionListItemsKeyed(ComposableLambdaDispatcher(19), suggestionListValues2),
                    contentType = SuggestionListItemType(
                        SuggestionListContentTypeLambda,
                        suggestionListValues2
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SuggestionListItemContent(
                            suggestionListValues2,
                            onSuggestionOptionClick2,
                            keyboardController2,
                            focusManager2,
                            locationTextFieldValue2
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // Adds one lazy item for each address found, passing the input state, text field
            // state, keyboard controller and focus manager to every item.
            5 -> {
                val addressList = first as AddressList
                val inputState = second as InputState<*>
                val textFieldValue = third as MutableState<Any>
                val keyboardController = fourth as SoftwareKeyboardController?
                val focusManager = fifth as FocusManager
                val scope = p0 as LazyListScope
                // The address list is read once, so every argument to items below works from the
                // same list.
                val _addressList: List<GeoLocationDomainModel> = addressList.value
                val _inputState = inputState
                val _keyboardController = keyboardController
                val _focusManager = focusManager
                val _textFieldValue = textFieldValue
                // The key and content type lambdas both take the address list, so an item's key
                // and type come from its own position in that list.
                scope.items(
                    count = _addressList.size,
                    key = AddressListItemsKeyed(DashboardActionLambda(14), _addressList),
                    contentType = AddressListItemType(
                        AddressListContentTypeLambda,
                        _addressList
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        AddressListItemContent(
                            _addressList,
                            _inputState,
                            _textFieldValue,
                            _keyboardController,
                            _focusManager
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // Adds one lazy item for each meter device, passing the modifier and the delete,
            // rotate and rename callbacks to every item.
            6 -> {
                val devices = first as ImmutableList<*>
                val modifier = second as Modifier
                val onDeleteMeter = third as Function1<Any?, Unit>
                val onRotateMeterClicked = fourth as Function2<Any?, ImmutableList<String>?, Unit>
                val onMeterNameEdited = fifth as Function1<Any?, Unit>
                val scope = p0 as LazyListScope
                val _devices = devices
                // With a null key, the lazy list keys items by position. After a deletion or
                // reorder, item state therefore follows the index and not the device.
                scope.items(
                    count = _devices.size,
                    key = null,
                    contentType = MetersDeviceItemType(MetersDeviceContentTypeLambda, _devices),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        MetersDeviceItemContent(
                            devices,
                            modifier,
                            onDeleteMeter,
                            onRotateMeterClicked,
                            onMeterNameEdited
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            else -> {
                // Handles kind 7 and any other unmatched kind by adding one lazy item per
                // location. Each item gets the selected id, the location map and the click and
                // action callbacks.
                val locations = first as ImmutableList<*>
                val onLocationClick = second as Function1<Any?, Unit>
                val selectedLocationId = third as String?
                val locationMap = fourth as ImmutableMap<*, *>
                val onLocationAction = fifth as Function2<Any?, Any?, Unit>
                val scope = p0 as LazyListScope
                val _locations = locations
                val _onLocationClick = onLocationClick
                val _selectedLocationId = selectedLocationId
                val _locationMap = locationMap
                val _onLocationAction = onLocationAction
                // The key, content type and item content are all built over the same locations
                // list, so each index maps to the same location in every one of them.
                scope.items(
                    count = _locations.size,
                    key = LocationListItemsKeyed(LambdaDispatcher(28), _locations),
                    contentType = LocationListItemType(
                        LocationListContentTypeLambda,
                        _locations
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LocationListItemContent(
                            _locations,
                            _selectedLocationId,
                            _onLocationClick,
                            _locationMap,
                            _onLocationAction
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
    }
}
