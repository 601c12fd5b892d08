/*
 * Predicate over Compose tooling Group values that returns true for every group whatever its kind;
 * the two shared instances differ only in kind.
 */
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class)

package app.animation.preview

import androidx.compose.ui.tooling.data.Group

class AlwaysTrueGroupPredicate(
    val kind: Int
) : Function1<Group, Boolean> {

    override fun invoke(p1: Group): Boolean {
        return when (kind) {
            0 -> true
            else -> true
        }
    }

    companion object {
        val ALWAYS_TRUE = AlwaysTrueGroupPredicate(0)
        val ALWAYS_TRUE_ALT = AlwaysTrueGroupPredicate(1)
    }
}
