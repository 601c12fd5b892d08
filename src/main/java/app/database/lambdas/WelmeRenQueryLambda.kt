/*
 * Reads rows of the manualMeters table on a caller-supplied SQLiteConnection and pairs each row
 * with a list of MeterReadingEntity, producing MeterWithReadingsEntity results. invoke sends
 * whichAction to one of three loaders that follow one pattern. Each binds id and resolves column
 * indexes by name, then steps once through the rows to build a meterId-to-list map. It then resets
 * the statement, hands the map to the DAO's relationship fetch, and steps again to build entities
 * whose readings are the lists from that map. Each loader closes its statement in finally, also
 * when it throws.
 */
package app.database.lambdas

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.core.database.legacy.entity.MeterReadingEntity
import com.norriria.watts.core.database.legacy.entity.MeterWithReadingsEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import java.math.BigDecimal

/** Loads manual meters together with their readings.
 * [whichAction] 0: all meters of the location [id]; 1: the single meter [id];
 * any other value: the active meters of the location [id].
 */
class WelmeRenQueryLambda(
    val id: String,
    val dao: WelmeRenDao_Impl,
    val whichAction:Int
)
    : Function1<SQLiteConnection, Any> {
    /**
     * The result type depends on whichAction. Values 0 and anything other than 1 give a
     * List<MeterWithReadingsEntity>, which may be empty. A value of 1 gives a single
     * MeterWithReadingsEntity, or throws when no row matches. Callers cast the Any according to
     * the value they passed.
     */
    override operator fun invoke(_connection: SQLiteConnection): Any {
        return when (whichAction) {
            0 -> loadAllByLocationId(_connection)
            1 -> loadById(_connection)
            else -> loadActiveByLocationId(_connection)
        }
    }

    /**
     * Returns every meter whose locationId equals id, active or not, in the order SQLite steps the
     * rows. An unknown location yields an empty list, not an error.
     */
    private fun loadAllByLocationId(_connection: SQLiteConnection): List<MeterWithReadingsEntity> {

        // The table-qualified star keeps the result to the columns of manualMeters, which the name
        // lookups below rely on.
        val _sql: String = "SELECT manualMeters.* FROM manualMeters WHERE manualMeters.locationId = ?"
        // One prepared statement serves both passes below, so the try/finally has to cover every
        // step, reset and read made on it.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // SQLite parameter indexes start at 1, so the single ? placeholder is bound at index
            // 1.
            var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Indexes are found by column name rather than assumed from position.
                // getColumnIndexOrThrow throws if the result lacks a column, before any row is
                // read.
                val _columnIndexOfMeterId: Int =
                    getColumnIndexOrThrow(_stmt, "meterId")
                val _columnIndexOfLocationId: Int =
                    getColumnIndexOrThrow(_stmt, "locationId")
                val _columnIndexOfName: Int =
                    getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUnitPrice: Int =
                    getColumnIndexOrThrow(_stmt, "unitPrice")
                val _columnIndexOfCategory: Int =
                    getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfUnit: Int =
                    getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfType: Int =
                    getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsActive: Int =
                    getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsSubMeter: Int =
                    getColumnIndexOrThrow(_stmt, "isSubMeter")
                // First pass collects the meter ids so their readings can be fetched together.
                val _collectionMeterReadings: MutableMap<String, MutableList<MeterReadingEntity>> =
                    ArrayMap<String,MutableList<MeterReadingEntity>>()
                // The containsKey check skips repeated meterIds, so the map holds one list per
                // distinct id. If two rows shared an id, both results would receive the same list
                // object.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfMeterId)
                    if (!_collectionMeterReadings.containsKey(_tmpKey)) {
                        _collectionMeterReadings[_tmpKey] = ArrayList<MeterReadingEntity>()
                    }
                }
                // reset rewinds the statement so the second loop re-reads the same rows from the
                // start. SQLite keeps the bound id across a reset, so no rebinding is needed.
                _stmt.reset()
                // The DAO call receives the map only after the first pass, so it sees every meter
                // id. The readings attached later are the very list objects held in this map, so
                // whatever this call puts into them is what the results carry.
                dao.__fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(
                    _connection, _collectionMeterReadings)
                val _result: MutableList<MeterWithReadingsEntity> =
                    ArrayList<MeterWithReadingsEntity>()
                // Second pass: builds one MeterWithReadingsEntity per row, in step order.
                while (_stmt.step()) {
                    val _item: MeterWithReadingsEntity
                    val _tmpMeter: WelmeRenEntity
                    val _tmpMeterId: String
                    _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    // The price is stored as text and converted. A NULL column is handed to the
                    // converter as null.
                    val _tmpUnitPrice: BigDecimal?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    _tmpUnitPrice = BigDecimalConverter.toBigDecimal(_tmp)
                    // A null from the converter stops the whole load with an IllegalStateException
                    // through error(), so one bad row fails the entire list instead of being
                    // skipped.
                    if (_tmpUnitPrice == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpUnit: String
                    _tmpUnit = _stmt.getText(_columnIndexOfUnit)

                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)

                    // Booleans are stored as integers. The column is read as a Long, narrowed with
                    // toInt and compared with 0, so 1 gives true, 0 gives false, and another
                    // nonzero value such as 2 also gives true.
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsSubMeter: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSubMeter).toInt()
                    _tmpIsSubMeter = _tmp_2 != 0
                    // Named arguments make the order of fields here independent of the
                    // constructor's parameter order.
                    _tmpMeter = WelmeRenEntity(
                        locationId = _tmpLocationId,
                        meterId = _tmpMeterId,
                        name = _tmpName,
                        unitPrice = _tmpUnitPrice,
                        category = _tmpCategory,
                        unit = _tmpUnit,
                        type = _tmpType,
                        isActive = _tmpIsActive,
                        isSubMeter = _tmpIsSubMeter
                    )

                    val _tmpReadingsList: MutableList<MeterReadingEntity>
                    val _tmpKey_1: String
                    // The meterId is read again to key the map. Every id seen here was added by
                    // the first pass over the same rows, so getValue finds it instead of throwing
                    // NoSuchElementException.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfMeterId)
                    _tmpReadingsList =
                        _collectionMeterReadings.getValue(_tmpKey_1)
                    // The readings list is the mutable list held in the map, not a copy made here.
                    _item = MeterWithReadingsEntity(
                        meterEntity = _tmpMeter,
                        readings = _tmpReadingsList
                    )
                    _result.add(_item)
                }
                // The return runs inside try, so the finally still closes the statement before the
                // caller gets the list.
                return _result;
        } finally {
            _stmt.close()
        }
    }


/**
 * Returns the meter whose meterId equals id. Unlike the list loaders it must find a row: with
 * none, error() throws an IllegalStateException. With several rows, only the first one stepped
 * becomes the result.
 */
private fun loadById(_connection: SQLiteConnection): MeterWithReadingsEntity {
    val _sql: String = "SELECT manualMeters.* FROM manualMeters WHERE manualMeters.meterId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfMeterId: Int = getColumnIndexOrThrow(_stmt, "meterId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsSubMeter: Int = getColumnIndexOrThrow(_stmt, "isSubMeter")
        // The map holds at most one entry here, because every row matched by meterId carries the
        // same key.
        val _collectionMeterReadings: MutableMap<String, MutableList<MeterReadingEntity>> =
            ArrayMap<String, MutableList<MeterReadingEntity>>()
        // The first pass still walks all matching rows, although only one result is built from
        // them.
        while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfMeterId)
            if (!_collectionMeterReadings.containsKey(_tmpKey)) {
                _collectionMeterReadings[_tmpKey] = ArrayList<MeterReadingEntity>()
            }
        }
        // Rewinds for the single step below and keeps the bound id.
        _stmt.reset()
        // The lists are handed over before the row is read, just as in the list loaders.
        dao.__fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(
            _connection, _collectionMeterReadings)
        val _result: MeterWithReadingsEntity
        // When step() returns false, no meter has this id, and control goes to the else branch.
        if (_stmt.step()) {
            val _tmpMeter: WelmeRenEntity
            val _tmpMeterId: String
            _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
            val _tmpLocationId: String
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUnitPrice: BigDecimal?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(_columnIndexOfUnitPrice)
            }
            _tmpUnitPrice = BigDecimalConverter.toBigDecimal(_tmp)
            // Same rule as the list loaders: a null converted price aborts with an exception
            // rather than producing a meter.
            if (_tmpUnitPrice == null) {
                error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            }
            val _tmpCategory: String
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            val _tmpUnit: String
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            // 0 maps to false; any other stored integer maps to true.
            val _tmpIsActive: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
            _tmpIsActive = _tmp_1 != 0
            val _tmpIsSubMeter: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsSubMeter).toInt()
            _tmpIsSubMeter = _tmp_2 != 0
            _tmpMeter = WelmeRenEntity(
                meterId = _tmpMeterId,
                locationId = _tmpLocationId,
                name = _tmpName,
                unitPrice = _tmpUnitPrice,
                category = _tmpCategory,
                unit = _tmpUnit,
                type = _tmpType,
                isActive = _tmpIsActive,
                isSubMeter = _tmpIsSubMeter
            )

            val _tmpReadingsList: MutableList<MeterReadingEntity>
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfMeterId)
            // getValue cannot miss here, because the first pass keyed the map with this same row's
            // meterId.
            _tmpReadingsList = _collectionMeterReadings.getValue(_tmpKey_1)
            _result = MeterWithReadingsEntity(
                meterEntity = _tmpMeter,
                readings = _tmpReadingsList
            )
        } else {
            // This is thrown inside try, so the finally below still closes the statement.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.database.legacy.entity.MeterWithReadingsEntity>.")
        }
        // _result is definitely assigned here, because the else branch always throws.
        return _result
    } finally {
        _stmt.close()
    }
}

    /**
     * Returns only the location's meters whose isActive column holds exactly 1. A row storing 2 is
     * not selected, even though the mapping below would read it as true.
     */
    private fun loadActiveByLocationId(_connection: SQLiteConnection): List<MeterWithReadingsEntity> {

        // An unqualified star is enough because only manualMeters is queried. The names are still
        // resolved one by one below.
        val _sql: String = "SELECT * FROM manualMeters WHERE locationId = ? AND isActive = 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfMeterId: Int =
                    getColumnIndexOrThrow(_stmt, "meterId")
                val _columnIndexOfLocationId: Int =
                    getColumnIndexOrThrow(_stmt, "locationId")
                val _columnIndexOfName: Int =
                    getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUnitPrice: Int =
                    getColumnIndexOrThrow(_stmt, "unitPrice")
                val _columnIndexOfCategory: Int =
                    getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfUnit: Int =
                    getColumnIndexOrThrow(_stmt, "unit")
                val _columnIndexOfType: Int =
                    getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIsActive: Int =
                    getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsSubMeter: Int =
                    getColumnIndexOrThrow(_stmt, "isSubMeter")
                // Only the filtered rows reach this map, so the DAO fetch is asked about active
                // meters alone.
                val _collectionMeterReadings: MutableMap<String, MutableList<MeterReadingEntity>> =
                    ArrayMap<String,MutableList<MeterReadingEntity>>()
                // Same two-pass pattern as loadAllByLocationId: collect the distinct ids first,
                // then reset and build.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfMeterId)
                    if (!_collectionMeterReadings.containsKey(_tmpKey)) {
                        _collectionMeterReadings[_tmpKey] = ArrayList<MeterReadingEntity>()
                    }
                }
                // Rewinds to the first active row, keeping the bound location id.
                _stmt.reset()
                // Must run before the second loop reads the lists, or the results would carry
                // lists this call has not yet received.
                dao.__fetchRelationshipmanualMeterAsdkLogicWelmeRenRepositoriesmanualmeterentityMeterReadingEntity(
                    _connection, _collectionMeterReadings)
                val _result: MutableList<MeterWithReadingsEntity> =
                    ArrayList<MeterWithReadingsEntity>()
                // One result per active row, in step order.
                while (_stmt.step()) {
                    val _item: MeterWithReadingsEntity
                    val _tmpMeter: WelmeRenEntity
                    val _tmpMeterId: String
                    _tmpMeterId = _stmt.getText(_columnIndexOfMeterId)
                    val _tmpLocationId: String
                    _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpUnitPrice: BigDecimal?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfUnitPrice)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfUnitPrice)
                    }
                    // A NULL or unconvertible price still aborts the whole list, as in the other
                    // loaders.
                    _tmpUnitPrice = BigDecimalConverter.toBigDecimal(_tmp)
                    if (_tmpUnitPrice == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    }
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpUnit: String
                    _tmpUnit = _stmt.getText(_columnIndexOfUnit)

                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)

                    // This reads true for every row here, since the WHERE clause admits only the
                    // value 1.
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsSubMeter: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSubMeter).toInt()
                    _tmpIsSubMeter = _tmp_2 != 0
                    _tmpMeter = WelmeRenEntity(
                        meterId = _tmpMeterId,
                        locationId = _tmpLocationId,
                        name = _tmpName,
                        unitPrice = _tmpUnitPrice,
                        category = _tmpCategory,
                        unit = _tmpUnit,
                        type = _tmpType,
                        isActive = _tmpIsActive,
                        isSubMeter = _tmpIsSubMeter
                    )

                    val _tmpReadingsList: MutableList<MeterReadingEntity>
                    val _tmpKey_1: String
                    // Every key here was inserted by the first pass, so getValue does not throw.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfMeterId)
                    _tmpReadingsList =
                        _collectionMeterReadings.getValue(_tmpKey_1)
                    // Rows sharing a meterId would share one readings list object.
                    _item = MeterWithReadingsEntity(
                        meterEntity = _tmpMeter,
                        readings = _tmpReadingsList
                    )
                    _result.add(_item)
                }
                // An empty list comes back when the location has no active meters.
                return _result;
        } finally {
            // Closing in finally releases the statement even if error() or getColumnIndexOrThrow
            // threw.
            _stmt.close()
        }
    }

}
