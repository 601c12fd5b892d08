/*
 * Accepts a flow collector and emits nothing to it, like EmptyFlowCollectorLambda.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpFlowCollectorLambda {
                suspend operator fun invoke(collector: FlowCollector<Any>) {
                    // No-op
                }
            }
