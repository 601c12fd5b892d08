/*
 * Declares the Room entity for per-device in-app messages, with its composite key and device
 * foreign key, plus the enum stored in its type column.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant

/**
 * An in-app message shown for one device, keyed by (id, deviceId). Deleting the device, or
 * changing its deviceId, cascades to its messages.
 */
@Entity(
    tableName = "inAppMessageForDevice",
    primaryKeys = ["id", "deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Nullable properties map to nullable columns; the DAO reads the rest as required values.
 */
data class InAppMessageForDeviceEntity(
    val id: String,
    val title: String,
    val body: String,
    val deviceId: String,
    val isHidable: Boolean,
    val hiddenStatus: InAppMessageHiddenStatus,
    @ColumnInfo(defaultValue = "GENERIC_WARNING")
    val type: InAppMessageForDeviceEntityType,
    val imageUrl: String?,
    val actionButtonText: String?,
    val actionButtonUrl: String?,
    val actionButtonNavigation: InAppMessageActionNavigation?,
    val endDate: Instant?
) {
    /**
     * Stored by constant name, and the column default refers to GENERIC_WARNING, so that constant
     * must keep its name.
     */
    enum class InAppMessageForDeviceEntityType {
        GENERIC_WARNING,
        HEATING_OPERATIONAL_STATUS
    }
}
