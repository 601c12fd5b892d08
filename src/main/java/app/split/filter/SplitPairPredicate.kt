/*
 * Tests an android.util.Pair against a set of split pair filters as a Predicate, with kind
 * choosing whether the pair's second element is an Activity or an Intent.
 */
package app.split.filter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

class SplitPairPredicate(
    val adapter: EmbeddingAdapter,
    val splitPairFilters: Set<SplitPairFilter>,
    val kind: Int,
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        val pair = t as Pair<*, *>
        // Only kind 0 selects the activity pair check, and every other value falls to the intent
        // check; an empty filter set yields false in both cases.
        return when (kind) {
            // splitPairFilters matched against pair.first = Activity, pair.second = Activity
            0 -> splitPairFilters.any {
                it.matchesActivityPair(pair.first as Activity, pair.second as Activity)
            }

            // splitPairFilters matched against pair.first = Activity, pair.second = Intent
            else -> splitPairFilters.any {
                it.matchesActivityIntentPair(pair.first as Activity, pair.second as Intent)
            }
        }
    }
}
