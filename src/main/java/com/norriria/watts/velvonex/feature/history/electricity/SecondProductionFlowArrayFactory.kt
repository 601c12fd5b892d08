/*
 * Each invoke returns a fresh null-filled array with one slot per entry in flows.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import kotlinx.coroutines.flow.Flow

internal class SecondProductionFlowArrayFactory(
    private val flows: Array<Flow<*>>
) : Function0<Array<Any?>> {
    override fun invoke() = arrayOfNulls<Any>(flows.size)
}
