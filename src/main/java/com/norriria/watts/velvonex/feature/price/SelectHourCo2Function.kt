/*
 * A callable bound to a `PriceViewModel` that hands a selected CO2 hour item to `selectHourCo2`.
 * `FunctionReferenceImpl` stores the receiver and the name and signature metadata.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference forwarding an hour CO2 value to [PriceViewModel.selectHourCo2] on the bound receiver. */
class SelectHourCo2Function(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<@ParameterName(name = "hourCo2") ChartDataItem.Hour.Co2, Any?>, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    /**
     * The cast throws `ClassCastException` if the bound receiver is not a `PriceViewModel`.
     */
    override fun invoke(p1: ChartDataItem.Hour.Co2) {
        (receiver as PriceViewModel).selectHourCo2(p1)
        return Unit
    }
}
