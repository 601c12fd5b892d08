package com.norriria.watts.velvonex.feature.history.electricity.model

/**
 * Base and variable split of electricity consumption, implemented by ElectricityBarItem.
 */
interface ElectricityConsumptionItem {
    val baseConsumption: Double
    val variableConsumption: Double
    val baseConsumptionPercentage: Int
    val variableConsumptionPercentage: Int
}
