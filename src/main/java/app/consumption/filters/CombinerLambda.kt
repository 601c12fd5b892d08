/*
 * Routes three untyped arguments by caseId. Cases 0 to 2 cast them and build an ActionLambda
 * around the receiver. The remaining cases unpack Pair and Triple arguments and spread their parts
 * into the receiver as a seven-, eight- or nine-argument function. An argument or receiver of the
 * wrong type fails its cast only when invoke runs, not at construction.
 */
package app.consumption.filters

import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import app.trigger.steps.ActionLambda
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.Function7
import kotlin.Function8
import kotlin.Function9
import kotlin.Pair
import kotlin.Triple

internal class CombinerLambda(
    private val caseId: Int,
    private val receiver: Any, // use case, view model or combining function, depending on caseId
) : suspend (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        return when (caseId) {
            // Arguments arrive as pair, time, device, but ActionLambda receives them as device,
            // use case, pair, time.
            0 -> {
                val first = a as Pair<*, *>
                val second = b as ZonedDateTime
                val third = c as Device
                ActionLambda(
                    6,
                    third,
                    receiver as ObserveAggregatedConsumptionsForDeviceUseCase,
                    first,
                    second,
                )
            }

            // Unlike case 0, the device arrives first and the receiver is passed last to
            // ActionLambda.
            1 -> {
                val device = a as Device
                val clockTime = b as Pair<*, *>
                val powerPlantPriceSites = c as ZonedDateTime
                ActionLambda(
                    8,
                    clockTime,
                    device,
                    powerPlantPriceSites,
                    receiver as FetchProviderBottomLogoUrl
                )
            }

            // The receiver goes first here, and zone and pair swap places compared with how they
            // arrive.
            2 -> {
                val device = a as Device
                val zoneId = b as ZoneId
                val pair = c as Pair<*, *>
                ActionLambda(
                    9,
                    receiver as HeatingInsightViewModel,
                    device,
                    pair,
                    zoneId
                )
            }

            // Example: a = Triple(x1, x2, x3), b = Triple(y1, y2, y3) and c = r call receiver(x1,
            // x2, x3, y1, y2, y3, r).
            3 -> {
                val combinerFunction = receiver as Function7<
                    Any?, Any?, Any?,
                    Any?, Any?, Any?,
                    Any?,
                    Any?,
                    >
                val currentValue = a as Triple<*, *, *>
                val referenceValue = b as Triple<*, *, *>
                // c is passed through without a cast, so it may be null.
                val roundingMode = c
                combinerFunction.invoke(
                    currentValue.first, currentValue.second, currentValue.third,
                    referenceValue.first, referenceValue.second, referenceValue.third,
                    roundingMode,
                )
            }

            // This case spreads the same way, but c is a Pair, giving eight arguments: three from
            // a, three from b and two from c.
            4 -> {
                val consumptions = a as Triple<*, *, *>
                val referenceDayConsumption = b as Triple<*, *, *>
                val referenceWeekConsumption = c as Pair<*, *>
                (receiver as Function8<
                    Any?, Any?, Any?,
                    Any?, Any?, Any?,
                    Any?, Any?,
                    Any?,
                    >)
                    .invoke(
                        consumptions.first, consumptions.second, consumptions.third,
                        referenceDayConsumption.first, referenceDayConsumption.second,
                        referenceDayConsumption.third,
                        referenceWeekConsumption.first, referenceWeekConsumption.second,
                    )
            }

            else -> {
                // Any caseId other than 0 to 4 lands here and expects c as a Triple, giving nine
                // arguments for a Function9 receiver.
                val consumptions = a as Triple<*, *, *>
                val referenceDayConsumption = b as Triple<*, *, *>
                val referenceWeekConsumption = c as Triple<*, *, *>

                (receiver as Function9<
                    Any?, Any?, Any?,
                    Any?, Any?, Any?,
                    Any?, Any?, Any?,
                    Any?,
                    >)
                    .invoke(
                        consumptions.first, consumptions.second, consumptions.third,
                        referenceDayConsumption.first, referenceDayConsumption.second,
                        referenceDayConsumption.third,
                        referenceWeekConsumption.first, referenceWeekConsumption.second,
                        referenceWeekConsumption.third,
                    )
            }
        }
    }

}
