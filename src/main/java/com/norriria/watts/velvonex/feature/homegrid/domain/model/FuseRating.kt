/*
 * Wraps an Int as a distinct inline type; the constructor accepts any Int.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline
value class FuseRating(val value: Int)
