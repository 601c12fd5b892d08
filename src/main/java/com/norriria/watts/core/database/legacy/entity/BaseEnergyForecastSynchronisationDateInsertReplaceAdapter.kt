/*
 * Binds a sync-date entity to an INSERT OR REPLACE statement, so a conflicting stored row is
 * deleted and the new values are written in its place.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class BaseEnergyForecastSynchronisationDateInsertReplaceAdapter :
    EntityInsertAdapter<BaseEnergyForecastSynchronisationDateEntity>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `baseEnergyForecastSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

    public override fun bind(
        statement: SQLiteStatement,
        entity: BaseEnergyForecastSynchronisationDateEntity,
    ) {
        statement.bindText(1, entity.deviceId)
        // syncDateTime is converted to text through InstantConverter; a null result is bound as
        // SQL NULL in column two.
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmp)
        }
    }
}
