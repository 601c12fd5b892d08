/*
 * Updates the subscriptions row whose subscriptionId and deviceId match the entity, rewriting all
 * nine columns. bind fills parameters 1 to 9 exactly as the insertion adapter does, then binds the
 * two key fields again as 10 and 11 for WHERE. UPDATE OR ABORT aborts the statement on a
 * constraint conflict.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class SubscriptionUpdateAdapter(
    __db: RoomDatabase,
    private val dao: SubscriptionsDao_Impl,
) : EntityDeletionOrUpdateAdapter<SubscriptionEntity>(__db) {
    override fun createQuery(): String = "UPDATE OR ABORT `subscriptions` SET `subscriptionId` = ?,`deviceId` = ?,`provider` = ?,`isActive` = ?,`tag` = ?,`activeFrom` = ?,`activeTo` = ?,`validFrom` = ?,`validTo` = ? WHERE `subscriptionId` = ? AND `deviceId` = ?"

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
        // Instants go through InstantConverter and a null result stores NULL, so an entity with
        // validTo null clears that column in the stored row.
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
        // The WHERE keys come from the same entity as parameters 1 and 2, so the row keeps its
        // ids, and a pair with no stored row updates nothing.
        statement.bindString(10, entity.subscriptionId)
        statement.bindString(11, entity.deviceId)
    }
}
