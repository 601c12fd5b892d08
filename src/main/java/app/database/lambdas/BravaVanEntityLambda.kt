/*
 * Runs one write of a single BravaVanEntity on a SQLiteConnection supplied by the caller, using
 * the DAO's generated adapters. invoke picks the branch from which. The Any result is the Long row
 * id for 0 and Unit for any other value, so the caller must cast it according to the which it
 * passed.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BravaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity

/** Inserts ([which] 0, returning the new row id) or otherwise updates a single BravaVanEntity. */
class BravaVanEntityLambda(
    val dao: BravaVanDao_Impl,
    val entity: BravaVanEntity,
    val which:Int)
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        return if (which==0) {insertBravaVan(_connection)}
               else          updateBravaVan(_connection)
    }
    private fun insertBravaVan(_connection: SQLiteConnection): Long {
        var _result: Long
        _result = dao.__insertAdapterOfBravaVanEntity.insertAndReturnId(_connection, entity)
        return _result
    }
    private fun updateBravaVan(_connection: SQLiteConnection): Unit {
        dao.__updateAdapterOfBravaVanEntity.handle(_connection, entity)
    }
}
