/*
 * Wraps two unrelated bodies in one function object selected by kind. Kind 0 takes a SQLite
 * connection and binds 51 parameters into a three-branch UNION query over the electricity, heating
 * and water consumption tables. It returns one AggregatedConsumptionDto per result row, holding
 * sums of readings and forecasts plus their counts. Kind 1 takes a LazyListScope and appends
 * edit-device items in a fixed order: bill toggle, location preview, future plans, past plans and
 * an optional footer. The two public constructors pack their arguments into the shared Any? fields
 * and invoke casts them back by the same mapping, so both sides must change together.
 */
package app.database.lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.R.string
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.AggregatedConsumptionDto
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao_Impl
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.BillToggleOption
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.DeviceLocationPreviewLazy
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceUiState
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditDeviceBindingFooter
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.PricePlanUi
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.addPricePlanSections
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.dateFormatter
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Kind 0 runs the aggregated consumption query on a connection; kind 1 fills the edit-device list.
class DeviceConsumptionLambda private constructor(
val kind: Int,
val nowOrResult: Any?,
val startOrAction: Any?,
val endOrUiState: Any?,
val electricityTypeOrAction: Any?,
val heatingTypeOrEditAction: Any?,
val waterTypeOrPlanMap: Any?,
val unitOrContext: Any?,
val deviceId: String?,
val otherUnitOrText: Any?
) : (Any?) -> Any? {

/**
 * Builds kind 1. Each argument lands in the shared slot whose name carries its second meaning:
 * result in nowOrResult, uiState in endOrUiState, context in unitOrContext, text in
 * otherUnitOrText, and so on. The else branch of invoke casts those slots back the same way, so
 * reordering arguments here without changing those casts breaks invoke.
 */
constructor(
    result: Result<*>,
    onAddPlan: () -> Unit,
    uiState: Result<*>,
    onRequestLocationPermission: () -> Unit,
    onClickEditPricePlan: (String) -> Unit,
    pricePlansMap: ImmutableMap<*, *>,
    context: Context,
    deviceId: String?,
    text: String
) : this(1, result, onAddPlan, uiState, onRequestLocationPermission, onClickEditPricePlan, pricePlansMap, context, deviceId, text)

/**
 * Builds kind 0. type, types and type2 go to the electricity, heating and water slots, and each is
 * bound as the d.type filter of the matching UNION branch. unit1 and unit2 are the two units for
 * which the heating branch reads volume columns instead of value columns.
 */
constructor(
    now: Instant?,
    dao: ConsumptionDao_Impl,
    type: UtilityType,
    startInstant: Instant?,
    endInstant: Instant?,
    deviceId: String?,
    unit1: DeviceUnit,
    unit2: DeviceUnit,
    types: UtilityType,
    type2: UtilityType
) : this(0, now, startInstant, endInstant, type, types, type2, unit1, deviceId, unit2)

/**
 * Dispatches on kind. p1 must be a SQLiteConnection for kind 0 and a LazyListScope for any other
 * kind, otherwise the cast throws. Kind 0 returns a MutableList<AggregatedConsumptionDto>, and the
 * other kind returns Unit.
 */
override fun invoke(p1: Any?): Any? {
    return when (kind) {

    0 -> {
        val now = nowOrResult as Instant?
        val type = electricityTypeOrAction as UtilityType
        val startInstant = startOrAction as Instant?
        val endInstant = endOrUiState as Instant?
        val unit1 = unitOrContext as DeviceUnit
        val unit2 = otherUnitOrText as DeviceUnit
        val types = heatingTypeOrEditAction as UtilityType
        val type2 = waterTypeOrPlanMap as UtilityType
        val connection = p1 as SQLiteConnection
        // Each branch joins devices to one consumption table only when the device type matches the
        // bound type, plus a subquery lc with each device's latest startDate that has a
        // non-negative value. Because the WHERE tests the consumption startDate, devices without
        // rows between start and end drop out and give no result row. Negative amounts count as
        // missing and add 0 to sums and counts. The heating branch uses value and forecastValue
        // unless the device unit is one of the two bound units, in which case it uses volume and
        // volumeForecast. UNION also merges identical rows.
        val sql = """
        SELECT d.deviceId as deviceId,
               SUM(CASE WHEN ec.value >= 0 THEN ec.value ELSE 0 END) as consumption,
               SUM(CASE WHEN ec.startDate <= lc.startDate AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastForConsumptions,
               SUM(CASE WHEN ec.startDate <= ? AND ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as forecastUntilNow,
               SUM(CASE WHEN ec.forecastValue >= 0 THEN ec.forecastValue ELSE 0 END) as fullPeriodForecast,
               SUM(CASE WHEN ec.value >= 0 THEN 1 ELSE 0 END) as valueCount,
               SUM(CASE WHEN ec.startDate <= ? AND ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,
               SUM(CASE WHEN ec.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN electricityConsumptions ec ON d.deviceId = ec.deviceId AND d.type = ?
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM electricityConsumptions 
                   WHERE value >= 0 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId
         WHERE ? <= ec.startDate AND ec.startDate <= ? AND (d.deviceId = ? OR ? IS NULL)
      GROUP BY d.deviceId
  UNION
        SELECT d.deviceId as deviceId,
               SUM(CASE 
                    WHEN d.unit NOT IN (?, ?) AND hc.value >= 0 THEN hc.value
                    WHEN d.unit IN (?, ?) AND hc.volume >= 0 THEN hc.volume
                    ELSE 0 
                   END
               ) as consumption,
               SUM(CASE
                    WHEN d.unit NOT IN (?, ?) AND hc.startDate <= lc.startDate AND hc.forecastValue >= 0 THEN hc.forecastValue
                    WHEN d.unit IN (?, ?) AND hc.startDate <= lc.startDate AND hc.volumeForecast >= 0 THEN hc.volumeForecast
                    ELSE 0
                   END
               ) as forecastForConsumptions,
               SUM(CASE
                    WHEN d.unit NOT IN (?, ?) AND hc.startDate <= ? AND hc.forecastValue >= 0 THEN hc.forecastValue 
                    WHEN d.unit IN (?, ?) AND hc.startDate <= ? AND hc.volumeForecast >= 0 THEN hc.volumeForecast 
                    ELSE 0 
                   END
               ) as forecastUntilNow,
               SUM(CASE
                    WHEN d.unit NOT IN (?, ?) AND hc.forecastValue >= 0 THEN hc.forecastValue
                    WHEN d.unit IN (?, ?) AND hc.volumeForecast >= 0 THEN hc.volumeForecast
                    ELSE 0
                   END
               ) as fullPeriodForecast,
               SUM(CASE
                    WHEN d.unit NOT IN (?, ?) AND hc.value >= 0 THEN 1 
                    WHEN d.unit IN (?, ?) AND hc.volume >= 0 THEN 1 
                    ELSE 0
                   END
               ) as valueCount,
               SUM(CASE 
                    WHEN d.unit NOT IN (?, ?) AND hc.startDate <= ? AND hc.forecastValue >= 0 THEN 1
                    WHEN d.unit IN (?, ?) AND hc.startDate <= ? AND hc.volumeForecast >= 0 THEN 1
                    ELSE 0
                   END
               ) as forecastCountUntilNow,
               SUM(CASE 
                    WHEN d.unit NOT IN (?, ?) AND hc.forecastValue >= 0 THEN 1 
                    WHEN d.unit IN (?, ?) AND hc.volumeForecast >= 0 THEN 1 
                    ELSE 0
                   END
               ) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN heatingConsumptions hc ON d.deviceId = hc.deviceId AND d.type = ?
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM heatingConsumptions 
                   WHERE value >= 0 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId     
         WHERE ? <= hc.startDate AND hc.startDate <= ? AND (d.deviceId = ? OR ? IS NULL)
      GROUP BY d.deviceId
  UNION
        SELECT d.deviceId as deviceId,
               SUM(CASE WHEN wc.value >= 0 THEN wc.value ELSE 0 END) as consumption,
               SUM(CASE WHEN wc.startDate <= lc.startDate AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastForConsumptions,
               SUM(CASE WHEN wc.startDate <= ? AND wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as forecastUntilNow,
               SUM(CASE WHEN wc.forecastValue >= 0 THEN wc.forecastValue ELSE 0 END) as fullPeriodForecast,
               SUM(CASE WHEN wc.value >= 0 THEN 1 ELSE 0 END) as valueCount,
               SUM(CASE WHEN wc.startDate <= ? AND wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountUntilNow,
               SUM(CASE WHEN wc.forecastValue >= 0 THEN 1 ELSE 0 END) as forecastCountInRange
          FROM devices as d 
     LEFT JOIN waterConsumptions wc ON d.deviceId = wc.deviceId AND d.type = ?
     LEFT JOIN (
                  SELECT deviceId, MAX(startDate) as startDate 
                    FROM waterConsumptions 
                   WHERE value >= 0 
                GROUP BY deviceId
               ) as lc ON lc.deviceId = d.deviceId     
         WHERE ? <= wc.startDate AND wc.startDate <= ? AND (d.deviceId = ? OR ? IS NULL)
      GROUP BY d.deviceId
    """
        // The statement is closed in the finally block, so it is released even if a bind, step or
        // read throws.
        val stmt = connection.prepare(sql)
        try {
            // Placeholders are numbered in text order: 1 to 7 belong to the electricity branch, 8
            // to 44 to the heating branch and 45 to 51 to the water branch. Any SQL edit that
            // adds, drops or moves a ? shifts every later index here.
            var _argIndex: Int = 1
            // now fills each up-to-now comparison: slots 1, 2, 18, 21, 32, 35, 45 and 46. When the
            // converter yields null, the slot gets NULL. Since startDate <= NULL is never true,
            // forecastUntilNow and forecastCountUntilNow then come out as 0.
            val _tmp: String? = InstantConverter.instantToString(now)
            if (_tmp == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 2
            val _tmp_1: String? = InstantConverter.instantToString(now)
            if (_tmp_1 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_1)
            }
            _argIndex = 3
            // This binds the device type that the electricity join requires; a device of another
            // type joins no electricity rows, so the WHERE drops it from this branch.
            stmt.bindText(_argIndex, ConsumptionDao_Impl.utilityTypeName(type))
            _argIndex = 4
            // start and end bound the range in each branch, at slots 4 and 5, 41 and 42, and 48
            // and 49. A NULL bound makes the range test never true, so that branch returns no
            // rows.
            val _tmp_2: String? = InstantConverter.instantToString(startInstant)
            if (_tmp_2 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_2)
            }
            _argIndex = 5
            val _tmp_3: String? = InstantConverter.instantToString(endInstant)
            if (_tmp_3 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_3)
            }
            _argIndex = 6
            // deviceId is bound twice per branch for (d.deviceId = ? OR ? IS NULL). A null
            // deviceId makes the second test true and keeps every matching device, while a
            // non-null one keeps only that device.
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            _argIndex = 7
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            _argIndex = 8
            // Slots 8 to 39, apart from the now slots, hold unit1 and unit2 in alternating pairs,
            // and each pair feeds one IN or NOT IN list of the heating branch. Swapping unit1 and
            // unit2 gives the same lists, but every pair must keep both units.
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 9
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 10
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 11
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 12
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 13
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 14
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 15
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 16
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 17
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 18
            val _tmp_4: String? = InstantConverter.instantToString(now)
            if (_tmp_4 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_4)
            }
            _argIndex = 19
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 20
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 21
            val _tmp_5: String? = InstantConverter.instantToString(now)
            if (_tmp_5 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_5)
            }
            _argIndex = 22
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 23
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 24
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 25
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 26
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 27
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 28
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 29
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 30
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 31
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 32
            val _tmp_6: String? = InstantConverter.instantToString(now)
            if (_tmp_6 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_6)
            }
            _argIndex = 33
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 34
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 35
            val _tmp_7: String? = InstantConverter.instantToString(now)
            if (_tmp_7 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_7)
            }
            _argIndex = 36
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 37
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 38
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit1))
            _argIndex = 39
            stmt.bindText(_argIndex, ConsumptionDao_Impl.deviceUnitName(unit2))
            _argIndex = 40
            // This is the type filter for the heating join; slots 41 to 44 then repeat the range
            // and device filters for that branch.
            stmt.bindText(_argIndex, ConsumptionDao_Impl.utilityTypeName(types))
            _argIndex = 41
            val _tmp_8: String? = InstantConverter.instantToString(startInstant)
            if (_tmp_8 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_8)
            }
            _argIndex = 42
            val _tmp_9: String? = InstantConverter.instantToString(endInstant)
            if (_tmp_9 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_9)
            }
            _argIndex = 43
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            _argIndex = 44
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            _argIndex = 45
            // In the water branch, slots 45 and 46 are its two up-to-now comparisons, 47 is its
            // type filter, and 48 to 51 are its range and device filters.
            val _tmp_10: String? = InstantConverter.instantToString(now)
            if (_tmp_10 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_10)
            }
            _argIndex = 46
            val _tmp_11: String? = InstantConverter.instantToString(now)
            if (_tmp_11 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_11)
            }
            _argIndex = 47
            stmt.bindText(_argIndex, ConsumptionDao_Impl.utilityTypeName(type2))
            _argIndex = 48
            val _tmp_12: String? = InstantConverter.instantToString(startInstant)
            if (_tmp_12 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_12)
            }
            _argIndex = 49
            val _tmp_13: String? = InstantConverter.instantToString(endInstant)
            if (_tmp_13 == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp_13)
            }
            _argIndex = 50
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            _argIndex = 51
            if (deviceId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, deviceId)
            }
            // Rows are collected in the order SQLite yields them; the query has no ORDER BY, so
            // the list order is not fixed.
            val _result = mutableListOf<AggregatedConsumptionDto>()
            while (stmt.step()) {
                // Column indexes 0 to 7 follow the select list, which all three branches keep in
                // the same order so the UNION columns line up.
                val _tmpDeviceId: String = stmt.getText(0)
                // Example: electricity rows on days 1, 2 and 3 have values 2, -1 and 3 and a
                // forecast of 2.5 each, with the latest valued day 3 and now at day 2. The result
                // is consumption 5 with valueCount 2, forecastForConsumptions 7.5,
                // forecastUntilNow 5 with forecastCountUntilNow 2, and fullPeriodForecast 7.5 with
                // forecastCountInRange 3.
                val _tmpConsumption: Double = stmt.getDouble(1)
                val _tmpForecastForConsumptions: Double = stmt.getDouble(2)
                val _tmpForecastUntilNow: Double = stmt.getDouble(3)
                val _tmpFullPeriodForecast: Double = stmt.getDouble(4)
                // The three count columns are sums of 1s, read as Long and narrowed to Int.
                val _tmpValueCount: Int = stmt.getLong(5).toInt()
                val _tmpForecastCountUntilNow: Int = stmt.getLong(6).toInt()
                val _tmpForecastCountInRange: Int = stmt.getLong(7).toInt()
                _result.add(AggregatedConsumptionDto(_tmpDeviceId, _tmpConsumption, _tmpForecastForConsumptions, _tmpForecastUntilNow, _tmpFullPeriodForecast, _tmpValueCount, _tmpForecastCountUntilNow, _tmpForecastCountInRange))
            }
            _result
        } finally {
            stmt.close()
        }
    }

    else -> {
        // The slots are cast back in the order the kind 1 constructor filled them, with uiState
        // read as checksV2.
        val scope = p1 as LazyListScope
        val result = nowOrResult as Result<*>
        val onAddPlan = startOrAction as () -> Unit
        val checksV2 = endOrUiState as Result<*>
        val onRequestLocationPermission = electricityTypeOrAction as () -> Unit
        val onClickEditPricePlan = heatingTypeOrEditAction as (String) -> Unit
        val pricePlansMap = waterTypeOrPlanMap as ImmutableMap<*, *>
        val ctx = unitOrContext as Context
        val text = otherUnitOrText as String
        val dtFormatter: DateTimeFormatter = dateFormatter

        // Items are appended in call order: the bill toggle first, then the location preview, the
        // future and past plan sections, and the footer last.
        scope.item {
            BillToggleOption(result, onAddPlan)
        }

        scope.item {
            DeviceLocationPreviewLazy(
                checksV2,
                onRequestLocationPermission,
                onClickEditPricePlan,
                pricePlansMap
            )
        }

        // Plans are taken only when checksV2 is a Result.Success with non-null data. Any other
        // state gives null, which is passed on to addPricePlanSections. Success data that is not
        // an EditAutomaticDeviceUiState makes the cast throw.
        val futuresV2: ImmutableList<PricePlanUi>? = (checksV2 as? Result.Success<*>)?.data?.let {
            (it as EditAutomaticDeviceUiState).futurePlans
        }
        // Adds the future plans under the title_future string resolved through ctx.
        addPricePlanSections(
            scope,
            futuresV2,
            ctx.getString(string.title_future),
            onClickEditPricePlan,
            pricePlansMap
        )

        val pastsV2: ImmutableList<PricePlanUi>? = (checksV2 as? Result.Success<*>)?.data?.let {
            (it as EditAutomaticDeviceUiState).previousPlans
        }
        // Adds previousPlans under title_past, placed after the future section.
        addPricePlanSections(
            scope,
            pastsV2,
            ctx.getString(string.title_past),
            onClickEditPricePlan,
            pricePlansMap
        )

        // The footer is added only for a non-null deviceId; with null, the list ends after the
        // past plans.
        if (deviceId != null) {
            scope.item {
                EditDeviceBindingFooter(result, deviceId, text)
            }
        }
        // Returns Unit to satisfy the (Any?) -> Any? signature.
        Unit
    }
}
}
}
