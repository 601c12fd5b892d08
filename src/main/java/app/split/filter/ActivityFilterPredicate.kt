/*
 * Wraps activity filter matching, or an indexed lambda, as a Predicate; kind decides how target
 * and the tested value are cast.
 */
package app.split.filter

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.ActivityFilter
import app.database.lambdas.IndexedLambda
import java.util.function.Predicate

class ActivityFilterPredicate(
    val target: Any,
    val kind: Int
) : Predicate<Any?> {

    /**
     * Kinds 0 and 1 return true if any filter matches, so an empty set gives false; values of the
     * wrong type throw ClassCastException.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        // target = Set<ActivityFilter>, t = Intent
        0 -> @Suppress("UNCHECKED_CAST") (target as Set<ActivityFilter>).any { it.matchesIntent(t as Intent) }
        // target = Set<ActivityFilter>, t = Activity
        1 -> @Suppress("UNCHECKED_CAST") (target as Set<ActivityFilter>).any { it.matchesActivity(t as Activity) }
        // fallback: target = IndexedLambda, t = Any?
        else -> (target as IndexedLambda).invoke(t) as Boolean
    }
}
