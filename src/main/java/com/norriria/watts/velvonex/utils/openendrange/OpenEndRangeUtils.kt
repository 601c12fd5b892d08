package com.norriria.watts.velvonex.utils.openendrange

import kotlin.ranges.OpenEndRange

/**
 * True when other lies within the receiver. Equal bounds count as contained.
 */
internal operator fun <T> OpenEndRange<T>.contains(other: OpenEndRange<T>): Boolean
    where T : Comparable<T> =
    start <= other.start && other.endExclusive <= endExclusive
