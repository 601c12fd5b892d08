@file:JvmName("WelmeRenChangeUnitPriceViewModelKt")

package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

/**
 * Returns the typed unit price, or the meter's stored unit price while nothing has been typed yet.
 */
internal fun unitPriceFallback(input: String?, meterResult: Result<WelmeRen>): String? {
    // Typed text always wins. If the meter loaded with a non-Success result, the result stays
    // null, so the field keeps loading.
    if (input != null || meterResult !is Result.Success) {
        return input
    }

    return meterResult.data.price.toString()
}

/** Parses a unit price typed with either a comma or a dot as decimal separator. */
internal fun String?.toUnitPriceOrNull(): Double? = this?.replace(',', '.')?.toDoubleOrNull()
