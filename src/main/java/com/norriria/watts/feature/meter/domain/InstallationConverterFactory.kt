/*
 * Builds a MeasureUnitsConverter for each consumption unit code, pairing it with one currency code
 * that is fixed when the factory is created.
 */
package com.norriria.watts.feature.meter.domain

import com.norriria.watts.feature.measure.domain.MeasureRepository
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter

/**
 * The factory uses this currency whenever its constructor gets no explicit code.
 */
const val defaultCurrencyIsoCode: String = "DKK"

class InstallationConverterFactory(
    private val repository: MeasureRepository,
    private val currencyIsoCode: String = defaultCurrencyIsoCode
) {

    // Key 0 holds the consumption unit code, key 1 the currency code.
    fun get(isoCode: String) = MeasureUnitsConverter(
        repository,
        hashMapOf(
            0 to isoCode,
            1 to currencyIsoCode
        )
    )
}
