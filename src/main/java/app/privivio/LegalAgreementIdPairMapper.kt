package app.privivio

import com.norriria.watts.core.type.legalagreement.LegalAgreementId

import kotlin.collections.listOfNotNull

/**
 * 0: the two ids as a list without nulls; any other value: the two strings as a pair.
 */
class LegalAgreementIdPairMapper(private val unsafeUnitSystem: Int) :
    suspend (Any?, Any?) -> Any {
    override suspend fun invoke(p1: Any?, p2: Any?): Any {
        when (unsafeUnitSystem) {
            0 -> {
                // Null ids are dropped, so the list holds zero, one or two entries.
                return listOfNotNull(p1 as LegalAgreementId?, p2 as LegalAgreementId?)
            }
            else -> {
                // Either string may be null; a non-null argument of another type makes the cast
                // throw.
                return Pair(p1 as String?, p2 as String?)
            }
        }
    }
}
