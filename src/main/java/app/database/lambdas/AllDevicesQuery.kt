/*
 * Reads every row of the devices table and pairs each device with a list of subscriptions. The
 * statement is stepped twice on one connection. The first pass collects each distinct deviceId as
 * a key to an empty list, and that map goes to dao.fetchSubscriptions. After reset, a second pass
 * turns each row into a DeviceEntity and attaches the list stored under its id. The statement is
 * closed in every case, including when a row fails to convert.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.DeviceWithSubscriptionsEntity
import com.norriria.watts.core.database.legacy.entity.DevicesDao_Impl
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import java.time.Instant

internal class AllDevicesQuery(
    private val dao: DevicesDao_Impl,
    // Every variant runs the same query.
    kind: Int,
) : Function1<SQLiteConnection, List<DeviceWithSubscriptionsEntity>> {
    override fun invoke(connection: SQLiteConnection): List<DeviceWithSubscriptionsEntity> {
        val _sql: String = "SELECT `devices`.`deviceId` AS `deviceId`, `devices`.`name` AS `name`, `devices`.`createdAt` AS `createdAt`, `devices`.`locationId` AS `locationId`, `devices`.`type` AS `type`, `devices`.`unit` AS `unit`, `devices`.`isProducing` AS `isProducing`, `devices`.`unitPrice` AS `unitPrice`, `devices`.`allowM3` AS `allowM3` FROM devices"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // The fixed positions 0 to 8 follow the order of the SELECT list above, so changing or
            // reordering that list means changing these numbers too.
            val _columnIndexOfDeviceId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfCreatedAt: Int = 2
            val _columnIndexOfLocationId: Int = 3
            val _columnIndexOfType: Int = 4
            val _columnIndexOfUnit: Int = 5
            val _columnIndexOfIsProducing: Int = 6
            val _columnIndexOfUnitPrice: Int = 7
            val _columnIndexOfAllowM3: Int = 8
            // Keyed by deviceId. The containsKey check means a repeated id keeps the list it got
            // first, so rows sharing an id share one list object.
            val _collectionSubscriptions: ArrayMap<String, MutableList<SubscriptionEntity>> = ArrayMap<String, MutableList<SubscriptionEntity>>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfDeviceId)
                if (!_collectionSubscriptions.containsKey(_tmpKey)) {
                    _collectionSubscriptions.put(_tmpKey, mutableListOf<SubscriptionEntity>())
                }
            }
            // reset rewinds the statement to before its first row, so the second loop reads the
            // same rows again; without it the next step would find no rows and the result would be
            // empty.
            _stmt.reset()
            // Called after every key is in place and before any entity is built, so the lists
            // taken from the map below are the same objects this call was given.
            dao.fetchSubscriptions(connection, _collectionSubscriptions)
            val _result: MutableList<DeviceWithSubscriptionsEntity> = mutableListOf<DeviceWithSubscriptionsEntity>()
            while (_stmt.step()) {
                val _item: DeviceWithSubscriptionsEntity
                val _tmpDevice: DeviceEntity
                val _tmpDeviceId: String
                _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpCreatedAt: Instant
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfCreatedAt)
                }
                // A NULL createdAt column reaches the converter as null. If the converter returns
                // null, error throws IllegalStateException and the whole query fails rather than
                // skipping the row.
                val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_1
                }
                val _tmpLocationId: String
                _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                val _tmpType: UtilityType
                _tmpType = DevicesDao_Impl.stringToUtilityType(_stmt.getText(_columnIndexOfType))
                val _tmpUnit: DeviceUnit
                _tmpUnit = DevicesDao_Impl.stringToDeviceUnit(_stmt.getText(_columnIndexOfUnit))
                val _tmpIsProducing: Boolean
                val _tmp_2: Int
                // Stored as an integer: any nonzero value counts as true, e.g. 1 or -1 gives true
                // and 0 gives false. The long is narrowed to Int first, so only its low 32 bits
                // are tested.
                _tmp_2 = _stmt.getLong(_columnIndexOfIsProducing).toInt()
                _tmpIsProducing = _tmp_2 != 0
                val _tmpUnitPrice: BigDecimal
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfUnitPrice)
                }
                // Same rule as createdAt: a NULL unitPrice, or text the converter turns into null,
                // throws rather than yielding a device without a price.
                val _tmp_4: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_3)
                if (_tmp_4 == null) {
                    error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                } else {
                    _tmpUnitPrice = _tmp_4
                }
                val _tmpAllowM3: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfAllowM3).toInt()
                _tmpAllowM3 = _tmp_5 != 0
                _tmpDevice = DeviceEntity(_tmpDeviceId,_tmpName,_tmpCreatedAt,_tmpLocationId,_tmpType,_tmpUnit,_tmpIsProducing,_tmpUnitPrice,_tmpAllowM3)
                val _tmpSubscriptionsCollection: MutableList<SubscriptionEntity>
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfDeviceId)
                // getValue throws when the key is absent. Here every deviceId was added in the
                // first pass over the same rows, so the list is found.
                _tmpSubscriptionsCollection = _collectionSubscriptions.getValue(_tmpKey_1)
                _item = DeviceWithSubscriptionsEntity(_tmpDevice,_tmpSubscriptionsCollection)
                _result.add(_item)
            }
            // An empty table gives an empty list, and fetchSubscriptions is handed an empty map.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
