/*
 * Inserts a SubscriptionEntity into subscriptions with INSERT OR IGNORE, so a row that hits a
 * constraint conflict is skipped silently. bind fills the nine placeholders in column order. Ids
 * go in as text, provider through the dao's enum converter, isActive as 1 or 0, and tag as text or
 * NULL. The four instants go through InstantConverter.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class SubscriptionInsertionAdapter(
    __db: RoomDatabase,
    private val dao: SubscriptionsDao_Impl,
) : EntityInsertionAdapter<SubscriptionEntity>(__db) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `subscriptions` (`subscriptionId`,`deviceId`,`provider`,`isActive`,`tag`,`activeFrom`,`activeTo`,`validFrom`,`validTo`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SubscriptionEntity) {
        statement.bindString(1, entity.subscriptionId)
        statement.bindString(2, entity.deviceId)
        statement.bindString(3, dao.__SubscriptionProvider_enumToString(entity.provider))
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.tag == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.tag)
        }
        // Each instant is converted to text first, and a null result from InstantConverter binds
        // NULL. This lets the four time columns be empty independently: activeFrom set and
        // activeTo null binds text to 6 and NULL to 7.
        val _tmp_1: String? = InstantConverter.instantToString(entity.activeFrom)
        if (_tmp_1 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmp_1)
        }
        val _tmp_2: String? = InstantConverter.instantToString(entity.activeTo)
        if (_tmp_2 == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp_2)
        }
        val _tmp_3: String? = InstantConverter.instantToString(entity.validFrom)
        if (_tmp_3 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmp_3)
        }
        val _tmp_4: String? = InstantConverter.instantToString(entity.validTo)
        if (_tmp_4 == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmp_4)
        }
    }
}
