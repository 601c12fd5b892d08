/*
 * A callable bound to a `PriceViewModel` that hands a chart day item to `selectOrFocusDay`.
 * `FunctionReferenceImpl` stores the receiver and the name and signature metadata.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference forwarding a day to [PriceViewModel.selectOrFocusDay] on the bound receiver. */
class SelectOrFocusDayFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<@ParameterName(name = "day") ChartDataItem.Day, Any?>, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    /**
     * The cast throws `ClassCastException` if the bound receiver is not a `PriceViewModel`.
     */
    override fun invoke(p1: ChartDataItem.Day) {
        (receiver as PriceViewModel).selectOrFocusDay(p1)
        return Unit
    }
}
