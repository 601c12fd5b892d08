/*
 * Holds a reusable DELETE of one subscription id for every device tied to a location. Parameter 1
 * is the location id and parameter 2 the subscription id, and the subquery joins location to
 * devices through locationId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteLocationSubscriptionStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "\n" +
            "        DELETE FROM subscriptions\n" +
            "        WHERE deviceId IN (SELECT devices.deviceId FROM location, devices WHERE location.id = devices.locationId AND location.id = ?)\n" +
            "        AND subscriptionId = ?\n" +
            "    "
}
