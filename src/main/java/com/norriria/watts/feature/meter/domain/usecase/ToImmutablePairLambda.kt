/*
 * Copies a pair's second element into an immutable list and keeps the first element unchanged.
 */
package com.norriria.watts.feature.meter.domain.usecase

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal fun <A, T> toImmutablePair(pair: Pair<A, Iterable<T>>): Pair<A, ImmutableList<T>> {
   return Pair(pair.first, pair.second.toImmutableList());
}
