/*
 * Implements SettingsDao on a RoomDatabase by preparing SQLite statements directly on the
 * connections the database hands out. Every read and write turns a SettingKey into its constant
 * name with __SettingKey_enumToString and turns it back with stringToSettingKey, so the stored key
 * text must stay in step with the enum. Writes go through two adapters built once in init: an
 * insert that skips a key already present, and an update matched on the key. insertOrUpdate runs
 * the inherited logic inside a transaction. Reads return null when no row has the key, and
 * getSettingFlow runs its query again whenever the settings table changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.type.settings.SettingKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SettingsDao_Impl(
    __db: RoomDatabase,
) : SettingsDao() {
    private val __db: RoomDatabase

    /**
     * Built in init and shared by both insert overloads; it binds the key text to the first
     * placeholder and the value to the second.
     */
    internal val __insertAdapterOfSettingEntity: EntityInsertAdapter<SettingEntity>

    internal val __updateAdapterOfSettingEntity: EntityDeleteOrUpdateAdapter<SettingEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfSettingEntity = object : EntityInsertAdapter<SettingEntity>() {
            // INSERT OR IGNORE means inserting a key that already has a row leaves the stored
            // value as it was, instead of failing.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `settings` (`key`,`value`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
                val _tmp: String = __SettingKey_enumToString(entity.key)
                statement.bindText(1, _tmp)
                statement.bindText(2, entity.value)
            }
        }
        this.__updateAdapterOfSettingEntity = object : EntityDeleteOrUpdateAdapter<SettingEntity>() {
            // The key is bound twice, as the new key in slot 1 and as the WHERE match in slot 3,
            // so the row keeps its key and only its value changes; an entity whose key has no row
            // updates nothing.
            protected override fun createQuery(): String = "UPDATE OR ABORT `settings` SET `key` = ?,`value` = ? WHERE `key` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
                val _tmp: String = __SettingKey_enumToString(entity.key)
                statement.bindText(1, _tmp)
                statement.bindText(2, entity.value)
                val _tmp_1: String = __SettingKey_enumToString(entity.key)
                statement.bindText(3, _tmp_1)
            }
        }
    }

    public override fun deleteSetting(settingKey: SettingKey) {
        // Runs on the calling thread and blocks it until done; the flags ask for a writable
        // connection inside a transaction.
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM settings WHERE `key` = ?")
            // The finally closes the statement even when binding or stepping throws.
            try {
                _stmt.bindText(1, __SettingKey_enumToString(settingKey))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads on a read-only connection, outside a transaction.
     */
    public override suspend fun getSetting(settingKey: SettingKey): SettingEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM settings WHERE `key` = ?")
        try {
            _stmt.bindText(1, __SettingKey_enumToString(settingKey))
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: SettingEntity?
            if (_stmt.step()) {
                // Stored key text that is not a current constant name, for example a lowercase
                // show_news, makes this throw rather than return null.
                val _tmpKey: SettingKey = stringToSettingKey(_stmt.getText(_columnIndexOfKey))
                val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                _result = SettingEntity(_tmpKey, _tmpValue)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override fun getSettingFlow(settingKey: SettingKey): Flow<SettingEntity?> {
        // createFlow watches the whole settings table, so a write to any key runs this query again
        // and emits the current row for settingKey, or null.
        return createFlow(__db, false, arrayOf("settings")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM settings WHERE `key` = ?")
            try {
                _stmt.bindText(1, __SettingKey_enumToString(settingKey))
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _result: SettingEntity?
                if (_stmt.step()) {
                    val _tmpKey: SettingKey = stringToSettingKey(_stmt.getText(_columnIndexOfKey))
                    val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                    _result = SettingEntity(_tmpKey, _tmpValue)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the id from insertAndReturnId; because of OR IGNORE, a row with an existing key is
     * left untouched.
     */
    public override suspend fun insert(obj: SettingEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSettingEntity.insertAndReturnId(_connection, obj)
    }

    /**
     * Wraps the inherited insertOrUpdate in a single transaction, so all of its steps commit or
     * roll back together.
     */
    public override suspend fun insertOrUpdate(obj: SettingEntity): Unit = performInTransactionSuspending(__db) {
        super@SettingsDao_Impl.insertOrUpdate(obj)
    }

    /**
     * Returns Unit, so the changed-row count that handle produces is not passed on.
     */
    public override suspend fun update(obj: SettingEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfSettingEntity.handle(_connection, obj)
    }

    /**
     * Inserts every entity on the same connection and returns one id per entity.
     */
    public override suspend fun insert(obj: List<SettingEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSettingEntity.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun insertOrUpdate(objList: List<SettingEntity>): Unit = performInTransactionSuspending(__db) {
        super@SettingsDao_Impl.insertOrUpdate(objList)
    }

    /**
     * Applies the single-row update to each entity in turn; entities whose key has no row are
     * passed over without error.
     */
    public override suspend fun update(obj: List<SettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfSettingEntity.handleMultiple(_connection, obj)
    }

    /**
     * The when has no else branch, so it compiles only while it names every SettingKey constant.
     * Each constant maps to its exact name, which is the text written to the key column, so
     * renaming a constant changes what new rows store.
     */
    internal fun __SettingKey_enumToString(`value`: SettingKey): String = when (`value`) {
        SettingKey.CURRENT_LOCATION -> "CURRENT_LOCATION"
        SettingKey.IN_APP_REVIEW -> "IN_APP_REVIEW"
        SettingKey.IN_APP_REVIEW_REQUESTED -> "IN_APP_REVIEW_REQUESTED"
        SettingKey.SHOW_NEWS -> "SHOW_NEWS"
        SettingKey.REFRESH_LOCATIONS -> "REFRESH_LOCATIONS"
        SettingKey.PRICING_ONBOARDING_FINISHED -> "PRICING_ONBOARDING_FINISHED"
        SettingKey.IS_METER_MEASURE_MODE_CURRENCY -> "IS_METER_MEASURE_MODE_CURRENCY"
        SettingKey.IS_WATTS_ENERGY_CUSTOMER -> "IS_WATTS_ENERGY_CUSTOMER"
        SettingKey.IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS -> "IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS"
        SettingKey.SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE -> "SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE"
        SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE -> "NOTIFICATION_CENTER_SCREEN_OPENED_DATE"
        SettingKey.ENERGINET_ONBOARDING_START_DATE -> "ENERGINET_ONBOARDING_START_DATE"
        SettingKey.AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY -> "AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY"
        SettingKey.VELVONEX_BETA_INFORMATION_SHOWN -> "VELVONEX_BETA_INFORMATION_SHOWN"
        SettingKey.VELVONEX_ENABLED -> "VELVONEX_ENABLED"
    }

    /**
     * Inverse of __SettingKey_enumToString. Matching is exact and case-sensitive: SHOW_NEWS gives
     * SettingKey.SHOW_NEWS, while any other text throws IllegalArgumentException, so a row with an
     * unknown key makes the read fail.
     */
    internal fun stringToSettingKey(`value`: String): SettingKey = when (`value`) {
        "CURRENT_LOCATION" -> SettingKey.CURRENT_LOCATION
        "IN_APP_REVIEW" -> SettingKey.IN_APP_REVIEW
        "IN_APP_REVIEW_REQUESTED" -> SettingKey.IN_APP_REVIEW_REQUESTED
        "SHOW_NEWS" -> SettingKey.SHOW_NEWS
        "REFRESH_LOCATIONS" -> SettingKey.REFRESH_LOCATIONS
        "PRICING_ONBOARDING_FINISHED" -> SettingKey.PRICING_ONBOARDING_FINISHED
        "IS_METER_MEASURE_MODE_CURRENCY" -> SettingKey.IS_METER_MEASURE_MODE_CURRENCY
        "IS_WATTS_ENERGY_CUSTOMER" -> SettingKey.IS_WATTS_ENERGY_CUSTOMER
        "IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS" -> SettingKey.IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS
        "SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE" -> SettingKey.SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE
        "NOTIFICATION_CENTER_SCREEN_OPENED_DATE" -> SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE
        "ENERGINET_ONBOARDING_START_DATE" -> SettingKey.ENERGINET_ONBOARDING_START_DATE
        "AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY" -> SettingKey.AUTOMATIC_DEVICE_DASHBOARD_DEVICE_PERIOD_VIEW_MONTHLY
        "VELVONEX_BETA_INFORMATION_SHOWN" -> SettingKey.VELVONEX_BETA_INFORMATION_SHOWN
        "VELVONEX_ENABLED" -> SettingKey.VELVONEX_ENABLED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
    }

    public companion object {
        /**
         * Empty, since SettingKey is converted by the two functions above instead of by converter
         * classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
