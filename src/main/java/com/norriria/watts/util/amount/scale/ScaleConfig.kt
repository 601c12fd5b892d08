package com.norriria.watts.util.amount.scale

/**
 * Scale configuration that is used to determine the scale for a given [K] value.
 */
interface ScaleConfig<K> {
    /**
     * Returns the scale for a given value of [K].
     * @param scaleKey The key used to look up the scale.
     * @return The scale for the given [scaleKey] or `null` if no scale has been found.
     */
    fun getScale(scaleKey: K): Int?
}
