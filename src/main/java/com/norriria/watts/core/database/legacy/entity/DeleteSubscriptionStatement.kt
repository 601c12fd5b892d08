/*
 * Holds a reusable DELETE of one subscription row, matched by device id in parameter 1 and
 * subscription id in parameter 2.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteSubscriptionStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM subscriptions WHERE deviceId = ? AND subscriptionId = ?"
}
