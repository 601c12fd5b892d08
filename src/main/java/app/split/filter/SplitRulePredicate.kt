/*
 * Exposes a split rule's parent window metrics check as a Predicate, casting the tested value to
 * WindowMetrics.
 */
package app.split.filter

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

class SplitRulePredicate(
    val splitRule: SplitRule,
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return splitRule.checkParentMetrics(t as WindowMetrics)
    }
}
