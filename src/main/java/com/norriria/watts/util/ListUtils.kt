/*
 * Keeps, in order, each receiver element for which some element of uList satisfies the predicate.
 */
package com.norriria.watts.util

object ListUtils {

    inline fun <T, U> List<T>.intersect(uList: List<U>, filterPredicate: (T, U) -> Boolean): List<T> {
        val destination = ArrayList<T>()
        for (element in this) {
            if (uList.isEmpty()) continue
            for (another in uList) {
                if (filterPredicate(element, another)) {
                    destination.add(element)
                    // Stopping at the first match adds each element at most once, even when
                    // several uList entries match.
                    break
                }
            }
        }
        return destination
    }
}
