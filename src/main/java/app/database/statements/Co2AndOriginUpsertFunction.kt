/*
 * Writes a list of entities on the given connection through one of two upsert adapters of
 * Co2AndOriginDao_Impl and returns Unit. operationIndex picks the adapter, and the list is cast to
 * the element type that adapter takes.
 */
package app.database.statements

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.dao.location.Co2AndOriginDao_Impl

class Co2AndOriginUpsertFunction(
    val `dao`: Co2AndOriginDao_Impl,
    val entities: List<*>,
    val operationIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    // The list is typed only by the adapter it is handed to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Index 0 writes through the Co2 adapter. Every other value, including negatives, goes to
        // the energy origin adapter, so an unexpected index still performs a write.
        when (operationIndex) {
            0 -> {
                dao.__upsertAdapterOfCo2Entity.upsert(_connection, entities as List<Nothing>)
              return Unit
            }
            else -> {
                dao.__upsertAdapterOfEnergyOriginEntity.upsert(_connection,
                        entities as List<Nothing>)
              return Unit
            }
        }
    }
}
