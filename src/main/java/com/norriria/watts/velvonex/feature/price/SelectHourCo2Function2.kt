/*
 * A bound function reference of one argument. invoke casts the bound receiver to
 * Prices15minViewModel and forwards each Co2 hour to selectHourCo2, so any other receiver type
 * throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectHourCo2Function2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ChartDataItem.Hour.Co2, Unit> {
    override fun invoke(co2: ChartDataItem.Hour.Co2) {
        (receiver as Prices15minViewModel).selectHourCo2(co2)
    }
}
