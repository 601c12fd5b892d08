/*
 * Sealed interface grouping breakdown kinds; electricity's splits into variable and base.
 */
package com.norriria.watts.velvonex.feature.history.model

sealed interface ConsumptionBreakdownType {
    enum class ElectricityConsumptionBreakdownType : ConsumptionBreakdownType {
        VARIABLE, BASE
    }
}
