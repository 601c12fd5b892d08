/*
 * A callable bound to a `PriceViewModel` that hands a selected price hour item to
 * `selectHourPrice`. `FunctionReferenceImpl` stores the receiver and the name and signature
 * metadata.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference forwarding an hour price to [PriceViewModel.selectHourPrice] on the bound receiver. */
class SelectHourPriceFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<@ParameterName(name = "hourPrice") ChartDataItem.Hour.Price, Any?>, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    /**
     * The cast throws `ClassCastException` if the bound receiver is not a `PriceViewModel`.
     */
    override fun invoke(p1: ChartDataItem.Hour.Price) {
        (receiver as PriceViewModel).selectHourPrice(p1)
        return Unit
    }
}
