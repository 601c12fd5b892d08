/*
 * Holds one notification rule per device, change type and notification type, with an active flag
 * and an optional threshold.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import java.math.BigDecimal

/**
 * Because of the three-column key, rules for the same triple cannot coexist. Deleting or re-keying
 * the device cascades to its rules.
 */
@Entity(
    tableName = "deviceNotificationRules",
    primaryKeys = ["deviceId", "consumptionChangedType", "notificationType"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
data class DeviceNotificationRuleEntity(
    @ColumnInfo(index = true)
    val deviceId: String,
    val isActive: Boolean,
    val consumptionChangedType: Int,
    val threshold: BigDecimal?,
    val notificationType: Int
) {
    companion object {
        /**
         * The consumptionChangedType value named WHEN_NOT_USED.
         */
        const val CONSUMPTION_CHANGE_TYPE_WHEN_NOT_USED = 0
    }
}
