/*
 * A suspend function that accepts a flow collector and emits nothing to it.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlowCollectorLambda {
            @Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock", "unused")
            suspend operator fun invoke(collector: FlowCollector<Any>) {}
        }
