/*
 * A bound function reference of one argument. invoke casts the bound receiver to
 * Prices15minViewModel and forwards each Price hour to selectHourPrice, so any other receiver type
 * throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectHourPriceFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ChartDataItem.Hour.Price, Unit> {
    override fun invoke(price: ChartDataItem.Hour.Price) {
        (receiver as Prices15minViewModel).selectHourPrice(price)
    }
}
