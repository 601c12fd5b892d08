/*
 * Supplies the SQL and binding for updating the users row that matches userId, aborting the
 * statement on a constraint conflict. Room prepares the query and calls bind for each entity.
 * Placeholders 1 to 6 set every column, and placeholder 7 selects the row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class UpdateAdapter : EntityDeleteOrUpdateAdapter<UserEntity>() {

    override fun createQuery(): String =
        """UPDATE OR ABORT `users` SET `userId` = ?,`name` = ?,`surname` = ?,`email` = ?,`authenticationProvider` = ?,`date` = ? WHERE `userId` = ?"""

    override fun bind(statement: SQLiteStatement, entity: UserEntity) {

        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.name)
        val _tmpSurname = entity.surname
        if (_tmpSurname == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpSurname)
        }
        val _tmpEmail = entity.email
        if (_tmpEmail == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpEmail)
        }
        statement.bindLong(5, entity.authenticationProvider.toLong())
        val _tmp = InstantConverter.instantToString(entity.date)
        if (_tmp == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmp)
        }

        // userId is bound again for the WHERE clause. Because it is also the value written at
        // placeholder 1, this statement never changes a row's key, and an entity with no matching
        // row updates nothing.
        statement.bindText(7, entity.userId)
    }
}
