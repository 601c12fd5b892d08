package com.norriria.watts.util.amount.scale

/**
 * Scale configuration that is used to determine the scale for a given [K] value.
 * @param fallbackScale The scale to use if no scale has been found for a given scale key.
 * @param units The scale for each [K].
 */
abstract class ScaleConfigImpl<K> : ScaleConfig<K>, ScaleAdder<K, Int> {

    private var fallbackScale: Int? = null
    val units: MutableMap<K, Int> = mutableMapOf()

    /**
     * Set the default scale to use if no scale has been found for a given scale key.
     */
    fun defaultScale(scale: Int) {
        fallbackScale = scale
    }

    /**
     * Returns the scale for a given value of [K].
     * @param scaleKey The key used to look up the scale.
     * @return The scale for the given [scaleKey] or `null` if no scale has been found.
     */
    override fun getScale(scaleKey: K): Int? {
        // An explicit scale for the key wins. Null only when the key is unset and defaultScale was
        // never called.
        return units[scaleKey] ?: fallbackScale
    }

    override fun scale(scale: Scale<K, Int>) {
        units[scale.first] = scale.second
    }

    override fun scales(vararg scales: Scale<K, Int>) {
        // If the arguments repeat a key, the last pair wins, as with putAll.
        units.putAll(scales)
    }
}
