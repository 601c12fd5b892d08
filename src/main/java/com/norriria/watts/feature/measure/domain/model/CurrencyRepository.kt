/*
 * Exposes the ISO code of the currency in use.
 */
package com.norriria.watts.feature.measure.domain.model

interface CurrencyRepository {
    val currencyIsoCode: String
}
