/*
 * A suspending merge step that returns a new map with the pair added, where an equal key's value
 * is replaced.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

internal object PairMergeSuspendLambda : suspend (Map<Any?, Any?>, Pair<Any?, Any?>)
-> Map<Any?, Any?> {
    override suspend fun invoke(
        existing: Map<Any?, Any?>,
        entry: Pair<Any?, Any?>
    ): Map<Any?, Any?> = existing + entry
}
