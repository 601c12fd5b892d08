/*
 * Three grades of a price, declared from Good to Bad, so ordinal order follows them.
 */
package com.norriria.watts.velvonex.feature.history.model

enum class PriceStatus {
    Good, Average, Bad
}
