/*
 * A bound function reference of one argument. invoke casts the bound receiver to
 * Prices15minViewModel and passes each chart day to selectOrFocusDay, so any other receiver type
 * throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectOrFocusDayFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ChartDataItem.Day, Unit> {
    override fun invoke(day: ChartDataItem.Day) {
        (receiver as Prices15minViewModel).selectOrFocusDay(day)
    }
}
