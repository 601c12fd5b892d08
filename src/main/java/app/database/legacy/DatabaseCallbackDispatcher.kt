/*
 * Packs many unrelated one-argument callbacks into a single Function1, where the integer id given
 * at construction picks the branch. Ids 1 to 17 take an open SQLiteConnection and prepare one SQL
 * statement. They either step it once, for a delete or an existence check, or step through every
 * row and map columns by fixed position into entity objects. Each of those statements is closed in
 * a finally block. Ids 20 to 27 take a SupportSQLiteDatabase and run schema and data changes
 * through execSQL in a fixed order. Ids 0, 18, 19, 28 and any other id only cast the argument and
 * return Unit or the argument itself.
 */
package app.database.legacy

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.norriria.watts.core.database.legacy.entity.CardEntity
import com.norriria.watts.core.database.legacy.entity.CardsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.database.util.LocalDateConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.type.valtanex.MeterType

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.util.ArrayList

/**
 * Shared function object whose behaviour (query, migration step or UI callback) is selected by [id].
 */
class DatabaseCallbackDispatcher(val id: Int) : Function1<Any?, Any?> {

    // The first argument is not used.
    constructor(owner: Any?, id: Int) : this(id)

    /**
     * The branch is chosen by id on every call, and id is a val, so one instance always behaves
     * the same way. Each branch starts with a cast of p1, so the wrong kind of argument throws
     * ClassCastException before any SQL runs. Query branches return a list, a single entity or
     * null, or a Boolean. Delete, migration and no-op branches return Unit, and 19 returns its
     * argument, so callers must cast the Any? result themselves. No branch opens or commits a
     * transaction, so any atomicity across statements comes from whoever supplies the connection
     * or database.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // The placement scope is cast and then ignored, so this branch places nothing and
                // only returns Unit. The cast still throws if a different type is passed.
                val result = p1 as Placeable.PlacementScope
                return Unit
            }
            1 -> {
                val _connection = p1 as SQLiteConnection
                // Selects every card row with no WHERE or ORDER BY, so the list comes back in
                // whatever order SQLite yields. The eleven aliased columns fix the positions read
                // below, so adding, removing or reordering a column here means changing the index
                // constants and the constructor call together.
                val _sql: String = "SELECT `cards`.`cardId` AS `cardId`, `cards`.`locationId` AS `locationId`, `cards`.`meterType` AS `meterType`, `cards`.`isConnected` AS `isConnected`, `cards`.`wifiName` AS `wifiName`, `cards`.`wifiStrength` AS `wifiStrength`, `cards`.`serialNumber` AS `serialNumber`, `cards`.`firmware` AS `firmware`, `cards`.`updatedWifiName` AS `updatedWifiName`, `cards`.`updatedWifiStrength` AS `updatedWifiStrength`, `cards`.`isDeleted` AS `isDeleted` FROM cards"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // The finally closes the prepared statement on every exit, including when a read
                // or a converter throws partway through the rows.
                try {
                    // Indexes are hard-coded to the SELECT order, starting at 0 for cardId, rather
                    // than looked up by column name.
                    val _columnIndexOfCardId: Int = 0
                    val _columnIndexOfLocationId: Int = 1
                    val _columnIndexOfMeterType: Int = 2
                    val _columnIndexOfIsConnected: Int = 3
                    val _columnIndexOfWifiName: Int = 4
                    val _columnIndexOfWifiStrength: Int = 5
                    val _columnIndexOfSerialNumber: Int = 6
                    val _columnIndexOfFirmware: Int = 7
                    val _columnIndexOfUpdatedWiFiName: Int = 8
                    val _columnIndexOfUpdatedWiFiStrength: Int = 9
                    val _columnIndexOfIsDeleted: Int = 10
                    val _result: ArrayList<CardEntity> = ArrayList()
                    // step advances one row and returns false once rows run out, so an empty table
                    // yields an empty list, never null.
                    while (_stmt.step()) {
                        val _item: CardEntity
                        val _tmpCardId: String
                        // cardId and locationId are read straight as text with no isNull check;
                        // the cards table built in id 25 declares both NOT NULL.
                        _tmpCardId = _stmt.getText(_columnIndexOfCardId)
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpMeterType: MeterType
                        // The stored text becomes a MeterType through
                        // CardsDao_Impl.meterTypeFromString; how unrecognised text is treated is
                        // decided in that helper.
                        _tmpMeterType = CardsDao_Impl.meterTypeFromString(_stmt.getText(_columnIndexOfMeterType))
                        val _tmpIsConnected: Boolean
                        // SQLite keeps booleans as integers, and any nonzero value counts as true
                        // here, so 1 and 2 both give true and only 0 gives false. toInt keeps the
                        // low 32 bits of the Long before the comparison.
                        _tmpIsConnected = _stmt.getLong(_columnIndexOfIsConnected).toInt() != 0
                        val _tmpWifiName: String?
                        if (_stmt.isNull(_columnIndexOfWifiName)) {
                            _tmpWifiName = null
                        } else {
                            _tmpWifiName = _stmt.getText(_columnIndexOfWifiName)
                        }
                        val _tmpWifiStrength: Int?
                        if (_stmt.isNull(_columnIndexOfWifiStrength)) {
                            _tmpWifiStrength = null
                        } else {
                            // A NULL strength stays null; otherwise the stored Long is narrowed to
                            // Int.
                            _tmpWifiStrength = _stmt.getLong(_columnIndexOfWifiStrength).toInt()
                        }
                        val _tmpSerialNumber: String
                        // serialNumber and firmware are non-null in the entity and are read
                        // without a null test, matching the NOT NULL columns created in id 25.
                        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                        val _tmpFirmware: String
                        _tmpFirmware = _stmt.getText(_columnIndexOfFirmware)
                        val _tmpUpdatedWifiName: String?
                        if (_stmt.isNull(_columnIndexOfUpdatedWiFiName)) {
                            _tmpUpdatedWifiName = null
                        } else {
                            _tmpUpdatedWifiName = _stmt.getText(_columnIndexOfUpdatedWiFiName)
                        }
                        val _tmpUpdatedWifiStrength: Int?
                        if (_stmt.isNull(_columnIndexOfUpdatedWiFiStrength)) {
                            _tmpUpdatedWifiStrength = null
                        } else {
                            // Same null-or-narrow rule as wifiStrength, applied to the updated
                            // strength column.
                            _tmpUpdatedWifiStrength = _stmt.getLong(_columnIndexOfUpdatedWiFiStrength).toInt()
                        }
                        val _tmpIsDeleted: Boolean
                        // isDeleted follows the same nonzero-is-true rule as isConnected.
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                        // Arguments are positional, so their order must match the CardEntity
                        // constructor parameters exactly.
                        _item = CardEntity(_tmpCardId,_tmpLocationId,_tmpMeterType,_tmpIsConnected,_tmpWifiName,_tmpWifiStrength,_tmpSerialNumber,_tmpFirmware,_tmpUpdatedWifiName,_tmpUpdatedWifiStrength,_tmpIsDeleted)
                        _result.add(_item)
                    }
                    // The return value is computed first, then the finally block closes the
                    // statement before control leaves the branch.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val _connection = p1 as SQLiteConnection
                // Reads the whole eventsDeadQueue table with no ordering; the seven columns match
                // the table created in id 20.
                val _sql: String = "SELECT `eventsDeadQueue`.`id` AS `id`, `eventsDeadQueue`.`created` AS `created`, `eventsDeadQueue`.`type` AS `type`, `eventsDeadQueue`.`identifier` AS `identifier`, `eventsDeadQueue`.`additionalData` AS `additionalData`, `eventsDeadQueue`.`correlationId` AS `correlationId`, `eventsDeadQueue`.`synchronisationType` AS `synchronisationType` FROM eventsDeadQueue"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfCreated: Int = 1
                    val _columnIndexOfType: Int = 2
                    val _columnIndexOfIdentifier: Int = 3
                    val _columnIndexOfAdditionalData: Int = 4
                    val _columnIndexOfCorrelationId: Int = 5
                    val _columnIndexOfSynchronisationType: Int = 6
                    val _result: ArrayList<DeadQueueEventEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: DeadQueueEventEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCreated: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCreated)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCreated)
                        }
                        // The created text, or null when the column is NULL, goes through
                        // InstantConverter, and its result decides whether the row can be built.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        // created is non-null in the entity, so a null from the converter calls
                        // error, which throws IllegalStateException and abandons the read. Rows
                        // already gathered are lost because the list is never returned.
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreated = _tmp
                        }
                        val _tmpType: Int
                        // type and identifier are read as Long and narrowed to Int; id 20 declares
                        // both columns NOT NULL.
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpIdentifier: Int
                        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
                        val _tmpAdditionalData: String?
                        if (_stmt.isNull(_columnIndexOfAdditionalData)) {
                            _tmpAdditionalData = null
                        } else {
                            // additionalData is the only optional column in this table and is
                            // passed through as null when absent.
                            _tmpAdditionalData = _stmt.getText(_columnIndexOfAdditionalData)
                        }
                        val _tmpCorrelationId: String
                        _tmpCorrelationId = _stmt.getText(_columnIndexOfCorrelationId)
                        val _tmpSynchronisationType: String
                        _tmpSynchronisationType = _stmt.getText(_columnIndexOfSynchronisationType)
                        // Positional arguments must follow the DeadQueueEventEntity constructor
                        // order: id, created, type, identifier, additionalData, correlationId,
                        // synchronisationType.
                        _item = DeadQueueEventEntity(_tmpId,_tmpCreated,_tmpType,_tmpIdentifier,_tmpAdditionalData,_tmpCorrelationId,_tmpSynchronisationType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val _connection = p1 as SQLiteConnection
                // Runs the same SQL and row mapping as id 2. Changing one of the two branches
                // alone makes the two ids return different results for the same table.
                val _sql: String = "SELECT `eventsDeadQueue`.`id` AS `id`, `eventsDeadQueue`.`created` AS `created`, `eventsDeadQueue`.`type` AS `type`, `eventsDeadQueue`.`identifier` AS `identifier`, `eventsDeadQueue`.`additionalData` AS `additionalData`, `eventsDeadQueue`.`correlationId` AS `correlationId`, `eventsDeadQueue`.`synchronisationType` AS `synchronisationType` FROM eventsDeadQueue"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfCreated: Int = 1
                    val _columnIndexOfType: Int = 2
                    val _columnIndexOfIdentifier: Int = 3
                    val _columnIndexOfAdditionalData: Int = 4
                    val _columnIndexOfCorrelationId: Int = 5
                    val _columnIndexOfSynchronisationType: Int = 6
                    val _result: ArrayList<DeadQueueEventEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: DeadQueueEventEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpCreated: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCreated)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCreated)
                        }
                        // As in id 2, a null Instant for created stops the whole read with
                        // IllegalStateException.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreated = _tmp
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpIdentifier: Int
                        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
                        val _tmpAdditionalData: String?
                        if (_stmt.isNull(_columnIndexOfAdditionalData)) {
                            _tmpAdditionalData = null
                        } else {
                            _tmpAdditionalData = _stmt.getText(_columnIndexOfAdditionalData)
                        }
                        val _tmpCorrelationId: String
                        _tmpCorrelationId = _stmt.getText(_columnIndexOfCorrelationId)
                        val _tmpSynchronisationType: String
                        _tmpSynchronisationType = _stmt.getText(_columnIndexOfSynchronisationType)
                        _item = DeadQueueEventEntity(_tmpId,_tmpCreated,_tmpType,_tmpIdentifier,_tmpAdditionalData,_tmpCorrelationId,_tmpSynchronisationType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p1 as SQLiteConnection
                // from is back-quoted in the column list and in ORDER BY because FROM is an SQL
                // keyword. Rows come in descending order of the stored from value, so the first
                // list item holds the greatest one.
                val _sql: String = "SELECT `devicePricePlanUtility`.`id` AS `id`, `devicePricePlanUtility`.`provider` AS `provider`, `devicePricePlanUtility`.`utilityType` AS `utilityType`, `devicePricePlanUtility`.`from` AS `from`, `devicePricePlanUtility`.`price` AS `price`, `devicePricePlanUtility`.`unitType` AS `unitType`, `devicePricePlanUtility`.`created` AS `created` FROM devicePricePlanUtility ORDER BY `from` DESC"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfProvider: Int = 1
                    val _columnIndexOfUtilityType: Int = 2
                    val _columnIndexOfFrom: Int = 3
                    val _columnIndexOfPrice: Int = 4
                    val _columnIndexOfUnitType: Int = 5
                    val _columnIndexOfCreated: Int = 6
                    val _result: ArrayList<DevicePricePlanUtilityEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: DevicePricePlanUtilityEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpProvider: String?
                        if (_stmt.isNull(_columnIndexOfProvider)) {
                            _tmpProvider = null
                        } else {
                            // provider is optional and passes through as null.
                            _tmpProvider = _stmt.getText(_columnIndexOfProvider)
                        }
                        val _tmpUtilityType: UtilityType
                        // utilityType is read as non-null text and turned into a UtilityType by
                        // DeviceConfigurationsDao_Impl.parseUtilityType.
                        _tmpUtilityType = DeviceConfigurationsDao_Impl.parseUtilityType(_stmt.getText(_columnIndexOfUtilityType))
                        val _tmpFrom: LocalDate
                        val _tmp: LocalDate?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFrom)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFrom)
                        }
                        // from goes through LocalDateConverter; a null result aborts the read, as
                        // with the Instant fields.
                        _tmp = LocalDateConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            _tmpFrom = _tmp
                        }
                        val _tmpPrice: BigDecimal
                        val _tmp_2: BigDecimal?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPrice)
                        }
                        // price is kept as text and converted to BigDecimal, which keeps decimal
                        // digits exactly instead of rounding through a binary floating-point type.
                        // A null result aborts the read.
                        _tmp_2 = BigDecimalConverter.toBigDecimal(_tmp_3)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        } else {
                            _tmpPrice = _tmp_2
                        }
                        val _tmpUnitType: DeviceUnit
                        // unitType is converted by parseDeviceUnit from the same helper object as
                        // utilityType.
                        _tmpUnitType = DeviceConfigurationsDao_Impl.parseDeviceUnit(_stmt.getText(_columnIndexOfUnitType))
                        val _tmpCreated: Instant
                        val _tmp_4: Instant?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfCreated)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfCreated)
                        }
                        _tmp_4 = InstantConverter.fromString(_tmp_5)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreated = _tmp_4
                        }
                        // Seven positional arguments in DevicePricePlanUtilityEntity constructor
                        // order.
                        _item = DevicePricePlanUtilityEntity(_tmpId,_tmpProvider,_tmpUtilityType,_tmpFrom,_tmpPrice,_tmpUnitType,_tmpCreated)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val _connection = p1 as SQLiteConnection
                // Removes every row of devicePricePlanUtility, since there is no WHERE clause.
                val _sql: String = "DELETE FROM devicePricePlanUtility"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // A DELETE produces no result rows, so step is called once for its effect and
                    // its Boolean is ignored. The statement is still closed in finally if step
                    // throws.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            6 -> {
                val _connection = p1 as SQLiteConnection
                // Same single-step delete as id 5, applied to devicePricePlanComputed.
                val _sql: String = "DELETE FROM devicePricePlanComputed"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            7 -> {
                val _connection = p1 as SQLiteConnection
                // Rows come in descending order of the stored fromUtc value. Unlike the utility
                // plans in id 4, fromUtc is an Instant, and each row carries a deviceId and a
                // name.
                val _sql: String = "SELECT `devicePricePlanUser`.`id` AS `id`, `devicePricePlanUser`.`deviceId` AS `deviceId`, `devicePricePlanUser`.`fromUtc` AS `fromUtc`, `devicePricePlanUser`.`name` AS `name`, `devicePricePlanUser`.`type` AS `type`, `devicePricePlanUser`.`price` AS `price`, `devicePricePlanUser`.`created` AS `created` FROM devicePricePlanUser ORDER BY fromUtc DESC"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfDeviceId: Int = 1
                    val _columnIndexOfFromUtc: Int = 2
                    val _columnIndexOfName: Int = 3
                    val _columnIndexOfType: Int = 4
                    val _columnIndexOfPrice: Int = 5
                    val _columnIndexOfCreated: Int = 6
                    val _result: ArrayList<DevicePricePlanUserEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: DevicePricePlanUserEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpDeviceId: String
                        // deviceId and name are required text and are read without a null test.
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpFromUtc: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFromUtc)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFromUtc)
                        }
                        // fromUtc is required, so a null from InstantConverter stops the read with
                        // IllegalStateException.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFromUtc = _tmp
                        }
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpType: DevicePricePlanType
                        // type is converted by parsePricePlanType on DeviceConfigurationsDao_Impl.
                        _tmpType = DeviceConfigurationsDao_Impl.parsePricePlanType(_stmt.getText(_columnIndexOfType))
                        val _tmpPrice: BigDecimal
                        val _tmp_2: BigDecimal?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPrice)
                        }
                        // price follows the same text-to-BigDecimal rule as in id 4, and a null
                        // aborts the read.
                        _tmp_2 = BigDecimalConverter.toBigDecimal(_tmp_3)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        } else {
                            _tmpPrice = _tmp_2
                        }
                        val _tmpCreated: Instant
                        val _tmp_4: Instant?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfCreated)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfCreated)
                        }
                        _tmp_4 = InstantConverter.fromString(_tmp_5)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpCreated = _tmp_4
                        }
                        // Positional arguments in DevicePricePlanUserEntity constructor order.
                        _item = DevicePricePlanUserEntity(_tmpId,_tmpDeviceId,_tmpFromUtc,_tmpName,_tmpType,_tmpPrice,_tmpCreated)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val _connection = p1 as SQLiteConnection
                // The newlines and spaces around the statement are whitespace to SQLite and do not
                // change what runs. Every row of dralaVanDevices is removed.
                val _sql: String = "\n        DELETE FROM dralaVanDevices\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            9 -> {
                val _connection = p1 as SQLiteConnection
                // Reads every dralaVanDevices row. The threshold column makes this differ from the
                // location triggers in id 14.
                val _sql: String = "\n        SELECT `dralaVanDevices`.`deviceId` AS `deviceId`, `dralaVanDevices`.`isActive` AS `isActive`, `dralaVanDevices`.`threshold` AS `threshold`, `dralaVanDevices`.`triggerType` AS `triggerType` FROM dralaVanDevices\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfDeviceId: Int = 0
                    val _columnIndexOfIsActive: Int = 1
                    val _columnIndexOfThreshold: Int = 2
                    val _columnIndexOfTriggerType: Int = 3
                    val _result: ArrayList<DeviceNotificationTriggerEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: DeviceNotificationTriggerEntity
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpIsActive: Boolean
                        // isActive uses the nonzero-is-true rule.
                        _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
                        val _tmpThreshold: BigDecimal?
                        val _tmp: BigDecimal?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfThreshold)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfThreshold)
                        }
                        // threshold is optional: the converter's result is stored as is, so a null
                        // here does not stop the read, unlike price in id 4.
                        _tmp = BigDecimalConverter.toBigDecimal(_tmp_1)
                        _tmpThreshold = _tmp
                        val _tmpTriggerType: NotificationTriggerType
                        // Device triggers use the DeviceDralaVanDao_Impl mapping,
                        // which is separate from the location mapping in id 14.
                        _tmpTriggerType = DeviceDralaVanDao_Impl.stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
                        // Four positional arguments in DeviceNotificationTriggerEntity constructor
                        // order.
                        _item = DeviceNotificationTriggerEntity(_tmpDeviceId,_tmpIsActive,_tmpThreshold,_tmpTriggerType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val _connection = p1 as SQLiteConnection
                // Uses LIMIT 1 with no ORDER BY, so when users has several rows, the query does
                // not fix which one comes back.
                val _sql: String = "SELECT `users`.`userId` AS `userId`, `users`.`name` AS `name`, `users`.`surname` AS `surname`, `users`.`email` AS `email`, `users`.`authenticationProvider` AS `authenticationProvider`, `users`.`date` AS `date` FROM users LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfUserId: Int = 0
                    val _columnIndexOfName: Int = 1
                    val _columnIndexOfSurname: Int = 2
                    val _columnIndexOfEmail: Int = 3
                    val _columnIndexOfAuthenticationProvider: Int = 4
                    val _columnIndexOfDate: Int = 5
                    val _result: UserEntity?
                    if (_stmt.step()) {
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpName: String
                        // userId and name are required text; surname and email below are optional.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpSurname: String?
                        if (_stmt.isNull(_columnIndexOfSurname)) {
                            _tmpSurname = null
                        } else {
                            _tmpSurname = _stmt.getText(_columnIndexOfSurname)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        val _tmpAuthenticationProvider: Int
                        // authenticationProvider is stored as an integer and narrowed to Int; its
                        // meaning is left to UserEntity's users.
                        _tmpAuthenticationProvider = _stmt.getLong(_columnIndexOfAuthenticationProvider).toInt()
                        val _tmpDate: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDate)
                        }
                        // date is required, so a null Instant aborts with IllegalStateException
                        // instead of returning null.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpDate = _tmp
                        }
                        _result = UserEntity(_tmpUserId,_tmpName,_tmpSurname,_tmpEmail,_tmpAuthenticationProvider,_tmpDate)
                    } else {
                        _result = null
                    }
                    // Either one UserEntity or null, never a list.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val _connection = p1 as SQLiteConnection
                // Reads all feature toggles with no ordering.
                val _sql: String = "SELECT `featureToggles`.`feature` AS `feature`, `featureToggles`.`isEnabled` AS `isEnabled` FROM featureToggles"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfFeature: Int = 0
                    val _columnIndexOfIsEnabled: Int = 1
                    val _result: ArrayList<FeatureToggleEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: FeatureToggleEntity
                        val _tmpFeature: Feature
                        // Feature text is mapped by FeatureToggleDao_Impl.stringToFeature.
                        _tmpFeature = FeatureToggleDao_Impl.stringToFeature(_stmt.getText(_columnIndexOfFeature))
                        val _tmpIsEnabled: Boolean
                        // isEnabled uses the nonzero-is-true rule.
                        _tmpIsEnabled = _stmt.getLong(_columnIndexOfIsEnabled).toInt() != 0
                        _item = FeatureToggleEntity(_tmpFeature,_tmpIsEnabled)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val _connection = p1 as SQLiteConnection
                // ORDER BY date DESC LIMIT 1 keeps only the row with the greatest date value. For
                // example, with two rows whose dates sort A before B, only B's row is returned,
                // and none gives null.
                val _sql: String = "SELECT `legalAgreementActions`.`legalAgreementId` AS `legalAgreementId`, `legalAgreementActions`.`userId` AS `userId`, `legalAgreementActions`.`date` AS `date`, `legalAgreementActions`.`state` AS `state` FROM legalAgreementActions ORDER BY date DESC LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfLegalAgreementId: Int = 0
                    val _columnIndexOfUserId: Int = 1
                    val _columnIndexOfDate: Int = 2
                    val _columnIndexOfState: Int = 3
                    val _result: LegalAgreementActionEntity?
                    if (_stmt.step()) {
                        val _tmpLegalAgreementId: String
                        _tmpLegalAgreementId = _stmt.getText(_columnIndexOfLegalAgreementId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpDate: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDate)
                        }
                        // date is required; a null Instant aborts the read.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpDate = _tmp
                        }
                        val _tmpState: Int
                        // state is stored as an integer and narrowed to Int.
                        _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                        // Four positional arguments in LegalAgreementActionEntity constructor
                        // order.
                        _result = LegalAgreementActionEntity(_tmpLegalAgreementId,_tmpUserId,_tmpDate,_tmpState)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val _connection = p1 as SQLiteConnection
                // EXISTS yields exactly one row holding 1 when the location table has any row and
                // 0 when it is empty, so the branch returns a Boolean and never null.
                val _sql: String = "SELECT EXISTS(SELECT 1 FROM location)"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: Boolean
                    // The else arm returns false if no row comes back at all.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // Column 0 is the EXISTS value, read as Long and compared with zero.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val _connection = p1 as SQLiteConnection
                // Reads every dralaVanLocations row; these rows carry a locationId and no
                // threshold, unlike the device triggers in id 9.
                val _sql: String = "\n        SELECT `dralaVanLocations`.`locationId` AS `locationId`, `dralaVanLocations`.`isActive` AS `isActive`, `dralaVanLocations`.`triggerType` AS `triggerType` FROM dralaVanLocations\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfLocationId: Int = 0
                    val _columnIndexOfIsActive: Int = 1
                    val _columnIndexOfTriggerType: Int = 2
                    val _result: ArrayList<LocationNotificationTriggerEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: LocationNotificationTriggerEntity
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpIsActive: Boolean
                        // isActive uses the nonzero-is-true rule.
                        _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
                        val _tmpTriggerType: NotificationTriggerType
                        // Location triggers use the LocationDralaVanDao_Impl mapping.
                        _tmpTriggerType = LocationDralaVanDao_Impl.stringToNotificationTriggerType(_stmt.getText(_columnIndexOfTriggerType))
                        // Three positional arguments in LocationNotificationTriggerEntity
                        // constructor order.
                        _item = LocationNotificationTriggerEntity(_tmpLocationId,_tmpIsActive,_tmpTriggerType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val _connection = p1 as SQLiteConnection
                // Reads every weather sync row with no ordering.
                val _sql: String = "SELECT `locationWeatherSynchronisationDate`.`postalCode` AS `postalCode`, `locationWeatherSynchronisationDate`.`syncDateTime` AS `syncDateTime` FROM locationWeatherSynchronisationDate"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfPostalCode: Int = 0
                    val _columnIndexOfSyncDateTime: Int = 1
                    val _result: ArrayList<LocationWeatherSynchronisationDateEntity> = ArrayList()
                    while (_stmt.step()) {
                        val _item: LocationWeatherSynchronisationDateEntity
                        val _tmpPostalCode: String
                        // postalCode is required text and is read without a null test.
                        _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
                        val _tmpSyncDateTime: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfSyncDateTime)
                        }
                        // syncDateTime is required, so one NULL or unconvertible value aborts the
                        // whole list with IllegalStateException.
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpSyncDateTime = _tmp
                        }
                        _item = LocationWeatherSynchronisationDateEntity(_tmpPostalCode,_tmpSyncDateTime)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val _connection = p1 as SQLiteConnection
                // Removes every row of notifications with a single step.
                val _sql: String = "DELETE FROM notifications"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            17 -> {
                val _connection = p1 as SQLiteConnection
                // Same query and mapping as id 10, returning one UserEntity or null.
                val _sql: String = "SELECT `users`.`userId` AS `userId`, `users`.`name` AS `name`, `users`.`surname` AS `surname`, `users`.`email` AS `email`, `users`.`authenticationProvider` AS `authenticationProvider`, `users`.`date` AS `date` FROM users LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfUserId: Int = 0
                    val _columnIndexOfName: Int = 1
                    val _columnIndexOfSurname: Int = 2
                    val _columnIndexOfEmail: Int = 3
                    val _columnIndexOfAuthenticationProvider: Int = 4
                    val _columnIndexOfDate: Int = 5
                    val _result: UserEntity?
                    if (_stmt.step()) {
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpSurname: String?
                        if (_stmt.isNull(_columnIndexOfSurname)) {
                            _tmpSurname = null
                        } else {
                            _tmpSurname = _stmt.getText(_columnIndexOfSurname)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        val _tmpAuthenticationProvider: Int
                        _tmpAuthenticationProvider = _stmt.getLong(_columnIndexOfAuthenticationProvider).toInt()
                        val _tmpDate: Instant
                        val _tmp: Instant?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfDate)
                        }
                        _tmp = InstantConverter.fromString(_tmp_1)
                        if (_tmp == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpDate = _tmp
                        }
                        _result = UserEntity(_tmpUserId,_tmpName,_tmpSurname,_tmpEmail,_tmpAuthenticationProvider,_tmpDate)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            18 -> {
                // The meter type is cast and dropped; the branch returns Unit and does nothing
                // else.
                val result = p1 as MeterType
                return Unit
            }
            19 -> {
                // Returns the MeterType unchanged, as an identity mapping; the cast throws if
                // anything else is passed.
                val it = p1 as MeterType
                return it
            }
            20 -> {
                val database = p1 as SupportSQLiteDatabase
                // Creates eventsDeadQueue only if it is missing, so running this step again on a
                // database that already has the table changes nothing. The primary key is type
                // alone, so the table holds at most one row per type value.
                val _sql: String = "CREATE TABLE IF NOT EXISTS `eventsDeadQueue` (`id` TEXT NOT NULL, `created` TEXT NOT NULL, `type` INTEGER NOT NULL, `identifier` INTEGER NOT NULL, `additionalData` TEXT, `correlationId` TEXT NOT NULL, `synchronisationType` TEXT NOT NULL, PRIMARY KEY(`type`))"
                // execSQL runs the one statement and returns nothing; any SQL error surfaces as an
                // exception from this call.
                database.execSQL(_sql)
                return Unit
            }
            21 -> {
                val database = p1 as SupportSQLiteDatabase
                // Creates bravaVan keyed on deviceId, fromUtc and toUtc together, with a cascading
                // foreign key so that deleting or changing a device deletes or updates its rows
                // when foreign keys are enforced.
                val _sql: String = "CREATE TABLE IF NOT EXISTS `bravaVan` (`deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `avgInletTemp` TEXT, `avgOutletTemp` TEXT, `avgExpectedOutletTemp` TEXT, `utilisationValue` TEXT, `utilisationStatus` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `fromUtc`, `toUtc`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )"
                database.execSQL(_sql)
                // Indexes bravaVan by deviceId; id 25 later replaces this index with one on
                // deviceId and fromUtc.
                val _sql_1: String = "CREATE INDEX IF NOT EXISTS `index_bravaVan_deviceId` ON `bravaVan` (`deviceId`)"
                database.execSQL(_sql_1)
                // Queues one row per device whose type is 2, copying deviceId into id and
                // locationId into additionalData. Instant.now() is read once while the string is
                // built, so every inserted row gets the same created text. The quoted '46' goes
                // into an INTEGER column, where SQLite's type affinity stores it as a number. With
                // type as the primary key from id 20, all selected rows share one key, so OR
                // IGNORE keeps the first and drops the rest. If no device matches, nothing is
                // inserted.
                val _sql_2: String = "INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '46' `type`, `deviceId` `id`, \""+Instant.now()+"\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices` WHERE `type` = 2"
                database.execSQL(_sql_2)
                return Unit
            }
            22 -> {
                val database = p1 as SupportSQLiteDatabase
                // The foreign key is DEFERRABLE INITIALLY DEFERRED. When foreign keys are enforced
                // inside a transaction, a missing locations row is therefore only reported at
                // commit, not at the insert, unlike the immediate keys in the other tables here.
                val _sql: String = "CREATE TABLE IF NOT EXISTS `onboardEnergyWidgetVisibility` (`locationId` TEXT NOT NULL, `isDismissed` INTEGER NOT NULL, PRIMARY KEY(`locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)"
                database.execSQL(_sql)
                return Unit
            }
            23 -> {
                val database = p1 as SupportSQLiteDatabase
                // Seeds the location sync date setting with a fixed timestamp literal. SELECT FROM
                // locations LIMIT 1 makes the insert conditional: one row is added when locations
                // has at least one row, and none when it is empty. OR IGNORE leaves an existing
                // value in place if the insert conflicts with a row already in settings.
                val _sql: String = "INSERT OR IGNORE INTO `settings` (`key`, `value`) SELECT 'SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE' as 'key', '1900-01-01T00:00:00Z' as 'value' FROM `locations` LIMIT 1"
                database.execSQL(_sql)
                return Unit
            }
            24 -> {
                val database = p1 as SupportSQLiteDatabase
                // Clears the sync info first, then drops electricityPrice and recreates it keyed
                // on locationId and fromUtc, so all stored prices are discarded. The DROP has no
                // IF EXISTS, so the step throws if electricityPrice is missing, and the statements
                // after it do not run.
                val _statements = arrayOf("DELETE FROM `electricityPriceSyncInfo`;","DROP TABLE `electricityPrice`;","CREATE TABLE IF NOT EXISTS `electricityPrice` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `priceElectricity` TEXT NOT NULL, `priceElectricityPercentage` REAL NOT NULL, `priceTransport` TEXT NOT NULL, `priceTransportPercentage` REAL NOT NULL, `priceTaxes` TEXT NOT NULL, `priceTaxesPercentage` REAL NOT NULL, `priceInTotal` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`))","CREATE INDEX IF NOT EXISTS `index_electricityPrice_locationId` ON `electricityPrice` (`locationId`)",)
                // Statements run one at a time in array order, each through its own execSQL call;
                // a failure stops the loop at that statement.
                for (_stmt in _statements) {
                    database.execSQL(_stmt)
                }
                return Unit
            }
            25 -> {
                val database = p1 as SupportSQLiteDatabase
                // Swaps the bravaVan index on deviceId for one on deviceId and fromUtc. It then
                // drops electricityPriceSyncInfo so the table can be rebuilt with a foreign key in
                // the next group.
                val _statements = arrayOf("DROP INDEX IF EXISTS `index_bravaVan_deviceId`","CREATE INDEX IF NOT EXISTS `index_bravaVan_deviceId_fromUtc` ON `bravaVan` (`deviceId`, `fromUtc`)","DROP TABLE IF EXISTS `electricityPriceSyncInfo`",)
                for (_stmt in _statements) {
                    database.execSQL(_stmt)
                }
                // Recreates electricityPriceSyncInfo with a cascading link to locations. The
                // electricityPrice index is dropped before its table, and electricityPrice is
                // rebuilt, now also linked to locations; existing price rows are lost.
                val _statements_1 = arrayOf("CREATE TABLE IF NOT EXISTS `electricityPriceSyncInfo` (`locationId` TEXT NOT NULL, `syncDate` TEXT, `localDataRangeFromUtc` TEXT, `localDataRangeToUtc` TEXT, PRIMARY KEY(`locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )","DROP INDEX IF EXISTS `index_electricityPrice_locationId`","DROP TABLE IF EXISTS `electricityPrice`","CREATE TABLE IF NOT EXISTS `electricityPrice` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `priceElectricity` TEXT NOT NULL, `priceElectricityPercentage` REAL NOT NULL, `priceTransport` TEXT NOT NULL, `priceTransportPercentage` REAL NOT NULL, `priceTaxes` TEXT NOT NULL, `priceTaxesPercentage` REAL NOT NULL, `priceInTotal` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )",)
                // Every group runs back to back on the same database, so splitting the statements
                // into several arrays only groups them; the overall order is what counts.
                for (_stmt in _statements_1) {
                    database.execSQL(_stmt)
                }
                // electricityConsumptions is dropped and recreated empty, keyed on deviceId and
                // startDate, with an index on deviceId, startDate and endDate. The old
                // synchronisation state table is dropped at the end so the next group can rebuild
                // it.
                val _statements_2 = arrayOf("DROP TABLE IF EXISTS `electricityConsumptions`","CREATE TABLE IF NOT EXISTS `electricityConsumptions` (`deviceId` TEXT NOT NULL, `alwaysOnValue` REAL, `alwaysOnForecastValue` REAL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_electricityConsumptions_deviceId_startDate_endDate` ON `electricityConsumptions` (`deviceId`, `startDate`, `endDate`)","DROP TABLE IF EXISTS `electricityConsumptionSynchronisationState`",)
                for (_stmt in _statements_2) {
                    database.execSQL(_stmt)
                }
                // Rebuilds the consumption synchronisation state with one row per deviceId, then
                // replaces heatingConsumptions with the same drop, create and index pattern.
                val _statements_3 = arrayOf("CREATE TABLE IF NOT EXISTS `electricityConsumptionSynchronisationState` (`deviceId` TEXT NOT NULL, `consumptionState` TEXT NOT NULL, `variableConsumptionState` TEXT NOT NULL, `forecastState` TEXT NOT NULL, `variableForecastState` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","DROP TABLE IF EXISTS `heatingConsumptions`","CREATE TABLE IF NOT EXISTS `heatingConsumptions` (`deviceId` TEXT NOT NULL, `volume` REAL, `volumeForecast` REAL, `flow` REAL, `temperatureIn` REAL, `temperatureOut` REAL, `coolingDegree` REAL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_heatingConsumptions_deviceId_startDate_endDate` ON `heatingConsumptions` (`deviceId`, `startDate`, `endDate`)",)
                for (_stmt in _statements_3) {
                    database.execSQL(_stmt)
                }
                // heatingSynchronisationDate is recreated with an autoincrement id, so one device
                // may hold many rows; id 26 later rebuilds it keyed by deviceId alone.
                val _statements_4 = arrayOf("DROP TABLE IF EXISTS `heatingSynchronisationDate`","CREATE TABLE IF NOT EXISTS `heatingSynchronisationDate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_heatingSynchronisationDate_deviceId` ON `heatingSynchronisationDate` (`deviceId`)","DROP TABLE IF EXISTS `waterConsumptions`",)
                for (_stmt in _statements_4) {
                    database.execSQL(_stmt)
                }
                // waterConsumptions follows the same drop, create and index pattern; the
                // meterReadings index is dropped before its table.
                val _statements_5 = arrayOf("CREATE TABLE IF NOT EXISTS `waterConsumptions` (`deviceId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_waterConsumptions_deviceId_startDate_endDate` ON `waterConsumptions` (`deviceId`, `startDate`, `endDate`)","DROP INDEX IF EXISTS `index_meterReadings_welmeRenId`","DROP TABLE IF EXISTS `meterReadings`",)
                for (_stmt in _statements_5) {
                    database.execSQL(_stmt)
                }
                // meterReadings is rebuilt keyed on id and linked through welmeRenId to
                // manualMeters.meterId, then indexed on welmeRenId. The manualMeters index and
                // table are dropped after it.
                val _statements_6 = arrayOf("CREATE TABLE IF NOT EXISTS `meterReadings` (`id` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `value` REAL NOT NULL, `welmeRenId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`welmeRenId`) REFERENCES `manualMeters`(`meterId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_meterReadings_welmeRenId` ON `meterReadings` (`welmeRenId`)","DROP INDEX IF EXISTS `index_manualMeters_locationId`","DROP TABLE IF EXISTS `manualMeters`",)
                for (_stmt in _statements_6) {
                    database.execSQL(_stmt)
                }
                // manualMeters is recreated keyed on meterId with a cascading link to locations;
                // the notificationRules index is dropped before its table.
                val _statements_7 = arrayOf("CREATE TABLE IF NOT EXISTS `manualMeters` (`meterId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `category` TEXT NOT NULL, `unit` TEXT NOT NULL, `type` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isSubMeter` INTEGER NOT NULL, PRIMARY KEY(`meterId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_manualMeters_locationId` ON `manualMeters` (`locationId`)","DROP INDEX IF EXISTS `index_notificationRules_deviceId`","DROP TABLE IF EXISTS `notificationRules`",)
                for (_stmt in _statements_7) {
                    database.execSQL(_stmt)
                }
                // notificationRules is keyed on deviceId, consumptionChangedType and
                // notificationType together, so one device holds one rule per pair of those types.
                // cards is then rebuilt empty, keyed on cardId and locationId.
                val _statements_8 = arrayOf("CREATE TABLE IF NOT EXISTS `notificationRules` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `consumptionChangedType` INTEGER NOT NULL, `threshold` INTEGER, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `consumptionChangedType`, `notificationType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_notificationRules_deviceId` ON `notificationRules` (`deviceId`)","DROP TABLE IF EXISTS `cards`","CREATE TABLE IF NOT EXISTS `cards` (`cardId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `meterType` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `wifiName` TEXT NOT NULL, `wifiStrength` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `firmware` TEXT NOT NULL, PRIMARY KEY(`cardId`, `locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )",)
                for (_stmt in _statements_8) {
                    database.execSQL(_stmt)
                }
                // deviceSynchronisationStatus is rebuilt with a four-column key, so one device can
                // hold one row for each combination of deviceType, target and status.
                val _statements_9 = arrayOf("DROP INDEX IF EXISTS `index_deviceSynchronisationStatus_deviceId`","DROP TABLE IF EXISTS `deviceSynchronisationStatus`","CREATE TABLE IF NOT EXISTS `deviceSynchronisationStatus` (`deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `deviceType`, `target`, `status`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_deviceSynchronisationStatus_deviceId` ON `deviceSynchronisationStatus` (`deviceId`)",)
                for (_stmt in _statements_9) {
                    database.execSQL(_stmt)
                }
                // INSERT OR REPLACE overwrites any earlier settings row that conflicts with it, so
                // the flag ends up 'true' whatever it held before.
                val _sql: String = "INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')"
                database.execSQL(_sql)
                return Unit
            }
            26 -> {
                val database = p1 as SupportSQLiteDatabase
                // Renames eventSynchronisations to a copy so its rows survive the rebuild; the
                // rename throws if the table is missing. After the rename, the DROP IF EXISTS of
                // the original name has nothing to drop.
                val _statements = arrayOf("ALTER TABLE `eventSynchronisations` RENAME TO `eventSynchronisations_copy`;","DROP TABLE IF EXISTS `eventSynchronisations`","DROP TABLE IF EXISTS `electricitySynchronisationDate`",)
                for (_stmt in _statements) {
                    database.execSQL(_stmt)
                }
                // Drops heatingSynchronisationDate and empties the listed sync-date tables,
                // clearing every stored sync date in them. DELETE FROM has no IF EXISTS guard, so
                // each table must already exist.
                val _statements_1 = arrayOf("DROP TABLE IF EXISTS `heatingSynchronisationDate`","DELETE FROM `locationWeatherSynchronisationDate`","DELETE FROM `electricityConsumptionSynchronisationDate`","DELETE FROM `electricityConsumptionForecastUpdateSynchronisationDate`",)
                for (_stmt in _statements_1) {
                    database.execSQL(_stmt)
                }
                // Empties the two base energy sync tables. It then recreates
                // electricitySynchronisationDate and heatingSynchronisationDate keyed on deviceId
                // alone, with one row per device.
                val _statements_2 = arrayOf("DELETE FROM `baseEnergySynchronisationDate`","DELETE FROM `baseEnergyForecastSynchronisationDate`","CREATE TABLE IF NOT EXISTS `electricitySynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )","CREATE TABLE IF NOT EXISTS `heatingSynchronisationDate` (`deviceId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )",)
                for (_stmt in _statements_2) {
                    database.execSQL(_stmt)
                }
                // Rebuilds eventSynchronisations keyed on userId and copies back only the single
                // row with the greatest syncDateTime. For example, with rows for two users where
                // the second has the later syncDateTime, only the second user's row survives. The
                // copy is dropped only after that insert, and REFRESH_LOCATIONS is then forced to
                // 'true'.
                val _statements_3 = arrayOf("CREATE TABLE IF NOT EXISTS `eventSynchronisations` (`userId` TEXT NOT NULL, `syncDateTime` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `users`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )","INSERT OR IGNORE INTO `eventSynchronisations` (`userId`, `syncDateTime`) SELECT userId, syncDateTime FROM eventSynchronisations_copy ORDER BY syncDateTime DESC LIMIT 1","DROP TABLE IF EXISTS `eventSynchronisations_copy`","INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')",)
                for (_stmt in _statements_3) {
                    database.execSQL(_stmt)
                }
                return Unit
            }
            27 -> {
                val database = p1 as SupportSQLiteDatabase
                // Drops heatingSynchronisationDate if present and does not recreate it in this
                // step.
                val _sql: String = "DROP TABLE IF EXISTS `heatingSynchronisationDate`"
                database.execSQL(_sql)
                // Forces REFRESH_LOCATIONS to 'true', the same way as the end of ids 25 and 26.
                val _sql_1: String = "INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')"
                database.execSQL(_sql_1)
                return Unit
            }
            28 -> {
                val database = p1 as SupportSQLiteDatabase
                // Casts the database and changes nothing, so this step leaves the schema as it
                // was.
                return Unit
            }
            else -> {
                // Any id without its own branch, including negative ones, also expects a
                // SupportSQLiteDatabase and makes no change.
                val database = p1 as SupportSQLiteDatabase
                return Unit
            }
        }
    }
}
