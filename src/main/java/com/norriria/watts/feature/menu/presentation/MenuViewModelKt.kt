/*
 * Top-level integer of MeasureType.CURRENCY, used as the currency key.
 */
package com.norriria.watts.feature.menu.presentation

import com.norriria.watts.feature.measure.data.local.MeasureType

val currencyUnitKey: Int = MeasureType.CURRENCY.type
