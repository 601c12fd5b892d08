/*
 * Writes a whole List<BravaVanEntity> on a caller-supplied SQLiteConnection using the DAO's
 * generated adapters, in the same way BravaVanEntityLambda handles one entity. The Any result is
 * the List<Long> from insertAndReturnIdsList when which is 0, and Unit after handleMultiple for
 * every other value, so callers must cast according to the which they passed.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity

/** Inserts ([which] 0, returning the new row ids) or otherwise updates a List<BravaVanEntity>. */
class BravaVanListLambda(
    val dao: BravaVanDao_Impl,
    val list: List<BravaVanEntity>,
    val which:Int )
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        return if (which==0) {insertHeatingUtilisations(_connection)}
               else          updateHeatingUtilisations(_connection)
    }
    private fun insertHeatingUtilisations(_connection: SQLiteConnection): List<Long> {
        return dao.__insertAdapterOfBravaVanEntity.insertAndReturnIdsList(_connection, list)
    }
    private fun updateHeatingUtilisations(_connection: SQLiteConnection): Unit {
        dao.__updateAdapterOfBravaVanEntity.handleMultiple(_connection, list)
    }
}
