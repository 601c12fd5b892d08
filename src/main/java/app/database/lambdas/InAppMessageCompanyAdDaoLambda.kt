package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity

// Label 0 inserts the entity and returns its row id; any other label passes it to the update adapter.
class InAppMessageCompanyAdDaoLambda(private val dao: InAppMessageCompanyAdDao_Impl, private val id: InAppMessageCompanyAdEntity, private val label: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (label) {
            // The argument must be a SQLiteConnection, or the cast throws ClassCastException
            // before anything is written.
            0 -> dao.insertAdapter.insertAndReturnId(p1 as SQLiteConnection, id)
            else -> {
                dao.updateAdapter.handle(p1 as SQLiteConnection,id)
                // Update yields Unit so the function always returns a non-null value.
                Unit
            }
        }
    }
}
