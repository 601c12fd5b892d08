/*
 * Mutable map entries that write value changes back to where they came from. FromIterator keeps
 * its own current value and forwards each change to the builder's entries iterator. FromMap wraps
 * the stored LinkedValue and puts a replacement link into the builder under the same key.
 */
package collections.persistentmap

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

private sealed class PersistentMapEntry<K, V>(key: K, value: V) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    class FromIterator<K, V>(
            private val parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>,
            key: K,
            private var currentValue: V
    ) : PersistentMapEntry<K, V>(key, currentValue) {

        override val value: V
            get() = currentValue

        /**
         * Updates the local copy before forwarding, so later reads of value see the new one, and
         * returns the previous value.
         */
        override fun setValue(newValue: V): V {
            val result = currentValue
            currentValue = newValue
            parentIterator.setValue(key, newValue)
            return result
        }
    }

    class FromMap<K, V>(
            private val mutableMap: PersistentHashMapBuilder<K, LinkedValue<V>>,
            key: K,
            private var links: LinkedValue<V>
    ) : PersistentMapEntry<K, V>(key, links.value) {

        override val value: V
            get() = links.value

        override fun setValue(newValue: V): V {
            val result = links.value
            // Stores the new link back into the builder under the same key, so the map and this
            // entry agree.
            links = links.withValue(newValue)
            mutableMap[key] = links
            return result
        }
    }
}
