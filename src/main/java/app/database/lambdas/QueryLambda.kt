/*
 * Runs one of a fixed set of SQL statements on a given connection and turns its result rows into
 * entity objects, lists, scalars or Unit. A caller builds the object with a text argument and an
 * integer selector, then calls it with a SQLiteConnection. invoke prepares the chosen statement,
 * binds the same text to each placeholder, reads the columns by name and closes the statement in a
 * finally block before returning. The return type is Any?, so each caller must know which shape
 * its selector yields: a list for multi-row reads, one entity or null for single-row reads, and
 * Unit for updates and deletes. Any selector outside 0 to 28 falls through to the last branch,
 * which runs the weather history read.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

/**
 * Runs the DAO query selected by [queryIndex] on a connection, binding [argument]
 * to every parameter of that query.
 */
class QueryLambda(
    val argument: String,
    val queryIndex: Int,
) : (SQLiteConnection) -> Any? {

    // The first argument is not used.
    constructor(owner: Any?, queryIndex: Int, argument: String) : this(argument, queryIndex)

    /**
     * Each branch of the when is an expression, and the value of its try block becomes the return
     * value. The object keeps no state between calls apart from its two constructor values, so
     * invoking it again prepares and runs the statement afresh. Every branch prepares its own
     * statement and closes it before returning, so no statement outlives a call.
     */
    override fun invoke(_connection: SQLiteConnection): Any? = when (queryIndex) {
        // Selector 0 reads every consumption row of one device. Each row is paired with the price
        // row of that device's location whose fromUtc equals the row's startDate, when such a
        // price row exists.
        0 -> {
            // The innermost subquery looks up the device's locationId in devices. The middle
            // subquery keeps only that location's prices. The LEFT JOIN keeps consumption rows
            // that have no matching price, and the outer WHERE limits rows to the same device,
            // ordered by startDate. If the device is missing from devices, the subquery yields
            // NULL, no price row can match, and every price column comes back NULL while the
            // consumption rows are still returned.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport',"
                  + " priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN"
                  + " (SELECT * FROM electricityPrice where electricityPrice.locationId ="
                  + " (SELECT locationId from devices where deviceId = ?)) as priceData ON priceData.fromUtc = electricityConsumptions.startDate"
                  + " WHERE electricityConsumptions.deviceId = ? ORDER BY startDate")
            // The try/finally closes the statement even when a column lookup or a row conversion
            // throws, so a failed read still releases it.
            try {
                // Both placeholders take the same device id. Placeholder 1 resolves the location
                // through devices, and placeholder 2 filters the consumption rows; binding indices
                // start at 1.
                _result.bindText(1, argument)
                _result.bindText(2, argument)
                // Column positions are resolved once by name before any row is stepped, so the
                // loop reads each row by position. getColumnIndexOrThrow throws if the statement
                // has no column of that name, and this fails the call before a single row is read.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnValue")
                val _cursorIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnForecastValue")
                val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_result, "startDate")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfForecastValue: Int = getColumnIndexOrThrow(_result,
                    "forecastValue")
                val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_result, "value")
                // These four names are the AS labels given to the joined price columns in the SQL,
                // so renaming an alias there means changing the matching name here.
                val _cursorIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_result,
                    "priceElectricity")
                val _cursorIndexOfPriceTransport: Int = getColumnIndexOrThrow(_result,
                    "priceTransport")
                val _cursorIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_result, "priceTaxes")
                val _cursorIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_result,
                    "priceInTotal")
                // apply hands back the list itself as the branch value. When the device has no
                // consumption rows, the loop body never runs and an empty list is returned rather
                // than null.
                ArrayList<ElectricityConsumptionWithPricingEntity>().apply {
                  // step moves to the next result row and returns false once the rows are used up,
                  // which ends the loop.
                  while (_result.step()) {
                    // Each price is checked for NULL because the LEFT JOIN fills the price columns
                    // with NULL when no price row matched. For example, a consumption row whose
                    // startDate has no price row with an equal fromUtc yields four null prices.
                    val _tmpPriceElectricity: Double? = if (_result.isNull(_cursorIndexOfPriceElectricity)) null
                        else _result.getDouble(_cursorIndexOfPriceElectricity)
                    val _tmpPriceTransport: Double? = if (_result.isNull(_cursorIndexOfPriceTransport)) null
                        else _result.getDouble(_cursorIndexOfPriceTransport)
                    val _tmpPriceTaxes: Double? = if (_result.isNull(_cursorIndexOfPriceTaxes)) null
                        else _result.getDouble(_cursorIndexOfPriceTaxes)
                    val _tmpPriceInTotal: Double? = if (_result.isNull(_cursorIndexOfPriceInTotal)) null
                        else _result.getDouble(_cursorIndexOfPriceInTotal)
                    // startDate is mandatory. A NULL column, or a converter result of null,
                    // reaches error and throws IllegalStateException, which aborts the whole list.
                    // The statement is still closed by the finally block. endDate and every
                    // numeric value may be null.
                    val _tmpElectricityConsumption = ElectricityConsumptionEntity(deviceId =
                        _result.getText(_cursorIndexOfDeviceId), alwaysOnValue = if (_result.isNull(_cursorIndexOfAlwaysOnValue)) null else
                        _result.getDouble(_cursorIndexOfAlwaysOnValue), alwaysOnForecastValue = if (_result.isNull(_cursorIndexOfAlwaysOnForecastValue)) null
                        else _result.getDouble(_cursorIndexOfAlwaysOnForecastValue), startDate = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfStartDate)) null else
                        _result.getText(_cursorIndexOfStartDate)) ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."), endDate =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null else
                        _result.getText(_cursorIndexOfEndDate)), forecastValue = if (_result.isNull(_cursorIndexOfForecastValue)) null else
                        _result.getDouble(_cursorIndexOfForecastValue), `value` = if (_result.isNull(_cursorIndexOfValue)) null else
                        _result.getDouble(_cursorIndexOfValue))
                    // The constructor takes its arguments in the order consumption, total,
                    // electricity, transport, taxes. The total comes second here even though the
                    // SQL lists it last.
                    add(
                        ElectricityConsumptionWithPricingEntity(_tmpElectricityConsumption, _tmpPriceInTotal,
                            _tmpPriceElectricity, _tmpPriceTransport, _tmpPriceTaxes)
                    )
                  }
                }
            } finally {
                // Closing here runs after the list is fully built, so the returned list does not
                // depend on the statement.
                _result.close()
            }
        }
        // Selector 1 runs the same join as selector 0, differing only in whitespace inside the SQL
        // text, and maps the rows the same way.
        1 -> {
            // As in selector 0, a device unknown to devices still returns its consumption rows,
            // each with all four price fields null.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity',"
                  + " priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes',"
                  + " priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT  *"
                  + " FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where"
                  + " deviceId = ?))  as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE"
                  + " electricityConsumptions.deviceId = ? ORDER BY startDate")
            // The try/finally pairs with the close below, so the statement is released on both
            // success and failure.
            try {
                // The one argument fills both placeholders: the location lookup and the
                // consumption filter.
                _result.bindText(1, argument)
                _result.bindText(2, argument)
                // Lookups by name happen once and throw before any row is stepped if a column is
                // absent.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnValue")
                val _cursorIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnForecastValue")
                val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_result, "startDate")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfForecastValue: Int = getColumnIndexOrThrow(_result,
                    "forecastValue")
                val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_result, "value")
                val _cursorIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_result,
                    "priceElectricity")
                val _cursorIndexOfPriceTransport: Int = getColumnIndexOrThrow(_result,
                    "priceTransport")
                val _cursorIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_result, "priceTaxes")
                val _cursorIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_result,
                    "priceInTotal")
                // The result is an ArrayList, empty when no consumption rows exist for the device.
                ArrayList<ElectricityConsumptionWithPricingEntity>().apply {
                  while (_result.step()) {
                    // The price fields can be null through the LEFT JOIN, so each one is guarded
                    // by isNull before it is read as a double.
                    val _tmpPriceElectricity: Double? = if (_result.isNull(_cursorIndexOfPriceElectricity)) null
                        else _result.getDouble(_cursorIndexOfPriceElectricity)
                    val _tmpPriceTransport: Double? = if (_result.isNull(_cursorIndexOfPriceTransport)) null
                        else _result.getDouble(_cursorIndexOfPriceTransport)
                    val _tmpPriceTaxes: Double? = if (_result.isNull(_cursorIndexOfPriceTaxes)) null
                        else _result.getDouble(_cursorIndexOfPriceTaxes)
                    val _tmpPriceInTotal: Double? = if (_result.isNull(_cursorIndexOfPriceInTotal)) null
                        else _result.getDouble(_cursorIndexOfPriceInTotal)
                    // The same mandatory rule applies as in selector 0: a missing startDate throws
                    // and abandons the list built so far.
                    val _tmpElectricityConsumption = ElectricityConsumptionEntity(deviceId =
                        _result.getText(_cursorIndexOfDeviceId), alwaysOnValue = if (_result.isNull(_cursorIndexOfAlwaysOnValue)) null else
                        _result.getDouble(_cursorIndexOfAlwaysOnValue), alwaysOnForecastValue = if (_result.isNull(_cursorIndexOfAlwaysOnForecastValue)) null
                        else _result.getDouble(_cursorIndexOfAlwaysOnForecastValue), startDate = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfStartDate)) null else
                        _result.getText(_cursorIndexOfStartDate)) ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."), endDate =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null else
                        _result.getText(_cursorIndexOfEndDate)), forecastValue = if (_result.isNull(_cursorIndexOfForecastValue)) null else
                        _result.getDouble(_cursorIndexOfForecastValue), `value` = if (_result.isNull(_cursorIndexOfValue)) null else
                        _result.getDouble(_cursorIndexOfValue))
                    // The total price is passed second, ahead of the three component prices.
                    add(
                        ElectricityConsumptionWithPricingEntity(_tmpElectricityConsumption, _tmpPriceInTotal,
                            _tmpPriceElectricity, _tmpPriceTransport, _tmpPriceTaxes)
                    )
                  }
                }
            } finally {
                // The statement is closed after the loop has consumed every row.
                _result.close()
            }
        }
        // Selector 2 returns the single earliest consumption row of a device, or null when the
        // device has none.
        2 -> {
            // ORDER BY startDate ASC LIMIT 1 leaves at most one row: the one with the smallest
            // startDate value as stored.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1")
            // The statement is closed in finally even if the startDate check below throws.
            try {
                // The argument is the device id, bound to the only placeholder.
                _result.bindText(1, argument)
                // The columns are resolved by name against SELECT *, so they must exist in the
                // electricityConsumptions table.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnValue")
                val _cursorIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_result,
                    "alwaysOnForecastValue")
                val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_result, "startDate")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfForecastValue: Int = getColumnIndexOrThrow(_result,
                    "forecastValue")
                val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_result, "value")
                // step is called once. true means a row exists and is mapped; false gives null. No
                // second step is needed because LIMIT 1 leaves no further row.
                val _result_1: ElectricityConsumptionEntity? = if (_result.step()) {
                  ElectricityConsumptionEntity(deviceId = _result.getText(_cursorIndexOfDeviceId),
                      alwaysOnValue = if (_result.isNull(_cursorIndexOfAlwaysOnValue)) null else
                      _result.getDouble(_cursorIndexOfAlwaysOnValue), alwaysOnForecastValue =
                      if (_result.isNull(_cursorIndexOfAlwaysOnForecastValue)) null else
                      _result.getDouble(_cursorIndexOfAlwaysOnForecastValue), startDate = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfStartDate)) null
                      else _result.getText(_cursorIndexOfStartDate)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                      endDate = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null
                      else _result.getText(_cursorIndexOfEndDate)), forecastValue = if
                      (_result.isNull(_cursorIndexOfForecastValue)) null else
                      _result.getDouble(_cursorIndexOfForecastValue), value = if
                      (_result.isNull(_cursorIndexOfValue)) null else _result.getDouble(_cursorIndexOfValue))
                } else {
                  // null here means the device has no consumption rows at all, which is different
                  // from a row whose values are null.
                  null
                }
                // This holds either the mapped entity or null and becomes the branch's return
                // value.
                _result_1
            } finally {
                // The statement is released whether or not a row was found.
                _result.close()
            }
        }
        // Selector 3 reads the forecast update synchronisation date stored for one device,
        // returning null when none is stored.
        3 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityConsumptionForecastUpdateSynchronisationDate WHERE deviceId = ?")
            try {
                // The argument is the device id.
                _result.bindText(1, argument)
                // deviceId and syncDateTime are the two columns this entity is built from.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_result, "syncDateTime")
                // The entity takes positional arguments, device id first and then the parsed time.
                val _result_1: ElectricityConsumptionForecastUpdateSynchronisationDateEntity?
                    = if (_result.step()) {
                  // syncDateTime is mandatory: a NULL column or an unparsable value that the
                  // converter turns into null throws IllegalStateException instead of producing a
                  // partial entity.
                  ElectricityConsumptionForecastUpdateSynchronisationDateEntity(_result.getText(_cursorIndexOfDeviceId),
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfSyncDateTime)) null
                      else _result.getText(_cursorIndexOfSyncDateTime)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                  )
                } else {
                  // No row for the device gives null.
                  null
                }
                _result_1
            } finally {
                // The statement is closed whatever the outcome.
                _result.close()
            }
        }
        // Selector 4 reads the consumption synchronisation date of one device and has the same
        // shape as selector 3, but uses a different table and entity type.
        4 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityConsumptionSynchronisationDate WHERE deviceId = ?")
            try {
                // The device id fills the only placeholder.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_result, "syncDateTime")
                // Result is the entity or null, following the same one-step pattern as the other
                // single-row reads.
                val _result_1: ElectricityConsumptionSynchronisationDateEntity? = if
                    (_result.step()) {
                  // syncDateTime is mandatory here as well, so a NULL value throws rather than
                  // returning an entity.
                  ElectricityConsumptionSynchronisationDateEntity(_result.getText(_cursorIndexOfDeviceId),
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfSyncDateTime)) null
                      else _result.getText(_cursorIndexOfSyncDateTime)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                  )
                } else {
                  // null means no synchronisation date is recorded for the device.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in every case.
                _result.close()
            }
        }
        // Selector 5 reads the synchronisation state row of one device and returns null when none
        // exists.
        5 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityConsumptionSynchronisationState WHERE deviceId = ?")
            try {
                _result.bindText(1, argument)
                // Five columns are resolved: the device id and four state columns.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfConsumptionState: Int = getColumnIndexOrThrow(_result,
                    "consumptionState")
                val _cursorIndexOfVariableConsumptionState: Int =
                    getColumnIndexOrThrow(_result, "variableConsumptionState")
                val _cursorIndexOfForecastState: Int = getColumnIndexOrThrow(_result, "forecastState")
                val _cursorIndexOfVariableForecastState: Int =
                    getColumnIndexOrThrow(_result, "variableForecastState")
                // When a row is present, each of the four state columns is read as text and
                // converted by ElectricityConsumptionSynchronisationStateDao_Impl.stringToState.
                val _result_1: ElectricityConsumptionSynchronisationStateEntity? = if
                    (_result.step()) {
                  // Named arguments tie each column to its field, so the order of the columns in
                  // the table does not matter here.
                  ElectricityConsumptionSynchronisationStateEntity(deviceId =
                      _result.getText(_cursorIndexOfDeviceId), consumptionState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfConsumptionState)), variableConsumptionState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfVariableConsumptionState)),
                      forecastState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfForecastState)), variableForecastState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfVariableForecastState))
                  )
                } else {
                  // No state row for the device gives null.
                  null
                }
                _result_1
            } finally {
                // The statement is released after the single step.
                _result.close()
            }
        }
        // Selector 6 runs the same statement and mapping as selector 5.
        6 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityConsumptionSynchronisationState WHERE deviceId = ?")
            try {
                // The same argument-to-placeholder rule as selector 5 applies.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfConsumptionState: Int = getColumnIndexOrThrow(_result,
                    "consumptionState")
                val _cursorIndexOfVariableConsumptionState: Int =
                    getColumnIndexOrThrow(_result, "variableConsumptionState")
                val _cursorIndexOfForecastState: Int = getColumnIndexOrThrow(_result, "forecastState")
                val _cursorIndexOfVariableForecastState: Int =
                    getColumnIndexOrThrow(_result, "variableForecastState")
                // The result is the converted state entity, or null when the device has no row.
                val _result_1: ElectricityConsumptionSynchronisationStateEntity? = if
                    (_result.step()) {
                  // The four states pass through stringToState exactly as in selector 5.
                  ElectricityConsumptionSynchronisationStateEntity(deviceId =
                      _result.getText(_cursorIndexOfDeviceId), consumptionState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfConsumptionState)), variableConsumptionState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfVariableConsumptionState)),
                      forecastState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfForecastState)), variableForecastState =
                      ElectricityConsumptionSynchronisationStateDao_Impl.stringToState(_result.getText(_cursorIndexOfVariableForecastState))
                  )
                } else {
                  // null means no row.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 7 deletes the synchronisation state rows of a location's devices, but only
        // those whose device id matches the pattern 'temp_id_%'. Here the argument is a location
        // id, not a device id.
        7 -> {
            // In LIKE, % matches any run of characters and _ matches any single character. For
            // example, 'temp_id_42' matches the pattern, while a device of another location is
            // never touched because of the IN subquery.
            val _result: SQLiteStatement =
              _connection.prepare("DELETE FROM electricityConsumptionSynchronisationState WHERE deviceId IN (SELECT deviceId FROM devices where locationId = ?) AND deviceId LIKE 'temp_id_%'")
            try {
                // The location id fills the placeholder inside the subquery.
                _result.bindText(1, argument)
                // A single step executes the DELETE. No rows come back and the number of deleted
                // rows is not read.
                _result.step()
              // Unit gives this branch a value, so callers of this selector receive Unit.
              Unit
            } finally {
                // The statement is closed even if the delete fails.
                _result.close()
            }
        }
        // Selector 8 reads the price row of a location that has the latest fromUtc.
        8 -> {
            // The inner SELECT finds MAX(fromUtc) among that location's prices, and the outer
            // WHERE keeps the rows of the same location with that fromUtc. If the location has no
            // prices, MAX yields NULL, the equality matches nothing, and the branch returns null.
            val _result: SQLiteStatement =
              _connection.prepare("\n        SELECT *\n"
                  + "        FROM electricityPrice\n"
                  + "        WHERE locationId = ?\n"
                  + "        AND (fromUtc = (\n"
                  + "          SELECT MAX(fromUtc)\n"
                  + "          FROM electricityPrice\n"
                  + "          WHERE locationId = ?\n"
                  + "        ))\n"
                  + "    ")
            // The try/finally guarantees the statement is closed when any of the mandatory fields
            // below throws.
            try {
                // The same location id is bound to both placeholders, once for the outer filter
                // and once for the MAX subquery.
                _result.bindText(1, argument)
                _result.bindText(2, argument)
                // Nine columns are resolved, covering both time bounds, the four amounts and the
                // three percentages.
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfFromUtc: Int = getColumnIndexOrThrow(_result, "fromUtc")
                val _cursorIndexOfToUtc: Int = getColumnIndexOrThrow(_result, "toUtc")
                val _cursorIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_result,
                    "priceElectricity")
                val _cursorIndexOfPriceElectricityPercentage: Int =
                    getColumnIndexOrThrow(_result, "priceElectricityPercentage")
                val _cursorIndexOfPriceTransport: Int = getColumnIndexOrThrow(_result,
                    "priceTransport")
                val _cursorIndexOfPriceTransportPercentage: Int =
                    getColumnIndexOrThrow(_result, "priceTransportPercentage")
                val _cursorIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_result, "priceTaxes")
                val _cursorIndexOfPriceTaxesPercentage: Int =
                    getColumnIndexOrThrow(_result, "priceTaxesPercentage")
                val _cursorIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_result,
                    "priceInTotal")
                // Only the first row is read, so if several rows share the latest fromUtc, one of
                // them is returned and the rest are skipped.
                val _result_1: ElectricityPriceEntity? = if (_result.step()) {
                  // fromUtc, toUtc and the four price amounts are mandatory: the amounts are
                  // stored as text and parsed by BigDecimalConverter, and any null result throws
                  // IllegalStateException. The three percentages are read straight as doubles,
                  // without a NULL check.
                  ElectricityPriceEntity(locationId = _result.getText(_cursorIndexOfLocationId),
                      fromUtc = InstantConverter.fromString(if
                      (_result.isNull(_cursorIndexOfFromUtc)) null else _result.getText(_cursorIndexOfFromUtc))
                      ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."), toUtc =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfToUtc)) null else
                      _result.getText(_cursorIndexOfToUtc)) ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                      priceElectricity = BigDecimalConverter.toBigDecimal(if
                      (_result.isNull(_cursorIndexOfPriceElectricity)) null else
                      _result.getText(_cursorIndexOfPriceElectricity)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                      priceElectricityPercentage = _result.getDouble(_cursorIndexOfPriceElectricityPercentage),
                      priceTransport = BigDecimalConverter.toBigDecimal(if
                      (_result.isNull(_cursorIndexOfPriceTransport)) null else
                      _result.getText(_cursorIndexOfPriceTransport)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                      priceTransportPercentage = _result.getDouble(_cursorIndexOfPriceTransportPercentage),
                      priceTaxes = BigDecimalConverter.toBigDecimal(if
                      (_result.isNull(_cursorIndexOfPriceTaxes)) null else
                      _result.getText(_cursorIndexOfPriceTaxes)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                      priceTaxesPercentage = _result.getDouble(_cursorIndexOfPriceTaxesPercentage),
                      priceInTotal = BigDecimalConverter.toBigDecimal(if
                      (_result.isNull(_cursorIndexOfPriceInTotal)) null else
                      _result.getText(_cursorIndexOfPriceInTotal)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."))
                } else {
                  // null means the location has no price rows.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 9 reports whether a location has any price row. It returns 1 when at least one
        // exists and null when none does.
        9 -> {
            // SELECT 1 with LIMIT 1 lets the query stop at the first matching row instead of
            // counting them all.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT 1 FROM electricityPrice WHERE locationId = ? LIMIT 1;")
            try {
                // The argument is the location id.
                _result.bindText(1, argument)
                // Column 0 is the literal 1. Example: for a location with 48 price rows the result
                // is 1, not 48, and for a location with none, step is false and the result is
                // null.
                val _result_1: Int? = if (_result.step()) {
                  val _tmp: Int?
                  if (_result.isNull(0)) {
                    _tmp = null
                  } else {
                    // The value is read as a Long and narrowed to Int to fit the declared Int?
                    // result.
                    _tmp = _result.getLong(0).toInt()
                  }
                  _tmp
                } else {
                  null
                }
                // Callers test this value for null rather than comparing it with a count.
                _result_1
            } finally {
                // The statement is released after the single step.
                _result.close()
            }
        }
        // Selector 10 reads the price synchronisation info of a location, or returns null when
        // none is stored.
        10 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricityPriceSyncInfo WHERE locationId = ?")
            try {
                // The argument is bound as text.
                _result.bindText(1, argument)
                // Four columns are resolved: the location id and three time columns.
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfSyncDate: Int = getColumnIndexOrThrow(_result, "syncDate")
                val _cursorIndexOfLocalDataRangeFromUtc: Int =
                    getColumnIndexOrThrow(_result, "localDataRangeFromUtc")
                val _cursorIndexOfLocalDataRangeToUtc: Int =
                    getColumnIndexOrThrow(_result, "localDataRangeToUtc")
                // Unlike most reads here, all three instants are nullable, so a row with missing
                // dates still maps to an entity. null comes back only when there is no row.
                val _result_1: ElectricityPriceSyncInfoEntity? = if (_result.step()) {
                  ElectricityPriceSyncInfoEntity(locationId = _result.getText(_cursorIndexOfLocationId),
                      syncDate = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfSyncDate)) null else
                      _result.getText(_cursorIndexOfSyncDate)), localDataRangeFromUtc =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfLocalDataRangeFromUtc)) null else
                      _result.getText(_cursorIndexOfLocalDataRangeFromUtc)), localDataRangeToUtc =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfLocalDataRangeToUtc)) null else
                      _result.getText(_cursorIndexOfLocalDataRangeToUtc)))
                } else {
                  // No info row for the location gives null.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in every case.
                _result.close()
            }
        }
        // Selector 11 reads the electricity synchronisation date of one device, following the same
        // pattern as selectors 3 and 4.
        11 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM electricitySynchronisationDate WHERE deviceId = ?")
            try {
                // The device id is bound to the placeholder.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_result, "syncDateTime")
                // A row that exists must hold a non-null syncDateTime, or the call throws.
                val _result_1: ElectricitySynchronisationDateEntity? = if (_result.step()) {
                  ElectricitySynchronisationDateEntity(_result.getText(_cursorIndexOfDeviceId),
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfSyncDateTime)) null
                      else _result.getText(_cursorIndexOfSyncDateTime)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                  )
                } else {
                  // null when nothing is recorded for the device.
                  null
                }
                _result_1
            } finally {
                // The statement is closed afterwards.
                _result.close()
            }
        }
        // Selector 12 reads the event synchronisation row stored for a user. The argument is a
        // user id, not a device or location id.
        12 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM eventSynchronisations WHERE userId = ?")
            try {
                // The user id fills the placeholder.
                _result.bindText(1, argument)
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_result, "userId")
                val _cursorIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_result, "syncDateTime")
                // syncDateTime is mandatory, and a NULL value throws IllegalStateException.
                val _result_1: EventSynchronisationEntity? = if (_result.step()) {
                  EventSynchronisationEntity(userId = _result.getText(_cursorIndexOfUserId),
                      syncDateTime = InstantConverter.fromString(if (_result.isNull(_cursorIndexOfSyncDateTime)) null
                      else _result.getText(_cursorIndexOfSyncDateTime)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."))
                } else {
                  // No row for the user gives null.
                  null
                }
                _result_1
            } finally {
                // The statement is released in finally.
                _result.close()
            }
        }
        // Selector 13 returns the earliest heating consumption row of a device, or null when the
        // device has none.
        13 -> {
            // ORDER BY startDate ASC LIMIT 1 keeps only the row with the smallest stored
            // startDate.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1")
            try {
                // The argument is the device id.
                _result.bindText(1, argument)
                // Eight columns are resolved by name against SELECT *, and a missing one throws
                // before stepping.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfVolume: Int = getColumnIndexOrThrow(_result, "volume")
                val _cursorIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_result,
                    "volumeForecast")
                val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_result, "startDate")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfForecastValue: Int = getColumnIndexOrThrow(_result,
                    "forecastValue")
                val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_result, "value")
                val _cursorIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_result,
                    "measuredQuality")
                // startDate is mandatory and throws when null. volume, volumeForecast, endDate,
                // forecastValue and value are each guarded by isNull. measuredQuality is read as
                // text and converted by HeatingConsumptionDao_Impl.measuredQualityFromString.
                val _result_1: HeatingConsumptionEntity? = if (_result.step()) {
                  HeatingConsumptionEntity(deviceId = _result.getText(_cursorIndexOfDeviceId),
                      volume = if (_result.isNull(_cursorIndexOfVolume)) null else
                      _result.getDouble(_cursorIndexOfVolume), volumeForecast = if
                      (_result.isNull(_cursorIndexOfVolumeForecast)) null else
                      _result.getDouble(_cursorIndexOfVolumeForecast), startDate =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfStartDate)) null
                      else _result.getText(_cursorIndexOfStartDate)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."), endDate =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null
                      else _result.getText(_cursorIndexOfEndDate)), forecastValue = if
                      (_result.isNull(_cursorIndexOfForecastValue)) null else
                      _result.getDouble(_cursorIndexOfForecastValue), value = if
                      (_result.isNull(_cursorIndexOfValue)) null else _result.getDouble(_cursorIndexOfValue),
                      measuredQuality =
                      HeatingConsumptionDao_Impl.measuredQualityFromString(_result.getText(_cursorIndexOfMeasuredQuality)))
                } else {
                  // null means the device has no heating rows.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 14 runs the same statement and mapping as selector 13.
        14 -> {
            // At most one row, the earliest by startDate, is returned.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM heatingConsumptions WHERE deviceId = ? ORDER BY startDate ASC LIMIT 1")
            try {
                // The device id is bound once.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfVolume: Int = getColumnIndexOrThrow(_result, "volume")
                val _cursorIndexOfVolumeForecast: Int = getColumnIndexOrThrow(_result,
                    "volumeForecast")
                val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_result, "startDate")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfForecastValue: Int = getColumnIndexOrThrow(_result,
                    "forecastValue")
                val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_result, "value")
                val _cursorIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_result,
                    "measuredQuality")
                // This follows the same one-step read as selector 13: an entity when a row exists,
                // otherwise null.
                val _result_1: HeatingConsumptionEntity? = if (_result.step()) {
                  // The same mandatory startDate rule applies, and the same converter is used for
                  // measuredQuality.
                  HeatingConsumptionEntity(deviceId = _result.getText(_cursorIndexOfDeviceId),
                      volume = if (_result.isNull(_cursorIndexOfVolume)) null else
                      _result.getDouble(_cursorIndexOfVolume), volumeForecast = if
                      (_result.isNull(_cursorIndexOfVolumeForecast)) null else
                      _result.getDouble(_cursorIndexOfVolumeForecast), startDate =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfStartDate)) null
                      else _result.getText(_cursorIndexOfStartDate)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."), endDate =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null
                      else _result.getText(_cursorIndexOfEndDate)), forecastValue = if
                      (_result.isNull(_cursorIndexOfForecastValue)) null else
                      _result.getDouble(_cursorIndexOfForecastValue), value = if
                      (_result.isNull(_cursorIndexOfValue)) null else _result.getDouble(_cursorIndexOfValue),
                      measuredQuality =
                      HeatingConsumptionDao_Impl.measuredQualityFromString(_result.getText(_cursorIndexOfMeasuredQuality)))
                } else {
                  // null when there is no row.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 15 reads one in-app company ad by its id, or returns null when no ad has that
        // id.
        15 -> {
            // LIMIT 1 keeps at most one row even if ids repeat.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM inAppMessageCompanyAd WHERE id = ? LIMIT 1")
            try {
                // The ad id is bound as text.
                _result.bindText(1, argument)
                // Thirteen columns are resolved by name, and a missing one throws before the row
                // is read.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_result, "id")
                val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_result, "title")
                val _cursorIndexOfBody: Int = getColumnIndexOrThrow(_result, "body")
                val _cursorIndexOfIsHidable: Int = getColumnIndexOrThrow(_result, "isHidable")
                val _cursorIndexOfHiddenStatus: Int = getColumnIndexOrThrow(_result, "hiddenStatus")
                val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_result, "imageUrl")
                val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_result, "endDate")
                val _cursorIndexOfDisclaimerText: Int = getColumnIndexOrThrow(_result,
                    "disclaimerText")
                val _cursorIndexOfActionButtonText: Int =
                    getColumnIndexOrThrow(_result, "actionButtonText")
                val _cursorIndexOfActionButtonUrl: Int =
                    getColumnIndexOrThrow(_result, "actionButtonUrl")
                val _cursorIndexOfActionButtonNavigation: Int =
                    getColumnIndexOrThrow(_result, "actionButtonNavigation")
                val _cursorIndexOfDiscountCode: Int = getColumnIndexOrThrow(_result, "discountCode")
                val _cursorIndexOfIsShown: Int = getColumnIndexOrThrow(_result, "isShown")
                // The single step decides between an entity and null.
                val _result_1: InAppMessageCompanyAdEntity? = if (_result.step()) {
                  // isHidable and isShown are stored as integers. Each Long is narrowed with toInt
                  // and compared with 0, so 1 gives true and 0 gives false; after narrowing, only
                  // the low 32 bits decide. endDate is mandatory. imageUrl, disclaimerText, the
                  // two button fields and discountCode may be null. actionButtonNavigation is
                  // converted only when it is not NULL.
                  InAppMessageCompanyAdEntity(id = _result.getText(_cursorIndexOfId), title =
                      _result.getText(_cursorIndexOfTitle), body = _result.getText(_cursorIndexOfBody),
                      isHidable = (_result.getLong(_cursorIndexOfIsHidable)).toInt() != 0,
                      hiddenStatus =
                      InAppMessageCompanyAdDao_Impl.stringToHiddenStatus(_result.getText(_cursorIndexOfHiddenStatus)),
                      imageUrl = if (_result.isNull(_cursorIndexOfImageUrl)) null else
                      _result.getText(_cursorIndexOfImageUrl), endDate =
                      InstantConverter.fromString(if (_result.isNull(_cursorIndexOfEndDate)) null
                      else _result.getText(_cursorIndexOfEndDate)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                      disclaimerText = if (_result.isNull(_cursorIndexOfDisclaimerText)) null else
                      _result.getText(_cursorIndexOfDisclaimerText), actionButtonText = if
                      (_result.isNull(_cursorIndexOfActionButtonText)) null else
                      _result.getText(_cursorIndexOfActionButtonText), actionButtonUrl = if
                      (_result.isNull(_cursorIndexOfActionButtonUrl)) null else
                      _result.getText(_cursorIndexOfActionButtonUrl), actionButtonNavigation = if
                      (_result.isNull(_cursorIndexOfActionButtonNavigation)) null else
                      InAppMessageCompanyAdDao_Impl.stringToActionNavigation(_result.getText(_cursorIndexOfActionButtonNavigation)),
                      discountCode = if (_result.isNull(_cursorIndexOfDiscountCode)) null else
                      _result.getText(_cursorIndexOfDiscountCode), isShown =
                      (_result.getLong(_cursorIndexOfIsShown)).toInt() != 0)
                } else {
                  // No ad with that id gives null.
                  null
                }
                _result_1
            } finally {
                // The statement is closed even if endDate is missing and error throws.
                _result.close()
            }
        }
        // Selector 16 marks one ad as shown by setting isShown to 1. An id that matches no row
        // changes nothing and raises no error.
        16 -> {
            val _result: SQLiteStatement =
              _connection.prepare("UPDATE inAppMessageCompanyAd SET isShown = 1 WHERE id = ?")
            try {
                // The ad id fills the WHERE placeholder.
                _result.bindText(1, argument)
                // One step executes the UPDATE. The count of changed rows is not read.
                _result.step()
              // Unit is the branch result for this write.
              Unit
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 17 lists every device of a location.
        17 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM devices WHERE locationId = ?")
            try {
                // The location id is bound as text.
                _result.bindText(1, argument)
                // Nine device columns are resolved once, before the loop.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_result, "createdAt")
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_result, "type")
                val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_result, "unit")
                val _cursorIndexOfIsProducing: Int = getColumnIndexOrThrow(_result, "isProducing")
                val _cursorIndexOfUnitPrice: Int = getColumnIndexOrThrow(_result, "unitPrice")
                val _cursorIndexOfAllowM3: Int = getColumnIndexOrThrow(_result, "allowM3")
                // The list is empty when the location has no devices.
                ArrayList<DeviceEntity>().apply {
                  while (_result.step()) {
                    // createdAt and unitPrice are mandatory, and a null value throws and discards
                    // the whole list. type and unit are parsed by LegacyDeviceDao_Impl.
                    // isProducing and allowM3 are integers read as true when their narrowed value
                    // is non-zero.
                    add(DeviceEntity(locationId = _result.getText(_cursorIndexOfLocationId),
                        deviceId = _result.getText(_cursorIndexOfDeviceId), name =
                        _result.getText(_cursorIndexOfName), createdAt =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfCreatedAt)) null
                        else _result.getText(_cursorIndexOfCreatedAt)) ?:
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL."), type =
                        LegacyDeviceDao_Impl.parseUtilityType(_result.getText(_cursorIndexOfType)),
                        unit = LegacyDeviceDao_Impl.parseDeviceUnit(_result.getText(_cursorIndexOfUnit)),
                        isProducing = (_result.getLong(_cursorIndexOfIsProducing)).toInt() != 0,
                        unitPrice = BigDecimalConverter.toBigDecimal(if
                        (_result.isNull(_cursorIndexOfUnitPrice)) null else
                        _result.getText(_cursorIndexOfUnitPrice)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                        allowM3 = (_result.getLong(_cursorIndexOfAllowM3)).toInt() != 0)
                    )
                  }
                }
            } finally {
                // The statement is closed after the loop or after a failed row.
                _result.close()
            }
        }
        // Selector 18 reads a single device by its id, or returns null.
        18 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM devices WHERE deviceId = ?")
            try {
                // The device id fills the placeholder.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_result, "createdAt")
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_result, "type")
                val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_result, "unit")
                val _cursorIndexOfIsProducing: Int = getColumnIndexOrThrow(_result, "isProducing")
                val _cursorIndexOfUnitPrice: Int = getColumnIndexOrThrow(_result, "unitPrice")
                val _cursorIndexOfAllowM3: Int = getColumnIndexOrThrow(_result, "allowM3")
                // The device is mapped with the same rules as the list reads: mandatory createdAt
                // and unitPrice, and booleans from non-zero integers.
                val _result_1: DeviceEntity? = if (_result.step()) {
                  DeviceEntity(locationId = _result.getText(_cursorIndexOfLocationId), deviceId =
                      _result.getText(_cursorIndexOfDeviceId), name =
                      _result.getText(_cursorIndexOfName), createdAt = InstantConverter.fromString(if
                      (_result.isNull(_cursorIndexOfCreatedAt)) null else
                      _result.getText(_cursorIndexOfCreatedAt)) ?:
                      error("Expected NON-NULL 'java.time.Instant', but it was NULL."), type =
                      LegacyDeviceDao_Impl.parseUtilityType(_result.getText(_cursorIndexOfType)),
                      unit = LegacyDeviceDao_Impl.parseDeviceUnit(_result.getText(_cursorIndexOfUnit)),
                      isProducing = (_result.getLong(_cursorIndexOfIsProducing)).toInt() != 0,
                      unitPrice = BigDecimalConverter.toBigDecimal(if
                      (_result.isNull(_cursorIndexOfUnitPrice)) null else
                      _result.getText(_cursorIndexOfUnitPrice)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                      allowM3 = (_result.getLong(_cursorIndexOfAllowM3)).toInt() != 0)
                } else {
                  // null when no device has that id.
                  null
                }
                _result_1
            } finally {
                // The statement is released in finally.
                _result.close()
            }
        }
        // Selector 19 runs the same statement and mapping as selector 17 and returns every device
        // of a location.
        19 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM devices WHERE locationId = ?")
            try {
                // It is bound once.
                _result.bindText(1, argument)
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_result, "createdAt")
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_result, "type")
                val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_result, "unit")
                val _cursorIndexOfIsProducing: Int = getColumnIndexOrThrow(_result, "isProducing")
                val _cursorIndexOfUnitPrice: Int = getColumnIndexOrThrow(_result, "unitPrice")
                val _cursorIndexOfAllowM3: Int = getColumnIndexOrThrow(_result, "allowM3")
                // The list is empty when nothing matches.
                ArrayList<DeviceEntity>().apply {
                  while (_result.step()) {
                    // Each row goes through the same conversions and mandatory checks as in
                    // selector 17.
                    add(DeviceEntity(locationId = _result.getText(_cursorIndexOfLocationId),
                        deviceId = _result.getText(_cursorIndexOfDeviceId), name =
                        _result.getText(_cursorIndexOfName), createdAt =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfCreatedAt)) null
                        else _result.getText(_cursorIndexOfCreatedAt)) ?:
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL."), type =
                        LegacyDeviceDao_Impl.parseUtilityType(_result.getText(_cursorIndexOfType)),
                        unit = LegacyDeviceDao_Impl.parseDeviceUnit(_result.getText(_cursorIndexOfUnit)),
                        isProducing = (_result.getLong(_cursorIndexOfIsProducing)).toInt() != 0,
                        unitPrice = BigDecimalConverter.toBigDecimal(if
                        (_result.isNull(_cursorIndexOfUnitPrice)) null else
                        _result.getText(_cursorIndexOfUnitPrice)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                        allowM3 = (_result.getLong(_cursorIndexOfAllowM3)).toInt() != 0)
                    )
                  }
                }
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 20 deletes one device row by id and returns Unit. An unknown id deletes
        // nothing.
        20 -> {
            val _result: SQLiteStatement =
              _connection.prepare("DELETE FROM devices WHERE deviceId = ?")
            try {
                // The device id is bound.
                _result.bindText(1, argument)
                // One step executes the DELETE.
                _result.step()
              Unit
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 21 lists every device whose locationId matches a row in location, with the
        // devices of the default location first.
        21 -> {
            // The WITH clause reads the settings value stored under the given key. The implicit
            // join drops devices that have no matching location row. location.id IN
            // _defaultLocationId yields 1 or 0, and DESC puts the 1s first. Example: with default
            // L2 and devices at L1 and L2, the L2 devices come first, and the query sets no order
            // inside each group. If no setting exists, every row gets 0 and no location is
            // favoured.
            val _result: SQLiteStatement =
              _connection.prepare("\n        WITH\n"
                  + "        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n"
                  + "        \n"
                  + "        SELECT devices.*\n"
                  + "        FROM devices, location\n"
                  + "        WHERE devices.locationId = location.id\n"
                  + "        ORDER BY location.id IN _defaultLocationId DESC\n"
                  + "    ")
            // The statement is closed through finally even if a row fails its mandatory checks.
            try {
                // The argument here is a settings key, not an id.
                _result.bindText(1, argument)
                // The columns come from devices.*, so the names match the other device reads.
                val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_result, "deviceId")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_result, "createdAt")
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_result, "type")
                val _cursorIndexOfUnit: Int = getColumnIndexOrThrow(_result, "unit")
                val _cursorIndexOfIsProducing: Int = getColumnIndexOrThrow(_result, "isProducing")
                val _cursorIndexOfUnitPrice: Int = getColumnIndexOrThrow(_result, "unitPrice")
                val _cursorIndexOfAllowM3: Int = getColumnIndexOrThrow(_result, "allowM3")
                // The list may be empty when no device has an existing location.
                ArrayList<DeviceEntity>().apply {
                  while (_result.step()) {
                    // The same DeviceEntity conversions apply as in selectors 17 to 19.
                    add(DeviceEntity(locationId = _result.getText(_cursorIndexOfLocationId),
                        deviceId = _result.getText(_cursorIndexOfDeviceId), name =
                        _result.getText(_cursorIndexOfName), createdAt =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfCreatedAt)) null
                        else _result.getText(_cursorIndexOfCreatedAt)) ?:
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL."), type =
                        LegacyDeviceDao_Impl.parseUtilityType(_result.getText(_cursorIndexOfType)),
                        unit = LegacyDeviceDao_Impl.parseDeviceUnit(_result.getText(_cursorIndexOfUnit)),
                        isProducing = (_result.getLong(_cursorIndexOfIsProducing)).toInt() != 0,
                        unitPrice = BigDecimalConverter.toBigDecimal(if
                        (_result.isNull(_cursorIndexOfUnitPrice)) null else
                        _result.getText(_cursorIndexOfUnitPrice)) ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL."),
                        allowM3 = (_result.getLong(_cursorIndexOfAllowM3)).toInt() != 0)
                    )
                  }
                }
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 22 runs a DELETE on the table named locations, matching its locationId column.
        // This is a different table and column name from the one selector 25 uses.
        22 -> {
            val _result: SQLiteStatement =
              _connection.prepare("DELETE FROM locations WHERE locationId = ?")
            try {
                // The argument is bound to locationId.
                _result.bindText(1, argument)
                // One step executes the DELETE.
                _result.step()
              Unit
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 23 lists every location with its address fields and an isDefault flag.
        23 -> {
            // The LEFT JOIN keeps locations whose addressId matches no address.externalId, leaving
            // the address columns NULL. isDefault is the IN test against the settings value for
            // the given key, so it is 1 for at most the locations whose id equals that value and 0
            // for the others. location.id is also exposed under the alias locationId.
            val _result: SQLiteStatement =
              _connection.prepare("\n        WITH\n"
                  + "        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n"
                  + "        \n"
                  + "        SELECT\n"
                  + "          location.id AS 'locationId',\n"
                  + "          address.streetName AS 'streetName',\n"
                  + "          address.houseNumber AS 'houseNumber',\n"
                  + "          address.floor AS 'floor',\n"
                  + "          address.door AS 'door',\n"
                  + "          address.city AS 'city',\n"
                  + "          address.postalCode AS 'postalCode',\n"
                  + "          location.*,\n"
                  + "          location.id IN _defaultLocationId AS 'isDefault'\n"
                  + "        FROM location\n"
                  + "        LEFT JOIN address ON address.externalId = location.addressId\n"
                  + "    ")
            try {
                // The argument is the settings key used to decide isDefault.
                _result.bindText(1, argument)
                // locationId, the six address fields and isDefault are AS aliases from the SQL.
                // name, numberOfResidents, both heating type columns and houseType are resolved
                // from location.*.
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfStreetName: Int = getColumnIndexOrThrow(_result, "streetName")
                val _cursorIndexOfHouseNumber: Int = getColumnIndexOrThrow(_result, "houseNumber")
                val _cursorIndexOfFloor: Int = getColumnIndexOrThrow(_result, "floor")
                val _cursorIndexOfDoor: Int = getColumnIndexOrThrow(_result, "door")
                val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_result, "city")
                val _cursorIndexOfPostalCode: Int = getColumnIndexOrThrow(_result, "postalCode")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_result,
                    "numberOfResidents")
                val _cursorIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_result,
                    "primaryHeatingType")
                val _cursorIndexOfObbeLiaType: Int =
                    getColumnIndexOrThrow(_result, "obbeLiaType")
                val _cursorIndexOfHouseType: Int = getColumnIndexOrThrow(_result, "houseType")
                val _cursorIndexOfIsDefault: Int = getColumnIndexOrThrow(_result, "isDefault")
                // All locations are returned, and the list is empty only when the location table
                // is empty.
                ArrayList<LocationEntity>().apply {
                  while (_result.step()) {
                    // This is a positional constructor, and its third argument is always null
                    // here. houseNumber, floor, door, city, numberOfResidents and both heating
                    // types are guarded by isNull. streetName and postalCode are read directly.
                    // numberOfResidents is narrowed from Long to Int, and isDefault becomes true
                    // for non-zero.
                    add(LocationEntity(_result.getText(_cursorIndexOfLocationId),
                        _result.getText(_cursorIndexOfName), null,
                        _result.getText(_cursorIndexOfStreetName),
                        if (_result.isNull(_cursorIndexOfHouseNumber)) null else
                        _result.getText(_cursorIndexOfHouseNumber),
                        if (_result.isNull(_cursorIndexOfFloor)) null else
                        _result.getText(_cursorIndexOfFloor),
                        if (_result.isNull(_cursorIndexOfDoor)) null else
                        _result.getText(_cursorIndexOfDoor),
                        if (_result.isNull(_cursorIndexOfCity)) null else
                        _result.getText(_cursorIndexOfCity),
                        _result.getText(_cursorIndexOfPostalCode),
                        if (_result.isNull(_cursorIndexOfNumberOfResidents)) null else
                        _result.getLong(_cursorIndexOfNumberOfResidents).toInt(),
                        if (_result.isNull(_cursorIndexOfPrimaryHeatingType)) null else
                        LocationDao_Impl.stringToHeatingType(_result.getText(_cursorIndexOfPrimaryHeatingType)),
                        if (_result.isNull(_cursorIndexOfObbeLiaType)) null else
                        LocationDao_Impl.stringToHeatingType(_result.getText(_cursorIndexOfObbeLiaType)),
                        LocationDao_Impl.stringToHouseType(_result.getText(_cursorIndexOfHouseType)),
                        (_result.getLong(_cursorIndexOfIsDefault)).toInt() != 0)
                    )
                  }
                }
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 24 returns only the default location named by the settings value for the key,
        // or null.
        24 -> {
            // The SQL is the same as in selector 23 with WHERE location.id IN _defaultLocationId
            // added, so any returned row has isDefault 1. Zero rows result when the key has no
            // setting or its value matches no location id.
            val _result: SQLiteStatement =
              _connection.prepare("\n        WITH\n"
                  + "        _defaultLocationId AS (SELECT value FROM settings WHERE settings.`key` = ?)\n"
                  + "        \n"
                  + "        SELECT\n"
                  + "          location.id AS 'locationId',\n"
                  + "          address.streetName AS 'streetName',\n"
                  + "          address.houseNumber AS 'houseNumber',\n"
                  + "          address.floor AS 'floor',\n"
                  + "          address.door AS 'door',\n"
                  + "          address.city AS 'city',\n"
                  + "          address.postalCode AS 'postalCode',\n"
                  + "          location.*,\n"
                  + "          location.id IN _defaultLocationId AS 'isDefault'\n"
                  + "        FROM location\n"
                  + "        LEFT JOIN address ON address.externalId = location.addressId\n"
                  + "        WHERE location.id IN _defaultLocationId\n"
                  + "    ")
            try {
                // The settings key fills the placeholder used by the WITH clause.
                _result.bindText(1, argument)
                // The same aliases and location columns are resolved as in selector 23.
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfStreetName: Int = getColumnIndexOrThrow(_result, "streetName")
                val _cursorIndexOfHouseNumber: Int = getColumnIndexOrThrow(_result, "houseNumber")
                val _cursorIndexOfFloor: Int = getColumnIndexOrThrow(_result, "floor")
                val _cursorIndexOfDoor: Int = getColumnIndexOrThrow(_result, "door")
                val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_result, "city")
                val _cursorIndexOfPostalCode: Int = getColumnIndexOrThrow(_result, "postalCode")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_result, "name")
                val _cursorIndexOfNumberOfResidents: Int = getColumnIndexOrThrow(_result,
                    "numberOfResidents")
                val _cursorIndexOfPrimaryHeatingType: Int = getColumnIndexOrThrow(_result,
                    "primaryHeatingType")
                val _cursorIndexOfObbeLiaType: Int =
                    getColumnIndexOrThrow(_result, "obbeLiaType")
                val _cursorIndexOfHouseType: Int = getColumnIndexOrThrow(_result, "houseType")
                val _cursorIndexOfIsDefault: Int = getColumnIndexOrThrow(_result, "isDefault")
                // Only the first row is mapped, with the same positional arguments and null guards
                // as the list form.
                val _result_1: LocationEntity? = if (_result.step()) {
                  LocationEntity(_result.getText(_cursorIndexOfLocationId),
                      _result.getText(_cursorIndexOfName), null,
                      _result.getText(_cursorIndexOfStreetName),
                      if (_result.isNull(_cursorIndexOfHouseNumber)) null else
                      _result.getText(_cursorIndexOfHouseNumber),
                      if (_result.isNull(_cursorIndexOfFloor)) null else
                      _result.getText(_cursorIndexOfFloor),
                      if (_result.isNull(_cursorIndexOfDoor)) null else
                      _result.getText(_cursorIndexOfDoor),
                      if (_result.isNull(_cursorIndexOfCity)) null else
                      _result.getText(_cursorIndexOfCity),
                      _result.getText(_cursorIndexOfPostalCode),
                      if (_result.isNull(_cursorIndexOfNumberOfResidents)) null else
                      _result.getLong(_cursorIndexOfNumberOfResidents).toInt(),
                      if (_result.isNull(_cursorIndexOfPrimaryHeatingType)) null else
                      LocationDao_Impl.stringToHeatingType(_result.getText(_cursorIndexOfPrimaryHeatingType)),
                      if (_result.isNull(_cursorIndexOfObbeLiaType)) null else
                      LocationDao_Impl.stringToHeatingType(_result.getText(_cursorIndexOfObbeLiaType)),
                      LocationDao_Impl.stringToHouseType(_result.getText(_cursorIndexOfHouseType)),
                      (_result.getLong(_cursorIndexOfIsDefault)).toInt() != 0
                  )
                } else {
                  // null when there is no default location to return.
                  null
                }
                _result_1
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 25 deletes one row of location by its id and returns Unit. An unknown id
        // deletes nothing.
        25 -> {
            val _result: SQLiteStatement =
              _connection.prepare("DELETE FROM location WHERE id = ?")
            try {
                // The location id is bound.
                _result.bindText(1, argument)
                // One step runs the DELETE.
                _result.step()
              Unit
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 26 returns the id of the default location, but only if a location with that id
        // still exists.
        26 -> {
            // The subquery reads the settings value for the key. The outer query returns it only
            // if location has a row with that id, so a setting that points at a deleted location
            // yields null instead of a dangling id.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT id FROM location WHERE id = (SELECT value FROM settings WHERE settings.`key` = ?)")
            try {
                // The argument is the settings key.
                _result.bindText(1, argument)
                // Column 0 is the location id as text. A missing row gives null, and so would a
                // NULL value.
                val _result_1: String? = if (_result.step()) {
                  val _tmp: String?
                  if (_result.isNull(0)) {
                    _tmp = null
                  } else {
                    _tmp = _result.getText(0)
                  }
                  _tmp
                } else {
                  null
                }
                // The branch returns String? here.
                _result_1
            } finally {
                // The statement is released in finally.
                _result.close()
            }
        }
        // Selector 27 lists the notification trigger rows stored in dralaVanLocations for one
        // location.
        27 -> {
            // The SQL text includes newlines and indentation, which SQLite ignores.
            val _result: SQLiteStatement =
              _connection.prepare("\n        SELECT * FROM dralaVanLocations\n"
                  + "            WHERE locationId = ?\n"
                  + "            ")
            try {
                // The argument is the location id.
                _result.bindText(1, argument)
                // Three columns are resolved before the loop.
                val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_result, "locationId")
                val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_result, "isActive")
                val _cursorIndexOfTriggerType: Int = getColumnIndexOrThrow(_result, "triggerType")
                // The list is empty when the location has no trigger rows.
                ArrayList<LocationNotificationTriggerEntity>().apply {
                  while (_result.step()) {
                    // isActive is an integer read as true when non-zero. triggerType is read as
                    // text and converted by
                    // LocationDralaVanDao_Impl.stringToNotificationTriggerType.
                    add(LocationNotificationTriggerEntity(locationId =
                        _result.getText(_cursorIndexOfLocationId), isActive =
                        (_result.getLong(_cursorIndexOfIsActive)).toInt() != 0, triggerType =
                        LocationDralaVanDao_Impl.stringToNotificationTriggerType(_result.getText(_cursorIndexOfTriggerType)))
                    )
                  }
                }
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        // Selector 28 lists all weather history rows stored for a postal code.
        28 -> {
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM locationWeatherHistory WHERE postalCode = ?")
            try {
                // The postal code is bound as text.
                _result.bindText(1, argument)
                // Seven columns are resolved by name before stepping.
                val _cursorIndexOfPostalCode: Int = getColumnIndexOrThrow(_result, "postalCode")
                val _cursorIndexOfMaximalTemperature: Int = getColumnIndexOrThrow(_result,
                    "maximalTemperature")
                val _cursorIndexOfMinimalTemperature: Int = getColumnIndexOrThrow(_result,
                    "minimalTemperature")
                val _cursorIndexOfWindDirection: Int = getColumnIndexOrThrow(_result,
                    "windDirection")
                val _cursorIndexOfWindSpeed: Int = getColumnIndexOrThrow(_result, "windSpeed")
                val _cursorIndexOfSunshineDuration: Int = getColumnIndexOrThrow(_result,
                    "sunshineDuration")
                val _cursorIndexOfObservationDate: Int = getColumnIndexOrThrow(_result,
                    "observationDate")
                // The list is empty when no history exists for the code.
                ArrayList<LocationWeatherHistoryEntity>().apply {
                  while (_result.step()) {
                    // All five measurements are nullable doubles guarded by isNull.
                    // observationDate is mandatory, so a NULL value throws and discards the rows
                    // read so far.
                    add(LocationWeatherHistoryEntity(postalCode =
                        _result.getText(_cursorIndexOfPostalCode), maximalTemperature = if
                        (_result.isNull(_cursorIndexOfMaximalTemperature)) null else
                        _result.getDouble(_cursorIndexOfMaximalTemperature), minimalTemperature = if
                        (_result.isNull(_cursorIndexOfMinimalTemperature)) null else
                        _result.getDouble(_cursorIndexOfMinimalTemperature), windDirection = if
                        (_result.isNull(_cursorIndexOfWindDirection)) null else
                        _result.getDouble(_cursorIndexOfWindDirection), windSpeed = if
                        (_result.isNull(_cursorIndexOfWindSpeed)) null else
                        _result.getDouble(_cursorIndexOfWindSpeed), sunshineDuration = if
                        (_result.isNull(_cursorIndexOfSunshineDuration)) null else
                        _result.getDouble(_cursorIndexOfSunshineDuration), observationDate =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfObservationDate)) null
                        else _result.getText(_cursorIndexOfObservationDate)) ?:
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL."))
                    )
                  }
                }
            } finally {
                // The statement is closed in finally.
                _result.close()
            }
        }
        else -> {
            // This branch catches every selector not matched above, including negative values and
            // anything above 28. It runs the same postal-code weather read as selector 28, so an
            // unexpected selector still reads data rather than failing.
            val _result: SQLiteStatement =
              _connection.prepare("SELECT * FROM locationWeatherHistory WHERE postalCode = ?")
            try {
                // The argument is treated as a postal code whatever the caller meant it to be.
                _result.bindText(1, argument)
                // Column lookups match selector 28 exactly.
                val _cursorIndexOfPostalCode: Int = getColumnIndexOrThrow(_result, "postalCode")
                val _cursorIndexOfMaximalTemperature: Int = getColumnIndexOrThrow(_result,
                    "maximalTemperature")
                val _cursorIndexOfMinimalTemperature: Int = getColumnIndexOrThrow(_result,
                    "minimalTemperature")
                val _cursorIndexOfWindDirection: Int = getColumnIndexOrThrow(_result,
                    "windDirection")
                val _cursorIndexOfWindSpeed: Int = getColumnIndexOrThrow(_result, "windSpeed")
                val _cursorIndexOfSunshineDuration: Int = getColumnIndexOrThrow(_result,
                    "sunshineDuration")
                val _cursorIndexOfObservationDate: Int = getColumnIndexOrThrow(_result,
                    "observationDate")
                // An empty list results when no row carries that postal code.
                ArrayList<LocationWeatherHistoryEntity>().apply {
                  while (_result.step()) {
                    // The conversions match selector 28: nullable measurements and a mandatory
                    // observationDate.
                    add(LocationWeatherHistoryEntity(postalCode =
                        _result.getText(_cursorIndexOfPostalCode), maximalTemperature = if
                        (_result.isNull(_cursorIndexOfMaximalTemperature)) null else
                        _result.getDouble(_cursorIndexOfMaximalTemperature), minimalTemperature = if
                        (_result.isNull(_cursorIndexOfMinimalTemperature)) null else
                        _result.getDouble(_cursorIndexOfMinimalTemperature), windDirection = if
                        (_result.isNull(_cursorIndexOfWindDirection)) null else
                        _result.getDouble(_cursorIndexOfWindDirection), windSpeed = if
                        (_result.isNull(_cursorIndexOfWindSpeed)) null else
                        _result.getDouble(_cursorIndexOfWindSpeed), sunshineDuration = if
                        (_result.isNull(_cursorIndexOfSunshineDuration)) null else
                        _result.getDouble(_cursorIndexOfSunshineDuration), observationDate =
                        InstantConverter.fromString(if (_result.isNull(_cursorIndexOfObservationDate)) null
                        else _result.getText(_cursorIndexOfObservationDate)) ?:
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL."))
                    )
                  }
                }
            } finally {
                // The statement is closed in finally, as in every other branch.
                _result.close()
            }
        }
    }
}
