/*
 * Returns an error only for text that is not a number or parses to zero; null, blank text and any
 * nonzero number yield null.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import com.norriria.watts.core.common.result.Result

internal suspend fun validateUnitPriceInput(it: String?): Result.Error? {
    return if (it.isNullOrBlank()) {
        null
    } else {
        val unitPrice = it.toDoubleOrNull()
        when {
            unitPrice == null -> Result.Error(WelmeRenChangeUnitPriceViewModel.InvalidUnitPriceException())
            // For example, "0.00" parses to 0.0 and gets ZeroUnitPriceException, while "abc" fails
            // parsing and gets InvalidUnitPriceException.
            unitPrice == 0.0 -> Result.Error(WelmeRenChangeUnitPriceViewModel.ZeroUnitPriceException())
            else -> null
        }
    }
}
