/*
 * Enumerates the validation failures for a price plan's name, price and date.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

enum class NameErrorType { Blank }

enum class PriceErrorType { BlankOrInvalid, FractionDigitsLengthExceeded, MaxValueExceeded }

enum class DateErrorType { Blank, Conflict, VariablePlanTypeWithThisDateUnsupported }
