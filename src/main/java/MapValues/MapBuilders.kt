package MapValues

import java.util.SortedMap

object MapBuilders {

    /** The initial capacity of a hash map that holds [expectedSize] entries without rehashing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun <K : Comparable<K>, V> toSortedMap(map: Map<out K, V>): SortedMap<K, V> = map.toSortedMap()
}
