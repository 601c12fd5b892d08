/*
 * Declares how key and value pairs are added to a scale configuration.
 */
package com.norriria.watts.util.amount.scale

typealias Scale<K, V> = Pair<K, V>
interface ScaleAdder<K, V> {
    fun scale(scale: Scale<K, V>)
    fun scales(vararg scales: Scale<K, V>)
}
