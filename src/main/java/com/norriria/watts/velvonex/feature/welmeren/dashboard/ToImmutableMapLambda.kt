/*
 * Converts a read-only map into an ImmutableMap by delegating to toImmutableMap.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

internal fun <K, V> ToImmutableMapLambda(map: Map<K, V>): ImmutableMap<K, V> {
    return map.toImmutableMap()
}
