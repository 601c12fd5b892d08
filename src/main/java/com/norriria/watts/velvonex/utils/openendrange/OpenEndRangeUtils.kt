package com.norriria.watts.velvonex.utils.openendrange

import kotlin.ranges.OpenEndRange

/**
 * True when the receiver lies within other. Equal bounds count as contained.
 */
internal operator fun <T> OpenEndRange<T>.contains(other: OpenEndRange<T>): Boolean
    where T : Comparable<T> =
    other.start <= start && endExclusive <= other.endExclusive
