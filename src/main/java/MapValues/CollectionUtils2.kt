/*
 * Adds each element of elements to collection; returns true if any add changed it.
 */
package MapValues

object CollectionUtils2 {

    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Sequence<T>): Boolean {
        var added = false
        for (element in elements) {
            if (collection.add(element)) added = true
        }
        return added
    }
}
