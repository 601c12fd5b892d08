/*
 * Provides named two-argument equality predicates. The key, value, entryKey and entryValue
 * matchers cast the second argument to LinkedValue and compare the first with its value, so any
 * other second argument throws ClassCastException. The four equality matchers compare both
 * arguments directly with ==.
 */
package collections.persistentmap

import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * Being a fun interface lets each matcher below be built from a lambda.
 */
private fun interface LinkedValueMatcher {

    fun match(element: Any?, other: Any?): Boolean

    companion object {
        val keyMatcher = LinkedValueMatcher { element, other -> element == (other as LinkedValue<*>).value }

        val valueMatcher = LinkedValueMatcher { element, other -> element == (other as LinkedValue<*>).value }

        val equalityMatcher = LinkedValueMatcher { element, other -> element == other }

        val structEqualityMatcher = LinkedValueMatcher { element, other -> element == other }

        val keyEqualityMatcher = LinkedValueMatcher { element, other -> element == other }

        val valueEqualityMatcher = LinkedValueMatcher { element, other -> element == other }

        val entryKeyMatcher = LinkedValueMatcher { element, other -> element == (other as LinkedValue<*>).value }

        val entryValueMatcher = LinkedValueMatcher { element, other -> element == (other as LinkedValue<*>).value }
    }
}
