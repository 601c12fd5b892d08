package app.dashboard

/** Kind 1: two lists of ids are equivalent when they hold the same ids, in any order. */
class EquivalenceCheck<T>(private val kind: Int) : (List<T>, List<T>) -> Boolean {
    override fun invoke(old: List<T>, new: List<T>): Boolean = old.toSet() == new.toSet()
}
