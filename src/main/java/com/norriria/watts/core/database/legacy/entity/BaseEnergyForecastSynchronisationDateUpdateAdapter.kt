/*
 * Binds a sync-date entity to an UPDATE OR ABORT statement that rewrites the row matched by
 * deviceId, with the instant stored as text or NULL; a constraint conflict aborts the statement.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class BaseEnergyForecastSynchronisationDateUpdateAdapter :
    EntityDeleteOrUpdateAdapter<BaseEnergyForecastSynchronisationDateEntity>() {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `baseEnergyForecastSynchronisationDate` SET `deviceId` = ?,`syncDateTime` = ? WHERE `deviceId` = ?"

    public override fun bind(
        statement: SQLiteStatement,
        entity: BaseEnergyForecastSynchronisationDateEntity,
    ) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmp)
        }
        // The third placeholder is the WHERE key and repeats deviceId, so the update can only
        // change syncDateTime and never moves a row to another id.
        statement.bindText(3, entity.deviceId)
    }
}
