package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl

class ListWriteFunction(
    val dao: DeviceConfigurationsDao_Impl,
    val items: List<Any?>,
    val kind: Int
) : (SQLiteConnection) -> Any? {
    /**
     * Writes every element of items in one call through the adapter picked by kind: 0 user, 1
     * computed, any other value utility. Unit is returned on every path.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                dao.userInsertAdapter.insert(_connection, items)
                return Unit
            }
            1 -> {
                dao.computedInsertAdapter.insert(_connection, items)
                return Unit
            }
            else -> {
                dao.utilityInsertAdapter.insert(_connection, items)
                return Unit
            }
        }
    }
}
