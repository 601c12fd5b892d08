/*
 * Wraps an Int fuse rating as a distinct type; no range is checked.
 */
package com.norriria.watts.feature.homegrid.domain.model

@JvmInline
value class FuseRating(val value: Int)
