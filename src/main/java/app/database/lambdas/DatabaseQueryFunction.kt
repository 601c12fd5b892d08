/*
 * Runs one of several actions chosen by caseIndex, using input as the target. Some cases cast
 * input to a SQLiteConnection, run a one-parameter query and return an id. The other cases cast
 * input to a FunctionEnhancementBuilder, call parameter and returns on it, and return Unit. The
 * argument string is the value bound into each query and the leading argument of most builder
 * calls. Input must already be of the type the chosen case casts to, or the cast throws
 * ClassCastException. Each query case closes its prepared statement in a finally block, so the
 * statement is released whether the case returns or throws.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.core.type.location.LocationId

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

// Several separate lambda bodies share this class; caseIndex selects which one runs.
class DatabaseQueryFunction(
    val argument: String,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Values 0 to 23 have their own branches. Any other value, negative or above 23, falls into
     * the else branch's subscription lookup, so an out-of-range index still runs a query instead
     * of failing.
     */
    override fun invoke(input: Any?): Any? {
        val caseIndex = this.caseIndex
        // Fallback that the two locale queries return when they find no usable row; it is never
        // reassigned.
        val id: LegalAgreementId? = null
        val argument = this.argument
        when (caseIndex) {
            0 -> {
                val connection = input as SQLiteConnection
                // Selects the newest active privacy policy for the bound locale whose joined
                // action state is not 1. The LEFT JOIN with IS NOT 1 keeps policies that have no
                // action row: the joined state is NULL there, and NULL IS NOT 1 is true. For
                // example, a policy with no action row is kept, and one whose only action has
                // state 1 is dropped.
                val statement = connection.prepare("\n        SELECT privacyPolicy.legalAgreementId\n        FROM privacyPolicy\n        LEFT JOIN legalAgreementActions ON privacyPolicy.legalAgreementId = legalAgreementActions.legalAgreementId\n        WHERE privacyPolicy.isActive = 1\n        AND privacyPolicy.locale = ?\n        AND legalAgreementActions.state IS NOT 1\n        ORDER BY privacyPolicy.releaseDate DESC\n        LIMIT 1\n    ")
                val legalAgreementId = try {
                    // SQLite parameter indexes start at 1, so this fills the single placeholder
                    // with the locale.
                    statement.bindText(1, argument)
                    // An empty result (step() returns false) and a NULL first column both give
                    // null, so LegalAgreementId is built only from real text.
                    if (statement.step() && !statement.isNull(0)) {
                        LegalAgreementId(statement.getText(0))
                    } else {
                        null
                    }
                } finally {
                    // Runs whether bindText, step or getText succeeds or throws, so the statement
                    // is closed on every path.
                    statement.close()
                }
                // id is null, so this returns the found LegalAgreementId or null.
                return legalAgreementId ?: id
            }
            1 -> {
                val connection = input as SQLiteConnection
                // Same query shape as case 0, but over termsAndConditions: the newest active terms
                // for the locale whose joined action state is not 1.
                val statement = connection.prepare("\n        SELECT termsAndConditions.legalAgreementId\n        FROM termsAndConditions\n        LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId\n        WHERE termsAndConditions.isActive = 1\n        AND termsAndConditions.locale = ?\n        AND legalAgreementActions.state IS NOT 1\n        ORDER BY termsAndConditions.releaseDate DESC\n        LIMIT 1\n    ")
                val legalAgreementId = try {
                    statement.bindText(1, argument)
                    if (statement.step() && !statement.isNull(0)) {
                        LegalAgreementId(statement.getText(0))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
                return legalAgreementId ?: id
            }
            2 -> {
                // Builder cases only record calls on the cast builder and then return Unit, so the
                // (Any?) -> Any? contract still gets a non-null value.
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                // Builder cases differ only in how many a, b and c values follow argument, and in
                // whether parameter, returns or both are called.
                loadEnhancementBuilders.parameter(argument, b, b)
                return Unit
            }
            3 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b, b, b, b)
                return Unit
            }
            4 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                // Passes b then c after argument, whereas case 5 passes c alone.
                loadEnhancementBuilders.returns(argument, b, c)
                return Unit
            }
            5 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.returns(argument, c)
                return Unit
            }
            6 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b, c)
                return Unit
            }
            7 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.returns(argument, a)
                return Unit
            }
            8 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                // Sets the return to the JVM primitive boolean type instead of passing argument
                // with trailing values.
                loadEnhancementBuilders.returns(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            9 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            10 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                return Unit
            }
            11 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                return Unit
            }
            12 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(argument, b)
                return Unit
            }
            13 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(argument, b)
                return Unit
            }
            14 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.returns(argument, b)
                return Unit
            }
            15 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b, b)
                loadEnhancementBuilders.returns(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            16 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                // Cases 16 and 17 make identical calls, so either index has the same effect on the
                // builder.
                loadEnhancementBuilders.returns(argument, b, b)
                return Unit
            }
            17 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.returns(argument, b, b)
                return Unit
            }
            18 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b, b)
                return Unit
            }
            19 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b, b, b)
                return Unit
            }
            20 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(argument, a)
                return Unit
            }
            21 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(argument, a)
                return Unit
            }
            22 -> {
                val loadEnhancementBuilders = input as FunctionEnhancementBuilder
                val nullability = a
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.parameter(argument, b)
                loadEnhancementBuilders.returns(JvmPrimitiveType.BOOLEAN)
                return Unit
            }
            23 -> {
                val connection = input as SQLiteConnection
                // Finds the location of a single device by its id. Unlike the locale queries, a
                // missing row here is an error rather than null.
                val statement = connection.prepare("SELECT locationId FROM device WHERE id = ?")
                val locationId = try {
                    if (argument == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                    }
                    statement.bindText(1, argument)
                    // With no matching row, step() returns false and this throws
                    // IllegalStateException, so the caller gets a LocationId or an exception,
                    // never null.
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.type.location.LocationId>.")
                    }
                    // Reads the single selected column; the finally block below closes the
                    // statement before the value is returned.
                    LocationId(statement.getText(0))
                } finally {
                    statement.close()
                }
                return locationId
            }
            else -> {
                val connection = input as SQLiteConnection
                // Maps a subscription id to its device id, with the same throw-on-empty rule as
                // case 23.
                val statement = connection.prepare("SELECT deviceId FROM subscription WHERE id = ?")
                val deviceId = try {
                    if (argument == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'SubscriptionId' to a NOT NULL column.")
                    }
                    statement.bindText(1, argument)
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.norriria.watts.core.type.device.DeviceId>.")
                    }
                    // Wraps the text of deviceId, the only column selected.
                    DeviceId(statement.getText(0))
                } finally {
                    statement.close()
                }
                return deviceId
            }
        }
    }
}
