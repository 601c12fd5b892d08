/*
 * Lazily yields the source elements whose selected key has not been seen before, so only the first
 * element for each key is kept.
 */
package app.compose.trace

class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) :
    AbstractIterator<T>() {
    private val observed = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // HashSet.add returns false for a repeated key, so that element is skipped and the
            // loop pulls the next one.
            if (observed.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
