/*
 * Binds a sync-date entity to an INSERT OR IGNORE statement, so a row that hits a constraint
 * conflict is skipped and the stored row stays as it was.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class BaseEnergyForecastSynchronisationDateInsertIgnoreAdapter :
    EntityInsertAdapter<BaseEnergyForecastSynchronisationDateEntity>() {
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `baseEnergyForecastSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

    public override fun bind(
        statement: SQLiteStatement,
        entity: BaseEnergyForecastSynchronisationDateEntity,
    ) {
        statement.bindText(1, entity.deviceId)
        // syncDateTime is stored as text through InstantConverter; when that yields null, the
        // second placeholder is bound as SQL NULL.
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmp)
        }
    }
}
