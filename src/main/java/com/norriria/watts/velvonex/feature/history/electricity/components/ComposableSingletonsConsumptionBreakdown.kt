/*
 * Holds one Compose lambda, created once with a fixed key and tracked set to false, that draws
 * ConsumptionBreakdown inside a Surface with fixed sample values.
 */
package com.norriria.watts.velvonex.feature.history.electricity.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsConsumptionBreakdown {
    val consumptionBreakdowLambda: ComposableLambda = composableLambdaInstance(
        key = -222079808,
        tracked = false,
        block = @Composable {
            Surface {
                // The sample percentages 43 and 57 add up to 100. They are passed as they are and
                // are not derived from the 9.6 and 27.5 amounts.
                ConsumptionBreakdown(
                    baseConsumption = 9.6,
                    variableConsumption = 27.5,
                    baseConsumptionPercentage = 43,
                    variableConsumptionPercentage = 57,
                )
            }
        },
    )
}
