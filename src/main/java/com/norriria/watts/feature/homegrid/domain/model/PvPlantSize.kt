/*
 * Typed wrapper around a Double plant size, taking any value given.
 */
package com.norriria.watts.feature.homegrid.domain.model

@JvmInline
value class PvPlantSize(val value: Double)
