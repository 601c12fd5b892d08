/*
 * Holds fromConsumptions bound to WaterConsumption's companion object, so callers supply no
 * receiver.
 */
package app.consumption2

import com.norriria.watts.core.consumption.domain.model.Consumption

val WaterConsumptionFunction = Consumption.WaterConsumption.Companion::fromConsumptions
